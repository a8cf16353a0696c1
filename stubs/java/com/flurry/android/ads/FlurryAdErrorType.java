// Stand-in for the Flurry analytics and ads SDK, which cannot be had here: no network, no real ads.
package com.flurry.android.ads;

public enum FlurryAdErrorType {
    FETCH
}
