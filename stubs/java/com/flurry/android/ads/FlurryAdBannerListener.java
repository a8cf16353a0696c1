// Stand-in for the Flurry analytics and ads SDK, which cannot be had here: no network, no real ads.
package com.flurry.android.ads;

public interface FlurryAdBannerListener {
    void onFetched(FlurryAdBanner banner);

    void onError(FlurryAdBanner banner, FlurryAdErrorType errorType, int errorCode);

    void onRendered(FlurryAdBanner banner);

    void onShowFullscreen(FlurryAdBanner banner);

    void onCloseFullscreen(FlurryAdBanner banner);

    void onAppExit(FlurryAdBanner banner);

    void onClicked(FlurryAdBanner banner);

    void onVideoCompleted(FlurryAdBanner banner);
}
