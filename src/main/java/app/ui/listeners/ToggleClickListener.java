package app.ui.listeners;

import android.view.View;

import app.ui.adapters.EdgeLightingAdapter;

import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.activity.EdgeLightingActivity;

import premium.PremiumHelper;
import rating.RateDialog;

/**
 * action 0 expects an EdgeLightingActivity target; any other value expects a RateDialog.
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
                EdgeLightingActivity edgeLightingActivity = (EdgeLightingActivity) target;
                edgeLightingActivity.isEditMode = !edgeLightingActivity.isEditMode;
                // The label names the next action: "unedit" while editing, "edit" otherwise.
                if (edgeLightingActivity.isEditMode)
                    edgeLightingActivity.layout.getTxt_edit().setText(R.string.unedit);
                else
                    edgeLightingActivity.layout.getTxt_edit().setText(R.string.edit);

                EdgeLightingAdapter edgeLightingAdapter = edgeLightingActivity.adapter;
                edgeLightingAdapter.editMode = edgeLightingActivity.isEditMode;
                // A full refresh is needed because every row depends on editMode.
                edgeLightingAdapter.notifyDataSetChanged();
                break;
            }

            default: {
                androidx.fragment.app.h_2 rateDialog = (RateDialog) target;
                // The negative choice is logged before V() runs.
                PremiumHelper.a_2.a().f.l("negative");
                rateDialog.V();
                break;
            }
        }

    }
}
