/*
 * Builds one vertical equalizer band column: a value label on top, a themed vertical seekbar in
 * the middle and a name label at the bottom, stacked by layout weights. Sizes come from the screen
 * width. The seekbar type comes from a preference that changeThemeSK reads before the seekbar is
 * attached. Callers fill in values and names through the getters.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.equalizer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.theme.t0.seekbar.SeekbarVerticalTheme0;
import com.obvevex.equalizer.virtrualizer.pro.unit.MyShare;

public class ViewSeekbar extends LinearLayout {
    public TextView posSk;
    private SeekbarVerticalTheme0 seekbar;
    public TextView nameSk;
    private static final String KEY_THEME_SK="key_theme_sk";


    public ViewSeekbar(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Text sizes and the label overlap are percentages of the screen width in pixels; at
        // w=1080, size1 is 10 and the value label text is 43.2 px.
        int w=getResources().getDisplayMetrics().widthPixels;
        int size1= (w)/100;
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.roboto_bold);

        // post Seekbar
        posSk=new TextView(context);
        posSk.setGravity(Gravity.CENTER);
        posSk.setTextColor(Color.parseColor("#ffffff"));
        posSk.setTextSize(TypedValue.COMPLEX_UNIT_PX,(4f*w)/100);

        posSk.setTypeface(typeface);
        LayoutParams layoutParams0 = new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1);
        // The negative bottom margin of one percent of the width pulls the seekbar up so it
        // slightly overlaps the value label.
        layoutParams0.setMargins(0,0,0,-size1);
        addView(posSk,layoutParams0);

        // Seekbar
        changeThemeSK(context);
        // Weights 1, 6 and 1 give the seekbar six eighths of the height and each label one eighth.
        LayoutParams layoutParams1 = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0,6);
        addView(seekbar, layoutParams1 );

        // name seekbar
        nameSk=new TextView(context);
        nameSk.setGravity(Gravity.CENTER_HORIZONTAL);
        nameSk.setTextColor(getContext().getResources().getColor(R.color.white));
        nameSk.setTextSize(TypedValue.COMPLEX_UNIT_PX,(w*3f)/100);

        nameSk.setTypeface(typeface);
        LayoutParams layoutParams2=new LayoutParams(LayoutParams.MATCH_PARENT,0,1);
        addView(nameSk,layoutParams2);
    }




    public TextView getNameSk() {
        return nameSk;
    }

    public TextView getPosSk() {
        return posSk;
    }

    public SeekbarVerticalTheme0 getSeekbar() {
        return seekbar;
    }


    public void setTextColor(int colorPos,int colorName){
        posSk.setTextColor(colorPos);
        nameSk.setTextColor(colorName);
    }
    public void changeThemeSK(Context context){
        // The stored theme index picks which seekbar class to build; only index 0 creates one.
        int i= MyShare.getInt(context,KEY_THEME_SK);
        switch (i){
            case 0:
                seekbar=new SeekbarVerticalTheme0(getContext());

                break;
            case 1:
                Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                break;

        }
    }
    /**
     * Replaces the seekbar field and saves index 0 under the same key that changeThemeSK reads,
     * but it does not attach the new seekbar to this layout or remove the old one.
     */
    public void addView(Context context,int pos){
        switch (pos){
            case 0:
                seekbar=new SeekbarVerticalTheme0(getContext());
                MyShare.putInt(context,KEY_THEME_SK,0);
                break;
            case 1:
                Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                break;

        }
    }

}
