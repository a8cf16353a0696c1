// Stand-in for the image loader library under the names the app calls: hands on to Universal Image Loader.
package com.a.a.b.c;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/** FadeInBitmapDisplayer. */
public class b extends FadeInBitmapDisplayer {
    public b(int durationMillis) {
        super(durationMillis);
    }
}
