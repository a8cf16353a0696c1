// Stand-in for the image loader library under the names the app calls: hands on to Universal Image Loader.
package com.a.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** ImageLoaderConfiguration, built by h. */
public final class g {
    final ImageLoaderConfiguration configuration;

    g(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }
}
