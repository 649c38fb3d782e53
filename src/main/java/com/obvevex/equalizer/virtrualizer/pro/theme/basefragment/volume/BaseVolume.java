/*
 * Builds a vertical volume panel whose sizes all scale with the screen width: a top row with an
 * icon and a text view, a circular seek bar supplied by the theme, a "Volume" caption, and a
 * ViewSelected row of four preset buttons. Taps in the preset row come back through
 * OnClickSelected and are forwarded as an index to the OnSelectVolume listener. The seek bar comes
 * from the GetTheme singleton and is sized by SetupCircleSeekbar. UpdateTheme recolors the caption
 * and the preset row, then replaces the seek bar with a newly configured one.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.volume;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvevex.equalizer.virtrualizer.pro.theme.getTheme.GetTheme;
import com.obvevex.equalizer.virtrualizer.pro.theme.testtheme.CircularSeekBar;

public class BaseVolume extends LinearLayout implements OnClickSelected {

    private final ViewSelected viewSelected;
    private final ImageView imgVol;
    private final TextView posVol;
    private final TextView tvController;
    private CircularSeekBar circularSeekBar;
    private GetTheme getTheme;
    /**
     * Screen width in pixels and two spacing units derived from it; SetupCircleSeekbar reads all
     * three, so the constructor sets them before the seek bar is configured.
     */
    private int w, paView,paView2;
    /**
     * Kept as a field so UpdateTheme can remove the seek bar from this container and add its
     * replacement.
     */
    private RelativeLayout relativeLayout;
    private OnSelectVolume onSelectVolume;
    private OnProgressVolume onProgressVolume;

    public void setOnSelectVolume(OnSelectVolume onSelectVolume) {
        this.onSelectVolume = onSelectVolume;
    }

    public void setOnProgressVolume(OnProgressVolume onProgressVolume) {
        this.onProgressVolume = onProgressVolume;
    }

    public BaseVolume(Context context) {
        super(context);
        getTheme = GetTheme.getInstance(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Integer division throughout: at w = 1080 this gives h = 216, ws = 669, paView = 21 and
        // paView2 = 75.
        w = getResources().getDisplayMetrics().widthPixels;
        int h = w * 20 / 100;
        int ws = w * 62 / 100;
        paView = w / 50;
        paView2 = w * 7 / 100;
        RelativeLayout relativeLayout1 = new RelativeLayout(getContext());
        // Fixed-height top row; the three views added below have height 0 with weights 6.5, 1 and
        // 2.5, so they split the remaining height 65%, 10% and 25%.
        addView(relativeLayout1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
        imgVol = new ImageView(getContext());
        relativeLayout1.addView(imgVol, new RelativeLayout.LayoutParams(h, h));
        posVol = new TextView(getContext());
        relativeLayout1.addView(posVol, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, h));
        relativeLayout = new RelativeLayout(getContext());
        // The seek bar is fetched and configured before it is attached, and SetupCircleSeekbar
        // relies on w and paView2 already being set above.
        circularSeekBar = getTheme.get_CircularSeekBar();
        SetupCircleSeekbar();
        relativeLayout.addView(circularSeekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(relativeLayout, new LayoutParams(ws, 0, 6.5f));
        tvController = new TextView(context);
        tvController.setText("Volume");
        tvController.setTextSize(TypedValue.COMPLEX_UNIT_PX, w * 4.3f / 100);
        tvController.setTypeface(tvController.getTypeface(), Typeface.BOLD);
        tvController.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams layoutParams_tv_center = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f);
        layoutParams_tv_center.gravity = Gravity.CENTER;
        addView(tvController, layoutParams_tv_center);
        viewSelected = new ViewSelected(context);
        // Routes preset taps to onClick below, which relays them to onSelectVolume.
        viewSelected.setOnClickSelected(this);
        LinearLayout.LayoutParams layoutParams_viewv = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 2.5f);
        // Side margins of four units, e.g. 84 px at w = 1080, and a bottom margin of one unit.
        layoutParams_viewv.setMargins(paView * 4,0,paView * 4, paView);
        addView(viewSelected, layoutParams_viewv);

        tvController.setTextColor(getTheme.getColorText().getColorText_bass());
    }

    public void setColorViewSmall(int cl1, int cl2, int cl3, int cl4) {
        viewSelected.setColorViewSmall(cl1, cl2, cl3, cl4);
    }

    public void setColorViewBig(int cl1, int cl2, int cl3, int cl4) {
    }

    public void setColorTv(int colorTv) {
        viewSelected.setColorTv(colorTv);
    }


    /**
     * Indices 1 to 3 pass through unchanged; every other value is reported as 4.
     */
    @Override
    public void onClick(int i) {
        if (i == 1) {
            onSelectVolume.onSelect(1);
        } else if (i == 2) {
            onSelectVolume.onSelect(2);
        } else if (i == 3) {
            onSelectVolume.onSelect(3);
        } else {
            onSelectVolume.onSelect(4);
        }
    }

    public ImageView getImgVol() {
        return imgVol;
    }

    public TextView getPosVol() {
        return posVol;
    }

    public void onChangeView(View view) {
        viewSelected.onChangeView(view);
    }

    public ViewSelected getViewSelected() {
        return viewSelected;
    }

    /**
     * Moves the highlight without notifying onSelectVolume, because resetAll does not call
     * onClickSelected.
     */
    public void resetSelected(int index) {
        viewSelected.resetAll(index);
    }

    public void UpdateTheme() {
        tvController.setTextColor(getTheme.getColorText().getColorText_bass());
        viewSelected.SetUpTheme();
        // The seek bar instance depends on the current theme, so swap it out
        relativeLayout.removeView(circularSeekBar);
        circularSeekBar = getTheme.get_CircularSeekBar();
        SetupCircleSeekbar();
        relativeLayout.addView(circularSeekBar);

    }

    public CircularSeekBar getCircularSeekBar() {
        return circularSeekBar;
    }

    /**
     * The theme 2, theme 8 and default branches add to the seek bar's current arc thickness, so
     * the inset depends on what the theme's seek bar already carries.
     */
    private void SetupCircleSeekbar() {
        circularSeekBar.setLabelSize( w * 9 / 100f);
        circularSeekBar.setSizePaint_Text( w * 9 / 100f);
        // Theme 1 sets its own radius and inset here, with the padding of the final else, and
        // skips the branches below.
        if (getTheme.getPosTheme() == 1) {
            circularSeekBar.setProgressRadius(w * 24 / 100f);
            circularSeekBar.setPaddingCircle(w * 14 / 100f);
            circularSeekBar.setPadding(paView2, paView2, paView2, paView2);

            // For any nonzero w, each argument reduces to a constant, 0.8 and 1.3.
            circularSeekBar.IndexIndicator(w / (w / 0.8f), w / (w / 1.3f));

        }
        else if(getTheme.getPosTheme() == 5){
            // At w = 1080 the needle distance is 43 px and the padding is 108 px on every side.
            circularSeekBar.setNeedleDistanceFromCenter(w * 4 / 100);
            circularSeekBar.setPadding(w * 10 / 100, w * 10 / 100, w * 10 / 100, w * 10 / 100);
            circularSeekBar.setProgressBarThickness((int) (w * 4.5 / 100.0));
            circularSeekBar.setArcThickness((int) (w * 4.5f / 100.0f));
            circularSeekBar.setPaddingCircle(w * 4 / 100f);
        }else if (getTheme.getPosTheme() == 2) {
            // Half of paView2 by integer division, e.g. 37 px when paView2 = 75.
            circularSeekBar.setPadding(paView2 * 5 / 10, paView2 * 5 / 10, paView2 * 5 / 10, paView2 * 5 / 10);
            circularSeekBar.setPaddingCircle(circularSeekBar.getArcThickness() + (w * 8 / 100f));
        }
        else if(getTheme.getPosTheme() == 8){
            // Inset is the arc thickness plus two thirds of paView2, e.g. thickness + 50 at w =
            // 1080.
            circularSeekBar.setPaddingCircle(circularSeekBar.getArcThickness() + (paView2 * 2 / 3f));
            circularSeekBar.setPadding(paView2,paView2,paView2,paView2);
        }
        else {
            circularSeekBar.setPaddingCircle(circularSeekBar.getArcThickness() + paView2);
            circularSeekBar.setPadding(paView2, paView2, paView2, paView2);
        }
    }

    public interface OnSelectVolume {
        void onSelect(int index);
    }

    public interface OnProgressVolume {
        void onProgress(int progress);
    }
}
