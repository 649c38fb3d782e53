/*
 * Declares no methods, so implementing it adds no contract.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.equalizer;

public interface OnSetupEqualizerTheme {
}
