/*
 * A dialog that cannot be dismissed by the user and whose allow button reports back through the
 * OnClickDialog callback. The caller passes the callback in the constructor. Tapping allow calls
 * OnAllow first, and the dialog then cancels itself. The window background is transparent, so only
 * the layout's own shapes show.
 */
package com.obvevex.equalizer.virtrualizer.pro.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.obvevex.equalizer.virtrualizer.pro.R;

public class DialogPermission extends Dialog {

    private TextView txt_allow;
    private OnClickDialog onClickDialog;

    public DialogPermission(Context context, OnClickDialog onClickDialog) {
        super(context);
        this.onClickDialog = onClickDialog;
        setContentView(R.layout.dialog_permission);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and taps outside the dialog are ignored, so within the code shown the allow
        // button is the user's way out.
        setCancelable(false);
        txt_allow = findViewById(R.id.txt_allow);


        txt_allow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before cancel(), so the dialog is still showing while OnAllow
                // does its work.
                onClickDialog.OnAllow();
                cancel();
            }
        });
    }

    public interface OnClickDialog{
       void OnAllow();
       void OnCancel();
    }
}
