/*
 * Reads the saved theme number and turns it into the colors, drawables and dial widget that the
 * equalizer screens draw with. One shared instance comes from getInstance. Its constructor stores
 * the context, fetches the preference helper and screen width, then calls setTheme. setTheme reads
 * THEME_SELECTED and replaces a set of mostly static holder objects for seek bars, text, switches,
 * tabs, playback icons and dialogs, loading images through getDrawableFromAsset or getDrawableID.
 * Callers read those holders through the getters, so they see whatever the last setTheme call
 * stored. get_CircularSeekBar works on its own: it re-reads the preference and builds a fresh dial
 * on each call.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.getTheme;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;
import com.obvevex.equalizer.virtrualizer.pro.theme.testtheme.CircularSeekBar;
import com.obvevex.equalizer.virtrualizer.pro.unit.MyUtils;

import java.io.IOException;
import java.io.InputStream;

public class GetTheme {
    /**
     * Cached instance handed out by getInstance. Once it is set, later getInstance calls return it
     * and ignore the context they pass.
     */
    public static GetTheme getTheme;
    /**
     * Context of the first caller. Asset loading, resource lookups and the dial built by
     * get_CircularSeekBar all go through it for the lifetime of the instance.
     */
    private Context context;
    /**
     * Static and reassigned by every constructor run. setTheme and getPosTheme read THEME_SELECTED
     * through it, so it must be set before setTheme is called.
     */
    public static Sharepre_Ulti sharepre_ulti;
    /**
     * The static holders from here through iconControl are replaced with new objects on each
     * setTheme call. A view that kept a reference from an earlier call keeps the old theme's
     * object.
     */
    public static HorizontalSeekbarTheme horizontalSeekbarTheme;
    public static CircleSeekbarTheme circleSeekbarTheme;
    public static ColorText colorText;
    public static IndexVolumeTheme indexVolumeTheme;
    public static SwitchTheme switchTheme;
    public static VerticalSeekBarTheme verticalSeekBarTheme;
    public static LayoutTab layoutTab;
    public static IconControl iconControl;
    /**
     * Unlike the holders above, this is per instance. It is only reachable through getIconFragment
     * on the object whose setTheme filled it, and it is null before that.
     */
    private IconFragment iconFragment;
    /**
     * Static, so getImg_addColor can return it without an instance. It is null until the first
     * setTheme has run.
     */
    public static Drawable img_addColor;
    /**
     * Display width in pixels, captured once in the constructor. setTheme uses it to scale the
     * horizontal seek bar's last argument as a percentage of the screen.
     */
    private static int screenWidth;
    /**
     * Holds the value setTheme switched on. getPosTheme does not return this field; it reads the
     * preference again.
     */
    private int posTheme;
    /**
     * Starts at black and is overwritten by every branch of setTheme, so after construction it
     * always holds the chosen theme's main background.
     */
    public static int bgrMain = Color.BLACK;
    /**
     * Holds the dial last built by get_CircularSeekBar. Each call replaces it.
     */
    private CircularSeekBar circularSeekBar;
    /**
     * Same lifecycle as bgrMain: black at class load, then overwritten by every setTheme branch.
     */
    public static int bgrControl = Color.BLACK;
    /**
     * White at class load. Each setTheme branch assigns its own value.
     */
    public static int icon_rightColor = Color.WHITE;
    private ColorThumbHorizontal colorThumbHorizontal;
    private DialogSaveTheme dialogSaveTheme;
    /**
     * Public per-instance field, also returned by getDialogWarningTheme. It is null until setTheme
     * has run on this instance.
     */
    public DialogWarningTheme dialogWarningTheme;

    /**
     * Reads the static, so the result reflects the latest setTheme on any instance rather than
     * this object alone.
     */
    public int getIcon_rightColor() {
        return icon_rightColor;
    }

    public int getBgrMain() {
        return bgrMain;
    }

    /**
     * Writes the static shared by every reader of getBgrMain. The next setTheme call overwrites it
     * with the theme's own background.
     */
    public void setBgrMain(int bgrMain) {
        GetTheme.bgrMain = bgrMain;
    }

    /**
     * The order matters. The preference helper and screenWidth must both be ready before setTheme,
     * which reads the first and scales sizes by the second.
     */
    public GetTheme(Context context) {

        this.context = context;
        sharepre_ulti = Sharepre_Ulti.getInstance(context);
        // widthPixels reflects the display at construction. Because the instance is cached, a
        // later rotation does not update this value.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Fills every holder once, so getters return non-null objects right after construction.
        setTheme();
    }

    /**
     * Lazily creates the shared instance on the first call. The context passed on later calls is
     * not used.
     */
    public static GetTheme getInstance(Context context) {
        if (getTheme == null) {
            getTheme = new GetTheme(context);
        }
        return getTheme;
    }

    public int getBgrControl() {
        return bgrControl;
    }

    /**
     * Switches on the stored theme number. Each branch assigns the same holders: a gradient array
     * shared by the seek bar themes, text colors, volume background, switch, tab layout,
     * backgrounds, playback icons, vertical seek bar, fragment icons, thumb colors, the add-color
     * image and both dialog themes. To change the theme, write THEME_SELECTED first and then call
     * this method again. Views that already hold the old objects must fetch them again.
     */
    public void setTheme() {
        // Missing preference gives 0. Neither 0 nor any other unmatched value has a case, so both
        // fall into the default branch.
        posTheme = sharepre_ulti.readSharedPrefsInt("THEME_SELECTED", 0);
        switch (posTheme) {
            // Theme 1 takes its gradient and main background from color resources instead of
            // literal strings. With all three stops equal, the seek bars get a flat fill.
            case 1:
                int[] color_theme1 = {ColorRS(R.color.color_mainTheme1), ColorRS(R.color.color_mainTheme1), ColorRS(R.color.color_mainTheme1)};
                // The last argument scales with screen width. At 1080 px, 1080 * 2 gives 2160, and
                // 2160 / 100f gives 21.6. The float divisor keeps the fraction; an int divisor
                // would give 21.
                horizontalSeekbarTheme = new HorizontalSeekbarTheme(getDrawableFromAsset("theme1/icon_thumbhorizontalTheme1.png"), 0, Color.parseColor("#17191B"), color_theme1, screenWidth * 2 / 100f);
                // The same color_theme1 array goes to both the horizontal and the circular seek
                // bar themes.
                circleSeekbarTheme = new CircleSeekbarTheme(true, color_theme1, Color.parseColor("#285DFF"), Color.parseColor("#313439"), Color.parseColor("#1E2023"));
                colorText = new ColorText(Color.WHITE, Color.GREEN, ColorRS(R.color.colorTextTheme1_Bass), Color.parseColor("#285DFF"), Color.parseColor("#ACC0DB"), Color.WHITE, Color.WHITE);
                indexVolumeTheme = new IndexVolumeTheme(getDrawableFromAsset("theme1/volumebgr_theme1.png"));
                switchTheme = new SwitchTheme(Color.parseColor("#24262A"), Color.WHITE, getDrawableFromAsset("theme1/swbgr_1.png"), getDrawableFromAsset("theme1/off_sw1.png"));
                //itemgroundcolor,fontRightcolor,fontBotrightcolor
                layoutTab = new LayoutTab(Color.parseColor("#ACC0DB"), Color.parseColor("#2877F8"), getDrawableFromAsset("theme1/bgrLayoutTab2.png"));
                // ColorRS resolves a color resource id into an ARGB int. It throws if the id has
                // no value.
                bgrMain = ColorRS(R.color.color_bgrmain1);
                bgrControl = Color.parseColor("#252525");
                iconControl = new IconControl(getDrawableFromAsset("theme1/icon_pre_theme_1.png"), getDrawableFromAsset("theme1/icon_next_theme_1.png"), getDrawableFromAsset("theme1/icon_play_theme_1.png"), getDrawableFromAsset("theme1/icon_pause_theme_1.png"));
                verticalSeekBarTheme = new VerticalSeekBarTheme(new int[]{Color.parseColor("#2877F8"), Color.parseColor("#2877F8"), Color.parseColor("#2877F8")}, getDrawableFromAsset("Theme1/icon_thumb_horizontal_2.png"), MyUtils.setBmFromAssets(context, "theme1", "icon_thumb_horizontal_2"));
                iconFragment = new IconFragment(getDrawableFromAsset("theme1/view_spiner_2.png"), getDrawableFromAsset("theme1/view_save_1.png"));
                colorThumbHorizontal = new ColorThumbHorizontal(Color.parseColor("#E4EBF5"), Color.parseColor("#2877F8"),
                        //thumb, shadowThumb, progress
                        new int[]{Color.parseColor("#2877F8"), Color.parseColor("#2877F8"), Color.parseColor("#2877F8")});
                // This image comes from drawable resources rather than assets, so it goes through
                // getDrawableID and not getDrawableFromAsset.
                img_addColor = getDrawableID(R.drawable.img_addcolor);
                // bg_dialog , colorAccent, colorText, colorPrimary, colortextLight
                dialogSaveTheme = new DialogSaveTheme(Color.WHITE, Color.parseColor("#2877F8"), Color.parseColor("#232729"), Color.parseColor("#8F97A0"), Color.parseColor("#ffffff"));
                dialogWarningTheme = new DialogWarningTheme(Color.WHITE, Color.parseColor("#7C8EA6"), Color.WHITE, Color.parseColor("#C4C4C4"));
                icon_rightColor = Color.parseColor("#ACC0DB");

                break;
            // Theme 2 is the only branch that gives HorizontalSeekbarTheme a nonzero second
            // argument. It uses the same color as its gradient stops and borrows the Theme0 thumb
            // asset.
            case 2:
                int[] color_theme2 = {Color.parseColor("#76EECD"), Color.parseColor("#76EECD"), Color.parseColor("#76EECD")};
                horizontalSeekbarTheme = new HorizontalSeekbarTheme(getDrawableFromAsset("Theme0/icon_thumb_horizontal_1.png"), Color.parseColor("#76EECD"), Color.parseColor("#000000"), color_theme2, screenWidth * 2 / 100f);
                circleSeekbarTheme = new CircleSeekbarTheme(true, color_theme2, Color.parseColor("#76EECD"), Color.parseColor("#76EECD"), Color.parseColor("#76EECD"));
                // The seven colors follow the order given in the comment above the theme 8
                // ColorText call.
                colorText = new ColorText(Color.parseColor("#ffffff"), Color.parseColor("#A1A7C5"), Color.parseColor("#A1A7C5"), Color.parseColor("#35C49D"), Color.parseColor("#A1A7C5"), Color.parseColor("#33BC96"), Color.parseColor("#35C49D"));
                indexVolumeTheme = new IndexVolumeTheme(getDrawableFromAsset("theme2/volumebgr_theme2.png"));
                switchTheme = new SwitchTheme(Color.parseColor("#1C1C1C"), Color.WHITE, getDrawableFromAsset("theme2/swbgr_2.png"), getDrawableFromAsset("theme2/off_sw2.png"));
                layoutTab = new LayoutTab(Color.parseColor("#696969"), Color.parseColor("#35C49D"), getDrawableFromAsset("theme2/bgrLayoutTab2.png"));
                bgrMain = Color.parseColor("#1C1C1C");
                bgrControl = Color.parseColor("#252525");
                iconControl = new IconControl(getDrawableFromAsset("theme2/icon_pre_theme_2.png"), getDrawableFromAsset("theme2/icon_next_theme_2.png"), getDrawableFromAsset("theme2/icon_play_theme2.png"), getDrawableFromAsset("theme2/icon_pause_theme_2.png"));
                verticalSeekBarTheme = new VerticalSeekBarTheme(new int[]{Color.parseColor("#35C49D"), Color.parseColor("#35C49D"), Color.parseColor("#35C49D")}, getDrawableFromAsset("theme2/icon_thumb_horizontal_2.png"), MyUtils.setBmFromAssets(context, "theme2", "icon_thumb_horizontal_2"));
                iconFragment = new IconFragment(getDrawableFromAsset("theme2/view_spiner_3.png"), getDrawableFromAsset("theme2/view_save_2.png"));
                colorThumbHorizontal = new ColorThumbHorizontal(Color.parseColor("#E4EBF5"), Color.parseColor("#35C49D"),
                        //thumb, shadowThumb, progress
                        new int[]{Color.parseColor("#35C49D"), Color.parseColor("#35C49D"), Color.parseColor("#35C49D")});
                img_addColor = getDrawableID(R.drawable.icon_addcolortheme2);
                // bg_dialog , colorAccent, colorText, colorPrimary, colortextLight
                dialogSaveTheme = new DialogSaveTheme(Color.WHITE, Color.parseColor("#35C49D"), Color.parseColor("#252525"), Color.parseColor("#8F97A0"), Color.WHITE);
                dialogWarningTheme = new DialogWarningTheme(Color.WHITE, Color.parseColor("#7C8EA6"), Color.WHITE, Color.parseColor("#C4C4C4"));
                icon_rightColor = Color.parseColor("#696969");
                break;
            // Theme 3 is a light theme. Its main and switch backgrounds share one color, and the
            // same asset serves as both the horizontal and the vertical thumb.
            case 3:
                int[] color_theme3 = {Color.parseColor("#DA0D44"), Color.parseColor("#DA0D44"), Color.parseColor("#DA0D44")};
                horizontalSeekbarTheme = new HorizontalSeekbarTheme(getDrawableFromAsset("theme3/icon_thumb_ver_theme_3.png"), 0, Color.parseColor("#DDE3E9"), color_theme3, screenWidth * 2 / 100f);
                circleSeekbarTheme = new CircleSeekbarTheme(true, color_theme3, Color.parseColor("#DA0D44"), Color.parseColor("#DA0D44"), Color.parseColor("#DA0D44"));
                colorText = new ColorText(Color.parseColor("#74808D"), Color.parseColor("#FF493E"), Color.parseColor("#74808D"), Color.WHITE, Color.parseColor("#74808D"), Color.BLACK, Color.parseColor("#74808D"));
                indexVolumeTheme = new IndexVolumeTheme(getDrawableFromAsset("theme3/volumebgr_theme3.png"));
                switchTheme = new SwitchTheme(Color.parseColor("#F5F5F5"), Color.parseColor("#74808D"), getDrawableFromAsset("theme3/swbgr_3.png"), getDrawableFromAsset("theme3/off_sw3.png"));
                layoutTab = new LayoutTab(Color.parseColor("#74808D"), Color.parseColor("#DA0D44"), getDrawableFromAsset("theme3/bgrLayoutTab3.png"));
                bgrMain = Color.parseColor("#F5F5F5");
                bgrControl = Color.parseColor("#DDE3E9");
                iconControl = new IconControl(getDrawableFromAsset("theme3/icon_pre_theme_3.png"), getDrawableFromAsset("theme3/icon_next_theme_3.png"), getDrawableFromAsset("theme3/icon_play_theme_3.png"), getDrawableFromAsset("theme3/icon_pause_theme_3.png"));
                verticalSeekBarTheme = new VerticalSeekBarTheme(new int[]{Color.parseColor("#DA0D44"), Color.parseColor("#DA0D44"), Color.parseColor("#DA0D44")}, getDrawableFromAsset("theme3/icon_thumb_ver_theme_3.png"), MyUtils.setBmFromAssets(context, "theme3", "icon_thumb_ver_theme_3"));
                iconFragment = new IconFragment(getDrawableFromAsset("theme3/view_spiner_4.png"), getDrawableFromAsset("theme3/view_save_3.png"));
                colorThumbHorizontal = new ColorThumbHorizontal(Color.parseColor("#E4EBF5"), Color.parseColor("#DA0D44"),
                        //thumb, shadowThumb, progress
                        new int[]{Color.parseColor("#DA0D44"), Color.parseColor("#DA0D44"), Color.parseColor("#DA0D44")});
                img_addColor = getDrawableID(R.drawable.icon_addcolortheme3);
                // bg_dialog , colorAccent, colorText, colorPrimary, colortextLight
                dialogSaveTheme = new DialogSaveTheme(Color.parseColor("#74808D"), Color.parseColor("#DA0D44"), Color.parseColor("#F5F5F5"), Color.parseColor("#5974808D"), Color.parseColor("#74808D"));
                dialogWarningTheme = new DialogWarningTheme(Color.parseColor("#DA0D44"), Color.parseColor("#74808D"), Color.parseColor("#DA0D44"), Color.parseColor("#C4C4C4"));
                icon_rightColor = Color.parseColor("#74808D");
                break;
            // Theme 4 uses an all-black gradient. Its horizontal thumb comes from the theme3
            // folder and its vertical thumb from Theme0.
            case 4:
                int[] color_theme4 = {Color.parseColor("#000000"), Color.parseColor("#000000"), Color.parseColor("#000000")};
                horizontalSeekbarTheme = new HorizontalSeekbarTheme(getDrawableFromAsset("theme3/icon_thumb_ver_theme_3.png"), 0, Color.parseColor("#C4C4C4"), color_theme4, screenWidth * 2 / 100f);
                circleSeekbarTheme = new CircleSeekbarTheme(true, color_theme4, Color.parseColor("#DA0D44"), Color.parseColor("#DA0D44"), Color.parseColor("#DA0D44"));
                colorText = new ColorText(Color.parseColor("#000000"), Color.parseColor("#FF493E"), Color.parseColor("#4B4B4B"), Color.BLACK, Color.parseColor("#4B4B4B"), Color.BLACK, Color.WHITE);
                indexVolumeTheme = new IndexVolumeTheme(getDrawableFromAsset("theme4/volumebgr_theme4.png"));
                switchTheme = new SwitchTheme(Color.parseColor("#F5F5F5"), Color.BLACK, getDrawableFromAsset("theme4/swbgr_4.png"), getDrawableFromAsset("theme4/off_sw6.png"));
                layoutTab = new LayoutTab(Color.parseColor("#BABABA"), Color.parseColor("#000000"), getDrawableFromAsset("theme4/bgrLayoutTab4.png"));
                bgrMain = Color.parseColor("#F5F6F8");
                bgrControl = Color.parseColor("#000000");
                iconControl = new IconControl(getDrawableFromAsset("theme4/icon_pre_theme_4.png"), getDrawableFromAsset("theme4/icon_next_theme_4.png"), getDrawableFromAsset("theme4/icon_play_theme_4.png"), getDrawableFromAsset("theme4/icon_pause_theme_4.png"));
                verticalSeekBarTheme = new VerticalSeekBarTheme(new int[]{Color.parseColor("#000000"), Color.parseColor("#000000"), Color.parseColor("#000000")}, getDrawableFromAsset("Theme0/icon_thumb_horizontal_1.png"), MyUtils.setBmFromAssets(context, "Theme0", "icon_thumb_horizontal_1"));
                iconFragment = new IconFragment(getDrawableFromAsset("theme4/view_spiner_5.png"), getDrawableFromAsset("theme4/view_save_4.png"));
                colorThumbHorizontal = new ColorThumbHorizontal(Color.parseColor("#000000"), Color.parseColor("#000000"),
                        //thumb, shadowThumb, progress
                        new int[]{Color.parseColor("#000000"), Color.parseColor("#000000"), Color.parseColor("#000000")});
                img_addColor = getDrawableID(R.drawable.icon_addcolortheme4);
                // bg_dialog , colorAccent, colorText, colorPrimary, colortextLight
                dialogSaveTheme = new DialogSaveTheme(Color.parseColor("#000000"), Color.parseColor("#000000"), Color.parseColor("#FFFFFF"), Color.parseColor("#59000000"), Color.parseColor("#59000000"));
                dialogWarningTheme = new DialogWarningTheme(Color.parseColor("#000000"), Color.parseColor("#4B4B4B"), Color.parseColor("#000000"), Color.parseColor("#C4C4C4"));
                icon_rightColor = Color.parseColor("#C4C4C4");
                break;

            // Theme 5 scales the thumb by 1.5 percent: at 1080 px wide that gives 16.2. Its
            // vertical seek bar gets a black gradient while the horizontal one uses color_theme5.
            case 5:
                int[] color_theme5 = {Color.parseColor("#27E29E"), Color.parseColor("#27E29E"), Color.parseColor("#27E29E")};
                horizontalSeekbarTheme = new HorizontalSeekbarTheme(getDrawableFromAsset("theme5/icon_thumb_ver_theme_4.png"), 0, Color.parseColor("#C4D0E0"), color_theme5, screenWidth * 1.5f / 100f);
                circleSeekbarTheme = new CircleSeekbarTheme(true, color_theme5, Color.parseColor("#DA0D44"), Color.parseColor("#DA0D44"), Color.parseColor("#DA0D44"));
                colorText = new ColorText(Color.parseColor("#435363"), Color.RED, Color.parseColor("#435363"), Color.parseColor("#7C8EA6"), Color.parseColor("#435363"), Color.parseColor("#435363"), Color.parseColor("#435363"));
                indexVolumeTheme = new IndexVolumeTheme(getDrawableFromAsset("theme5/icon_bgrvvolum_them_5.png"));
                switchTheme = new SwitchTheme(Color.parseColor("#E4EBF5"), Color.BLACK, getDrawableFromAsset("theme5/swbgr_5.png"), getDrawableFromAsset("theme5/off_sw.png"));
                layoutTab = new LayoutTab(Color.parseColor("#C4D0E0"), Color.parseColor("#7C8EA6"), getDrawableFromAsset("theme5/bgrLayoutTab5.png"));
                bgrMain = Color.parseColor("#E4EBF5");
                bgrControl = Color.parseColor("#C4D0E0");
                iconControl = new IconControl(getDrawableFromAsset("theme5/icon_pre_theme_5.png"), getDrawableFromAsset("theme5/icon_next_theme_5.png"), getDrawableFromAsset("theme5/icon_play_theme_5.png"), getDrawableFromAsset("theme5/icon_pause_theme_5.png"));
                verticalSeekBarTheme = new VerticalSeekBarTheme(new int[]{Color.parseColor("#000000"), Color.parseColor("#000000"), Color.parseColor("#000000")}, getDrawableFromAsset("theme5/icon_thumb_ver_theme_4.png"), MyUtils.setBmFromAssets(context, "theme5", "icon_thumb_ver_theme_4"));
                iconFragment = new IconFragment(getDrawableFromAsset("theme5/view_spiner_6.png"), getDrawableFromAsset("theme5/view_save_5.png"));
                colorThumbHorizontal = new ColorThumbHorizontal(Color.parseColor("#ffffff"), Color.parseColor("#27E29E"),
                        //thumb, shadowThumb, progress
                        new int[]{Color.parseColor("#27E29E"), Color.parseColor("#27E29E"), Color.parseColor("#27E29E")});
                img_addColor = getDrawableID(R.drawable.icon_addcolortheme5);
                // bg_dialog , colorAccent, colorText, colorPrimary, colortextLight
                dialogSaveTheme = new DialogSaveTheme(Color.parseColor("#435363"), Color.parseColor("#435363"), Color.parseColor("#C4D0E0"), Color.parseColor("#7C8EA6"), Color.WHITE);
                dialogWarningTheme = new DialogWarningTheme(Color.parseColor("#435363"), Color.parseColor("#7C8EA6"), Color.parseColor("#435363"), Color.parseColor("#C4C4C4"));
                icon_rightColor = Color.parseColor("#7C8EA6");
                break;
            // Theme 6 is the first branch whose three gradient stops differ, so its seek bars draw
            // a real gradient instead of a flat fill.
            case 6:
                int[] color_theme6 = {Color.parseColor("#BD2FFD"), Color.parseColor("#7745FE"), Color.parseColor("#2A5DFF")};
                // At 0.90 percent, a 1080 px screen gives 9.72, the smallest of all the branches.
                horizontalSeekbarTheme = new HorizontalSeekbarTheme(getDrawableFromAsset("theme6/icon_thumbver_theme_6.png"), 0, Color.parseColor("#B3C4DB"), color_theme6, screenWidth * 0.90f / 100f);
                circleSeekbarTheme = new CircleSeekbarTheme(true, color_theme6, Color.parseColor("#DA0D44"), Color.parseColor("#DA0D44"), Color.parseColor("#DA0D44"));
                colorText = new ColorText(Color.parseColor("#4B4B4B"), Color.RED, Color.parseColor("#4B4B4B"), Color.parseColor("#FFFFFF"), Color.parseColor("#7C869E"), Color.parseColor("#000000"), Color.parseColor("#285DFF"));
                indexVolumeTheme = new IndexVolumeTheme(getDrawableFromAsset("theme6/icon_bgrvolum_theme_6.png"));
                switchTheme = new SwitchTheme(Color.parseColor("#ffffff"), Color.BLACK, getDrawableFromAsset("theme6/swbgr_6.png"), getDrawableFromAsset("theme6/off_sw6.png"));
                // This uses the four-argument LayoutTab form, with an extra gradient drawable.
                layoutTab = new LayoutTab(Color.parseColor("#DAE2EE"), Color.TRANSPARENT, getDrawableFromAsset("theme6/bgrLayoutTab6.png"), getDrawableFromAsset("theme6/gradient_theme7.png"));
                bgrMain = Color.parseColor("#E4EBF5");
                bgrControl = Color.parseColor("#DAE2EE");
                iconControl = new IconControl(getDrawableFromAsset("theme6/icon_pre_theme_6.png"), getDrawableFromAsset("theme6/icon_next_theme_6.png"), getDrawableFromAsset("theme6/icon_play_theme_6.png"), getDrawableFromAsset("theme6/icon_pause_theme_6.png"));
                verticalSeekBarTheme = new VerticalSeekBarTheme(new int[]{Color.parseColor("#275DFF"), Color.parseColor("#7943FD"), Color.parseColor("#BD2EFC")}, getDrawableFromAsset("theme6/icon_thumbver_theme_6.png"), MyUtils.setBmFromAssets(context, "theme6", "icon_thumbver_theme_6"));
                iconFragment = new IconFragment(getDrawableFromAsset("theme6/view_spiner_7.png"), getDrawableFromAsset("theme6/view_save_6.png"));
                // The progress stops are color_theme6 listed in reverse order.
                colorThumbHorizontal = new ColorThumbHorizontal(Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"), new int[]{Color.parseColor("#2A5DFF"), Color.parseColor("#7745FE"), Color.parseColor("#BD2FFD")});
                img_addColor = getDrawableID(R.drawable.icon_addcolortheme6);
                // bg_dialog , colorAccent, colorText, colorPrimary, colortextLight
                dialogSaveTheme = new DialogSaveTheme(Color.parseColor("#000000"), Color.parseColor("#000000"), Color.parseColor("#F6F8FC"), Color.parseColor("#C4C4C4"), Color.parseColor("#C4C4C4"));
                dialogWarningTheme = new DialogWarningTheme(Color.parseColor("#000000"), Color.parseColor("#4B4B4B"), Color.parseColor("#000000"), Color.parseColor("#C4C4C4"));
                icon_rightColor = Color.parseColor("#C4C4C4");
                break;
            // The third stop carries alpha 0x73 (115 of 255), so the far end of this gradient is
            // partly transparent.
            case 7:
                int[] con_color_theme7 = {Color.parseColor("#E6017E"), Color.parseColor("#E5706F"), Color.parseColor("#736D22B7")};

                // Four stops, used only by the vertical seek bar below. The gradient arrays do not
                // share a fixed length.
                int[] arrThumcolor = {Color.parseColor("#EEA4CA"), Color.parseColor("#B174A6"), Color.parseColor("#A651AB"), Color.parseColor("#8811AA")};
                horizontalSeekbarTheme = new HorizontalSeekbarTheme(getDrawableFromAsset("theme7/icon_thumb_ver_theme7.png"), 0, Color.parseColor("#37374C"), con_color_theme7, screenWidth * 1.5f / 100f);
                circleSeekbarTheme = new CircleSeekbarTheme(true, con_color_theme7, Color.parseColor("#DA0D44"), Color.parseColor("#DA0D44"), Color.parseColor("#DA0D44"));
                colorText = new ColorText(Color.parseColor("#FFFFFF"), Color.RED, Color.parseColor("#55598E"), Color.WHITE, Color.parseColor("#55598E"), Color.WHITE, Color.WHITE);
                indexVolumeTheme = new IndexVolumeTheme(getDrawableFromAsset("theme7/icon_bgrvolum_theme_7.png"));
                switchTheme = new SwitchTheme(Color.parseColor("#181927"), Color.WHITE, getDrawableFromAsset("theme7/swbgr_7.png"), getDrawableFromAsset("theme7/off_sw7.png"));
                // Like theme 6, this uses the four-argument LayoutTab form with a transparent
                // second color.
                layoutTab = new LayoutTab(Color.parseColor("#55598E"), Color.TRANSPARENT, getDrawableFromAsset("theme7/bgrLayoutTab7.png"), getDrawableFromAsset("theme7/gradient_theme8.png"));
                bgrMain = Color.parseColor("#181927");
                bgrControl = Color.parseColor("#2A2D49");
                iconControl = new IconControl(getDrawableFromAsset("theme7/icon_pre_theme_7.png"), getDrawableFromAsset("theme7/icon_next_theme_7.png"), getDrawableFromAsset("theme7/icon_play_theme_7.png"), getDrawableFromAsset("theme7/icon_pause_theme_7.png"));
                verticalSeekBarTheme = new VerticalSeekBarTheme(arrThumcolor, getDrawableFromAsset("theme7/icon_thumb_ver_theme7.png"), MyUtils.setBmFromAssets(context, "theme7", "icon_thumb_ver_theme7"));
                iconFragment = new IconFragment(getDrawableFromAsset("theme7/view_spiner_8.png"), getDrawableFromAsset("theme7/view_save_7.png"));
                colorThumbHorizontal = new ColorThumbHorizontal(Color.parseColor("#FFFFFF"), Color.parseColor("#FF4F46"), new int[]{Color.parseColor("#EEA4CA"), Color.parseColor("#BE5EBB"), Color.parseColor("#8811AA")});
                img_addColor = getDrawableID(R.drawable.icon_addcolortheme7);
                // bg_dialog , colorAccent, colorText, colorPrimary, colortextLight
                dialogSaveTheme = new DialogSaveTheme(Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"), Color.parseColor("#2A2D49"), Color.parseColor("#C4C4C4"), Color.parseColor("#C4C4C4"));
                dialogWarningTheme = new DialogWarningTheme(Color.parseColor("#ffffff"), Color.parseColor("#C4C4C4"), Color.parseColor("#ffffff"), Color.parseColor("#C4C4C4"));
                icon_rightColor = Color.parseColor("#55598E");
                break;

            // Theme 8 passes the single color_theme8 array object to the horizontal, circular and
            // vertical seek bar themes.
            case 8:
                int[] color_theme8 = {Color.parseColor("#941F17"), Color.parseColor("#B43312"), Color.parseColor("#DD4D0C")};
                horizontalSeekbarTheme = new HorizontalSeekbarTheme(getDrawableFromAsset("theme8/icon_thumb_ver_theme_8.png"), 0, Color.parseColor("#0C0C0C"), color_theme8, screenWidth * 1.5f / 100f);
                circleSeekbarTheme = new CircleSeekbarTheme(true, color_theme8, Color.parseColor("#DA0D44"), Color.parseColor("#DA0D44"), Color.parseColor("#DA0D44"));
                //itemColor, item_checked,  lbsw,newlb_bass_vir,newlbtinybass,unSelect_lbtiny,tittleColor
                colorText = new ColorText(Color.WHITE, Color.RED, Color.parseColor("#84888B"), Color.BLACK, Color.parseColor("#C4C4C4"), Color.WHITE, Color.parseColor("#C4C4C4"));
                indexVolumeTheme = new IndexVolumeTheme(getDrawableFromAsset("theme8/icon_bgrvolum_theme_8.png"));
                switchTheme = new SwitchTheme(Color.parseColor("#2B2F34"), Color.WHITE, getDrawableFromAsset("theme8/swbgr_8.png"), getDrawableFromAsset("theme8/off_sw8.png"));
                ////itemgroundcolor,fontRightcolor,fontBotrightcolor
                layoutTab = new LayoutTab(Color.parseColor("#84888B"), Color.parseColor("#DB4608"), getDrawableFromAsset("theme8/bgrLayoutTab8.png"));
                bgrMain = Color.parseColor("#24272B");
                bgrControl = Color.parseColor("#171819");
                iconControl = new IconControl(getDrawableFromAsset("theme8/icon_pre_theme_8.png"), getDrawableFromAsset("theme8/icon_next_theme_8.png"), getDrawableFromAsset("theme8/icon_play_theme_8.png"), getDrawableFromAsset("theme8/icon_pause_theme_8.png"));
                verticalSeekBarTheme = new VerticalSeekBarTheme(color_theme8, getDrawableFromAsset("theme8/icon_thumb_ver_theme_8.png"), MyUtils.setBmFromAssets(context, "theme8", "icon_thumb_ver_theme_8"));
                iconFragment = new IconFragment(getDrawableFromAsset("theme8/view_spiner_9.png"), getDrawableFromAsset("theme8/view_save_8.png"));
                // The last two progress stops differ, so the thumb progress shades from one color
                // to another near its end.
                colorThumbHorizontal = new ColorThumbHorizontal(Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"), new int[]{Color.parseColor("#DC4D0D"), Color.parseColor("#DC4D0D"), Color.parseColor("#922615")});
                img_addColor = getDrawableID(R.drawable.icon_addcolortheme8);
                // bg_dialog , colorAccent, colorText, colorPrimary, colortextLight
                dialogSaveTheme = new DialogSaveTheme(Color.parseColor("#000000"), Color.parseColor("#FF6F39"), Color.parseColor("#FFFFFF"), Color.parseColor("#59000000"), Color.parseColor("#59000000"));
                dialogWarningTheme = new DialogWarningTheme(Color.parseColor("#FB5C11"), Color.parseColor("#4B4B4B"), Color.parseColor("#FB5C11"), Color.parseColor("#C4C4C4"));
                icon_rightColor = Color.parseColor("#C4C4C4");
                break;
            // Theme 9 draws its horizontal and vertical thumbs from the theme8 folder. At 1.3
            // percent of 1080 px the thumb size is 14.04.
            case 9:
                int[] color_theme9 = {Color.parseColor("#E20046"), Color.parseColor("#E20046"), Color.parseColor("#E20046")};
                horizontalSeekbarTheme = new HorizontalSeekbarTheme(getDrawableFromAsset("theme8/icon_thumb_ver_theme_8.png"), 0, Color.parseColor("#0C0C0C"), color_theme9, screenWidth * 1.3f / 100f);
                circleSeekbarTheme = new CircleSeekbarTheme(true, color_theme9, Color.parseColor("#DA0D44"), Color.parseColor("#DA0D44"), Color.parseColor("#DA0D44"));
                //itemColor, item_checked,  lbsw,newlb_bass_vir,newlbtinybass,unSelect_lbtiny,tittleColor
                colorText = new ColorText(Color.WHITE, Color.RED, Color.parseColor("#84888B"), Color.WHITE, Color.parseColor("#C4C4C4"), Color.WHITE, Color.WHITE);
                indexVolumeTheme = new IndexVolumeTheme(getDrawableFromAsset("theme9/icon_bgrvolum_theme_9.png"));
                switchTheme = new SwitchTheme(Color.parseColor("#232323"), Color.WHITE, getDrawableFromAsset("theme9/swbgr_9.png"), getDrawableFromAsset("theme9/sw_off9.png"));
                ////itemgroundcolor,fontRightcolor,fontBotrightcolor
                layoutTab = new LayoutTab(Color.parseColor("#888888"), Color.parseColor("#E20046"), getDrawableFromAsset("theme9/bgrLayoutTab9.png"));
                bgrMain = Color.parseColor("#232323");
                bgrControl = Color.parseColor("#171819");
                iconControl = new IconControl(getDrawableFromAsset("theme9/icon_pre_theme_9.png"), getDrawableFromAsset("theme9/icon_next_theme_9.png"), getDrawableFromAsset("theme9/icon_play_theme_9.png"), getDrawableFromAsset("theme9/icon_pause_theme_9.png"));
                verticalSeekBarTheme = new VerticalSeekBarTheme(color_theme9, getDrawableFromAsset("theme8/icon_thumb_ver_theme_8.png"), MyUtils.setBmFromAssets(context, "theme8", "icon_thumb_ver_theme_8"));
                iconFragment = new IconFragment(getDrawableFromAsset("theme9/view_spiner_9.png"), getDrawableFromAsset("theme9/view_save_9.png"));
                colorThumbHorizontal = new ColorThumbHorizontal(Color.parseColor("#AAAAAA"), Color.parseColor("#AAAAAA"), new int[]{Color.parseColor("#E20046"), Color.parseColor("#E20046"), Color.parseColor("#E20046")});
                img_addColor = getDrawableID(R.drawable.icon_addcolortheme9);
                // bg_dialog , colorAccent, colorText, colorPrimary, colortextLight
                dialogSaveTheme = new DialogSaveTheme(Color.parseColor("#000000"), Color.parseColor("#E20046"), Color.parseColor("#FFFFFF"), Color.parseColor("#C4C4C4"), Color.parseColor("#C4C4C4"));
                dialogWarningTheme = new DialogWarningTheme(Color.parseColor("#000000"), Color.parseColor("#4B4B4B"), Color.parseColor("#E20046"), Color.parseColor("#C4C4C4"));
                icon_rightColor = Color.parseColor("#C4C4C4");
                break;
            // Handles 0, the value read when nothing is saved, and any other number without a
            // case, for example 10 or -1.
            default:
                int[] color_theme0 = {Color.parseColor("#FB8704"), Color.parseColor("#FB8704"), Color.parseColor("#FB8704")};

                // At 1.2 percent, a 1080 px screen gives 12.96.
                horizontalSeekbarTheme = new HorizontalSeekbarTheme(getDrawableFromAsset("Theme0/icon_thumb_horizontal_1.png"), 0, Color.parseColor("#4B4B4B"), color_theme0, screenWidth * 1.2f / 100f);
                circleSeekbarTheme = new CircleSeekbarTheme(true, color_theme0, Color.parseColor("#285DFF"), Color.parseColor("#313439"), Color.parseColor("#1E2023"));
                colorText = new ColorText(Color.WHITE, Color.GREEN, Color.parseColor("#7B61FF"), Color.WHITE, Color.parseColor("#807B61FF"), Color.WHITE, Color.WHITE);
                indexVolumeTheme = new IndexVolumeTheme(getDrawableFromAsset("Theme1/volumebgr_theme1"));
                switchTheme = new SwitchTheme(Color.parseColor("#2A215A"), Color.WHITE, getDrawableFromAsset("Theme0/swbgr_0.png"), getDrawableFromAsset("Theme0/off_sw0.png"));
                layoutTab = new LayoutTab(Color.parseColor("#544799"), Color.WHITE, getDrawableFromAsset("Theme0/bgrLayoutTab0.png"));
                // Both background colors here come from resources, unlike most other branches.
                bgrMain = ColorRS(R.color.color_bg_theme00);
                bgrControl = ColorRS(R.color.color_control_1);
                iconControl = new IconControl(getDrawableFromAsset("Theme0/pre_theme_1.png"), getDrawableFromAsset("Theme0/next_theme_1.png"), getDrawableFromAsset("Theme0/pause_theme_1.png"), getDrawableFromAsset("Theme0/play_theme_1.png"));
                verticalSeekBarTheme = new VerticalSeekBarTheme(new int[]{Color.parseColor("#FB8704"), Color.parseColor("#FB8704"), Color.parseColor("#FB8704")}, getDrawableFromAsset("Theme0/icon_thumb_horizontal_1.png"), MyUtils.setBmFromAssets(context, "Theme0", "icon_thumb_horizontal_1"));
                iconFragment = new IconFragment(getDrawableFromAsset("Theme0/view_spiner_1.png"), getDrawableFromAsset("Theme0/bgr_text_save_theme1.png"));
                colorThumbHorizontal = new ColorThumbHorizontal(Color.WHITE, Color.WHITE,
                        //thumb, shadowThumb, progress
                        new int[]{Color.parseColor("#FB8704"), Color.parseColor("#FB8704"), Color.parseColor("#FB8704")});
                img_addColor = getDrawableID(R.drawable.icon_addcolortheme0);
                // bg_dialog , colorAccent, colorText, colorPrimary, colortextLight
                dialogSaveTheme = new DialogSaveTheme(Color.WHITE, Color.parseColor("#FB8704"), Color.parseColor("#544799"), Color.parseColor("#C4C4C4"), Color.parseColor("#C4C4C4"));
                dialogWarningTheme = new DialogWarningTheme(Color.WHITE, Color.WHITE, Color.parseColor("#FB8704"), Color.parseColor("#C4C4C4"));

                icon_rightColor = Color.parseColor("#ffffff");
                break;

        }


    }

    /**
     * Opens a file under the APK's assets folder and decodes it into a Drawable. The path is
     * relative to assets, for example theme2/swbgr_2.png, and is matched exactly as written.
     */
    public Drawable getDrawableFromAsset(String filePath) {
        Drawable drawable = null;
        AssetManager assetManager = context.getAssets();
        InputStream istr = null;
        try {
            // open throws IOException when no asset exists at that path, which sends control to
            // the fallback below.
            istr = assetManager.open(filePath);
            // The second argument is the source name, left null. createFromStream returns null
            // rather than throwing when the bytes do not decode, and the fallback below does not
            // cover that case, so callers can still receive null.
            drawable = Drawable.createFromStream(istr, null);
            istr.close();
        } catch (IOException e) {
            // Any open or read failure yields the icon_volum drawable instead of null. A missing
            // theme image therefore shows this icon rather than crashing the view.
            drawable = context.getDrawable(R.drawable.icon_volum);
        }

        return drawable;
    }

    /**
     * Resolves a color resource id into an ARGB int through the context's Resources. An unknown id
     * throws Resources.NotFoundException.
     */
    private int ColorRS(int idColor) {
        return context.getResources().getColor(idColor);
    }

    /**
     * Returns the static helper, which the latest constructor run assigned.
     */
    public Sharepre_Ulti getSharepre_ulti() {
        return sharepre_ulti;
    }

    public CircleSeekbarTheme getCircleSeekbarTheme() {
        return circleSeekbarTheme;
    }

    public ColorText getColorText() {
        return colorText;
    }

    public HorizontalSeekbarTheme getHorizontalSeekbarTheme() {
        return horizontalSeekbarTheme;
    }

    public IndexVolumeTheme getIndexVolumeTheme() {
        return indexVolumeTheme;
    }

    public SwitchTheme getSwitchTheme() {
        return switchTheme;
    }

    public VerticalSeekBarTheme getVerticalSeekBarTheme() {
        return verticalSeekBarTheme;
    }

    public LayoutTab getLayoutTab() {
        return layoutTab;
    }

    /**
     * Returns the context the instance was created with, which is the first caller's context.
     */
    public Context getContext() {
        return context;
    }

    public IconControl getIconControl() {
        return iconControl;
    }

    /**
     * Reads the preference again on each call instead of returning posTheme. If THEME_SELECTED
     * changed after setTheme ran, this value and the holders can point to different themes until
     * setTheme runs again.
     */
    public int getPosTheme() {
        return sharepre_ulti.readSharedPrefsInt("THEME_SELECTED", 0);
    }

    public IconFragment getIconFragment() {
        return iconFragment;
    }

    public ColorThumbHorizontal getColorThumbHorizontal() {
        return colorThumbHorizontal;
    }

    /**
     * Static access to the last image set by setTheme. It returns null if no GetTheme has been
     * constructed yet.
     */
    public static Drawable getImg_addColor() {
        return img_addColor;
    }

    /**
     * ContextCompat resolves the resource id against the stored context. Unlike
     * getDrawableFromAsset, an unknown id has no fallback.
     */
    public Drawable getDrawableID(int id) {

        return ContextCompat.getDrawable(context, id);
    }

    /**
     * Builds a new CircularSeekBar on every call and styles it for the theme that getPosTheme
     * reads now. Callers get a separate view each time, so adding the result to a layout twice
     * means two independent dials. The common setup runs first, then one switch branch adjusts
     * sweep, rotation, colors, shaders and sizes. A stored value outside 0 to 9 matches no case
     * and returns the dial with only the common setup.
     */
    public CircularSeekBar get_CircularSeekBar() {

        // Overwrites the field each time, so the field always refers to the most recently built
        // dial.
        circularSeekBar = new CircularSeekBar(context);
        circularSeekBar.setEnabled(true);
        circularSeekBar.setRoundedEdges(true);
        circularSeekBar.setLabel("");
        // Read fresh here rather than using screenWidth, so sizes follow the display metrics at
        // call time. Every size below is a percentage of this width.
        final int wid = context.getResources().getDisplayMetrics().widthPixels;
        // Shared paint for the dial's inner circle. Only cases 2, 3, 4 and 6 configure it and pass
        // it to the seek bar; the other cases leave it unused.
        Paint pain_circle = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Software rendering is set before styling. Hardware-accelerated canvases do not support
        // BlurMaskFilter, which case 3 uses, and the shadow-layer paints in cases 2 and 4 are also
        // drawn reliably on a software layer.
        circularSeekBar.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        switch (getPosTheme()) {
            // Theme 0 keeps the segmented style. Its eight-entry color list weights two greens,
            // four yellows and two reds across the dial.
            case 0:


                circularSeekBar.setEnabledViewStyle(true);
                circularSeekBar.setLineOrcircle_progress(0);
                circularSeekBar.setPainViewStyle2(0);
                circularSeekBar.setStartOffset(0);
                circularSeekBar.setIndicatorColor(Color.WHITE);

                circularSeekBar.setColorListCicle(new int[]{Color.GREEN, Color.GREEN, Color.YELLOW, Color.YELLOW, Color.YELLOW, Color.YELLOW, Color.RED, Color.RED});
                break;


            // Theme 1 uses the segmented style with 36 steps and a 410-degree sweep value.
            case 1:
                circularSeekBar.setSweepAngleViewStyle2(410);
                circularSeekBar.setMaxViewStyle2(36);
                circularSeekBar.setIsshadow(false);
                circularSeekBar.setBackCircleColor(Color.parseColor("#232628"));
                circularSeekBar.setMainCircleColor(Color.parseColor("#313439"));
                // At 1080 px the main circle radius is 162 and the back circle radius is 216, so
                // the back circle rings the main one.
                circularSeekBar.setMainCircleRadius(wid * 15 / 100f);
                circularSeekBar.setBackCircleRadius(wid * 20 / 100f);
                circularSeekBar.setClockwise(true);
                circularSeekBar.setColorListCicle(new int[]{Color.parseColor("#21C3E1"), Color.parseColor("#1886AD"), Color.parseColor("#1D40BF")});
                // 1080 / 150f gives 7.2 px, the same value used for the primary progress stroke
                // below.
                circularSeekBar.setIndicatorWidth(wid / 150f);
                // The width cancels out. 1080 / (1080 / 1f) is 1 and 1080 / (1080 / 2f) is 2, so
                // the indicator range is 1 to 2 on any screen.
                circularSeekBar.IndexIndicator(wid / (wid / 1f), wid / (wid / 2f));
                circularSeekBar.setIndicatorColor(Color.parseColor("#27E1FB"));
                circularSeekBar.setSizePaint_Text(wid * 6 / 100f);
                circularSeekBar.setProgressPrimaryStrokeWidth(wid / 150f);
                circularSeekBar.setLabel("");
                circularSeekBar.setIndexTheme(11);
                // This is integer arithmetic: 2160 / 100 truncates to 21 instead of 21.6.
                circularSeekBar.setHeightViewStyle2(wid * 2 / 100);
                circularSeekBar.setProgressRadius(wid * 19 / 100f);

                // The 355 start offset sits five short of a full circle, so the segments start
                // just before the zero position.
                circularSeekBar.setStartOffset(355);
                circularSeekBar.setDrawtext(true);
                break;

            // Theme 2 draws a full 360-degree dial rotated by 180, with a 50-step maximum.
            case 2:
                pain_circle.setColor(Color.parseColor("#313439"));
                // Shadow of radius 10 cast up and to the left by 5 px. Its color carries a 66
                // alpha prefix (102 of 255), about 40 percent opaque.
                pain_circle.setShadowLayer(10, -5, -5, Color.parseColor("#6627E29E"));
                circularSeekBar.setView_default(true);
                circularSeekBar.setSweepAngle(360);
                circularSeekBar.setEnabled(true);
                circularSeekBar.setDrawtext(true);
                circularSeekBar.setArcRotation(180);
                circularSeekBar.setIsGradient(false);
                circularSeekBar.setMax(50);
                circularSeekBar.setColortext(R.color.white);
                //text
                circularSeekBar.setNeedleFrequency(5);
                // 8 percent of 1080 gives 86.4 px of padding around the circle.
                circularSeekBar.setPaddingCircle(wid * 8 / 100f);
                circularSeekBar.setIsshadow(true);
                //progress
                circularSeekBar.setPaintProgress(Color.parseColor("#76EECD"));
                circularSeekBar.setPain_circle(pain_circle);
                circularSeekBar.setLabelSize(wid * 7 / 100f);
                circularSeekBar.setProgressSecondaryStrokeWidth(wid * 2 / 100f);
                // Integer division again: 1080 / 100 gives 10.
                circularSeekBar.setArcThickness(wid / 100);
                circularSeekBar.setShadowCircle(Color.BLACK);

                circularSeekBar.setArcColor(Color.parseColor("#000000"));
                break;

            // Theme 3 fills the inner circle with a diagonal gradient from the top-left corner to
            // (wid, wid), edged by a 2 px solid blur.
            case 3:
                pain_circle.setAntiAlias(true);
                pain_circle.setStyle(Paint.Style.FILL);
                pain_circle.setColor(Color.parseColor("#CACACA"));
                pain_circle.setStrokeCap(Paint.Cap.ROUND);
                // With null positions the three colors are spread evenly at 0, 0.5 and 1, so the
                // second half of the diagonal is a single color. CLAMP repeats the end colors
                // beyond the line.
                pain_circle.setShader(new LinearGradient(0, 0, wid, wid, new int[]{Color.parseColor("#F5F5F5"), Color.parseColor("#C0C0C0"), Color.parseColor("#C0C0C0")}, null, Shader.TileMode.CLAMP));
                pain_circle.setMaskFilter(new BlurMaskFilter(2, BlurMaskFilter.Blur.SOLID));
                circularSeekBar.setSweepAngle(270);
                // A 270-degree sweep rotated by 225 degrees is the open-bottom arc pattern that
                // cases 3, 4, 6 and 8 share.
                circularSeekBar.setArcRotation(225);
                circularSeekBar.setView_default(true);
                circularSeekBar.setEnabled(true);
                circularSeekBar.setDrawtext(true);
                circularSeekBar.setIsGradient(false);
                circularSeekBar.setSetBitmap(true);
                circularSeekBar.setIsshadow(false);
                circularSeekBar.setShadowCircle(Color.WHITE);
                circularSeekBar.setLabelColor(Color.parseColor("#DA0D44"));
                //text
                circularSeekBar.setNeedleFrequency(5);
                circularSeekBar.setPaddingCircle(wid * 8 / 100f);
                //progress
                circularSeekBar.setPaintProgress(Color.parseColor("#DA0D44"));
                circularSeekBar.setPain_circle(pain_circle);
                circularSeekBar.setLabelSize(wid * 7 / 100f);
                // At 1080 px, 2160 / 100 truncates to 21 for both the bar and the arc thickness.
                circularSeekBar.setProgressBarThickness(wid * 2 / 100);
                circularSeekBar.setArcThickness(wid * 2 / 100);
                circularSeekBar.setArcColor(Color.parseColor("#DDE3E9"));
                break;

            // Theme 4 uses a black inner circle with a soft shadow offset 4.5 px down and right.
            // The shadow color has alpha 0x80, about half opaque.
            case 4:
                pain_circle.setAntiAlias(true);
                pain_circle.setStyle(Paint.Style.FILL);
                pain_circle.setColor(Color.BLACK);
                pain_circle.setShadowLayer(10, 4.5f, 4.5f, Color.parseColor("#80000000"));
                circularSeekBar.setSweepAngle(270);
                circularSeekBar.setArcRotation(225);
                circularSeekBar.setView_default(true);
                circularSeekBar.setDrawtext(true);
                circularSeekBar.setIsshadow(false);
                circularSeekBar.setIsGradient(false);
                circularSeekBar.setSetBitmap(true);
                //text
                circularSeekBar.setNeedleFrequency(5);
                circularSeekBar.setPaddingCircle(wid * 9 / 100f);
                //progress
                circularSeekBar.setPaintProgress(Color.BLACK);
                circularSeekBar.setPain_circle(pain_circle);
                circularSeekBar.setLabelSize(wid * 7 / 100f);
                // The double literal makes 1080 * 1.5 / 100 give 16.2, and the cast truncates that
                // to 16.
                circularSeekBar.setProgressBarThickness((int) (wid * 1.5 / 100));
                circularSeekBar.setArcThickness((int) (wid * 1.5 / 100));
                circularSeekBar.setArcColor(Color.parseColor("#B5B5B5"));
                break;

            // Theme 5 draws a full circle with markings, a 60-step maximum and thick 5 percent
            // bars (54 px at 1080).
            case 5:
                //itemView
                circularSeekBar.setSweepAngle(360);
                circularSeekBar.setView_default(true);

                circularSeekBar.setDrawMarkings(true);
                circularSeekBar.setDrawtext(true);
                //shadowCircle
                circularSeekBar.setColorShadowProress(Color.parseColor("#27E29E"));
                //textIndex
                circularSeekBar.setLabelSize(wid * 9 / 100f);
                circularSeekBar.setSizePaint_Text(wid * 9 / 100f);
                circularSeekBar.setColorListCicle(new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")});
                circularSeekBar.setLabelColor(Color.parseColor("#435363"));
                circularSeekBar.setLabelSize(wid * 7 / 100f);
                circularSeekBar.setProgressBarThickness(wid * 5 / 100);
                circularSeekBar.setArcThickness(wid * 5 / 100);
                //progress
                circularSeekBar.setMax(60);

                circularSeekBar.setNeedleFrequency(5);
                circularSeekBar.setNeedleThickness(wid / 130f);
                // Integer percentage: 3240 / 100 gives 32 px from the center.
                circularSeekBar.setNeedleDistanceFromCenter(wid * 3 / 100);
                circularSeekBar.setArcColor(Color.parseColor("#BDC9DA"));
                circularSeekBar.setRoundedEdges(false);
                // Horizontal gradient across the view's width with five evenly spaced stops at 0,
                // 0.25, 0.5, 0.75 and 1. The two F2-prefixed stops are about 95 percent opaque.
                circularSeekBar.setShaderPaintStyle(new LinearGradient(0, 0, wid, 0, new int[]{Color.parseColor("#8FE5CD"), Color.parseColor("#44E3AA"), Color.parseColor("#F22BDE9E"), Color.parseColor("#F244E3AA"), Color.parseColor("#2BDE9E")}, null, Shader.TileMode.CLAMP));

                break;

            // Theme 6 builds two gradients. One is applied to the dial through setShaderPaintStyle
            // below; the other is the inner circle's fill.
            case 6:
                pain_circle.setAntiAlias(true);
                pain_circle.setStyle(Paint.Style.FILL);
                // Six stops with null positions sit at 0, 0.2, 0.4, 0.6, 0.8 and 1 along the
                // diagonal from (0, 0) to (wid, wid).
                LinearGradient linearGradient = new LinearGradient(0, 0, wid, wid, new int[]{
                        Color.parseColor("#275DFF"),//blue
                        Color.parseColor("#275DFF"),//blue
                        Color.parseColor("#BC2FFD"),
                        Color.parseColor("#BC2FFD"),
                        Color.parseColor("#BC2FFD"),
                        Color.parseColor("#275DFF"),//blue
                }, null, Shader.TileMode.CLAMP);
                // circle fill gradient runs at 45 degrees
                double angleRadians = Math.toRadians(45);
                // sin and cos of 45 degrees are both about 0.7071, and cos(-a) equals cos(a). At
                // 1080 px, x2 and y2 are both about 763.7, so the fill runs along the diagonal but
                // ends short of the corner.
                float x2 = (float) (Math.sin(angleRadians) * wid);
                float y2 = (float) (Math.cos(-angleRadians) * wid);

                pain_circle.setShader(new LinearGradient(0f, 0f, x2, y2, new int[]{
                        Color.parseColor("#BD2EFC"),
                        Color.parseColor("#BD2EFC"),
                        Color.parseColor("#275DFF"),
                        Color.parseColor("#275DFF"),
                        Color.parseColor("#275DFF"),
                }, null, Shader.TileMode.CLAMP));
                circularSeekBar.setSweepAngle(270);
                circularSeekBar.setArcRotation(225);
                circularSeekBar.setView_default(true);
                circularSeekBar.setEnabled(true);
                circularSeekBar.setDrawtext(true);
                circularSeekBar.setIsGradient(false);
                circularSeekBar.setLabelColor(Color.WHITE);
                circularSeekBar.setSetBitmap(true);
                circularSeekBar.setNeedleFrequency(5);
                // 4 percent of 1080 gives 43.2 px.
                circularSeekBar.setPaddingCircle(wid * 4 / 100f);
                circularSeekBar.setPaintProgress(Color.parseColor("#DA0D44"));
                circularSeekBar.setShaderPaintStyle(linearGradient);
                circularSeekBar.setPain_circle(pain_circle);
                circularSeekBar.setLabelSize(wid * 7 / 100f);
                circularSeekBar.setProgressBarThickness(wid * 2 / 100);
                circularSeekBar.setArcThickness(wid * 2 / 100);
                circularSeekBar.setArcColor(Color.parseColor("#BECEE3"));
                break;

            // Theme 7 uses the segmented style with circle-type progress and index theme 2.
            case 7:
                circularSeekBar.setIsshadow(false);
                //itemview
                circularSeekBar.setEnabledViewStyle(true);
                circularSeekBar.setPainViewStyle2(1);
                circularSeekBar.setStartOffset(0);
                circularSeekBar.setDrawtext(true);

                //view Index
                circularSeekBar.setIndicatorColor(Color.parseColor("#E6017E"));
                circularSeekBar.setIndexTheme(2);
                circularSeekBar.setLineOrcircle_progress(1);
                circularSeekBar.setMainCircleColor(Color.parseColor("#181927"));
                circularSeekBar.setLabel("");
                circularSeekBar.typeIndicator(1);
                circularSeekBar.setSizePaint_Text(wid * 10 / 100f);
                // The width cancels here too: the indicator range is 0.1 to 0.8 whatever the
                // screen width.
                circularSeekBar.IndexIndicator(wid / (wid / 0.1f), wid / (wid / 0.8f));
                // Unlike the other cases, this indicator width is a fixed 5 px rather than a share
                // of the screen width.
                circularSeekBar.setIndicatorWidth(5f);

                circularSeekBar.setColorListCicle(new int[]{Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#ffffff")});
                // Both progress circle sizes are 1 percent of width, 10.8 px at 1080.
                circularSeekBar.setProgressSecondaryCircleSize(wid / 100f);
                circularSeekBar.setProgressPrimaryCircleSize(wid / 100f);
                circularSeekBar.setSizePaint_Text(wid * 7 / 100f);

                break;

            // Theme 8 draws the open-bottom arc with a gradient and double shadow on a
            // semi-transparent arc. The 80 prefix gives alpha 128 of 255.
            case 8:
                circularSeekBar.setSweepAngle(270);
                circularSeekBar.setArcRotation(225);
                circularSeekBar.setView_default(true);
                circularSeekBar.setIsGradient(true);
                circularSeekBar.setDrawtext(true);
                circularSeekBar.setDoubleShadow(true);
                circularSeekBar.setProgressBarThickness(wid * 2 / 100);
                circularSeekBar.setArcThickness(wid * 2 / 100);
                circularSeekBar.setArcColor(Color.parseColor("#80000000"));
                // The float literal keeps the fraction: 2160 / 100f gives 21.6 px of padding.
                circularSeekBar.setPaddingCircle(wid * 2f / 100f);
                circularSeekBar.setColorListCicle(new int[]{
                        Color.parseColor("#373E47"),
                        Color.parseColor("#2C323A"),
                        Color.parseColor("#252A31"),
                        Color.parseColor("#252A31"),
                });

                circularSeekBar.setShadowCircle(Color.parseColor("#DA490B"));
                // The gradient runs from (wid, 0) back to (0, 0), so the single different stop
                // sits at the left end. At x = 0 the fifth stop applies, and everything to the
                // left is clamped to it.
                circularSeekBar.setShaderPaintStyle(new LinearGradient(wid, 0, 0, 0, new int[]{
                        Color.parseColor("#B71A08"),
                        Color.parseColor("#B71A08"),
                        Color.parseColor("#B71A08"),
                        Color.parseColor("#B71A08"),
                        Color.parseColor("#DA490B"),
                }, null, Shader.TileMode.CLAMP));
                circularSeekBar.setLabelSize(wid * 7 / 100f);
                break;

            // Theme 9 mirrors theme 7's segmented setup with index theme 3, but turns text drawing
            // off.
            case 9:
                //itemview
                circularSeekBar.setEnabledViewStyle(true);
                circularSeekBar.setPainViewStyle2(1);
                circularSeekBar.setStartOffset(0);
                circularSeekBar.setDrawtext(false);

                //view Index
                circularSeekBar.setIndicatorColor(Color.WHITE);
                circularSeekBar.setIndexTheme(3);
                circularSeekBar.setIsshadow(false);
                circularSeekBar.setLineOrcircle_progress(1);
                circularSeekBar.setLabel("");
                circularSeekBar.setSizePaint_Text(wid * 10 / 100f);
                // The unary minus binds to wid before the division. -1080 / (1080 / 0.0001f) is
                // about -0.0001, and the second expression is 0.1, so the range sits just below
                // zero up to 0.1.
                circularSeekBar.IndexIndicator(-wid / (wid / 0.0001f), wid / (wid / 0.1f));
                // At 1080 px this gives 9 px.
                circularSeekBar.setIndicatorWidth(wid / 120f);

                circularSeekBar.setColorListCicle(new int[]{Color.parseColor("#E20046"), Color.parseColor("#E20046"), Color.parseColor("#E20046")});
                circularSeekBar.setProgressSecondaryCircleSize(wid / 100f);
                circularSeekBar.setProgressPrimaryCircleSize(wid / 100f);
                circularSeekBar.setProgressSecondaryColor(Color.parseColor("#141517"));
                break;

        }
        // The caller receives the dial; the same object also stays in the circularSeekBar field
        // until the next call.
        return circularSeekBar;

    }

    /**
     * Null until setTheme has run on this instance, because the field is per instance rather than
     * static.
     */
    public DialogSaveTheme getDialogSaveTheme() {
        return dialogSaveTheme;
    }

    public DialogWarningTheme getDialogWarningTheme() {
        return dialogWarningTheme;
    }
}
