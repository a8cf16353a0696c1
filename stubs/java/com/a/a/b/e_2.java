// Stand-in for the image loader library under the names the app calls: hands on to Universal Image Loader.
package com.a.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

/** DisplayImageOptions.Builder. */
public class e_2 extends DisplayImageOptions.Builder {
    public e_2 a(int imageRes) {
        showImageOnLoading(imageRes);
        return this;
    }

    public e_2 b(int imageRes) {
        showImageForEmptyUri(imageRes);
        return this;
    }

    public e_2 c(int imageRes) {
        showImageOnFail(imageRes);
        return this;
    }

    public e_2 a(boolean reset) {
        resetViewBeforeLoading(reset);
        return this;
    }

    public e_2 b(boolean cache) {
        cacheInMemory(cache);
        return this;
    }

    public e_2 c(boolean cache) {
        cacheOnDisk(cache);
        return this;
    }

    public e_2 d(boolean consider) {
        considerExifParams(consider);
        return this;
    }

    public e_2 a(BitmapDisplayer displayer) {
        displayer(displayer);
        return this;
    }

    public e_2 a(com.a.a.b.a.e scaleType) {
        imageScaleType(ImageScaleType.valueOf(scaleType.name()));
        return this;
    }

    public e_2 a(Bitmap.Config config) {
        bitmapConfig(config);
        return this;
    }

    public d_2 a() {
        return new d_2(build());
    }
}
