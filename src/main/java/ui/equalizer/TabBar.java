/*
 * Builds a horizontal bar of four equal-width tab buttons, added left to right as equalizer, bass,
 * volume and settings. Each button is an icon with a thin coloured strip above it. A click resets
 * every tab to the theme's normal colour, hides all strips, reports index 0 to 3 to the listener
 * and then tints the clicked tab, which shows only its strip. selectTab makes the same selection
 * from code, using colours passed in. refreshIcons loads the four overlay icons and, for two theme
 * numbers, recolours them with a gradient through tintBitmap.
 */
package ui.equalizer;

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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.obvevex.equalizer.virtrualizer.pro.R;

import tabs.EqualizerTabHost;
import app.theme.ThemeManager;
import util.ApiLevelCheck;

public final class TabBar extends LinearLayout implements View.OnClickListener {
    public final TabButton tabSettings;
    public final TabButton tabVolume;
    public final TabButton tabBass;
    public final TabButton tabEqualizer;

    /**
     * Set through setTabResult. onClick casts it to EqualizerTabHost, so it must be one, and not
     * null, before the first click.
     */
    public TabListener listener;
    public final ThemeManager theme;

    public TabBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.BLACK);
        this.theme = new ThemeManager(this.getContext());
        this.tabEqualizer = new TabButton(context);
        this.tabEqualizer.setOnClickListener(this);
        // Width 0 with weight 1 on all four buttons splits the bar into equal quarters.
        this.addView( this.tabEqualizer, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1F));
        this.tabBass = new TabButton(context);
        this.tabBass.setOnClickListener(this);
        this.addView(this.tabBass, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1F));
        this.tabVolume = new TabButton(context);
        this.tabVolume.setOnClickListener(this);
        this.addView(this.tabVolume, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1F));
        this.tabSettings = new TabButton(context);
        this.tabSettings.setOnClickListener(this);
        this.addView(this.tabSettings, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1F));
        this.refreshIcons();
    }

    public final void refreshIcons() {
        TabButton tabEq = this.tabEqualizer;
        TabButton tabBb = this.tabBass;
        TabButton tabVol = this.tabVolume;
        TabButton tabSet = this.tabSettings;

        // Themes 6 and 7 get gradient-tinted overlays and the cast tabStyle.background drawable as
        // the strip image. Every other theme gets the bitmaps as loaded and R.drawable.tab_press.
        if (ThemeManager.getSelectedTheme() == 6 || ThemeManager.getSelectedTheme() == 7) {
            tabEq.overlay.setImageBitmap(tintBitmap(ApiLevelCheck.loadBitmap(getContext(), "Theme0", "eq_1_0")));

            tabBb.overlay.setImageBitmap(tintBitmap(ApiLevelCheck.loadBitmap(getContext(), "Theme0", "bb_1_0")));

            tabVol.overlay.setImageBitmap(tintBitmap(ApiLevelCheck.loadBitmap(getContext(), "Theme0", "vol_1_0")));

            tabSet.overlay.setImageBitmap(tintBitmap(ApiLevelCheck.loadBitmap(getContext(), "Theme0", "set_1_0")));

            tabEq.iconView.setImageDrawable((Drawable) ThemeManager.tabStyle.background);
            tabBb.iconView.setImageDrawable((Drawable) ThemeManager.tabStyle.background);
            tabVol.iconView.setImageDrawable((Drawable) ThemeManager.tabStyle.background);
            tabSet.iconView.setImageDrawable((Drawable) ThemeManager.tabStyle.background);
        } else {
            tabEq.overlay.setImageBitmap(ApiLevelCheck.loadBitmap(getContext(), "Theme0", "eq_1_0"));

            tabBb.overlay.setImageBitmap(ApiLevelCheck.loadBitmap(getContext(), "Theme0", "bb_1_0"));

            tabVol.overlay.setImageBitmap(ApiLevelCheck.loadBitmap(getContext(), "Theme0", "vol_1_0"));

            tabSet.overlay.setImageBitmap(ApiLevelCheck.loadBitmap(getContext(), "Theme0", "set_1_0"));

            tabEq.iconView.setImageResource(R.drawable.tab_press);
            tabBb.iconView.setImageResource(R.drawable.tab_press);
            tabVol.iconView.setImageResource(R.drawable.tab_press);
            tabSet.iconView.setImageResource(R.drawable.tab_press);
        }
    }

    public final Bitmap tintBitmap(Bitmap originalBitmap) {
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();
        Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        // Copying the original first gives the new canvas the icon's alpha, which SRC_IN then uses
        // as a mask.
        canvas.drawBitmap(originalBitmap, 0, 0, null);

        Paint paint = new Paint();

        // The gradient runs along x from 0 to the bitmap height, with colours spaced evenly (null
        // positions) and CLAMP past the end. For a 96 by 96 icon it spans the whole width; for a
        // 96 wide, 48 high icon, the last colour fills x from 48 to 96.
        LinearGradient gradient = new LinearGradient(0, 0, height, 0, (int[]) ThemeManager.thumbStyle.colors, null, Shader.TileMode.CLAMP);
        paint.setShader(gradient);
        // SRC_IN keeps the gradient only where the copied icon has alpha, and with that alpha, so
        // the icon's shape survives while its colours are replaced.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawRect(0, 0, width, height, paint);

        return resultBitmap;
    }

    /**
     * setTint also makes a card visible, so the cards are hidden after the normal tint, and only
     * the tab tinted with selectedColor ends with a visible strip. Modes 0, 1 and 2 pick
     * equalizer, bass and volume; any other value, including negatives, picks settings.
     */
    public final void selectTab(int mode, int normalColor, int selectedColor) {
        this.tabEqualizer.setTint(normalColor);
        this.tabBass.setTint(normalColor);
        this.tabVolume.setTint(normalColor);
        this.tabSettings.setTint(normalColor);
        this.tabEqualizer.card.setVisibility(INVISIBLE);
        this.tabBass.card.setVisibility(INVISIBLE);
        this.tabVolume.card.setVisibility(INVISIBLE);
        this.tabSettings.card.setVisibility(INVISIBLE);

        if (mode == 0) {
            this.tabEqualizer.setTint(selectedColor);
            return;
        } else if (mode == 1) {
            this.tabBass.setTint(selectedColor);
        } else if (mode == 2) {
            this.tabVolume.setTint(selectedColor);
            return;
        } else {
            this.tabSettings.setTint(selectedColor);
        }
    }

    @Override
    public final void onClick(View view) {
        this.tabEqualizer.setTint(ThemeManager.tabStyle.normalColor);
        this.tabBass.setTint(ThemeManager.tabStyle.normalColor);
        this.tabVolume.setTint(ThemeManager.tabStyle.normalColor);
        this.tabSettings.setTint(ThemeManager.tabStyle.normalColor);
        this.tabEqualizer.card.setVisibility(INVISIBLE);
        this.tabBass.card.setVisibility(INVISIBLE);
        this.tabVolume.card.setVisibility(INVISIBLE);
        this.tabSettings.card.setVisibility(INVISIBLE);


        // Any view that is not one of the first three buttons reports index 3.
        if (view == this.tabEqualizer) {
            ((EqualizerTabHost)this.listener).onTabSelected(0);
        } else if (view == this.tabBass) {
            ((EqualizerTabHost)this.listener).onTabSelected(1);
        } else if (view == this.tabVolume) {
            ((EqualizerTabHost)this.listener).onTabSelected(2);
        } else {
            ((EqualizerTabHost)this.listener).onTabSelected(3);
        }

        // The cast holds because this listener is registered only on the four TabButtons in the
        // constructor. Tinting last makes the clicked tab's card visible again after all the cards
        // were hidden.
        TabButton tabView = (TabButton) view;
        tabView.setTint(ThemeManager.tabStyle.selectedColor);
    }

    public void setTabResult(TabListener listener) {
        this.listener = listener;
    }

    /**
     * Declares no methods; onClick reaches the listener only through the EqualizerTabHost cast.
     */
    public interface TabListener {
    }

    /**
     * Stacks a thin rounded card holding iconView above the square overlay icon; setTint colours
     * all three views and reveals the card.
     */
    public static final class TabButton extends LinearLayout {
        public final ImageView iconView;
        public final ImageView overlay;
        public final CardView card;


        public TabButton(Context context) {
            super(context);
            this.setOrientation(VERTICAL);
            this.setGravity(Gravity.CENTER_HORIZONTAL);
            TypedValue outValue = new TypedValue();
            // Resolved once here and used as the background of both image views.
            this.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
            // For a 1080 px wide screen, dimension is 129, dimension1 is 64, dimension2 is 21 and
            // dimension3 is 5. That gives a 64 by 5 px card with radius 21 and a 10 px top margin,
            // above a 129 px square overlay with 21 px padding on each side.
            int size = getResources().getDisplayMetrics().widthPixels;
            int dimension = size*12/100;
            int dimension1 = size*6/100;
            int dimension2 = size /50;
            int dimension3 = size /200;
            this.iconView = new ImageView(this.getContext());
            this.iconView.setScaleType(ImageView.ScaleType.FIT_XY);
            this.iconView.setBackgroundResource(outValue.resourceId);
            this.card = new CardView(context, null);
            this.card.setRadius(dimension2);
            this.card.setCardElevation(0);
            // Transparent and flat until setTint gives it a colour.
            this.card.setCardBackgroundColor(Color.TRANSPARENT);
            this.card.addView(this.iconView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(dimension1, dimension3);
            params.setMargins(0, size /100, 0, 0);
            this.addView(this.card, params);
            this.overlay = new ImageView(context);
            this.overlay.setPadding(dimension2, dimension2, dimension2, dimension2);
            this.overlay.setBackgroundResource(outValue.resourceId);
            this.addView(this.overlay, dimension, dimension);
        }

        public final void setTint(int color) {
            this.overlay.setColorFilter(color);
            this.card.setCardBackgroundColor(color);
            this.iconView.setColorFilter(color);
            this.card.setVisibility(View.VISIBLE);
        }

    }
}
