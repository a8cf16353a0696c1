// Stand-in for the image loader library under the names the app calls: hands on to Universal Image Loader.
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** DisplayImageOptions, built by e_2. */
public final class d_2 {
    final DisplayImageOptions options;

    d_2(DisplayImageOptions options) {
        this.options = options;
    }
}
