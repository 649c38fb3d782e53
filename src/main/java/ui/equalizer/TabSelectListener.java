/*
 * Callback interface for an item click, carrying position and view, plus prepare and release
 * hooks.
 */
package ui.equalizer;

import android.view.View;

public interface TabSelectListener {
    void onItemClick(int pos, View view);
    void onPrepare();
    void onRelease();
}
