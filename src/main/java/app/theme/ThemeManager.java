/*
 * Builds the app's visual theme and holds it for the whole process. A singleton reads the selected
 * theme number from stored settings, sets the AppCompat night mode, and then fills shared colour
 * fields and style objects from one branch per theme number, loading images from the APK's assets.
 * Most style results go into static fields, so every reader sees what the most recent construction
 * or initializeTheme call left there. createProgressView reads the same setting again and builds a
 * circular progress view whose sizes scale with screen width.
 */
package app.theme;

import styles.SpinnerDrawables;
import styles.VolumeBackground;

import compat.ResourceHelper;
import settings.SettingsStore;
import progress.CircularProgressView;
import progress.ProgressLabelView;
import util.ApiLevelCheck;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.internal.ads.C2_2;
import com.google.android.gms.internal.ads.NF;
import com.google.android.gms.internal.ads.lZ;
import com.google.android.gms.internal.ads.nZ;
import com.google.android.gms.internal.ads.tl;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the singleton instance plus the theme-derived state; the constructor and initializeTheme
 * are the only places shown that fill the style fields.
 */
public final class ThemeManager {
    /**
     * Volatile so the double-checked lock in getInstance hands other threads a fully constructed
     * object rather than a partly initialised one.
     */
    public static volatile ThemeManager instance;
    /**
     * These three defaults hold only until the first construction, because every branch of
     * initializeTheme reassigns backgroundColor, secondaryColor and accentColor.
     */
    public static int backgroundColor = Color.BLACK;
    public static int secondaryColor = Color.BLACK;
    public static int accentColor = Color.WHITE;

    /**
     * Static style fields are shared by all callers and replaced on each initializeTheme run;
     * labelStyle, seekStyle, controlStyle, spinnerDrawables and progressView instead live on the
     * instance.
     */
    public static ColorScheme colorScheme;
    public static SliderStyle sliderStyle;
    public static VolumeBackground volumeBackground;
    public LabelStyle labelStyle;
    public static SwitchStyle switchStyle;
    public static C2_2 thumbStyle;
    public static NF tabStyle;
    public lZ seekStyle;
    public nZ controlStyle;
    public static tl playbackIcons;
    public static Drawable spinnerIcon;
    public CircularProgressView progressView;
    public SpinnerDrawables spinnerDrawables;
    /**
     * Together with darkThemeIds these lists cover the theme numbers 0 through 9 once each;
     * updateNightMode tests membership in darkThemeIds only.
     */
    public final List<Integer> lightThemeIds = Arrays.asList(0, 1, 2, 7, 8, 9);
    /**
     * A stored theme in this list makes updateNightMode pass mode 1; any other number, including
     * values outside 0 to 9, leads to mode 2.
     */
    public final List<Integer> darkThemeIds = Arrays.asList(3, 4, 5, 6);
    /**
     * Last value read from THEME_SELECTED by initializeTheme or updateNightMode;
     * createProgressView reads the setting itself rather than this field.
     */
    public int currentTheme;
    /**
     * The application context is kept, not the caller's, so this long-lived object holds no
     * reference to an Activity that was passed to getInstance.
     */
    public final Context appContext;
    /**
     * Static and assigned by the constructor; getSelectedTheme dereferences it, so calling
     * getSelectedTheme before any instance exists throws NullPointerException.
     */
    public static SettingsStore prefs;
    /**
     * Pixel width captured once per construction; initializeTheme derives slider widths from it,
     * and later width changes are not picked up by this field.
     */
    public static int screenWidth;

    /**
     * Order matters here: prefs and screenWidth must be assigned before initializeTheme, which
     * reads both. Each construction also overwrites the static prefs and screenWidth that every
     * other caller sees.
     */
    public ThemeManager(Context context) {
        this.appContext = context.getApplicationContext();
        prefs = SettingsStore.from(context);
        screenWidth =  context.getResources().getDisplayMetrics().widthPixels;
        initializeTheme();
    }

    /**
     * Double-checked locking: the outer null test keeps later calls lock-free, and the inner test
     * stops two threads that both saw null from each building an instance. The context is used
     * only on the first call; later calls return the existing instance and ignore their argument.
     */
    public static ThemeManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ThemeManager.class) {
                if (instance == null) {
                    instance = new ThemeManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Falls back to 0 when nothing is stored, so a fresh install is treated as theme 0, the same
     * branch initializeTheme uses for unknown values.
     */
    public static int getSelectedTheme() {
        return prefs.sharedPrefs.getInt("THEME_SELECTED", 0);
    }


    /**
     * Resolves a colour resource through the application context using the one-argument
     * Resources.getColor, which applies no Theme.
     */
    public final int getColor2(int resourceId) {
        return this.appContext.getResources().getColor(resourceId);
    }

    /**
     * Opens a path relative to the APK's assets folder and decodes it into a Drawable;
     * try-with-resources closes the stream whether decoding returns or throws. When the asset
     * cannot be opened, the IOException is caught and a fixed drawable resource is returned
     * instead, so a missing or misspelled path yields that image rather than an exception.
     * Exceptions other than IOException propagate.
     */
    public final Drawable loadDrawable(String assetPath) {
        Context context = appContext;
        try (InputStream stream = context.getAssets().open(assetPath)) {
            return Drawable.createFromStream(stream, null);
        } catch (IOException e) {
            return context.getDrawable(2131231115);
        }
    }
/**
 * Creates a new progress view and assigns every field directly to a baseline, builds its paints
 * from those values, then applies the settings for the current theme through setters. Because the
 * setters run last, they override the baseline. The view is stored in progressView, which replaces
 * any earlier one, and the same object is returned.
 */
public final CircularProgressView createProgressView() {
    CircularProgressView view = new CircularProgressView(
            this.appContext);
    // Default values of the view's fields
    view.arcMax = 50;
    // arcMax was set to 50 just before this, and the clamping below relies on that value as the
    // divisor for arcProgressSweep.
    view.arcProgress = 0.0f;
    view.arcProgressWidth = 4;
    view.arcWidth = 2;
    view.arcStartAngle = 0;
    view.arcSweepAngle = 360;
    view.arcRotation = 0;
    view.roundedEdges = false;
    view.touchInside = true;
    view.clockwise = true;
    view.arcEnabled = true;
    view.shadowColor = 0;
    view.touchAngle = 0.0f;
    view.touchRadius = 3.0f;
    view.lastAngle = 0.0f;
    view.touching = false;
    // Colours are parsed from #RRGGBB or #AARRGGBB strings; an eight-digit string puts the alpha
    // byte first.
    view.mainCircleColor = Color.parseColor("#ffffff");
    view.backCircleColor = Color.parseColor("#544799");
    // #B3000000 is black at alpha 0xB3 (179 of 255, about 70%). The #82-prefixed disabled colours
    // below use alpha 0x82 (130, about 51%).
    view.indicatorColor = Color.parseColor("#B3000000");
    view.progressPrimaryColor = Color.parseColor("#FFA036");
    view.progressSecondaryColor = Color.parseColor("#B3000000");
    view.mainCircleDisabledColor = Color.parseColor("#82222222");
    view.backCircleDisabledColor = Color.parseColor("#82000000");
    view.indicatorDisabledColor = Color.parseColor("#82FFA036");
    view.progressPrimaryDisabledColor = Color.parseColor("#82FFA036");
    view.progressSecondaryDisabledColor = Color.parseColor("#82111111");
    // Baseline sizes and radii of -1; theme 1 later sets the main, back and progress radii
    // explicitly through setters.
    view.progressPrimaryCircleSize = -1.0f;
    view.progressSecondaryCircleSize = -1.0f;
    view.progressPrimaryStrokeWidth = 25.0f;
    view.progressSecondaryStrokeWidth = 10.0f;
    view.mainCircleRadius = -1.0f;
    view.backCircleRadius = -1.0f;
    view.progressRadius = -1.0f;
    view.max = 15;
    view.min = 1;
    view.indicatorWidth = 7.0f;
    view.label = "Label";
    view.labelStyle = 0;
    view.labelSize = 14.0f;
    view.labelColor = Color.WHITE;
    view.labelDisabledColor = Color.BLACK;
    view.startOffset = 30;
    view.startOffset2 = 0;
    view.sweepAngle = -1;
    view.knobEnabled = true;
    view.antiClockwise = false;
    view.dragging = false;
    view.painViewStyle2 = 0;
    view.lineStartRatio = 0.0f;
    view.lineEndRatio = 0.0f;
    view.textOffset = 0;
    view.arcProgressSweep = 0.0f;
    view.arcRect = new RectF();
    view.progressRect = new RectF();
    view.shadowRect = new RectF();
    // Baseline tick count and shadow colour; the shadow colour matches the one theme 5 passes to
    // setColorShadowProress.
    view.tickCount = 20;
    view.progressShadowColor = Color.parseColor("#27E29E");
    view.textBounds = new Rect();
    view.circleColors = new int[0];
    view.segmentStep = 1;
    view.indicatorStyle = 0;
    // Density converts dp-style baseline widths to pixels; width feeds the thumb size below.
    float density = this.appContext.getResources().getDisplayMetrics().density;
    float width = this.appContext.getResources().getDisplayMetrics().widthPixels;
    // Reads the theme with a fallback of 10, not the 0 used by getSelectedTheme; with nothing
    // saved, the thumb comes from the else branch, as it does for any theme other than 3 or 5.
    int theme = SettingsStore.from(this.appContext).sharedPrefs.getInt("THEME_SELECTED", 10);

    // Only themes 3 and 5 get their own thumb drawables; every other value shares the third
    // resource.
    if (theme == 3) {
        view.thumb = ResourceHelper.DrawableLoader.loadDrawable(view.getContext(), 2131231227);
    }else if(theme == 5) {
        view.thumb = ResourceHelper.DrawableLoader.loadDrawable(view.getContext(), 2131231226);
    } else {
        view.thumb = ResourceHelper.DrawableLoader.loadDrawable(view.getContext(), 2131231223);
    }
    // The thumb half-size is 3.5% of screen width, truncated to int. On a 1080-pixel screen, 3.5 ×
    // 1080 / 100 = 37.8 becomes 37, and the bounds from -37 to 37 centre a 74-pixel square on the
    // drawing origin.
    int thumbSize = (int) (3.5 * width / 100.0);
    view.thumb.setBounds(-thumbSize, -thumbSize, thumbSize, thumbSize);
    // Scales the width of 4 by density; at density 2.75 that is (int) 11.0 = 11. This must come
    // before progressPaint and strokePaint read arcProgressWidth below, or they would get the
    // unscaled width.
    view.arcProgressWidth = (int) (((float) view.arcProgressWidth) * density);
    // Clamps progress into [0, arcMax] and sweep into [0, 360]. With the baseline, progress stays
    // 0 and sweep 360, so arcProgressSweep = 0 / 50 × 360 = 0. If arcMax were 0, the float
    // division 0 / 0 would give NaN.
    view.arcProgress = Math.min(view.arcProgress, view.arcMax);
    view.arcProgress = Math.max(view.arcProgress, 0.0f);
    view.arcSweepAngle = Math.min(view.arcSweepAngle, 360);
    view.arcSweepAngle = Math.max(view.arcSweepAngle, 0);
    view.arcProgressSweep = (view.arcProgress / view.arcMax) * ((float) view.arcSweepAngle);
    // A start angle above 360 resets to 0 instead of wrapping, and a negative one clamps to 0, so
    // the result always lies in [0, 360].
    view.arcStartAngle = view.arcStartAngle > 360 ? 0 : view.arcStartAngle;
    view.arcStartAngle = Math.max(view.arcStartAngle, 0);
    // Track and progress stroke paints start green and blue. arcPaint uses the unscaled arcWidth
    // of 2, while progressPaint uses the density-scaled width.
    view.arcPaint = new Paint();
    view.arcPaint.setColor(Color.GREEN);
    view.arcPaint.setAntiAlias(true);
    view.arcPaint.setStyle(Paint.Style.STROKE);
    view.arcPaint.setStrokeWidth(view.arcWidth);
    view.progressPaint = new Paint();
    view.progressPaint.setColor(Color.BLUE);
    view.progressPaint.setAntiAlias(true);
    view.progressPaint.setStyle(Paint.Style.STROKE);
    view.progressPaint.setStrokeWidth(view.arcProgressWidth);
    view.fillPaint = new Paint();
    view.fillPaint.setAntiAlias(true);
    view.fillPaint.setStyle(Paint.Style.FILL);
    // shadowColor is 0 (fully transparent) at this point, so the shadow layer set on this paint
    // draws nothing as configured here.
    view.shadowPaint = new Paint();
    view.shadowPaint.setAntiAlias(true);
    view.shadowPaint.setStyle(Paint.Style.FILL);
    view.shadowPaint.setShadowLayer(10.0f, 0.0f, 0.0f, view.shadowColor);
    // Bold default typeface at 40 px with centre alignment, so the x passed to drawText marks the
    // text's horizontal centre.
    Typeface typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
    view.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    view.textPaint.setColor(Color.WHITE);
    view.textPaint.setStyle(Paint.Style.FILL);
    view.textPaint.setTextSize(40.0f);
    view.textPaint.setTypeface(typeface);
    view.textPaint.setTextAlign(Paint.Align.CENTER);
    // Same scaled width as progressPaint, with round joins and caps so the ends and corners of its
    // strokes are rounded.
    view.strokePaint = new Paint();
    view.strokePaint.setAntiAlias(true);
    view.strokePaint.setStyle(Paint.Style.STROKE);
    view.strokePaint.setStrokeWidth(view.arcProgressWidth);
    view.strokePaint.setStrokeJoin(Paint.Join.ROUND);
    view.strokePaint.setStrokeCap(Paint.Cap.ROUND);
    // Bitmaps are decoded from fixed drawable resources; the second id is the same one
    // loadDrawable returns as its fallback.
    view.circleBitmap = BitmapFactory.decodeResource(view.getContext().getResources(), 2131231104);
    view.iconBitmap = BitmapFactory.decodeResource(view.getContext().getResources(), 2131231115);
    view.needlePaint = new Paint();
    view.needlePaint.setColor(Color.BLACK);
    view.needlePaint.setAntiAlias(true);
    // needleStrokeWidth is not assigned anywhere in this method, so the needle paint takes
    // whatever value the field holds when this line runs.
    view.needlePaint.setStrokeWidth(view.needleStrokeWidth);
    view.needlePaint.setStrokeCap(Paint.Cap.ROUND);
    // Baseline tick-mark and needle layout: markings are off here, and theme 5 later turns them on
    // through setDrawMarkings.
    view.longMarkLength = 30;
    view.shortMarkLength = 10;
    view.markingsEnabled = false;
    view.markingOffset = 0;
    view.doubleShadowEnabled = false;
    view.markingWidth = 2;
    view.needleDistance = 0;
    // Text is drawn at scale 1 and shown by default; theme 9 later turns text off through
    // setDrawtext(false).
    view.textScale = 1.0f;
    view.showText = true;

    view.labelOffset = 0;
    view.valueStep = 1;
    view.shadowEnabled = false;
    view.gradientMode = false;
    view.bitmapMode = false;
    // The live label is a separate ProgressLabelView; the layout is inflated into it with
    // attachToRoot true, and its text view can only be found by id after that inflate call.
    ProgressLabelView labelView = new ProgressLabelView(this.appContext);
    LayoutInflater.from(this.appContext).inflate(2131558590, labelView, true);
    labelView.textView = labelView.findViewById(2131361998);
    view.liveLabel = labelView;
    // roundedEdges was set false above, so these round caps are not applied here;
    // setRoundedEdges(true) is called after the paints are built.
    if (view.roundedEdges) {
        view.arcPaint.setStrokeCap(Paint.Cap.ROUND);
        view.progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    // Read right after construction, before any layout, so it reflects only padding present at
    // that moment.
    view.leftPadding = view.getPaddingLeft();
    view.dotPaint = new Paint();
    view.dotPaint.setAntiAlias(true);
    view.dotPaint.setStyle(Paint.Style.FILL);
    view.dotPaint.setColor(Color.WHITE);
    view.knobPaint = new Paint();
    view.knobPaint.setAntiAlias(true);
    view.knobPaint.setStyle(Paint.Style.FILL);
    view.knobPaint.setColor(Color.RED);
    // The knob casts an opaque black shadow offset 4 px right and down, with blur radius 8.
    view.knobPaint.setShadowLayer(8.0f, 4.0f, 4.0f, Color.parseColor("#000000"));
    // Three stops of one colour make the sweep gradient a flat fill; null positions spread stops
    // evenly. The centre uses getWidth() and getHeight(), which are 0 for a view not yet laid out,
    // so the centre here is (0, 0).
    int colorCount = 3;
    int[] gradientColors = new int[colorCount];
    gradientColors[0] = Color.parseColor("#C3CFDF");
    gradientColors[1] = Color.parseColor("#C3CFDF");
    gradientColors[2] = Color.parseColor("#C3CFDF");
    view.sweepGradient = new SweepGradient((float) (view.getWidth() / 2), (float) (view.getHeight() / 2), gradientColors, ((float[]) null));
    view.labelPaint = new Paint();
    view.labelPaint.setAntiAlias(true);
    view.labelPaint.setStyle(Paint.Style.FILL);
    view.labelPaint.setFakeBoldText(true);
    view.labelPaint.setTextAlign(Paint.Align.CENTER);
    // labelSize was set to 14 above, so the label paint starts at 14 px until a theme calls
    // setLabelSize.
    view.labelPaint.setTextSize(view.labelSize);
    view.applyLabelFont();
    view.progressSecondaryPaint = new Paint();
    view.progressSecondaryPaint.setAntiAlias(true);
    view.progressSecondaryPaint.setStrokeWidth(view.progressSecondaryStrokeWidth);
    view.progressSecondaryPaint.setStyle(Paint.Style.FILL);
    // Puts the view on a software layer using progressSecondaryPaint as the layer paint;
    // setShadowLayer shadows on shapes render under software drawing on all API levels. A later
    // call sets the software layer again with no paint.
    view.setLayerType(View.LAYER_TYPE_SOFTWARE, view.progressSecondaryPaint);
    view.progressPrimaryPaint = new Paint();
    view.progressPrimaryPaint.setAntiAlias(true);
    view.progressPrimaryPaint.setStrokeWidth(view.progressPrimaryStrokeWidth);
    view.progressPrimaryPaint.setStrokeCap(Paint.Cap.ROUND);
    // Re-applies painViewStyle2 (0) through its setter once progressPrimaryPaint exists; themes 0,
    // 7 and 9 call it again.
    view.setPainViewStyle2(view.painViewStyle2);
    view.circlePaint = new Paint();
    view.circlePaint.setAntiAlias(true);
    view.circlePaint.setStrokeWidth(5.0f);
    view.circlePaint.setStyle(Paint.Style.FILL);
    view.circlePaint.setStrokeCap(Paint.Cap.ROUND);
    view.indicatorPaint = new Paint();
    view.indicatorPaint.setAntiAlias(true);
    view.indicatorPaint.setStrokeWidth(view.indicatorWidth);
    // The background and main circle paints take the baseline colours #544799 and #ffffff; themes
    // 1 and 7 change them through setters.
    view.backCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    view.backCirclePaint.setStyle(Paint.Style.FILL);
    view.backCirclePaint.setColor(view.backCircleColor);
    view.mainCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    view.mainCirclePaint.setStyle(Paint.Style.FILL);
    view.mainCirclePaint.setColor(view.mainCircleColor);
    // knobEnabled was set true above, so the enabled colour set is applied here; the disabled set
    // would apply only if the flag were false at this point.
    if (view.knobEnabled) {
        view.progressPrimaryPaint.setColor(view.progressPrimaryColor);
        view.progressSecondaryPaint.setColor(view.progressSecondaryColor);
        view.indicatorPaint.setColor(view.indicatorColor);
        view.labelPaint.setColor(view.labelColor);
    } else {
        view.progressPrimaryPaint.setColor(view.progressPrimaryDisabledColor);
        view.progressSecondaryPaint.setColor(view.progressSecondaryDisabledColor);
        view.indicatorPaint.setColor(view.indicatorDisabledColor);
        view.labelPaint.setColor(view.labelDisabledColor);
    }

    view.oval = new RectF();
    view.indicatorPaint.setStrokeCap(Paint.Cap.ROUND);
    // progressView and view now refer to the same object, so every setter below through
    // progressView changes the view that is returned.
    progressView = view;
    // Enabled, rounded edges and an empty label are common to every theme; theme branches can
    // override them, as theme 5 does with setRoundedEdges(false).
    view.setEnabled(true);
    progressView.setRoundedEdges(true);
    progressView.setLabel("");
    // Same display width as read earlier; the theme branches express sizes as percentages of it.
    int widthPixels = this.appContext.getResources().getDisplayMetrics().widthPixels;
    // A fresh paint on each call; only themes 2, 3, 4 and 6 configure it and pass it to the view
    // with setPain_circle.
    Paint pain_circle = new Paint(Paint.ANTI_ALIAS_FLAG);
    progressView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    // Reads the theme again with fallback 0. Numbers with no case, such as 10, hit the default and
    // keep only the common settings above.
    switch (getSelectedTheme()) {
        default:
            break;
        // Theme 0 uses a circle colour list of two greens, four yellows and two reds, a white
        // indicator and a start offset of 0 in place of the baseline 30.
        case 0: {
            progressView.setEnabledViewStyle(true);
            progressView.setLineOrcircle_progress(0);
            progressView.setPainViewStyle2(0);
            progressView.setStartOffset(0);
            progressView.setIndicatorColor(Color.WHITE);
            progressView.setColorListCicle(new int[]{Color.GREEN, Color.GREEN, Color.YELLOW, Color.YELLOW, Color.YELLOW, Color.YELLOW, Color.RED, Color.RED});
            break;
        }
        // Theme 1 at 1080 px wide: main radius 1080 × 15 / 100 = 162, back radius 216, progress
        // radius 205.2, and indicator width and primary stroke 1080 / 150 = 7.2. Text size is 6%
        // of width, or 64.8.
        case 1: {
            progressView.setSweepAngleViewStyle2(410);
            progressView.setMaxViewStyle2(36);
            progressView.setIsshadow(false);
            progressView.setBackCircleColor(Color.parseColor("#232628"));
            progressView.setMainCircleColor(Color.parseColor("#313439"));
            progressView.setMainCircleRadius((widthPixels * 15) / 100.0f);
            progressView.setBackCircleRadius((widthPixels * 20) / 100.0f);
            progressView.setClockwise(true);
            int[] ArrColor = new int[]{Color.parseColor("#21C3E1"), Color.parseColor("#1886AD"), Color.parseColor("#1D40BF")};
            progressView.setColorListCicle(ArrColor);
            progressView.setIndicatorWidth(((float) widthPixels) / 150);
            // Both ratios cancel the width: 1080 / (1080 / 1) = 1.0 and 1080 / (1080 / 2) = 2.0
            // for any non-zero width. A zero width would give 0 / 0 = NaN. invalidate follows
            // because the fields are written directly, not through setters.
            progressView.lineStartRatio = ((float) widthPixels) / (((float) widthPixels) / 1.0f);
            progressView.lineEndRatio = ((float) widthPixels) / (((float) widthPixels) / 2.0f);
            progressView.invalidate();
            progressView.setIndicatorColor(Color.parseColor("#27E1FB"));
            progressView.setSizePaint_Text((6 * ((float) widthPixels)) / 100);
            progressView.setProgressPrimaryStrokeWidth((((float) widthPixels) / 150));
            progressView.setLabel("");

            progressView.setIndexTheme(11);

            // Integer arithmetic truncates: (2 × 1080) / 100 = 2160 / 100 = 21, not 21.6.
            progressView.setHeightViewStyle2((2 * widthPixels) / 100);
            progressView.setProgressRadius(((19 * ((float) widthPixels)) / 100));

            // Start offset 355, replacing the baseline of 30.
            progressView.setStartOffset(355);
            progressView.setDrawtext(true);
            break;
        }
        // Theme 2 at 1080 px: circle padding 86.4, label size 75.6, secondary stroke 21.6, and arc
        // thickness 1080 / 100 = 10 through integer division. The circle paint's shadow is offset
        // 5 px up and left.
        case 2: {

            pain_circle.setColor(Color.parseColor("#313439"));
            // #6627E29E carries alpha 0x66 (102 of 255, about 40%), so the circle's shadow is
            // translucent.
            pain_circle.setShadowLayer(10.0f, -5.0f, -5.0f, Color.parseColor("#6627E29E"));
            progressView.setView_default(true);
            progressView.setSweepAngle(360);
            progressView.setEnabled(true);
            progressView.setDrawtext(true);
            progressView.setArcRotation(180);
            progressView.setIsGradient(false);
            progressView.setMax(50);
            progressView.setColortext(2131100389);
            progressView.setNeedleFrequency(5);
            progressView.setPaddingCircle((8 * ((float) widthPixels)) / 100.0f);
            progressView.setIsshadow(true);
            progressView.setPaintProgress(Color.parseColor("#76EECD"));
            progressView.setPain_circle(pain_circle);
            progressView.setLabelSize((7 * ((float) widthPixels)) / 100);
            progressView.setProgressSecondaryStrokeWidth((2 * ((float) widthPixels)) / 100.0f);
            progressView.setArcThickness(widthPixels / 100);
            progressView.setShadowCircle(Color.BLACK);
            progressView.setArcColor(Color.parseColor("#000000"));
            break;
        }
        // Theme 3 fills the circle with a diagonal gradient from (0, 0) to (width, width), clamped
        // past its ends; once a shader is set, the solid #CACACA supplies only alpha. The SOLID
        // blur of radius 2 keeps the inside opaque and softens the outside edge.
        case 3: {
            pain_circle.setAntiAlias(true);
            pain_circle.setStyle(Paint.Style.FILL);
            pain_circle.setColor(Color.parseColor("#CACACA"));
            pain_circle.setStrokeCap(Paint.Cap.ROUND);
            Shader shader = new LinearGradient(0, 0, widthPixels, widthPixels,
                    new int[]{Color.parseColor("#F5F5F5"), Color.parseColor("#C0C0C0"), Color.parseColor("#C0C0C0")},
                    null, Shader.TileMode.CLAMP);
            pain_circle.setShader(shader);
            BlurMaskFilter blurMaskFilter = new BlurMaskFilter(2, BlurMaskFilter.Blur.SOLID);
            pain_circle.setMaskFilter(blurMaskFilter);
            progressView.setSweepAngle(270);
            progressView.setArcRotation(225);
            progressView.setView_default(true);
            progressView.setEnabled(true);
            progressView.setDrawtext(true);
            progressView.setIsGradient(false);
            progressView.setSetBitmap(true);
            progressView.setIsshadow(false);
            progressView.setShadowCircle(Color.WHITE);
            progressView.setLabelColor(Color.parseColor("#DA0D44"));
            progressView.setNeedleFrequency(5);
            progressView.setPaddingCircle((8 * ((float) widthPixels)) / 100.0f);
            progressView.setPaintProgress(Color.parseColor("#DA0D44"));
            progressView.setPain_circle(pain_circle);
            progressView.setLabelSize((7 * ((float) widthPixels)) / 100);
            // (2 × 1080) / 100 = 21 in int arithmetic, used for both the progress bar and the arc
            // so the two strokes match.
            int thickness = (2 * widthPixels) / 100;
            progressView.setProgressBarThickness(thickness);
            progressView.setArcThickness(thickness);
            progressView.setArcColor(Color.parseColor("#DDE3E9"));

            break;
        }
        // Theme 4 draws a black circle whose shadow sits 4.5 px down and right in #80000000, black
        // at alpha 128 (about 50%).
        case 4: {
            pain_circle.setAntiAlias(true);
            pain_circle.setStyle(Paint.Style.FILL);
            pain_circle.setColor(Color.BLACK);
            pain_circle.setShadowLayer(10.0f, 4.5f, 4.5f,Color.parseColor("#80000000"));
            progressView.setSweepAngle(270);
            progressView.setArcRotation(225);
            progressView.setView_default(true);
            progressView.setDrawtext(true);
            progressView.setIsshadow(false);
            progressView.setIsGradient(false);
            progressView.setSetBitmap(true);
            progressView.setNeedleFrequency(5);
            progressView.setPaddingCircle((9 * ((float) widthPixels)) / 100.0f);
            progressView.setPaintProgress(Color.parseColor("#000000"));

            progressView.setPain_circle(pain_circle);
            progressView.setLabelSize((7 * ((float) widthPixels)) / 100);
            // The double product is truncated: 1080 × 1.5 / 100.0 = 16.2 becomes 16, shared by the
            // bar and the arc.
            int thickness = (int) ((widthPixels * 1.5) / 100.0);
            progressView.setProgressBarThickness(thickness);
            progressView.setArcThickness(thickness);
            progressView.setArcColor(Color.parseColor("#B5B5B5"));

            break;
        }
        // Theme 5 calls setLabelSize twice, and the later 7% call (75.6 at 1080 px) runs after the
        // 9% one (97.2). Thickness is (5 × 1080) / 100 = 54, needle thickness 1080 / 130 ≈ 8.31
        // and needle distance (1080 × 3) / 100 = 32. setRoundedEdges(false) reverses the common
        // true setting.
        case 5: {
            progressView.setSweepAngle(360);
            progressView.setView_default(true);
            progressView.setDrawMarkings(true);
            progressView.setDrawtext(true);
            progressView.setColorShadowProress(Color.parseColor("#27E29E"));
            progressView.setLabelSize((9 * ((float) widthPixels)) / 100.0f);
            progressView.setSizePaint_Text((9 * ((float) widthPixels)) / 100.0f);
            progressView.setColorListCicle(new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")});
            progressView.setLabelColor(Color.parseColor("#435363"));
            progressView.setLabelSize((7 * ((float) widthPixels)) / 100);
            int thickness = (5 * widthPixels) / 100;
            progressView.setProgressBarThickness(thickness);
            progressView.setArcThickness(thickness);
            progressView.setMax(60);   progressView.setNeedleFrequency(5);
            progressView.setNeedleThickness(((float) widthPixels / 130));
            progressView.setNeedleDistanceFromCenter((widthPixels * 3) / 100);
            progressView.setArcColor(Color.parseColor("#BDC9DA"));
            progressView.setRoundedEdges(false);
            // A horizontal gradient across the full width with five evenly spaced stops; the two
            // #F2 stops carry alpha 242, slightly translucent.
            LinearGradient linearGradient = new LinearGradient(0, 0, widthPixels, 0, new int[]{Color.parseColor("#8FE5CD"),Color.parseColor("#44E3AA"),Color.parseColor("#F22BDE9E"),Color.parseColor("#F244E3AA"),Color.parseColor("#2BDE9E")}, null, Shader.TileMode.CLAMP);
            progressView.setShaderPaintStyle(linearGradient);
            break;
    }
    // Theme 8's gradient runs from x = width to x = 0, so its first colour sits at the right edge
    // and #DA490B at the left. Padding is 2 × 1080 / 100 = 21.6 in float, and thickness is an int
    // 21.
    case 8: {
        progressView.setSweepAngle(270);
        progressView.setArcRotation(225);
        progressView.setView_default(true);
        progressView.setIsGradient(true);
        progressView.setDrawtext(true);
        // Double shadow is turned on only in this theme; the baseline doubleShadowEnabled is
        // false.
        progressView.setDoubleShadow(true);

        int thickness = (2 * widthPixels) / 100;
        progressView.setProgressBarThickness(thickness);
        progressView.setArcThickness(thickness);
        progressView.setArcColor(Color.parseColor("#80000000"));
        progressView.setPaddingCircle((2 * ((float) widthPixels) / 100.0f));
        progressView.setColorListCicle(new int[]{Color.parseColor("#373E47"), Color.parseColor("#2C323A"), Color.parseColor("#252A31"),Color.parseColor("#252A31")});
        progressView.setShadowCircle(Color.parseColor("#DA490B"));
       LinearGradient linearGradient = new LinearGradient(widthPixels, 0,  0, 0, new int[]{Color.parseColor("#B71A08"),Color.parseColor("#B71A08"),Color.parseColor("#B71A08"),Color.parseColor("#B71A08"),Color.parseColor("#DA490B")}, null, Shader.TileMode.CLAMP);
        progressView.setShaderPaintStyle(linearGradient);
        progressView.setLabelSize((7 * ((float) widthPixels)) / 100);
        break;
    }
        // Theme 9 hides text and writes its ratios directly: -(1080 / (1080 / 0.0001)) = -0.0001
        // and 1080 / (1080 / 0.1) = 0.1, up to float rounding. invalidate follows the direct
        // writes. Indicator width is 1080 / 120 = 9, and both circle sizes are 10.8.
        case 9: {
            progressView.setEnabledViewStyle(true);
            progressView.setPainViewStyle2(1);
            progressView.setStartOffset(0);
            progressView.setDrawtext(false);
            progressView.setIndicatorColor(Color.WHITE);
            progressView.setIndexTheme(3);
            progressView.setIsshadow(false);
            progressView.setLineOrcircle_progress(1);
            progressView.setLabel("");
            progressView.setSizePaint_Text((10 * ((float) widthPixels)) / 100.0f);
            progressView.lineStartRatio = -((float) widthPixels / (((float) widthPixels) / 0.0001f));
            progressView.lineEndRatio = ((float) widthPixels) / (((float) widthPixels) / 0.1f);
            progressView.invalidate();
            progressView.setIndicatorWidth(((float) widthPixels / 120));
            progressView.setColorListCicle(new int[]{Color.parseColor("#E20046"), Color.parseColor("#E20046"), Color.parseColor("#E20046")});
            progressView.setProgressSecondaryCircleSize((((float) widthPixels) / 100));
            progressView.setProgressPrimaryCircleSize((((float) widthPixels) / 100));
            progressView.setProgressSecondaryColor((Color.parseColor("#141517")));


            break;
        }
        // Theme 7 calls setSizePaint_Text twice; the 7% call (75.6 at 1080 px) runs after the 10%
        // one (108). The ratios work out to 0.1 and 0.8. indicatorStyle is written straight to the
        // field with no setter call, and indicator width is a fixed 5, not scaled.
        case 7: {
            progressView.setIsshadow(false);
            progressView.setEnabledViewStyle(true);
            progressView.setPainViewStyle2(1);
            progressView.setStartOffset(0);

            progressView.setDrawtext(true);
            progressView.setIndicatorColor(Color.parseColor("#E6017E"));
            progressView.setIndexTheme(2);
            progressView.setLineOrcircle_progress(1);
            progressView.setMainCircleColor(Color.parseColor("#181927"));
            progressView.setLabel("");
            progressView.indicatorStyle = 1;
            progressView.setSizePaint_Text((10 * ((float) widthPixels)) / 100.0f);

            progressView.lineStartRatio = ((float) widthPixels / (((float) widthPixels) / 0.1f));
            progressView.lineEndRatio = ((float) widthPixels) / (((float) widthPixels) / 0.8f);
            progressView.invalidate();
            progressView.setIndicatorWidth(5);
            progressView.setColorListCicle(new int[]{Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#ffffff")});
            progressView.setProgressSecondaryCircleSize((((float) widthPixels) / 100));
            progressView.setProgressPrimaryCircleSize((((float) widthPixels) / 100));
            progressView.setSizePaint_Text((7 * ((float) widthPixels)) / 100.0f);

            break;
        }
        // Theme 6 builds two gradients. The six-stop diagonal one goes to the view through
        // setShaderPaintStyle, and the second becomes the circle paint's shader.
        case 6:{
            Paint paint = pain_circle;
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            LinearGradient linearGradient = new LinearGradient(0, 0,
                    widthPixels, widthPixels,
                    new int[]{
                            Color.parseColor("#275DFF"),
                            Color.parseColor("#275DFF"),
                            Color.parseColor("#BC2FFD"),
                            Color.parseColor("#BC2FFD"),
                            Color.parseColor("#BC2FFD"),
                            Color.parseColor("#275DFF")},
                    null, Shader.TileMode.CLAMP);
            // The end point is (sin 45° × w, cos(−45°) × w), both about 0.7071 × w; at 1080 px
            // that is roughly (763.7, 763.7), a 45° diagonal shorter than the first gradient's
            // (1080, 1080).
            double angle = Math.toRadians(45);
            double yFactor = Math.cos(-angle);
            double width2 = widthPixels;
            double xEnd = Math.sin(angle) * width2;
            Math.cos(90.0);
            Math.sin(90.0);
            Math.sin(90.0);
            Math.cos(90.0);
            Shader linearGradient2 =
                    new LinearGradient(0, 0,
                            (float)xEnd, (float)(yFactor * width2),
                            new int[]{
                                    Color.parseColor("#BD2EFC"),
                                    Color.parseColor("#BD2EFC"),
                                    Color.parseColor("#275DFF"),
                                    Color.parseColor("#275DFF"),
                                    Color.parseColor("#275DFF")
                            },
                            null, Shader.TileMode.CLAMP);
            paint.setShader(linearGradient2);
            progressView.setSweepAngle(270);
            progressView.setArcRotation(225);
            progressView.setView_default(true);
            progressView.setEnabled(true);
            progressView.setDrawtext(true);
            progressView.setIsGradient(false);
            progressView.setLabelColor(Color.WHITE);
            progressView.setSetBitmap(true);
            progressView.setNeedleFrequency(5);
            // Padding is 4% of width (43.2 at 1080 px), half of what themes 2 and 3 use; thickness
            // below is an int 21.
            progressView.setPaddingCircle((4 * ((float) widthPixels)) / 100.0f);
            progressView.setPaintProgress(Color.parseColor("#DA0D44"));
            progressView.setShaderPaintStyle(linearGradient);
            progressView.setPain_circle(pain_circle);
            progressView.setLabelSize((7 * ((float) widthPixels)) / 100);
            int thickness = (2 * widthPixels) / 100;
            progressView.setProgressBarThickness(thickness);
            progressView.setArcThickness(thickness);
            progressView.setArcColor(Color.parseColor("#BECEE3"));

            break;
        }
    }

    // The same object that progressView now refers to, carrying the theme changes applied above.
    return view;
}
    /**
     * Stores the theme in currentTheme and sets the process-wide AppCompat default night mode: 1
     * is MODE_NIGHT_NO and 2 is MODE_NIGHT_YES. Themes 3 to 6 in darkThemeIds get 1; every other
     * value, unknown numbers included, gets 2. The setting applies to every AppCompat component in
     * the process, not just one screen.
     */
    public final void updateNightMode() {
        currentTheme =prefs.sharedPrefs.getInt("THEME_SELECTED", 0);
        if (darkThemeIds.contains(currentTheme)) {
            AppCompatDelegate.setDefaultNightMode(1);
        } else {
            AppCompatDelegate.setDefaultNightMode(2);
        }
    }


    /**
     * Reads the theme, sets the night mode, then fills the style fields from one branch of the
     * switch. Every branch assigns the same set of fields, so a second call fully replaces the
     * previous theme's values, and any number without its own case falls into the case 0 branch.
     * Assets come through loadDrawable, so a missing file yields the fallback drawable rather than
     * an exception.
     */
    public final void initializeTheme() {
        currentTheme = prefs.sharedPrefs.getInt("THEME_SELECTED", 0);
        // updateNightMode reads THEME_SELECTED again and writes currentTheme; both reads return
        // the stored value, so the switch below and the night mode agree.
        updateNightMode();
        switch (currentTheme) {
            // Theme 1: slider width is 2% of screen width, 21.6 at 1080 px, with a three-entry
            // colour array built from one colour resource.
            case 1:
                int[] sliderColors1 = {getColor2(2131099759), getColor2(2131099759), getColor2(2131099759)};
                loadDrawable("theme1/icon_thumb"+"horizontal"+"Theme1.png");
                sliderStyle = new SliderStyle((screenWidth*2)/100.0f,  0,
                        Color.parseColor("#17191B"), sliderColors1);
                 Color.parseColor("#285DFF");
                 Color.parseColor("#313439");
                 Color.parseColor("#1E2023");

                // ColorScheme receives seven colours in a fixed order; the third comes from a
                // colour resource through getColor2.
                colorScheme=new ColorScheme(Color.WHITE
                       ,Color.GREEN
                        ,getColor2(2131099737)
                        , Color.parseColor("#285DFF"),  Color.parseColor("#ACC0DB")
                        ,Color.WHITE
                        ,Color.WHITE);
                        volumeBackground = new VolumeBackground(loadDrawable("theme1/volumebgr_theme1"
                                +".png"))
                ;

                switchStyle = new SwitchStyle(Color.parseColor("#24262A")
                        , Color.WHITE,
                        loadDrawable("theme1/swbgr_1"+".png"),
                        loadDrawable("theme1/off_sw1"
                                +".png")
                );

                tabStyle = new NF(
                        loadDrawable("theme1/bgrLayoutTab2.png"),
                        Color.parseColor("#ACC0DB"),
                        Color.parseColor("#2877F8")

                );


                // Background comes from a colour resource while secondaryColor is a literal.
                backgroundColor = getColor2(2131099756);
                secondaryColor =Color.parseColor("#252525");
                playbackIcons = new tl(loadDrawable(   "theme1/icon_pre_theme_1"+".png"),
                        loadDrawable(   "theme1/icon_next_theme_1"+".png"),
                        loadDrawable(   "theme1/icon_play_theme_1"+".png")
                        ,loadDrawable(   "theme1/icon_pause_theme_1"+".png")
                );

                int[] thumbColors1 = {Color.parseColor("#2877F8"), Color.parseColor("#2877F8"), Color.parseColor("#2877F8")};
                loadDrawable("Theme1/icon_thumb_horizontal_2.png");

                    // The thumb style pairs a colour array with a bitmap found by folder and base
                    // name through ApiLevelCheck.loadBitmap; the folder and name here are theme1
                    // and icon_thumb_horizontal_2.
                    thumbStyle = new C2_2(thumbColors1,
                            ApiLevelCheck.loadBitmap(appContext, "theme1", "icon_thumb_horizontal_2"));

                spinnerDrawables = new SpinnerDrawables(loadDrawable(

                                "theme1/view_spiner_2"+".png"),
                        loadDrawable(

                                "theme1/view_save_1"+".png")
                );

                seekStyle = new lZ(Color.parseColor("#E4EBF5"),
                        Color.parseColor("#2877F8"),
                        new int[]{Color.parseColor("#2877F8"), Color.parseColor("#2877F8"), Color.parseColor("#2877F8")}
                );

                // Each theme chooses its spinner icon from a different fixed drawable id through
                // ResourceHelper.DrawableLoader.
                spinnerIcon = ResourceHelper.DrawableLoader.loadDrawable(appContext, 2131231120);



                labelStyle = new LabelStyle(
                        Color.WHITE,
                        Color.parseColor("#2877F8"),
                        Color.parseColor("#232729"),
                        Color.parseColor("#8F97A0")
                        , Color.WHITE);

                Color.parseColor("#C4C4C4");
                controlStyle = new nZ(
                        Color.WHITE,
                        Color.parseColor("#7C8EA6")
                        ,Color.WHITE

                );
                // Accent colour is #ACC0DB, the same value passed to ColorScheme and the tab style
                // in this branch.
                accentColor =Color.parseColor("#ACC0DB");
                break;

            // Theme 2: slider width 2% of screen width, and unlike the other branches the second
            // SliderStyle argument is #76EECD rather than 0.
            case 2:
                int[] sliderColors2 = {Color.parseColor("#76EECD"),Color.parseColor("#76EECD"),Color.parseColor("#76EECD") };
                loadDrawable("Theme0/icon_thumb_horizontal_1.png");
                sliderStyle = new SliderStyle(
                        (screenWidth*2)/100.0f, Color.parseColor("#76EECD"),Color.parseColor("#000000")
                        ,sliderColors2
                );
                 Color.parseColor("#76EECD");
                 Color.parseColor("#76EECD");
                 Color.parseColor("#76EECD");
                colorScheme=new ColorScheme(
                        Color.parseColor("#ffffff")
                        ,Color.parseColor("#A1A7C5")
                      ,Color.parseColor("#A1A7C5")
                     ,Color.parseColor("#35C49D")
                        , Color.parseColor("#A1A7C5")
                        ,Color.parseColor("#33BC96")
                        ,Color.parseColor("#35C49D"));
                volumeBackground = new VolumeBackground(loadDrawable("theme2/volumebgr_theme2"+".png"))
                ;

                // Each SwitchStyle takes two colours followed by two asset drawables, loaded here
                // from the theme2 folder.
                switchStyle = new SwitchStyle(Color.parseColor("#1C1C1C"),
                        Color.WHITE, loadDrawable(
                        "theme2/swbgr_2"+".png"),
                        loadDrawable("theme2/off_sw2"+".png"));

                tabStyle = new NF(loadDrawable(    "theme2/bgrLayoutTab2.png"),
                        Color.parseColor("#696969"),
                        Color.parseColor("#35C49D")
                );


                backgroundColor = Color.parseColor("#1C1C1C");
               secondaryColor =Color.parseColor("#252525");
                playbackIcons = new tl(loadDrawable(    "theme2/icon_pre_theme_2"+".png"),
                        loadDrawable(   "theme2/icon_next_theme_2"+".png"),
                        loadDrawable(   "theme2/icon_play_theme2"+".png")
                        ,loadDrawable(   "theme2/icon_pause_theme_2"+".png")
                );

                int[] thumbColors2 = {Color.parseColor("#35C49D"), Color.parseColor("#35C49D"), Color.parseColor("#35C49D")};
                loadDrawable("theme2/icon_thumb_horizontal_2.png");


                    // Thumb bitmap comes from the theme2 folder and is tinted with three copies of
                    // #35C49D.
                    thumbStyle = new C2_2(thumbColors2,
                            ApiLevelCheck.loadBitmap(appContext, "theme2", "icon_thumb_horizontal_2"));

                spinnerDrawables = new SpinnerDrawables(loadDrawable(    "theme2/view_spiner_3"+".png"),
                        loadDrawable(
                                "theme2/view_save_2"+".png")
                );

               seekStyle = new lZ(Color.parseColor("#E4EBF5")
                        , Color.parseColor("#35C49D")
                        ,new int[]{Color.parseColor("#35C49D"), Color.parseColor("#35C49D"), Color.parseColor("#35C49D")});
                spinnerIcon = ResourceHelper.DrawableLoader.loadDrawable(appContext, 2131231077);
                labelStyle = new LabelStyle(Color.WHITE,
                        Color.parseColor("#35C49D"),
                        Color.parseColor("#252525"),
                        Color.parseColor("#8F97A0")
                        ,Color.WHITE);

                Color.parseColor("#C4C4C4");
                controlStyle = new nZ(
                        Color.WHITE,
                        Color.parseColor("#7C8EA6")
                        ,Color.WHITE

                );
                accentColor =Color.parseColor("#696969");
                break;

            // Theme 3: slider width 2%, with track colour #DDE3E9 and three copies of #DA0D44; its
            // background #F5F5F5 is a light colour.
            case 3:
                int[] sliderColors3 = {Color.parseColor("#DA0D44"), Color.parseColor("#DA0D44"), Color.parseColor("#DA0D44")};
                loadDrawable("theme3/icon_thumb"+"_ver_theme"+"_3.png");
                sliderStyle = new SliderStyle(
                        (screenWidth*2)/100.0f, 0,
                    Color.parseColor("#DDE3E9")
                        ,sliderColors3
                );
                 Color.parseColor("#DA0D44");
                 Color.parseColor("#DA0D44");
                 Color.parseColor("#DA0D44");
                colorScheme=new ColorScheme(
                      Color.parseColor("#74808D")
                     ,Color.parseColor("#FF493E")
                      , Color.parseColor("#74808D")
                       ,Color.WHITE,
                        Color.parseColor("#74808D"),
                        Color.BLACK
                        , Color.parseColor("#74808D")
                       );

                volumeBackground = new VolumeBackground(loadDrawable("theme3/volumebgr_theme3"+".png"));

                switchStyle = new SwitchStyle(
                        Color.parseColor("#F5F5F5")
                       , Color.parseColor("#74808D")
                        ,
                    loadDrawable("theme3/swbgr_3"+".png")            ,loadDrawable("theme3/off_sw3"+".png"));

                tabStyle = new NF(loadDrawable("theme3/bgrLayoutTab3"+".png"),
                        Color.parseColor("#74808D")
                        ,Color.parseColor("#DA0D44")
                );

                backgroundColor =Color.parseColor("#F5F5F5");
                secondaryColor =Color.parseColor("#DDE3E9");
                playbackIcons = new tl(
                        loadDrawable("theme3/icon_pre_theme_3"+".png")
                        ,loadDrawable("theme3/icon_next_theme_3"+".png")
                         ,loadDrawable("theme3/icon_play_theme_3"+".png")
                        ,loadDrawable("theme3/icon_pause_theme_3"+".png")
                );

           int[] thumbColors3 = {Color.parseColor("#DA0D44"), Color.parseColor("#DA0D44"), Color.parseColor("#DA0D44")};
               loadDrawable("theme3/icon_thumb_ver_theme_3.png");

                    // The thumb bitmap name here is icon_thumb_ver_theme_3 in the theme3 folder.
                    thumbStyle = new C2_2(thumbColors3,
                            ApiLevelCheck.loadBitmap(appContext, "theme3", "icon_thumb_ver_theme_3"
                            ));

                spinnerDrawables = new SpinnerDrawables(
                        loadDrawable("theme3/view_spiner_4"+".png")
                       , loadDrawable("theme3/view_save_3"+".png")
                );

                seekStyle = new lZ(Color.parseColor("#E4EBF5"),
                        Color.parseColor("#DA0D44"),
                        new int[]{Color.parseColor("#DA0D44"), Color.parseColor("#DA0D44"), Color.parseColor("#DA0D44")});

                spinnerIcon = ResourceHelper.DrawableLoader.loadDrawable(appContext, 2131231078);



                // #5974808D is #74808D at alpha 0x59 (89 of 255, about 35%).
                labelStyle = new LabelStyle(Color.parseColor("#74808D"),
                        Color.parseColor("#DA0D44"),
                        Color.parseColor("#F5F5F5")
                        , Color.parseColor("#5974808D")
                        ,Color.parseColor("#74808D"));

                Color.parseColor("#C4C4C4");
                controlStyle = new nZ(
                        Color.parseColor("#DA0D44"), Color.parseColor("#74808D")
                        ,Color.parseColor("#DA0D44")

                );
                accentColor =Color.parseColor("#74808D");
                break;

            // Theme 4 is drawn in black and greys; its thumbStyle takes the Theme0 horizontal
            // thumb bitmap with three black entries.
            case 4:
                int[] sliderColors4 ={Color.parseColor("#000000") ,Color.parseColor("#000000") ,Color.parseColor("#000000")};
                loadDrawable("theme3/icon_thumb"+"_ver_theme"+"_3.png");
                sliderStyle = new SliderStyle( (screenWidth*2)/100.0f, 0,
                     Color.parseColor("#C4C4C4")
                        ,sliderColors4
                );
                 Color.parseColor("#DA0D44");
                 Color.parseColor("#DA0D44");
                 Color.parseColor("#DA0D44");

               colorScheme=new ColorScheme(
                     Color.parseColor("#000000")
                       ,Color.parseColor("#FF493E")
                     ,Color.parseColor("#4B4B4B")
                       , Color.BLACK
                        , Color.parseColor("#4B4B4B")
                        ,Color.BLACK,Color.WHITE
                      );
                       volumeBackground = new VolumeBackground(loadDrawable("theme4/volumebgr_theme4"+".png"));

                switchStyle = new SwitchStyle(Color.parseColor("#F5F5F5")
                        , Color.BLACK,
                        loadDrawable("theme4/swbgr_4"+".png"),
                         loadDrawable("theme4/off_sw6"
                                +".png")
                );

                tabStyle = new NF(loadDrawable("theme4/bgrLayoutTab4"+".png"),
                        Color.parseColor("#BABABA")
                        , Color.BLACK

                );


                backgroundColor = Color.parseColor("#F5F6F8");
                secondaryColor = Color.BLACK;
                 playbackIcons = new tl(
                         loadDrawable("theme4/icon_pre_theme_4"+".png")
                        ,loadDrawable("theme4/icon_next_theme_4"+".png")
                         ,loadDrawable("theme4/icon_play_theme_4"+".png")
                        ,loadDrawable("theme4/icon_pause_theme_4"+".png")
                );

                int[] thumbColors4 = {Color.BLACK, Color.BLACK, Color.BLACK};
                loadDrawable(
                        "Theme0/icon_thumb_horizontal_1"
                                +".png");

                    // Folder name Theme0 has a capital T; it is passed to loadBitmap exactly as
                    // written, like the Theme0 asset paths in the case 0 branch.
                    thumbStyle = new C2_2(thumbColors4,
                            ApiLevelCheck.loadBitmap(appContext, "Theme0", "icon_thumb_horizontal_1"));

                spinnerDrawables = new SpinnerDrawables(

                        loadDrawable("theme4/view_spiner_5"+".png")
                       , loadDrawable("theme4/view_save_4"+".png")
                );

                // Every colour argument in this seek style is black.
                seekStyle = new lZ(Color.BLACK,
                       Color.BLACK,
                        new int[]{Color.BLACK, Color.BLACK, Color.BLACK});

                spinnerIcon = ResourceHelper.DrawableLoader.loadDrawable(appContext, 2131231079);


                labelStyle = new LabelStyle(Color.BLACK,
                        Color.BLACK,
                        Color.WHITE
                        , Color.parseColor("#59000000")
                        ,Color.parseColor("#59000000"));

                Color.parseColor("#C4C4C4");
                controlStyle = new nZ(
                        Color.BLACK, Color.parseColor("#4B4B4B")
                        ,Color.BLACK

                );
                accentColor =Color.parseColor("#C4C4C4")
                ;
                break;

            // Theme 5: slider width is 1.5% of screen width, 1.5 × 1080 / 100 = 16.2, with track
            // #C4D0E0 and three copies of #27E29E.
            case 5:
                int[] sliderColors5 = {Color.parseColor("#27E29E"), Color.parseColor("#27E29E"), Color.parseColor("#27E29E")};
                loadDrawable("theme5/icon_thumb"+"_ver_theme"+"_4.png");
                sliderStyle = new SliderStyle( (screenWidth*1.5f)/100.0f, 0,
                        Color.parseColor("#C4D0E0")
                       ,sliderColors5
                );
                 Color.parseColor("#DA0D44");
                 Color.parseColor("#DA0D44");
                 Color.parseColor("#DA0D44");
                colorScheme=new ColorScheme(
                        Color.parseColor("#435363")
                       ,Color.RED
                      ,Color.parseColor("#435363")
                     ,Color.parseColor("#7C8EA6")
                       ,Color.parseColor("#435363"),
                        Color.parseColor("#435363")
                      , Color.parseColor("#435363"));

                volumeBackground = new VolumeBackground(loadDrawable("theme5/icon_"+"bgrvvolum"+"_them_5"+".png"));

                switchStyle = new SwitchStyle(
                        Color.parseColor("#E4EBF5"), Color.BLACK,
                        loadDrawable("theme5/swbgr_5"+".png"),
                        loadDrawable("theme5/off_sw"
                                +".png")
                );

                tabStyle = new NF(
                        loadDrawable(
                        "theme5/bgrLayoutTab5"+".png")
                        ,Color.parseColor("#C4D0E0")
                        ,Color.parseColor("#7C8EA6")


                );

                backgroundColor = Color.parseColor("#E4EBF5");
                secondaryColor = Color.parseColor("#C4D0E0");
                playbackIcons = new tl(loadDrawable(
                        "theme5/icon_pre_theme_5"+".png")
                        ,loadDrawable("theme5/icon_next_theme_5"+".png")
                        ,loadDrawable("theme5/icon_play_theme_5"+".png")
                        ,loadDrawable("theme5/icon_pause_theme_5"+".png")
                );

               int[] thumbColors5 = {Color.BLACK, Color.BLACK, Color.BLACK};
                loadDrawable("ttheme5/icon_thumb_ver_theme_4.png");

                    // Thumb bitmap comes from theme5 under the name icon_thumb_ver_theme_4, tinted
                    // black.
                    thumbStyle = new C2_2(thumbColors5,
                            ApiLevelCheck.loadBitmap(appContext, "theme5", "icon_thumb_ver_theme_4"));


                spinnerDrawables =
                        new SpinnerDrawables(loadDrawable(

                        "theme5/view_spiner_6"+".png")
                                , loadDrawable(

                                "theme5/view_save_5"+".png")
                        );

                seekStyle = new lZ(Color.WHITE,
                       Color.parseColor("#27E29E"),
                        new int[]{Color.parseColor("#27E29E"), Color.parseColor("#27E29E"), Color.parseColor("#27E29E")});

                spinnerIcon = ResourceHelper.DrawableLoader.loadDrawable(appContext, 2131231080);

                labelStyle = new LabelStyle(Color.parseColor("#435363")
                        ,Color.parseColor("#435363"),
                        Color.parseColor("#C4D0E0")
                        , Color.parseColor("#7C8EA6")
                        ,Color.WHITE);

                Color.parseColor("#C4C4C4");
                controlStyle = new nZ(
                        Color.parseColor("#435363"),Color.parseColor("#7C8EA6")
                        ,Color.parseColor("#435363")

                );
                accentColor =Color.parseColor("#7C8EA6");
                break;

            // Theme 6: the narrowest slider at 0.9% of width (9.72 at 1080 px), coloured with a
            // three-step purple-to-blue gradient array rather than one repeated colour.
            case 6:
                int[] sliderColors6 = {Color.parseColor("#BD2FFD"), Color.parseColor("#7745FE"), Color.parseColor("#2A5DFF")};
                loadDrawable(
                        "theme6/icon_thumb"+"ver_theme"+"_6.png");
                sliderStyle = new SliderStyle( (screenWidth*0.9f)/100.0f, 0,
                        Color.parseColor("#B3C4DB")
                        ,sliderColors6
                );
                 Color.parseColor("#DA0D44");
                 Color.parseColor("#DA0D44");
                 Color.parseColor("#DA0D44");
                colorScheme=new ColorScheme(
                        Color.parseColor("#4B4B4B")
                        ,Color.RED
                       ,Color.parseColor("#4B4B4B")
                      , Color.WHITE,
                        Color.parseColor("#7C869E"),
                        Color.BLACK
                       , Color.parseColor("#285DFF"));
                       volumeBackground = new VolumeBackground(
                        loadDrawable(
                        "theme6/icon_bgrvolum_theme_6"+".png")
                        )
                ;

                switchStyle = new SwitchStyle(
                        Color.parseColor("#ffffff"), Color.BLACK,
                        loadDrawable(
                        "theme6/swbgr_6"+".png")   ,
                        loadDrawable(
                                "theme6/off_sw6"
                                        +".png")

                );

                // Unlike most branches, this tab style call passes a colour first and then two
                // drawables, the same argument shape theme 7 uses.
                tabStyle = new NF(
                        Color.parseColor("#DAE2EE")
                        ,loadDrawable(
                        "theme6/bgrLayoutTab6"+".png"),

                loadDrawable(
                        "theme6/gradient_theme7"+".png")
                );



                backgroundColor = Color.parseColor("#E4EBF5");
                secondaryColor = Color.parseColor("#DAE2EE");
                playbackIcons = new tl(loadDrawable(
                        "theme6/icon_pre_theme_6"+".png")
                        ,loadDrawable(
                                "theme6/icon_next_theme_6"+".png")
                        ,loadDrawable(
                                "theme6/icon_play_theme_6"+".png")
                        ,loadDrawable(
                                "theme6/icon_pause_theme_6"+".png")
                );

                int[] thumbColors6 = {Color.parseColor("#275DFF"), Color.parseColor("#7943FD"), Color.parseColor("#BD2EFC")};
                loadDrawable(
                        "theme6/icon_thumb"+"ver_theme"+"_6.png");

                    // The thumb gradient lists the slider's three colours in nearly reverse order,
                    // from #275DFF to #BD2EFC.
                    thumbStyle = new C2_2(thumbColors6,
                            ApiLevelCheck.loadBitmap(appContext, "theme6", "icon_thumb"+"ver_theme"+"_6"));


                spinnerDrawables = new SpinnerDrawables(
                        loadDrawable("theme6/view_spiner_7"+".png"),
                        loadDrawable(
                                "theme6/view_save_6"+".png")
                );

                    // The seek style's gradient array is the slider's colours reversed, #2A5DFF
                    // through #BD2FFD.
                    seekStyle = new lZ(Color.WHITE,
                            Color.WHITE,
                            new int[]{Color.parseColor("#2A5DFF"), Color.parseColor("#7745FE"), Color.parseColor("#BD2FFD")});


                spinnerIcon = ResourceHelper.DrawableLoader.loadDrawable(appContext, 2131231081);

                labelStyle = new LabelStyle(Color.BLACK
                        ,Color.BLACK,
                        Color.parseColor("#F6F8FC")
                        , Color.parseColor("#C4C4C4")
                        ,Color.parseColor("#C4C4C4"));

                Color.parseColor("#C4C4C4");
                controlStyle = new nZ(
                        Color.BLACK
                       ,Color.parseColor("#4B4B4B"),Color.BLACK
                );
                accentColor =Color.parseColor("#C4C4C4");
                break;

            // Theme 7: slider width 1.5% (16.2 at 1080 px). Its third slider colour #736D22B7
            // carries alpha 0x73 (115 of 255, about 45%).
            case 7:
                int[] sliderColors7 = {Color.parseColor("#E6017E"), Color.parseColor("#E5706F"), Color.parseColor("#736D22B7")};
                // The thumb uses these four colors, while the slider uses sliderColors7.
                int[] thumbColors7 = {Color.parseColor("#EEA4CA"), Color.parseColor("#B174A6"), Color.parseColor("#A651AB"),Color.parseColor("#8811AA")};
                loadDrawable("theme7/icon_thumb"+"_ver_theme"+"7.png"                     )

               ;

                sliderStyle = new SliderStyle((screenWidth*1.5f)/100.0f, 0,
                        Color.parseColor("#37374C"),sliderColors7
                );
                 Color.parseColor("#DA0D44");
                 Color.parseColor("#DA0D44");
                 Color.parseColor("#DA0D44");
                colorScheme=new ColorScheme(
                        Color.parseColor("#FFFFFF")
                        ,Color.RED
                        ,Color.parseColor("#55598E")
                        , Color.WHITE,
                        Color.parseColor("#55598E"),
                        Color.WHITE,
                        Color.WHITE);
                       volumeBackground = new VolumeBackground(
                       loadDrawable("theme7/icon_bgrvolum_theme_7"+
                                ".png")
                        )
                ;

                switchStyle = new SwitchStyle(
                        Color.parseColor("#181927"), Color.WHITE,
                        loadDrawable("theme7/swbgr_7"+
                                ".png"),
                        loadDrawable("theme7/off_sw7"
                                +".png")

                );

                // Same colour-then-two-drawables tab style shape as theme 6, with assets from the
                // theme7 folder.
                tabStyle = new NF(
                        Color.parseColor("#55598E")
                        ,loadDrawable("theme7/bgrLayoutTab7"+
                        ".png"),
                        loadDrawable("theme7/gradient_theme8"+
                                ".png")
                );

                backgroundColor =Color.parseColor("#181927");
                secondaryColor = Color.parseColor("#2A2D49");
                playbackIcons = new tl(loadDrawable("theme7/icon_pre_theme_7"+
                        ".png"),
                        loadDrawable("theme7/icon_next_theme_7"+
                                ".png"),
                        loadDrawable("theme7/icon_play_theme_7"+
                                ".png"),
                        loadDrawable("theme7/icon_pause_theme_7"+
                                ".png")
                );

                loadDrawable("theme7/icon_thumb"+"_ver_theme"+"7.png");
                    // The thumb uses the four-entry thumbColors7, while the seek style below uses
                    // its own three colours.
                    thumbStyle = new C2_2(thumbColors7,
                            ApiLevelCheck.loadBitmap(appContext, "theme7", "icon_thumb_ver_theme7"));


                spinnerDrawables = new SpinnerDrawables(loadDrawable(

                        "theme7/view_spiner_8"+".png"),
                        loadDrawable(

                                "theme7/view_save_7"+".png")
                );

                seekStyle = new lZ(Color.WHITE,

                        Color.parseColor("#FF4F46"),
                        new int[]{Color.parseColor("#EEA4CA"), Color.parseColor("#BE5EBB"), Color.parseColor("#8811AA")});


                spinnerIcon = ResourceHelper.DrawableLoader.loadDrawable(appContext, 2131231082);

                labelStyle = new LabelStyle( Color.WHITE
                        ,Color.WHITE,
                        Color.parseColor("#2A2D49")
                        , Color.parseColor("#C4C4C4")
                        ,Color.parseColor("#C4C4C4"));

                Color.parseColor("#C4C4C4");
                controlStyle = new nZ(
                        Color.WHITE
                        ,Color.parseColor("#C4C4C4"),Color.WHITE

                );
                accentColor =Color.parseColor("#55598E");
                break;


            // Theme 8: slider width 1.5%. The same c_theme8 array object is passed to both
            // SliderStyle and the thumb style.
            case 8:
                int[] c_theme8 = {Color.parseColor("#941F17"), Color.parseColor("#B43312"), Color.parseColor("#DD4D0C")};;
                loadDrawable("theme8/"+"icon_thumb_ver_theme_8"+
                        ".png"
                );

                sliderStyle = new SliderStyle((screenWidth*1.5f)/100.0f, 0,
                        Color.parseColor("#0C0C0C"), c_theme8
                );
                 Color.parseColor("#DA0D44");
                 Color.parseColor("#DA0D44");
                 Color.parseColor("#DA0D44");
                colorScheme=new ColorScheme(
                        Color.WHITE
                       ,Color.RED
                       ,Color.parseColor("#84888B")
                       , Color.BLACK,
                       Color.parseColor("#C4C4C4"),
                       Color.WHITE
                      , Color.parseColor("#C4C4C4"));

                volumeBackground = new VolumeBackground(
                        loadDrawable("theme8/icon_"+"bgrvolum_theme_8"
                                +".png")
               )
                ;

                switchStyle = new SwitchStyle(
                        Color.parseColor("#2B2F34"), Color.WHITE,
                        loadDrawable("theme8/swbgr_8"+
                                ".png"),
                        loadDrawable("theme8/off_sw8"
                                +".png")

                );

                tabStyle = new NF(
                        loadDrawable("theme8/bgrLayoutTab8"+
                                ".png")
                        ,
                        Color.parseColor("#84888B")
                        ,
                         Color.parseColor("#DB4608")

                );

                // Background #24272B and secondary #171819 are both dark tones.
                backgroundColor =Color.parseColor("#24272B");


                secondaryColor = Color.parseColor("#171819");
                playbackIcons = new tl(loadDrawable("theme8/icon_pre_theme_8"+
                        ".png"),
                        loadDrawable("theme8/icon_next_theme_8"+
                                ".png"),
                        loadDrawable("theme8/icon_play_theme_8"+
                                ".png"),
                        loadDrawable("theme8/icon_pause_theme_8"+
                                ".png")
                );

                loadDrawable("theme8/"+"icon_thumb_ver_theme_8"+
                        ".png");
                    thumbStyle = new C2_2(
                            c_theme8,
                            ApiLevelCheck.loadBitmap(appContext, "theme8", "icon_thumb_ver_theme_8"));


                spinnerDrawables = new SpinnerDrawables(loadDrawable(

                        "theme8/view_spiner_9"+".png"),
                        loadDrawable(

                                "theme8/view_save_8"+".png")
                );

                // The seek gradient ends on a darker red, #922615, after two #DC4D0D entries.
                seekStyle = new lZ(Color.WHITE,
                        Color.WHITE,
                        new int[]{Color.parseColor("#DC4D0D"),Color.parseColor("#DC4D0D") , Color.parseColor("#922615")});


                spinnerIcon = ResourceHelper.DrawableLoader.loadDrawable(appContext, 2131231083);

                labelStyle = new LabelStyle(Color.BLACK
                        ,Color.parseColor("#FF6F39"),
                        Color.WHITE
                        , Color.parseColor("#59000000")
                        ,Color.parseColor("#59000000"));

                Color.parseColor("#C4C4C4");
                controlStyle = new nZ(
                       Color.parseColor("#FB5C11")
                        ,Color.parseColor("#4B4B4B")
                        ,Color.parseColor("#FB5C11")

                );
                accentColor =Color.parseColor("#C4C4C4");
                break;

            // Theme 9: slider width 1.3% (14.04 at 1080 px). The thumb bitmap comes from the
            // theme8 folder, tinted with c_theme9.
            case 9:
                int[] c_theme9 = {Color.parseColor("#E20046"), Color.parseColor("#E20046"), Color.parseColor("#E20046")};;
                loadDrawable("theme8/"+"icon_thumb_ver_theme_8"+
                        ".png"
                );

                sliderStyle = new SliderStyle((screenWidth*1.3f)/100.0f, 0,
                        Color.parseColor("#0C0C0C"), c_theme9
                );
                 Color.parseColor("#DA0D44");
                 Color.parseColor("#DA0D44");
                 Color.parseColor("#DA0D44");
                colorScheme=new ColorScheme(
                        Color.WHITE
                        ,Color.RED
                        ,Color.parseColor("#84888B")
                        , Color.WHITE,
                        Color.parseColor("#C4C4C4"),
                        Color.WHITE
                        , Color.WHITE);

                volumeBackground = new VolumeBackground(
                        loadDrawable("theme9/icon_"+"bgrvolum_theme_9"
                                +".png")
                )
                ;

                // The off-state asset here is named sw_off9, not following the off_sw pattern of
                // the other branches.
                switchStyle = new SwitchStyle(
                        Color.parseColor("#232323"), Color.WHITE,
                        loadDrawable("theme9/swbgr_9"+
                                ".png"),
                        loadDrawable("theme9/sw_off9"
                                +".png")

                );

                tabStyle = new NF(
                        loadDrawable("theme9/bgrLayoutTab9"+
                                ".png")
                        ,
                        Color.parseColor("#888888")
                        ,
                         Color.parseColor("#E20046")

                );

                backgroundColor =Color.parseColor("#232323");


                secondaryColor = Color.parseColor("#171819");
                playbackIcons = new tl(loadDrawable("theme9/icon_pre_theme_9"+
                        ".png"),
                        loadDrawable("theme9/icon_next_theme_9"+
                                ".png"),
                        loadDrawable("theme9/icon_play_theme_9"+
                                ".png"),
                        loadDrawable("theme9/icon_pause_theme_9"+
                                ".png")
                );

                loadDrawable("theme8/"+"icon_thumb_ver_theme_8"+
                        ".png");
                    // The folder and name are theme8 and icon_thumb_ver_theme_8, the same bitmap
                    // theme 8 uses, paired with this theme's colours.
                    thumbStyle = new C2_2(
                            c_theme9,
                            ApiLevelCheck.loadBitmap(appContext, "theme8", "icon_thumb_ver_theme_8"));


                spinnerDrawables = new SpinnerDrawables(loadDrawable(

                        "theme9/view_spiner_9"+".png"),
                        loadDrawable(

                                "theme9/view_save_9"+".png")
                );

                seekStyle = new lZ(Color.parseColor("#AAAAAA"),
                        Color.parseColor("#AAAAAA"),
                        new int[]{Color.parseColor("#E20046"),Color.parseColor("#E20046") , Color.parseColor("#E20046")});


                spinnerIcon = ResourceHelper.DrawableLoader.loadDrawable(appContext, 2131231084);

                labelStyle = new LabelStyle(Color.BLACK
                        ,Color.parseColor("#E20046"),
                        Color.WHITE
                        , Color.parseColor("#C4C4C4")
                        ,Color.parseColor("#C4C4C4"));

                Color.parseColor("#C4C4C4");
                controlStyle = new nZ(
                       Color.BLACK
                        ,Color.parseColor("#4B4B4B")
                        ,Color.parseColor("#E20046")

                );
                accentColor =Color.parseColor("#C4C4C4");
                break;

            // Theme 0, and every number with no case of its own, lands here: slider width 1.2%
            // (12.96 at 1080 px). The orange c_theme0 is reused by the slider, the label style and
            // the control style.
            case 0:
            default:
                int c_theme0 = Color.parseColor("#FB8704");
                int[] sliderColors0 = {c_theme0, c_theme0, c_theme0};
                loadDrawable("Theme0/icon_thumb_horizontal_1.png");
                sliderStyle = new SliderStyle((screenWidth*1.2f)/100.0f, 0,
                        Color.parseColor("#4B4B4B"), sliderColors0
                );
                 Color.parseColor("#285DFF");
                 Color.parseColor("#313439");
                 Color.parseColor("#1E2023");
                // #807B61FF is #7B61FF at alpha 0x80 (128 of 255, about 50%).
                colorScheme=new ColorScheme(Color.WHITE
                        ,Color.GREEN
                       ,Color.parseColor("#7B61FF")
                        , Color.WHITE, Color.parseColor("#807B61FF"),
                        Color.WHITE
                       , Color.WHITE);
                       volumeBackground = new VolumeBackground(
                       loadDrawable("Theme1/volumebgr_theme1"
                               ))
                ;

                switchStyle = new SwitchStyle(Color.parseColor("#2A215A"), Color.WHITE,
                        loadDrawable("Theme0/swbgr_0.png")
                        , loadDrawable("Theme0/off_sw0.png")
                );

                tabStyle = new NF(
                        loadDrawable("Theme0/bgrLayoutTab0.png")
                        , Color.parseColor("#544799") ,
                       Color.WHITE

                );


                // Both base colours come from colour resources through getColor2, as theme 1's
                // background does.
                backgroundColor = getColor2(2131099755);
                secondaryColor = getColor2(2131099758);
                playbackIcons = new tl(loadDrawable("Theme0/pre_theme_1.png"),
                        loadDrawable("Theme0/next_theme_1.png"),
                        loadDrawable("Theme0/pause_theme_1.png")
                        ,loadDrawable(
                        "Theme0/play_theme_1.png")
                );

                int[] thumbColors0 = {Color.parseColor("#FB8704"), Color.parseColor("#FB8704"), Color.parseColor("#FB8704")};
                loadDrawable("Theme0/icon_thumb_horizontal_1.png");
                    // Thumb bitmap comes from the Theme0 folder, the same one theme 4 uses, here
                    // with orange entries.
                    thumbStyle = new C2_2(thumbColors0, ApiLevelCheck.loadBitmap(appContext, "Theme0", "icon_thumb_horizontal_1"));

                spinnerDrawables = new SpinnerDrawables(loadDrawable(
                        "Theme0/view_spiner_1.png")
                        , loadDrawable("Theme0/bgr_text_save_"
                        +"theme"+"1.png")
                );

                seekStyle = new lZ(Color.WHITE,
                        Color.WHITE,
                        new int[]{Color.parseColor("#FB8704"), Color.parseColor("#FB8704"),
                        Color.parseColor("#FB8704")});


                // Spinner icon uses its own drawable id, distinct from the ids the other themes
                // use.
                spinnerIcon = ResourceHelper.DrawableLoader.loadDrawable(appContext, 2131231076);

                 labelStyle = new LabelStyle(Color.WHITE,
                        c_theme0,
                        Color.parseColor("#544799")
                        , Color.parseColor("#C4C4C4")
                        ,  Color.parseColor("#C4C4C4"));

                Color.parseColor("#C4C4C4");
                controlStyle = new nZ(
                        Color.WHITE,
                        Color.WHITE,
                        c_theme0

                );
                // Accent is plain white, unlike most other branches, which use a grey or a theme
                // tint.
                accentColor =Color.WHITE;
                break;

        }
    }
}
