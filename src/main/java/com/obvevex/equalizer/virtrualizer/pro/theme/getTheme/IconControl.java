/*
 * Holds the four drawables for playback controls: previous, next, pause and play. They are set
 * together by the constructor and returned unchanged by getters.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.getTheme;

import android.graphics.drawable.Drawable;

public class IconControl {
    private Drawable icon_pre;
    private Drawable icon_next;
    private Drawable icon_pause;
    private Drawable icon_play;

    /**
     * All four parameters are Drawable, so passing them in the wrong order compiles but swaps the
     * icons. The expected order is pre, next, pause, play.
     */
    public IconControl(Drawable icon_pre, Drawable icon_next, Drawable icon_pause, Drawable icon_play) {
        this.icon_pre = icon_pre;
        this.icon_next = icon_next;
        this.icon_pause = icon_pause;
        this.icon_play = icon_play;
    }

    public Drawable getIcon_pre() {
        return icon_pre;
    }

    public Drawable getIcon_next() {
        return icon_next;
    }

    public Drawable getIcon_pause() {
        return icon_pause;
    }

    public Drawable getIcon_play() {
        return icon_play;
    }
}
