// Stand-in for the image loader library under the names the app calls: hands on to Universal Image Loader.
package com.a.a.b.a;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/** ImageLoadingListener. */
public interface d extends ImageLoadingListener {
}
