/*
 * Gives Virtualizer the strength default of ShadowStrengthEffect: two zero bytes.
 */
package com.obvevex.equalizer.virtrualizer.pro.shadows;

import android.media.audiofx.Virtualizer;

import org.robolectric.annotation.Implements;

@Implements(Virtualizer.class)
public class ShadowVirtualizer extends ShadowStrengthEffect {
}
