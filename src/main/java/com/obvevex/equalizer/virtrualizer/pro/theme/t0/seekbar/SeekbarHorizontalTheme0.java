/*
 * Horizontal seek bar drawn on a Canvas for the current theme. init reads the theme position from
 * the GetTheme singleton and uses it to pick the track colour. It then builds three paints: a
 * vertical-gradient track, a progress bar whose horizontal gradient comes from the theme, and a
 * thumb paint. It also sizes inherited fields as percentages of the screen width. On each frame,
 * onDraw first computes thumbX from the position and max and then hands off to the base onDraw.
 * The drawBg, drawProgress and drawThumb overrides all depend on that shared thumbX. The setters
 * store a new value and call invalidate to redraw, and setColorBg also rebuilds the track shader.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.t0.seekbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.Nullable;

import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.theme.BaseHorizontalSeekbar;
import com.obvevex.equalizer.virtrualizer.pro.theme.getTheme.GetTheme;

import java.util.Arrays;

@SuppressLint("ResourceAsColor")
public class SeekbarHorizontalTheme0 extends BaseHorizontalSeekbar {
    private GetTheme getTheme;
    private Bitmap bitmap;
    public int size_progress = 10;
    public int size_bm_h;
    public int size_bm_w;
    private int seek_h, seek_w;
    public int colorProgress, colorBg;
    private int w;
    int thumbX;
    /**
     * Lookup tables of theme positions used by setShadowThumb to pick the direction and colour of
     * the thumb shadow. Any position not listed in them gets the default shadow.
     */
    private int[] showThumbDown = new int[]{0, 3, 4, 5, 6};
    private int[] showThumbUp2 = new int[]{8, 9};
    private int[] showThumbUp = new int[]{1, 7};


    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public int getSize_progress() {
        return size_progress;
    }

    public void setSize_progress(int size_progress) {
        this.size_progress = size_progress;
        invalidate();
    }

    public int getColorProgress() {
        return colorProgress;
    }

    public void setColorProgress(int colorProgress) {
        this.colorProgress = colorProgress;
        invalidate();
    }

    public int getColorBg() {
        return colorBg;
    }

    public void setColorBg(int colorBg) {
        this.colorBg = colorBg;
        paintBg.setShader(new LinearGradient(0, 0, 0, 50, new int[]{Color.BLACK, colorBg, colorBg}, null, Shader.TileMode.CLAMP));
        invalidate();
    }

    public SeekbarHorizontalTheme0(Context context) {
        super(context);
        init();
    }

    public SeekbarHorizontalTheme0(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SeekbarHorizontalTheme0(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The thumb bitmap is decoded here only to read its height and width into seek_h and seek_w.
     * The colour set just before the switch stays in place for any position with no case of its
     * own.
     */
    private void init() {
        getTheme = GetTheme.getInstance(getContext());
        colorBg = Color.parseColor("#C4C4C4");
        colorProgress = Color.parseColor("#FB8704");
        bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.thumb);
        seek_h = bitmap.getHeight();
        seek_w = bitmap.getWidth();
        int posTheme = getTheme.getPosTheme();
        switch (posTheme) {
            case 0:
                colorBg = Color.parseColor("#4B4B4B");
                break;
            case 1:
                colorBg = Color.parseColor("#E4EBF5");
                break;
            case 2:
            case 8:
                colorBg = Color.parseColor("#000000");
                break;
            case 3:
                colorBg = Color.parseColor("#DDE3E9");
                break;
            case 4:
                colorBg = Color.parseColor("#C4C4C4");
                break;
            case 5:
                colorBg = Color.parseColor("#C4D0E0");
                break;
            case 6:
                colorBg = Color.parseColor("#B3C4DB");
                break;
            case 7:
                colorBg = Color.parseColor("#37374C");
                break;
            case 9:
                colorBg = Color.parseColor("#141517");
                break;
            default:
        }
        paintBg = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintBg.setStyle(Paint.Style.FILL_AND_STROKE);
        paintBg.setColor(colorBg);
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        w = metrics.widthPixels;
        // Both bitmap dimensions are 2% of the screen width, so for 1080 pixels they are 21
        // (integer division).
        size_bm_h = metrics.widthPixels * 2 / 100;
        size_bm_w = metrics.widthPixels * 2 / 100;

        // Vertical gradient: black at y=0, colorBg from y=25, and CLAMP keeps colorBg below y=50.
        // The shader overrides the paint color and holds the colorBg chosen here; setColorBg
        // builds it again with the new colour.
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, 50, new int[]{Color.BLACK, colorBg, colorBg}, null, Shader.TileMode.CLAMP);
        paintBg.setShader(linearGradient);
        paintBg.setStrokeCap(Paint.Cap.ROUND);
        paintBg.setStrokeJoin(Paint.Join.ROUND);
        paintProgress = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintProgress.setStyle(Paint.Style.FILL_AND_STROKE);
        paintProgress.setColor(colorProgress);
        paintProgress.setStrokeJoin(Paint.Join.ROUND);
        paintProgress.setStrokeCap(Paint.Cap.ROUND);
        // The gradient runs from x = 0 to the full screen width in view coordinates. That means
        // the colour at a point depends on its x position, not on the progress fraction; a short
        // bar shows only the start of the gradient.
        LinearGradient linearGradient1 = new LinearGradient(0, 0, w, 0, getTheme.getColorThumbHorizontal().getGradientColor(), null, Shader.TileMode.CLAMP);
        paintProgress.setShader(linearGradient1);

        paintThumb = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintThumb.setStyle(Paint.Style.FILL_AND_STROKE);
        paintThumb.setColor(Color.BLUE);

        // These fields are inherited. For a 1080-pixel width the values are radius 10, circle 32,
        // spaceHorizontal 21, and spaceVertical (int) 5.4 = 5.
        radius = w / 100;
        circle = w * 3 / 100;
        spaceHorizontal = w * 2 / 100;
        spaceVertical = (int) (w * 0.5f / 100);
    }

    public void updateTheme() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // drawProgress and drawThumb read thumbX, so it is updated before super.onDraw. Example: width
        // 500, height 40, padding 10, pos 50, max 100 gives 0.5 * 460 + 10 + 10 = 250. With max 0
        // the float division gives NaN or Infinity, cast to 0 or Integer.MAX_VALUE.
        thumbX = (int) ((1.0f * getPos() / max) * (getWidth() - getHeight() / 2 - padding * 2) + getHeight() / 4 + padding);
        Log.d("Tamsin", "onDraw: " + thumbX);
        super.onDraw(canvas);
    }

    @Override
    public void drawBg(Canvas canvas) {
        // The track is a rounded bar centred vertically, 2 * size_progress tall (20 pixels by
        // default). It runs from height / 4 + padding on the left to width - height / 4 on the
        // right.
        canvas.drawRoundRect(new RectF(getHeight() / 4f + padding,
                        getHeight() / 2f - size_progress,
                        getWidth() - getHeight() / 4f,
                        getHeight() / 2f + size_progress),
                radius, radius, paintBg);
        // Because the paint has a gradient shader, the fill comes from the shader; only this
        // colour's alpha still affects the result.
        paintProgress.setColor(colorProgress);
    }

    @Override
    public void drawProgress(Canvas canvas) {
        // This shares the track's left edge and height but ends at thumbX. thumbX runs from the
        // left edge at position 0 (an empty bar) to width - height / 4 - padding at position max,
        // which is padding short of the track's right end.
        canvas.drawRoundRect(new RectF(getHeight() / 4f + padding,
                        getHeight() / 2f - size_progress,
                        thumbX,
                        getHeight() / 2f + size_progress),
                radius, radius, paintProgress);
    }

    @Override
    public void drawThumb(Canvas canvas) {
        // The first circle is drawn in transparent with a shadow layer, so only the shadow shows.
        // The shadow is then cleared so the two solid circles on top are not shadowed again.
        paintThumb.setColor(Color.TRANSPARENT);
        setShadowThumb();
        canvas.drawCircle(thumbX, getHeight() / 2f, getHeight() / 3f, paintThumb);

        paintThumb.setShadowLayer(0, 0, 0, Color.TRANSPARENT);
        paintThumb.setColor(getTheme.getColorThumbHorizontal().getColor_thumb1());
        canvas.drawCircle(thumbX, getHeight() / 2f, getHeight() / 3f, paintThumb);

        paintThumb.setColor(getTheme.getColorThumbHorizontal().getColor_thumb2());
        // The inner radius is 3/16 of the height, against 1/3 for the outer ring. For example, a
        // height of 48 gives an outer radius of 16 and an inner radius of 9.
        canvas.drawCircle(thumbX, getHeight() / 2f, getHeight() / 4f * 3 / 4, paintThumb);
    }

    /**
     * The checks run in order and the first match wins. Positions in showThumbUp or showThumbUp2
     * get a white shadow offset up-left, positions in showThumbDown get a black shadow offset
     * down-right, and any other position gets a white shadow offset down-right. Each shadow has a
     * 4-pixel blur and 0x66 alpha.
     */
    private void setShadowThumb() {
        int posTheme = getTheme.getPosTheme();
        Log.d("SSSSSSSS", "setShadowThumb: "+ posTheme);
        if (contains(showThumbUp,posTheme)) {
            paintThumb.setShadowLayer(4, -4, -4, Color.parseColor("#66FFFFFF"));
        } else if (contains(showThumbUp2,posTheme)) {
            paintThumb.setShadowLayer(4, -4, -4, Color.parseColor("#66FFFFFF"));
        } else if (contains(showThumbDown,posTheme)) {
            paintThumb.setShadowLayer(4, 4, 4, Color.parseColor("#66000000"));
        } else {
            paintThumb.setShadowLayer(4, 4, 4, Color.parseColor("#66FFFFFF"));
        }
    }

    /**
     * On API level 24 (N) or higher, this scans the array with IntStream and returns true as soon
     * as any element equals targetValue.
     */
    public static boolean contains(final int[] arr, final int targetValue) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Arrays.stream(arr).anyMatch(i -> i == targetValue);
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
