package app.ui.listeners;

import android.view.View;

import com.obvevex.equalizer.virtrualizer.pro.adapter.ColorAdapter;

import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.activity.SettingActivity;

import premium.PremiumHelper;
import rating.RateDialog;

/**
 * action 0 expects a SettingActivity target; any other value expects a RateDialog.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final int action;

    public final Object target;

    public ToggleClickListener(Object target, int action) {
        this.action = action;
        this.target = target;

    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                SettingActivity edgeLightingActivity = (SettingActivity) target;
                edgeLightingActivity.isEditing = !edgeLightingActivity.isEditing;
                // The label names the next action: "unedit" while editing, "edit" otherwise.
                if (edgeLightingActivity.isEditing)
                    edgeLightingActivity.mBaseActivity.getTxt_edit().setText(R.string.unedit);
                else
                    edgeLightingActivity.mBaseActivity.getTxt_edit().setText(R.string.edit);

                ColorAdapter edgeLightingAdapter = edgeLightingActivity.colorAdapter;
                edgeLightingAdapter.setIscheckRemove(edgeLightingActivity.isEditing);
                // A full refresh is needed because every row depends on the remove flag.
                edgeLightingAdapter.notifyDataSetChanged();
                break;
            }

            default: {
                RateDialog rateDialog = (RateDialog) target;
                // The negative choice is logged before the dialog is dismissed.
                PremiumHelper.a_2.a().f.l("negative");
                rateDialog.dismiss();
                break;
            }
        }

    }
}
