/*
 * Builds a black horizontal bar of four equal-width tabs, each a LayoutItem with a thin rounded
 * line above an icon. The constructor loads icons from the Theme0 assets, gradient-filled when the
 * theme position is 6 or 7. Selection can be shown two ways: changeItem swaps between stored
 * default and chosen bitmaps and line colors, while the color-filter path tints icons and shows
 * only the selected tab's line. A click resets all tabs, reports the tab index 0 to 3 through
 * TabResult, then highlights the clicked tab.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.theme.getTheme.GetTheme;
import com.obvevex.equalizer.virtrualizer.pro.unit.MyUtils;

public class LayoutTab extends LinearLayout implements View.OnClickListener {

    /**
     * One tab cell: a vertical stack of a short rounded line card over a square icon, where the
     * line image and the icon share a borderless selectable background. Its colors stay 0 and its
     * bitmaps null until setupLine and setupImg fill them.
     */
    static class LayoutItem extends LinearLayout {
        private final ImageView im;
        private ImageView lineImage;
        private final CardView line;
        private int colorChoose;
        private int colorDefault;
        private Bitmap imageChoose;
        private Bitmap imageDefault;

        public LayoutItem(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            TypedValue outValue = new TypedValue();
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
            // Sizes come from screen width; for a 1080 px screen the icon is 129 px square, the
            // line is 64 by 5 px with a 10 px top margin, and the corner radius and icon padding
            // are 21 px.
            int w = getResources().getDisplayMetrics().widthPixels;
            int w1 = (w * 12) / 100;
            int w2 = (w * 6) / 100;
            int h = (w) / 50;
            int hLine = (w) / 200;
            lineImage = new ImageView(getContext());
            lineImage.setScaleType(ImageView.ScaleType.FIT_XY);
            lineImage.setBackgroundResource(outValue.resourceId);
            line = new CardView(context);
            line.setRadius(h);
            line.setCardElevation(0);
            line.setCardBackgroundColor(Color.TRANSPARENT);
            // lineImage fills the line card so a gradient drawable can act as the line. The card
            // starts transparent, so only the drawable shows until a color is set.
            line.addView(lineImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            LayoutParams lineParam = new LayoutParams(w2, hLine);
            lineParam.setMargins(0, w / 100, 0, 0);
            addView(line, lineParam);


            im = new ImageView(context);
            im.setPadding(h, h, h, h);
            im.setBackgroundResource(outValue.resourceId);
            addView(im, w1, w1);
        }

        /**
         * Tints the icon and the line together and makes the line visible again, so callers that
         * hide lines must do so after this call.
         */
        public void setColorFilter(int colorFilter) {
            im.setColorFilter(colorFilter);
            setUpLine2(colorFilter);
            getLine().setVisibility(VISIBLE);
        }

        public ImageView getIm() {
            return im;
        }

        public CardView getLine() {
            return line;
        }

        public ImageView getLineImage() {
            return lineImage;
        }

        public void setUpImgDrawable(Drawable img) {
            im.setImageDrawable(img);
        }

        public void setupImg(Bitmap imageDefault, Bitmap imageChoose) {
            this.imageChoose = imageChoose;
            this.imageDefault = imageDefault;
            im.setImageBitmap(imageDefault);
        }

        /**
         * Colors the line card and also tints the line image, so a gradient drawable placed in it
         * takes the same color.
         */
        public void setUpLine2(int color) {
            line.setCardBackgroundColor(color);
            lineImage.setColorFilter(color);
        }

        /**
         * Stores the pair that changeItem uses and shows the default color at once.
         */
        public void setupLine(int colorDefault, int colorChoose) {
            this.colorDefault = colorDefault;
            this.colorChoose = colorChoose;
            line.setCardBackgroundColor(colorDefault);
        }

        /**
         * True shows the chosen bitmap and color, false the defaults; before setupImg or setupLine
         * runs, the bitmaps are null and the colors 0.
         */
        public void changeItem(boolean b) {
            if (b) {
                im.setImageBitmap(imageChoose);
                line.setCardBackgroundColor(colorChoose);
            } else {
                im.setImageBitmap(imageDefault);
                line.setCardBackgroundColor(colorDefault);
            }
        }
    }

    /**
     * Must be set before the first click, since onClick calls the listener directly.
     */
    public void setTabResult(TabResult tabResult) {
        this.tabResult = tabResult;
    }

    private final LayoutItem vEqualizer;
    private final LayoutItem vBassBoost;
    private final LayoutItem vVolume;
    private final LayoutItem vSetting;
    private TabResult tabResult;
    /**
     * Theme source queried for the icon style, the line gradient and the tab colors.
     */
    GetTheme getTheme;

    public LayoutTab(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.BLACK);
        getTheme = new GetTheme(getContext());
        vEqualizer = new LayoutItem(context);
        vEqualizer.setOnClickListener(this);
        // Zero width with weight 1 splits the bar into four equal columns.
        addView(vEqualizer, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        vBassBoost = new LayoutItem(context);
        vBassBoost.setOnClickListener(this);
        addView(vBassBoost, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        vVolume = new LayoutItem(context);
        vVolume.setOnClickListener(this);
        addView(vVolume, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        vSetting = new LayoutItem(context);
        vSetting.setOnClickListener(this);
        addView(vSetting, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        // Icons load only after all four items exist, since UpdateBitmap writes to every one of
        // them.
        UpdateBitmap();
    }

    void UpdateBitmap() {
        // Theme positions 6 and 7 get gradient icons and gradient lines; every other position gets
        // plain icons and a transparent line image.
        if (getTheme.getPosTheme() == 6 || getTheme.getPosTheme() == 7) {
            SetBitmapGradient();
        } else {
            SetBitmapDefault();
        }
    }

    /**
     * Recolors each Theme0 icon with addGradient and puts the theme's gradient line drawable in
     * each line image, calling getGradientLine once per tab.
     */
    void SetBitmapGradient() {
        vEqualizer.getIm().setImageBitmap(addGradient(MyUtils.setBmFromAssets(getContext(), "Theme0", "eq_1_0")));
        vBassBoost.getIm().setImageBitmap(addGradient(MyUtils.setBmFromAssets(getContext(), "Theme0", "bb_1_0")));
        vVolume.getIm().setImageBitmap(addGradient(MyUtils.setBmFromAssets(getContext(), "Theme0", "vol_1_0")));
        vSetting.getIm().setImageBitmap(addGradient(MyUtils.setBmFromAssets(getContext(), "Theme0", "set_1_0")));

        vEqualizer.getLineImage().setImageDrawable(getTheme.getLayoutTab().getGradientLine());
        vBassBoost.getLineImage().setImageDrawable(getTheme.getLayoutTab().getGradientLine());
        vVolume.getLineImage().setImageDrawable(getTheme.getLayoutTab().getGradientLine());
        vSetting.getLineImage().setImageDrawable(getTheme.getLayoutTab().getGradientLine());
    }

    void SetBitmapDefault() {
        vEqualizer.getIm().setImageBitmap(MyUtils.setBmFromAssets(getContext(), "Theme0", "eq_1_0"));
        vBassBoost.getIm().setImageBitmap(MyUtils.setBmFromAssets(getContext(), "Theme0", "bb_1_0"));
        vVolume.getIm().setImageBitmap(MyUtils.setBmFromAssets(getContext(), "Theme0", "vol_1_0"));
        vSetting.getIm().setImageBitmap(MyUtils.setBmFromAssets(getContext(), "Theme0", "set_1_0"));

        // The transparent drawable clears any gradient that an earlier gradient pass left in the
        // line images.
        vEqualizer.getLineImage().setImageResource(R.drawable.trans);
        vBassBoost.getLineImage().setImageResource(R.drawable.trans);
        vVolume.getLineImage().setImageResource(R.drawable.trans);
        vSetting.getLineImage().setImageResource(R.drawable.trans);
    }

    public void setupLine(int colorDefault, int colorChoose) {

        vEqualizer.setupLine(colorDefault, colorChoose);
        vBassBoost.setupLine(colorDefault, colorChoose);
        vVolume.setupLine(colorDefault, colorChoose);
        vSetting.setupLine(colorDefault, colorChoose);
    }

    public void setupImg(Bitmap img_equalizer_default, Bitmap img_equalizer_touch,
                         Bitmap img_bass_boost_default, Bitmap img_bass_boost_touch,
                         Bitmap img_volume_default, Bitmap img_volume_touch,
                         Bitmap img_setting_default, Bitmap img_setting_touch) {

        vEqualizer.setupImg(img_equalizer_default, img_equalizer_touch);
        vBassBoost.setupImg(img_bass_boost_default, img_bass_boost_touch);
        vVolume.setupImg(img_volume_default, img_volume_touch);
        vSetting.setupImg(img_setting_default, img_setting_touch);
        // Marks the equalizer tab as chosen; the other three already show their default bitmaps
        // from setupImg.
        vEqualizer.changeItem(true);
    }

    public void setUpImgDrawable(Drawable img_equalizer, Drawable img_bass_boost, Drawable img_volume,
                                 Drawable img_setting) {
        vEqualizer.setUpImgDrawable(img_equalizer);
        vBassBoost.setUpImgDrawable(img_bass_boost);
        vVolume.setUpImgDrawable(img_volume);
        vSetting.setUpImgDrawable(img_setting);
    }

    @Override
    public void onClick(View v) {
        // Every tab first gets the default color, which also makes its line visible. The lines are
        // therefore hidden afterwards, and only the clicked tab's line comes back with the
        // highlight color at the end.
        vEqualizer.setColorFilter(getTheme.getLayoutTab().getColorDefault());
        vBassBoost.setColorFilter(getTheme.getLayoutTab().getColorDefault());
        vVolume.setColorFilter(getTheme.getLayoutTab().getColorDefault());
        vSetting.setColorFilter(getTheme.getLayoutTab().getColorDefault());

        vEqualizer.getLine().setVisibility(INVISIBLE);
        vBassBoost.getLine().setVisibility(INVISIBLE);
        vVolume.getLine().setVisibility(INVISIBLE);
        vSetting.getLine().setVisibility(INVISIBLE);

        // Any view other than the first three reports index 3, so these checks follow the order in
        // which the tabs were added.
        if (v == vEqualizer) {
            tabResult.onItemTabClick(0);
        } else if (v == vBassBoost) {
            tabResult.onItemTabClick(1);
        } else if (v == vVolume) {
            tabResult.onItemTabClick(2);
        } else {
            tabResult.onItemTabClick(3);
        }
        ((LayoutItem) v).setColorFilter(getTheme.getLayoutTab().getColorFilter());
    }

    /**
     * Resets all four tabs to their defaults, then selects one; any position other than 0, 1 or 2,
     * negatives included, selects the setting tab. It changes only bitmaps and line colors, not
     * color filters or line visibility.
     */
    public void changeViewPager(int position) {
        vEqualizer.changeItem(false);
        vBassBoost.changeItem(false);
        vVolume.changeItem(false);
        vSetting.changeItem(false);

        if (position == 0) {
            vEqualizer.changeItem(true);
        } else if (position == 1) {
            vBassBoost.changeItem(true);
        } else if (position == 2) {
            vVolume.changeItem(true);
        } else {
            vSetting.changeItem(true);
        }
    }

    /**
     * Follows the same reset-then-highlight steps as onClick, but takes the colors as arguments
     * instead of reading them from the theme and does not call the listener; positions map as in
     * changeViewPager.
     */
    public void changeViewPager2(int position, int colorDefault, int colorFilter) {
        vEqualizer.setColorFilter(colorDefault);
        vBassBoost.setColorFilter(colorDefault);
        vVolume.setColorFilter(colorDefault);
        vSetting.setColorFilter(colorDefault);

        vEqualizer.getLine().setVisibility(INVISIBLE);
        vBassBoost.getLine().setVisibility(INVISIBLE);
        vVolume.getLine().setVisibility(INVISIBLE);
        vSetting.getLine().setVisibility(INVISIBLE);
        if (position == 0) {
            vEqualizer.setColorFilter(colorFilter);
        } else if (position == 1) {
            vBassBoost.setColorFilter(colorFilter);
        } else if (position == 2) {
            vVolume.setColorFilter(colorFilter);
        } else {
            vSetting.setColorFilter(colorFilter);
        }
    }

    public interface TabResult {
        void onItemTabClick(int position);
    }

    /**
     * Returns a new ARGB_8888 copy of the icon in which each pixel takes the theme's progress
     * gradient color, masked by the icon's alpha, because SRC_IN paints the gradient rectangle
     * only where the copy already has coverage. The gradient runs horizontally from x 0 to x equal
     * to the bitmap height and is clamped beyond that; with null positions, its colors are spaced
     * evenly.
     */
    public Bitmap addGradient(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap original = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvasResult = new Canvas(original);
        canvasResult.drawBitmap(bitmap, 0, 0, null);

        Paint paint = new Paint();
        LinearGradient shader = new LinearGradient(0, 0, height, 0, getTheme.getVerticalSeekBarTheme().getColorProgress(), null, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvasResult.drawRect(0, 0, width, height, paint);

        return original;
    }
}
