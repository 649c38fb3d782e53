/*
 * Shows the save-name form (ViewSaveStyle) in a dialog whose transparent full-screen root centres
 * a CardView holding the form. Taps that reach the root dismiss the dialog, and Cancel dismisses
 * it too. Save forwards a non-empty name to OnClickDialogSave and then dismisses, while an empty
 * name only shows a toast and keeps the dialog open.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.equalizer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.theme.getTheme.GetTheme;

public class DialogSave extends Dialog implements View.OnClickListener {

    private final OnClickDialogSave onClickDialogSave;
    private GetTheme getTheme;

    public DialogSave(@NonNull Context context, OnClickDialogSave onClickDialogSave) {
        super(context);
        this.onClickDialogSave = onClickDialogSave;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        int viewWidth = displayMetrics.widthPixels;
        getTheme = GetTheme.getInstance(getContext());
        RelativeLayout layout = new RelativeLayout(getContext());
        layout.setBackgroundColor(Color.TRANSPARENT);
        layout.setOnClickListener(this);
        ViewSaveStyle viewSaveStyle = new ViewSaveStyle(getContext());
        CardView cardView=new CardView(getContext());
        // The CardView radius is given in pixels.
        cardView.setRadius(8);
        cardView.setCardElevation(0);
        cardView.addView(viewSaveStyle);
        cardView.setCardBackgroundColor(Color.TRANSPARENT);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        // The margin is 5% of screen width, e.g. 54 px at 1080 px.
        int mrg = viewWidth * 5 / 100;
        params.setMargins(mrg, mrg, mrg, mrg);
        layout.addView(cardView, params);
        setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A full-screen transparent window lets the root layout receive taps around the card.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        viewSaveStyle.setOnClick(new ViewSaveStyle.OnClickListenerDialogSave() {
            @Override
            public void onCancel() {
                dismiss();
            }

            @Override
            public void onSave(String s) {
                // All three tests catch only the empty string; a name made of spaces is passed on.
                if (s.equals("") || s.length() == 0 || s.isEmpty()) {
                    Toast.makeText(getContext(), getContext().getString(R.string.please_entername), Toast.LENGTH_SHORT).show();
                } else {
                    onClickDialogSave.onSave(s);
                    dismiss();
                }
            }
        });
    }

    /**
     * Receives the accepted file name; BaseEqualizer implements it.
     */
    interface OnClickDialogSave {
        void onSave(String s);
    }

    /**
     * Click handler of the root layout, so a tap outside the form closes the dialog without
     * saving.
     */
    @Override
    public void onClick(View v) {
        dismiss();

    }
}
