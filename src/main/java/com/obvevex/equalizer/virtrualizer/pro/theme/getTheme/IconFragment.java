/*
 * Holds two drawables for a fragment's spinner and save views. Its fields have package access.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.getTheme;

import android.graphics.drawable.Drawable;

public class IconFragment {
    Drawable view_spiner;
    Drawable view_save;

    public IconFragment(Drawable view_spiner, Drawable view_save) {
        this.view_spiner = view_spiner;
        this.view_save = view_save;
    }

    public Drawable getView_spiner() {
        return view_spiner;
    }

    public Drawable getView_save() {
        return view_save;
    }
}
