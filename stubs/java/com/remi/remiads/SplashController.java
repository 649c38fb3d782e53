package com.remi.remiads;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's splash controller (com.remi.remiads, served by no registry).
 * It shows no ad: action runs its callback at once, and loadAds hands on to onEnd.
 */
public class SplashController {
    private final Runnable onEnd;

    public SplashController(Activity activity, Runnable onEnd) {
        this.onEnd = onEnd;
    }

    public void action(Runnable callback) {
        callback.run();
    }

    public void loadAds() {
        onEnd.run();
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
