// Stand-in for the image loader library under the names the app calls: hands on to Universal Image Loader.
package com.a.a.b.a;

/** ImageScaleType. */
public enum e {
    EXACTLY
}
