// Stand-in for the image loader library under the names the app calls: hands on to Universal Image Loader.
package com.a.a.b;

import android.content.Context;

import com.a.a.b.a.j;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/** ImageLoaderConfiguration.Builder. */
public class h extends ImageLoaderConfiguration.Builder {
    public h(Context context) {
        super(context);
    }

    public h a(int priority) {
        threadPriority(priority);
        return this;
    }

    public h a() {
        denyCacheImageMultipleSizesInMemory();
        return this;
    }

    public h a(com.a.a.a.a.b.c generator) {
        diskCacheFileNameGenerator(generator);
        return this;
    }

    public h b(int bytes) {
        diskCacheSize(bytes);
        return this;
    }

    public h a(j order) {
        tasksProcessingOrder(QueueProcessingType.valueOf(order.name()));
        return this;
    }

    public h b() {
        writeDebugLogs();
        return this;
    }

    public g c() {
        return new g(build());
    }
}
