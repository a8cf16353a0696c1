/*
 * Handles the banner callbacks for a NewsFragment. A fetched ad is displayed at once and a failed
 * fetch destroys the banner; every other event is ignored.
 */
package android.buglai.net.news.fragment;

import com.flurry.android.ads.FlurryAdBanner;
import com.flurry.android.ads.FlurryAdBannerListener;
import com.flurry.android.ads.FlurryAdErrorType;

class NewsFragmentAdListener implements FlurryAdBannerListener {
    final NewsFragment fragment;

    NewsFragmentAdListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFetched(FlurryAdBanner flurryAdBanner) {
        // The ad is shown only from this callback, so the fetchAd call in NewsFragment.onStart
        // displays nothing by itself.
        flurryAdBanner.displayAd();
    }

    @Override
    public void onError(FlurryAdBanner flurryAdBanner, FlurryAdErrorType flurryAdErrorType, int i) {
        // The error type and code are ignored. No new banner is made until the next onStart.
        flurryAdBanner.destroy();
    }

    @Override
    public void onRendered(FlurryAdBanner flurryAdBanner) {
    }

    @Override
    public void onShowFullscreen(FlurryAdBanner flurryAdBanner) {
    }

    @Override
    public void onCloseFullscreen(FlurryAdBanner flurryAdBanner) {
    }

    @Override
    public void onAppExit(FlurryAdBanner flurryAdBanner) {
    }

    @Override
    public void onClicked(FlurryAdBanner flurryAdBanner) {
    }

    @Override
    public void onVideoCompleted(FlurryAdBanner flurryAdBanner) {
    }
}
