// Stand-in for the Flurry analytics and ads SDK, which cannot be had here: no network, no real ads.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

/** Analytics: each call writes one line to the log and nothing else. */
public final class FlurryAgent {
    private static final String TAG = "FlurryAgent";

    public static void setLogEnabled(boolean enabled) {
        Log.i(TAG, "setLogEnabled " + enabled);
    }

    public static void init(Context context, String apiKey) {
        Log.i(TAG, "init");
    }

    public static void onStartSession(Context context, String apiKey) {
        Log.i(TAG, "onStartSession");
    }

    public static void onEndSession(Context context) {
        Log.i(TAG, "onEndSession");
    }

    public static void logEvent(String event) {
        Log.i(TAG, "logEvent " + event);
    }
}
