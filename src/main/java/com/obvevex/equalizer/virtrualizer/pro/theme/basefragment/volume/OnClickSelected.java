/*
 * Callback that receives the 1-based index of a tapped preset button.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.volume;

public interface OnClickSelected {
    void onClick(int i);
}
