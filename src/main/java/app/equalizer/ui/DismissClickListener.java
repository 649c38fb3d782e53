/*
 * Handles a click that closes the dialog, puts the host's content view into mode 2 and passes the
 * host's current selection field back to applySelection.
 */
package app.equalizer.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final EqualizerSettingsHost host;
    public final Dialog dialog;

    public DismissClickListener(EqualizerSettingsHost host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        host.contentView.setMode(2);
        host.applySelection(host.selection);
    }
}
