/*
 * Gives BassBoost the strength default of ShadowStrengthEffect: two zero bytes.
 */
package com.obvevex.equalizer.virtrualizer.pro.shadows;

import android.media.audiofx.BassBoost;

import org.robolectric.annotation.Implements;

@Implements(BassBoost.class)
public class ShadowBassBoost extends ShadowStrengthEffect {
}
