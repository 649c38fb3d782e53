/*
 * Builds a volume picker from two parts. The first is a vertical slider layout holding a header
 * icon and text, a circular progress view, a label and a four-button level selector. The second is
 * a bottom "duration" panel inflated from a layout, which stays hidden while the control is
 * enabled. Level taps flow from VolumeLevelSelector to VolumeSliderLayout.selectLevel, which
 * forwards the level to the listener given to setOnSelectVolume. Sizes and seek bar geometry come
 * from the screen width in pixels and the selected ThemeManager theme, and colors come from
 * ThemeManager's static fields.
 */
package ui.volume;

import seekbar.SeekbarItemView;
import app.AppResources;
import action.ActionClickListener;
import app.theme.ThemeManager;
import progress.CircularProgressView;

import com.obvevex.equalizer.virtrualizer.pro.R;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class VolumeControlView extends FrameLayout implements VolumeLevelListener {
    public final TextView actionText;
    public final VolumeSliderLayout sliderLayout;
    public final TextView titleText;
    public final View panel;

    public VolumeControlView(Context context) {
        super(context);
        sliderLayout = new VolumeSliderLayout(context);
        addView(sliderLayout);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The panel is inflated without attaching to the root, so the bottom-gravity FrameLayout
        // params built below apply when it is added.
        panel = inflater.inflate(R.layout.wg_volume_picker_circular, this, false);
        titleText = panel.findViewById(R.id.title_duration);
        actionText = panel.findViewById(R.id.action_duration);
        panel.setVisibility(GONE);
        actionText.setOnClickListener(new ActionClickListener(1));
        titleText.setText(R.string.duration);
        // Full width and pinned to the bottom edge, so in this FrameLayout the panel overlays the
        // lower part of the slider layout rather than stacking below it.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        addView(panel, layoutParams);
        // Must run after the panel's text views are found, because applyColors writes to them.
        applyColors();
    }

    public CircularProgressView getCircularSeekBar() {
        return sliderLayout.circularSeekBar;
    }

    public ImageView getImgVol() {
        return sliderLayout.imgVol;
    }

    public TextView getPosVol() {
        return sliderLayout.posVol;
    }

    public VolumeLevelSelector getViewSelected() {
        return sliderLayout.viewSelected;
    }

    @Override
    public final void selectLevel(int level) {
        // Passes the level to the inner layout, which forwards it to the select listener.
        sliderLayout.selectLevel(level);
    }

    public void setColorTv(int color) {
        sliderLayout.viewSelected.setColorTv(color);
    }

    @Override
    public void setEnabled(boolean enabled) {
        sliderLayout.setEnabled(enabled);
        // Visibility is the inverse of enabled: disabling the slider and selector shows the panel
        // over them, and enabling hides it again.
        panel.setVisibility(enabled ? GONE : VISIBLE);
    }

    public void setOnProgressVolume(OnProgressVolumeListener onProgressVolumeListener) {
    }

    public void setOnSelectVolume(OnSelectVolumeListener onSelectVolumeListener) {
        // Must be set before the first level tap, and the object has to be a SeekbarItemView,
        // because VolumeSliderLayout.selectLevel casts it to that type.
        this.sliderLayout.selectListener = onSelectVolumeListener;
    }

    public final void setSelectedLevel(int level) {
        // Dims all four buttons to half alpha, then raises only the matching one, so a level
        // outside 1 to 4 leaves every button dimmed; unlike a tap, the listener is not notified.
        VolumeLevelSelector volumeLevelSelector = sliderLayout.viewSelected;
        volumeLevelSelector.levelOne.setAlpha(0.5f);
        volumeLevelSelector.levelTwo.setAlpha(0.5f);
        volumeLevelSelector.levelThree.setAlpha(0.5f);
        volumeLevelSelector.levelFour.setAlpha(0.5f);
        if (level == 1) {
            volumeLevelSelector.levelOne.activate();
        } else if (level == 2) {
            volumeLevelSelector.levelTwo.activate();
        } else if (level == 3) {
            volumeLevelSelector.levelThree.activate();
        } else if (level == 4) {
            volumeLevelSelector.levelFour.activate();
        }
    }

    public final void applyColors() {
        // The return value is discarded; the colors below are then read from ThemeManager's static
        // fields.
        ThemeManager.getInstance(getContext());
        panel.setBackgroundColor(ThemeManager.secondaryColor);
        titleText.setTextColor(ThemeManager.colorScheme.titleColor);
        // thumbStyle.value is treated as an int array, and its third entry colors the action text.
        actionText.setTextColor(((int[]) ThemeManager.thumbStyle.value)[2]);
    }

    public interface OnProgressVolumeListener {
    }

    public interface OnSelectVolumeListener {
    }

    /**
     * Vertical column of header, seek bar, label and level selector; it receives the selector's
     * taps and relays them to selectListener.
     */
    public static final class VolumeSliderLayout extends LinearLayout implements VolumeLevelListener {
        public final TextView label;
        public final ImageView imgVol;
        public final TextView posVol;
        public final VolumeLevelSelector viewSelected;
        public final int screenWidth;
        public final int padding;
        public final RelativeLayout seekBarContainer;

        public final ThemeManager settings;
        public CircularProgressView circularSeekBar;
        public OnSelectVolumeListener selectListener;

        public VolumeSliderLayout(Context context) {
            super(context);
            settings = ThemeManager.getInstance(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);

            screenWidth = getResources().getDisplayMetrics().widthPixels;
            // On a 1080 px wide screen, integer division gives imageSize 216, textSize 669, margin
            // 21 (from 21.6) and padding 75.
            int imageSize = (screenWidth * 20) / 100;
            int textSize = (screenWidth * 62) / 100;
            int margin = screenWidth / 50;
            padding = (screenWidth * 7) / 100;

            RelativeLayout header = new RelativeLayout(getContext());
            // The header row is as tall as the icon is wide, so the icon cell is square.
            addView(header, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, imageSize));

            imgVol = new ImageView(getContext());
            header.addView(imgVol, new RelativeLayout.LayoutParams(imageSize, imageSize));

            posVol = new TextView(getContext());
            header.addView(posVol, new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, imageSize));

            seekBarContainer = new RelativeLayout(getContext());
            // The progress view comes from the theme manager, and layoutSeekBar below needs it
            // assigned first.
            circularSeekBar = settings.createProgressView();

            // Runs after screenWidth and padding are set, since both feed its geometry.
            layoutSeekBar();

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            seekBarContainer.addView(circularSeekBar, params);

            // Width is 62% of the screen, and height comes from weight 6.5 of a total of 10 (6.5 +
            // 1 + 2.5). The seek bar therefore gets 65% of the height left after the fixed-height
            // header.
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(textSize, 0, 6.5f);
            addView(seekBarContainer, linearParams);

            label = new TextView(context);
            label.setText(AppResources.context.getString(R.string.level));
            // 4.3% of width, about 46.4 px on a 1080 px screen.
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, (screenWidth * 4.3f) / 100.0f);
            label.setTypeface(label.getTypeface(), Typeface.BOLD);
            label.setGravity(Gravity.CENTER);
            // Weight 1 of 10 gives the label a tenth of the leftover height.
            LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f);
            labelParams.gravity = Gravity.CENTER;
            addView(label, labelParams);

            viewSelected = new VolumeLevelSelector(context);
            // This layout receives the selector's taps and forwards them to selectListener.
            viewSelected.setOnClickSelected(this);
            LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 2.5f);
            // At 1080 px the side margins are 84 px (4 × 21) and the bottom margin is 21 px.
            viewParams.setMargins(4 * margin, 0, 4 * margin, margin);
            addView(viewSelected, viewParams);

            label.setTextColor(ThemeManager.colorScheme.labelColor);
        }

        @Override
        public final void selectLevel(int level) {
            // Levels 1 to 3 pass through unchanged; any other value, such as 0 or 5, reaches the
            // listener as 4.
            if (level == 1)
                ((SeekbarItemView) selectListener).selectLevel(1);
            else if (level == 2)
                ((SeekbarItemView) selectListener).selectLevel(2);
            else if (level == 3)
                ((SeekbarItemView) selectListener).selectLevel(3);
            else
                ((SeekbarItemView) selectListener).selectLevel(4);
        }

        /**
         * Applies per-theme geometry to the seek bar. Theme 1 takes the padding of the final else
         * in its own block and skips the blocks below.
         */
        public final void layoutSeekBar() {
            // Both text sizes are 9% of the width, 97.2 px on a 1080 px screen.
            circularSeekBar.setLabelSize((screenWidth * 9) / 100.0f);
            circularSeekBar.setSizePaint_Text((screenWidth * 9) / 100.0f);

            if (ThemeManager.getSelectedTheme() == 1) {
                // At 1080 px the radius is 259.2 and the circle padding 151.2. The scale formulas
                // cancel screenWidth and reduce to about 0.8 and 1.3 whatever the width.
                circularSeekBar.setProgressRadius((24.0f * screenWidth) / 100.0f);
                circularSeekBar.setPaddingCircle((14.0f * screenWidth) / 100.0f);
                circularSeekBar.innerScale = screenWidth / (screenWidth / 0.8f);
                circularSeekBar.outerScale = screenWidth / (screenWidth / 1.3f);
                circularSeekBar.invalidate();
                circularSeekBar.setPadding(padding, padding, padding, padding);
            } else if (ThemeManager.getSelectedTheme() == 5) {
                // Theme 5 at 1080 px gives a needle distance of 43 (integer division), padding
                // 108, bar and arc thickness 48 (truncated from 48.6) and circle padding 43.2.
                circularSeekBar.setNeedleDistanceFromCenter((4 * screenWidth) / 100);
                // This local shadows the padding field, so the field's 7% value is not used in
                // this branch.
                int padding = (screenWidth * 10) / 100;
                circularSeekBar.setPadding(padding, padding, padding, padding);
                this.circularSeekBar.setProgressBarThickness((int) (screenWidth * 4.5 / 100.0));
                this.circularSeekBar.setArcThickness((int) (screenWidth * 4.5f / 100.0f));
                this.circularSeekBar.setPaddingCircle((4 * screenWidth) / 100.0f);
            } else {
                if (ThemeManager.getSelectedTheme() == 2) {
                    // Half the field padding by integer division, so 75 becomes 37 at 1080 px
                    // wide. The circle padding becomes the current arc thickness plus 86.4.
                    int padding = (this.padding * 5) / 10;
                    circularSeekBar.setPadding(padding, padding, padding, padding);
                    circularSeekBar.setPaddingCircle(circularSeekBar.getArcThickness() + ((screenWidth * 8) / 100.0f));
                } else if (ThemeManager.getSelectedTheme() == 8) {
                    // Circle padding is the arc thickness plus two thirds of padding, 50 at 1080
                    // px, while the outer padding stays at the full 75.
                    circularSeekBar.setPaddingCircle(circularSeekBar.getArcThickness() + ((padding * 2) / 3.0f));
                    this.circularSeekBar.setPadding(padding, padding, padding, padding);
                } else {
                    // Any other theme, including 0, adds the full padding to the arc thickness
                    // that the view was created with.
                    circularSeekBar.setPaddingCircle(circularSeekBar.getArcThickness() + padding);
                    this.circularSeekBar.setPadding(padding, padding, padding, padding);
                }
            }
        }

        @Override
        public final void setEnabled(boolean enabled) {
            // Only the seek bar and selector change; the header and label keep their enabled
            // state.
            circularSeekBar.setEnabled(enabled);
            viewSelected.setEnabled(enabled);
        }
    }
}
