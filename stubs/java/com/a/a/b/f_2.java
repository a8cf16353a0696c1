// Stand-in for the image loader library under the names the app calls: hands on to Universal Image Loader.
package com.a.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/** ImageLoader. */
public class f_2 {
    private static final f_2 instance = new f_2();

    public static f_2 a() {
        return instance;
    }

    public void a(g config) {
        ImageLoader.getInstance().init(config.configuration);
    }

    public void a(String uri, ImageView imageView, d_2 options, com.a.a.b.a.d listener) {
        ImageLoader.getInstance().displayImage(uri, imageView, options.options, listener);
    }
}
