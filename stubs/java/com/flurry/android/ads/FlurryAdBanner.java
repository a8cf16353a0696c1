// Stand-in for the Flurry analytics and ads SDK, which cannot be had here: no network, no real ads.
package com.flurry.android.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

/** A banner whose fetch always succeeds and whose ad is a plain placeholder with the word "Ad". */
public class FlurryAdBanner {
    private final Context context;
    private final ViewGroup layout;
    private FlurryAdBannerListener listener;
    private TextView placeholder;
    private boolean destroyed;

    public FlurryAdBanner(Context context, ViewGroup layout, String adSpace) {
        this.context = context;
        this.layout = layout;
    }

    public void setListener(FlurryAdBannerListener listener) {
        this.listener = listener;
    }

    /**
     * onFetched runs inside fetchAd; the Flurry SDK reports after a network fetch.
     */
    public void fetchAd() {
        if (!destroyed && listener != null) {
            listener.onFetched(this);
        }
    }

    public void displayAd() {
        if (destroyed || placeholder != null) {
            return;
        }
        placeholder = new TextView(context);
        placeholder.setText("Ad");
        placeholder.setBackgroundColor(0xFFFFE082);
        placeholder.setTextColor(0xFF000000);
        layout.addView(placeholder, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void destroy() {
        if (placeholder != null) {
            layout.removeView(placeholder);
        }
        destroyed = true;
    }
}
