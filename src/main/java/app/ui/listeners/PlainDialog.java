/*
 * A Dialog subclass that adds nothing beyond its context constructor.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;

public final class PlainDialog extends Dialog {
    public PlainDialog(Context context) {
        super(context);
    }
}
