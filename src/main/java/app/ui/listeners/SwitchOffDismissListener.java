/*
 * On click, unchecks the second switch in the settings screen's base layout and then dismisses the
 * dialog given at construction.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.obvevex.equalizer.virtrualizer.pro.activity.SettingActivity;

public final class SwitchOffDismissListener implements View.OnClickListener {
    public final SettingActivity activity;

    public final Dialog dialog;

    public SwitchOffDismissListener(SettingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Unchecking runs before dismiss, and on a switch that is already unchecked the dialog is
        // still dismissed.
        activity.mBaseActivity.getSwitchBtnSecond().getSwitchBtn().setChecked(false);
        dialog.dismiss();
    }
}
