/*
 * Receives a saved preset name and a chosen preset position and object, forwarded by
 * BaseEqualizer.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.equalizer;

public interface OnClickBaseEqualizer {
    void onSave(String s);
    void onPos(int pos, Object o);
}
