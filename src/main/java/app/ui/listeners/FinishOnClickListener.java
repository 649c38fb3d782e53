/*
 * Closes the theme-selection activity when the bound view is clicked, by calling finish on the
 * activity given at construction.
 */
package app.ui.listeners;

import android.view.View;

import com.obvevex.equalizer.virtrualizer.pro.activity.SelectTheme;

public final class FinishOnClickListener implements View.OnClickListener {
    public final SelectTheme activity;

    public FinishOnClickListener(SelectTheme selectThemeActivity) {
        activity = selectThemeActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
