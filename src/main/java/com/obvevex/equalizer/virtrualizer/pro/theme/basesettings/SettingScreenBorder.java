/*
 * Builds a vertical panel of five labelled seekbar rows for adjusting a screen border's shape.
 * Every row starts with the same logo icon and padding. setTextforView relabels the rows, swaps
 * their icons and hides the rows that a given shape code does not use. OnOFFView dims and locks
 * all rows at once. Callers reach the rows through the five getters to read or listen to their
 * seekbars, so row order is what ties each getter to a label.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.basesettings;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obvevex.equalizer.virtrualizer.pro.theme.ViewSeekbarSetting;
import com.intuit.sdp.R;

public class SettingScreenBorder extends LinearLayout {
    /**
     * Rows in top-to-bottom order. view1 is never hidden by setTextforView, while view2 to view5
     * are shown or hidden per shape code.
     */
    ViewSeekbarSetting view1, view2, view3, view4, view5;
    private int sizeImg, padding;
    public SettingScreenBorder(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        // Both sizes come from the sdp dimension set, so icon size and padding scale with screen
        // width instead of being fixed pixels.
        sizeImg = getContext().getResources().getDimensionPixelSize(R.dimen._40sdp);
        padding = getContext().getResources().getDimensionPixelSize(R.dimen._8sdp);
        view1 = new ViewSeekbarSetting(getContext());
        view1.getImg().setLayoutParams(new RelativeLayout.LayoutParams(sizeImg, sizeImg));
        view1.getImg().setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.icon_logo);
        view1.setPadding(padding, padding, padding, padding);
        view2 = new ViewSeekbarSetting(getContext());
        view2.getImg().setLayoutParams(new RelativeLayout.LayoutParams(sizeImg, sizeImg));
        view2.getImg().setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.icon_logo);
        view2.setPadding(padding, padding, padding, padding);
        view3 = new ViewSeekbarSetting(getContext());
        view3.getImg().setLayoutParams(new RelativeLayout.LayoutParams(sizeImg, sizeImg));
        view3.getImg().setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.icon_logo);
        view3.setPadding(padding, padding, padding, padding);
        view4 = new ViewSeekbarSetting(getContext());
        view4.getImg().setLayoutParams(new RelativeLayout.LayoutParams(sizeImg, sizeImg));
        view4.getImg().setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.icon_logo);
        view4.setPadding(padding, padding, padding, padding);
        view5 = new ViewSeekbarSetting(getContext());
        view5.getImg().setLayoutParams(new RelativeLayout.LayoutParams(sizeImg, sizeImg));
        view5.getImg().setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.icon_logo);
        view5.setPadding(padding, padding, padding, padding);
        // Height 0 with weight 1 makes the visible rows share equally the height left after the
        // fixed spacer. A GONE row takes no share, so with only view1 visible it gets all of that
        // space.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,0,1);
        LayoutParams layoutParams1 = new LayoutParams(LayoutParams.MATCH_PARENT,0,1);
        LayoutParams layoutParams2 = new LayoutParams(LayoutParams.MATCH_PARENT,0,1);
        LayoutParams layoutParams3 = new LayoutParams(LayoutParams.MATCH_PARENT,0,1);

        addView(view1, layoutParams);
        addView(view2, layoutParams1);
        addView(view3, layoutParams2);
        addView(view4, layoutParams3);
        addView(view5, layoutParams3);
        // Fixed 200-pixel blank view after the rows, outside the weighted split. For example, in a
        // 1200-pixel panel with five rows shown, each row gets (1200 - 200) / 5 = 200 pixels.
        View spacer = new View(getContext());
        LayoutParams layoutParamsSpacer = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,200);
        addView(spacer, layoutParamsSpacer);


    }

    /**
     * Picks labels, icons and visibility from a shape code. Code 4 shows three rows (width,
     * height, top radius), code 1 shows only width, and any other value shows all five with top
     * and bottom widths and radii. Each branch sets visibility on every row from view2 to view5,
     * so switching codes in any order leaves only the matching rows visible.
     */
    public void setTextforView(int shapeScreen) {
        if (shapeScreen == 4) {
            view1.getName().setText("Width");
            view2.getName().setText("Height");
            view3.getName().setText("Top Radius");
            view2.setVisibility(VISIBLE);
            view3.setVisibility(VISIBLE);
            view4.setVisibility(GONE);
            view5.setVisibility(GONE);
            view1.getImg().setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.icon_with_dropscreen);
            view2.getImg().setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.icon_height_dropscreen);
            view3.getImg().setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.icon_topradius_dropscreen);
        } else if (shapeScreen == 1) {
            // Only view1 is relabelled here. The hidden rows keep their previous text and icons,
            // and a later call with another code rewrites the ones it shows.
            view1.getName().setText("Width");
            view1.getImg().setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.icon_with_dropscreen);
            view2.setVisibility(GONE);
            view3.setVisibility(GONE);
            view4.setVisibility(GONE);
            view5.setVisibility(GONE);
        } else {
            view1.getName().setText("Top Width");
            view2.getName().setText("Bottom width");
            view3.getName().setText("Height");
            view4.getName().setText("Top  Radius");
            view5.getName().setText("Bottom Radius");
            view2.setVisibility(VISIBLE);
            view3.setVisibility(VISIBLE);
            view4.setVisibility(VISIBLE);
            view5.setVisibility(VISIBLE);
            this.view1.getImg().setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.icon_top_notch);
            this.view2.getImg().setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.icon_bottom_notch);
            this.view3.getImg().setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.icon_height_dropscreen);
            this.view4.getImg().setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.icon_topradius_dropscreen);
            this.view5.getImg().setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.icon_bottomradius_dropscreen);
        }
    }

    /**
     * Switches all rows together. When on, rows are fully opaque and setEnableSeekbar(true) is
     * called on each seekbar. When off, rows are half transparent and setEnableSeekbar(false) is
     * called, so dimming and locking always change as a pair.
     */
    public void OnOFFView(boolean isOn) {
        if (isOn) {
            view1.setAlpha(1f);
            view2.setAlpha(1f);
            view3.setAlpha(1f);
            view4.setAlpha(1f);
            view5.setAlpha(1f);
            view1.getHorizontalSeekbar().setEnableSeekbar(true);
            view2.getHorizontalSeekbar().setEnableSeekbar(true);
            view3.getHorizontalSeekbar().setEnableSeekbar(true);
            view4.getHorizontalSeekbar().setEnableSeekbar(true);
            view5.getHorizontalSeekbar().setEnableSeekbar(true);
        } else {
            view1.getHorizontalSeekbar().setEnableSeekbar(false);
            view2.getHorizontalSeekbar().setEnableSeekbar(false);
            view3.getHorizontalSeekbar().setEnableSeekbar(false);
            view4.getHorizontalSeekbar().setEnableSeekbar(false);
            view5.getHorizontalSeekbar().setEnableSeekbar(false);
            view1.setAlpha(0.5f);
            view2.setAlpha(0.5f);
            view3.setAlpha(0.5f);
            view4.setAlpha(0.5f);
            view5.setAlpha(0.5f);
        }
    }

    /**
     * The getters hand out the live rows so callers can attach to their seekbars. getView1 is the
     * row that setTextforView labels first.
     */
    public ViewSeekbarSetting getView1() {
        return view1;
    }


    public ViewSeekbarSetting getView2() {
        return view2;
    }


    public ViewSeekbarSetting getView3() {
        return view3;
    }

    public ViewSeekbarSetting getView4() {
        return view4;
    }

    public ViewSeekbarSetting getView5() {
        return view5;
    }
}
