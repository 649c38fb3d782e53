/*
 * Abstract hooks that let callers create a loudness-enhancing AudioEffect and then read or set its
 * target gain, behind an availability check.
 */
package com.obvevex.equalizer.virtrualizer.pro.unit;

import android.media.audiofx.AudioEffect;

abstract class LoudnessEnhancerCompatBase {
    public static final int LOUDNESS_ENHANCER_DEFAULT_TARGET_GAIN_MB = 0;

    abstract boolean isAvailable();

    abstract AudioEffect create(final int sessionId);

    abstract float getTargetGain(final AudioEffect effect);

    abstract void setTargetGain(final AudioEffect effect, final int targetGainInMb);
}
