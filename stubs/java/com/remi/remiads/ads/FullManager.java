package com.remi.remiads.ads;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the ad SDK's interstitial manager (com.remi.remiads, served by no registry).
 * It loads nothing and shows nothing: showAds hands on to its callback at once.
 */
public class FullManager {
    private static FullManager instance;

    public static FullManager getInstance() {
        if (instance == null) {
            instance = new FullManager();
        }
        return instance;
    }

    public void loadAds(Context context) {
    }

    public void showAds(Activity activity, Runnable after) {
        after.run();
    }
}
