/*
 * Reports the effect as unavailable: create yields null, getTargetGain yields 0 and setTargetGain
 * does nothing.
 */
package com.obvevex.equalizer.virtrualizer.pro.unit;

import android.media.audiofx.AudioEffect;

class LoudnessEnhancerCompatGB extends LoudnessEnhancerCompatBase {

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public AudioEffect create(final int sessionId) {
        // Callers must test isAvailable, or the returned null, before use.
        return null;
    }

    @Override
    public float getTargetGain(final AudioEffect effect) {
        return 0;
    }

    @Override
    public void setTargetGain(final AudioEffect effect, final int targetGainInMb) {
    }
}
