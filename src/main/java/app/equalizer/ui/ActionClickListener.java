/*
 * Handles a click on a dialog button: an action of 3 selects option 3 on the host, and any other
 * action selects option 4. It then refreshes the host, sets its content view's mode to the action
 * and closes the dialog.
 */
package app.equalizer.ui;

import android.app.Dialog;
import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final EqualizerSettingsHost host;
    public final int action;
    public final Dialog dialog;

    public ActionClickListener(EqualizerSettingsHost host, int action, Dialog dialog) {
        this.host = host;
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (action == 3) {
            host.selectOption(3);
        } else {
            host.selectOption(4);
        }
        host.refresh();
        // The raw action value goes to setMode, so an action other than 3 or 4 still reaches the
        // view unchanged.
        host.contentView.setMode(action);
        dialog.dismiss();
    }
}
