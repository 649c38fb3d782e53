package app.ui.listeners;

import com.obvevex.equalizer.virtrualizer.pro.activity.MainActivity;

import ui.equalizer.ControlBar;

/**
 * Holds the MainActivity for ControlBar; declares no methods of its own.
 */
public final class MainActivityRef implements ControlBar.Callbacks.ControlListener {
    public final MainActivity activity;

    public MainActivityRef(MainActivity activity) {
        this.activity = activity;
    }
}
