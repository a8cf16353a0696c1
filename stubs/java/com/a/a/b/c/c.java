// Stand-in for the image loader library under the names the app calls: hands on to Universal Image Loader.
package com.a.a.b.c;

import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/** RoundedBitmapDisplayer. */
public class c extends RoundedBitmapDisplayer {
    public c(int cornerRadiusPixels) {
        super(cornerRadiusPixels);
    }
}
