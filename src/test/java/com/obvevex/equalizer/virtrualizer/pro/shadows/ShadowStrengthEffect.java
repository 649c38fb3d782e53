package com.obvevex.equalizer.virtrualizer.pro.shadows;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Optional;

import org.robolectric.shadows.ShadowAudioEffect;

/**
 * Robolectric's effect shadow answers a parameter never set with 4 bytes, too long for the
 * strength (a short) of BassBoost and Virtualizer; a device's effect starts at strength 0.
 */
public class ShadowStrengthEffect extends ShadowAudioEffect {
    private static final int PARAM_STRENGTH = 1;

    @Override
    protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
        if (parameter.order(ByteOrder.nativeOrder()).getInt(0) == PARAM_STRENGTH) {
            return Optional.of(ByteBuffer.allocate(2));
        }
        return Optional.empty();
    }
}
