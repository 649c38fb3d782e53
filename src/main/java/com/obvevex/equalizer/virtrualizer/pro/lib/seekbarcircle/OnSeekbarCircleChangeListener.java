/*
 * Callback interface that receives a SeekbarCircle with its new progress, and the start and stop
 * of touch tracking.
 */
package com.obvevex.equalizer.virtrualizer.pro.lib.seekbarcircle;

public interface OnSeekbarCircleChangeListener {
  void onProgressChanged(SeekbarCircle seekbarCircle, int progress);

  void onStartTrackingTouch(SeekbarCircle seekbarCircle);

  void onStopTrackingTouch(SeekbarCircle seekbarCircle);
}
