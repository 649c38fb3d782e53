package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.obvevex.equalizer.virtrualizer.pro.activity.EdgeLightingActivity;

public final class SwitchOffDismissListener implements View.OnClickListener {
    public final EdgeLightingActivity activity;

    public final Dialog dialog;

    public SwitchOffDismissListener(EdgeLightingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Clicking turns the second switch off first, so leaving the dialog this way always leaves
        // it unchecked.
        activity.layout.getSwitchBtnSecond().getSwitchBtn().setChecked(false);
        dialog.dismiss();
    }
}
