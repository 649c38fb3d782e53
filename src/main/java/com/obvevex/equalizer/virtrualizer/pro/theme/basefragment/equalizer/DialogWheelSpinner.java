/*
 * Shows a ViewWheelSpinner in a full-width transparent dialog. Wheel selections only update the
 * stored position and object. A tap on the selected-item label passes the last stored pair to
 * OnPositionWheelSpinner and dismisses the dialog. If the wheel has reported nothing, that pair is
 * 0 and null.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.equalizer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.obvevex.equalizer.virtrualizer.pro.theme.getTheme.GetTheme;

public class DialogWheelSpinner extends Dialog {
    private ViewWheelSpinner mViewWS;
    private final OnPositionWheelSpinner onPositionWheelSpinner;
    /**
     * Holds the last wheel selection until the label tap reads it.
     */
    private int position;
    private Object object;
    private GetTheme getTheme;

    public DialogWheelSpinner(@NonNull Context context, OnPositionWheelSpinner onPositionWheelSpinner) {
        super(context);
        this.onPositionWheelSpinner = onPositionWheelSpinner;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, which Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mViewWS = new ViewWheelSpinner(getContext());
        getTheme = GetTheme.getInstance(getContext());
        setContentView(mViewWS, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mViewWS.setOnWheelClickItem((position, o) -> {
            this.position = position;
            this.object=o;
        });
        mViewWS.getTvSelected().setOnClickListener(v -> {
            onPositionWheelSpinner.onPos(position,object);
            dismiss();
        });

    }

    /**
     * Implemented by BaseEqualizer, which shows the object as the preset label.
     */
    interface OnPositionWheelSpinner {
        void onPos(int pos, Object o);
    }
}
