/*
 * Holds a reference to the main activity and implements ControlBar.ControlListener without
 * declaring any methods of its own.
 */
package app.ui.listeners;

import com.obvevex.equalizer.virtrualizer.pro.activity.MainActivity;

import ui.equalizer.MainPanel.ControlBar;

public final class MainActivityRef implements ControlBar.ControlListener {
    public final MainActivity activity;

    public MainActivityRef(MainActivity activity) {
        this.activity = activity;
    }
}
