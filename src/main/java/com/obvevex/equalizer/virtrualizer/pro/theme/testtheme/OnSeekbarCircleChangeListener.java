/*
 * Callbacks a Circletest fires on progress changes and when touch tracking starts and stops.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.testtheme;

public interface OnSeekbarCircleChangeListener {
    void onProgressChanged(Circletest seekCircle, int progress);

    void onStartTrackingTouch(Circletest seekCircle);

    void onStopTrackingTouch(Circletest seekCircle);
}
