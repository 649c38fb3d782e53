package app.ui.listeners;

import android.view.View;

import com.obvevex.equalizer.virtrualizer.pro.activity.SelectThemeActivity;

public final class FinishOnClickListener implements View.OnClickListener {
    public final SelectThemeActivity activity;

    public FinishOnClickListener(SelectThemeActivity selectThemeActivity) {
        activity = selectThemeActivity;
    }

    @Override
    public final void onClick(View view) {
        // Any click on the attached view closes the theme activity; no result is set.
        activity.finish();
    }
}
