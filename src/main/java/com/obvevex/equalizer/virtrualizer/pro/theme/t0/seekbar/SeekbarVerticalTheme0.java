/*
 * Draws a vertical seekbar: a rounded background track, a repeating dark shading over it, a
 * gradient fill rising from the bottom to the level set by pos, and a themed thumb bitmap. init
 * builds the paints and sizes from the screen width and the GetTheme singleton, and upDateTheme
 * later reloads them from the current theme. onDraw reads pos, max and the paints, which are not
 * declared here and so come from BaseVerticalSeekbar. The thumb's shadow is picked from the theme
 * index by checkThumbPain.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.t0.seekbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;

import com.obvevex.equalizer.virtrualizer.pro.theme.BaseVerticalSeekbar;
import com.obvevex.equalizer.virtrualizer.pro.theme.getTheme.GetTheme;

import java.util.Arrays;

public class SeekbarVerticalTheme0 extends BaseVerticalSeekbar {

    private LinearGradient gradient;
    private GetTheme getTheme;
    Bitmap bitmap;
    private int seek_w, seek_h;
    Matrix matrix;
    private Rect rect;
    private Paint paint;
    Path path;
    int width, height;
    private RectF rectF;
    /**
     * A divisor, not a width: the track's half-width is getWidth() / sizeWidth. On a 1080 px
     * screen, integer math gives 3 * 1080 / 100 = 32, so a 200 px view gets a 6.25 px half-width.
     */
    private float sizeWidth;
    /**
     * Thumb side length: 7% of the screen width, for example 75 px on a 1080 px screen.
     */
    int size_widthThumb;
    private Paint painShadow;

    public SeekbarVerticalTheme0(Context context) {
        super(context);
        init();
    }

    public SeekbarVerticalTheme0(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SeekbarVerticalTheme0(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    Paint temp;

    /**
     * Each constructor calls this. If the theme has no bitmap, it returns before the paints and
     * the bitmap size are set.
     */
    public void init() {
        path = new Path();
        pos = 60;
        max = 100;
        width = getResources().getDisplayMetrics().widthPixels;
        height = getResources().getDisplayMetrics().heightPixels;
        size_widthThumb = 7 * width / 100;
        sizeWidth = 3 * width / 100;
        getTheme = GetTheme.getInstance(getContext());
        getTheme.getPosTheme();
        matrix = new Matrix();
        rect = new Rect();
        rectF = new RectF();
        bitmap = getTheme.getVerticalSeekBarTheme().getBitmap();
        if (bitmap == null)
            return;
        seek_w = bitmap.getWidth();
        seek_h = bitmap.getHeight();
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(Color.parseColor("#4B4B4B"));
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(Color.parseColor("#FB8704"));

        // The fill gradient runs vertically from y = 0 to the full screen height, so which colors
        // show depends on where the fill sits.
        gradient = new LinearGradient(0, 0, 0, height, new int[]{
                Color.parseColor("#BD2FFD"), Color.parseColor("#2A5DFF"), Color.parseColor("#2A5DFF")
        }, null, Shader.TileMode.CLAMP);
        progressPaint.setShader(gradient);
        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setColor(Color.TRANSPARENT);
        // Must run after thumbPaint is created, because it sets that paint's shadow.
        checkThumbPain();
        color = Color.parseColor("#FB8704");
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        painShadow = new Paint(Paint.ANTI_ALIAS_FLAG);
        painShadow.setStyle(Paint.Style.FILL);
        painShadow.setStrokeCap(Paint.Cap.ROUND);
        // A horizontal black-to-transparent ramp across sizeWidth * 4 px, repeated along x, which
        // shades one edge of the track.
        LinearGradient shadowGradient = new LinearGradient(0, 0, sizeWidth * 4, 0, new int[]{
                Color.BLACK, Color.TRANSPARENT, Color.TRANSPARENT
        }, null, Shader.TileMode.REPEAT);
        painShadow.setShader(shadowGradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track and its shading are drawn first. If any of these calls throws, the rest of the
        // frame is skipped.
        try {
            canvas.drawRoundRect(getWidth() / 2 - getWidth() / sizeWidth, getHeight() / 15.0f, getWidth() / 2 + getWidth() / sizeWidth, getHeight() - getHeight() / 15.0f, getWidth() / 10.0f, getWidth() / 10.0f, bgPaint);
            canvas.drawRoundRect(getWidth() / 2 - getWidth() / sizeWidth, getHeight() / 15.0f, getWidth() / 2 + getWidth() / sizeWidth, getHeight() - getHeight() / 15.0f, getWidth() / 10.0f, getWidth() / 10.0f, painShadow);
            Is_draw_Shadow(canvas);

        } catch (Exception b) {
            Log.d("~~~~~~~~", "onDraw: ");
            return;
        }
        // The fill's top offset, in integer math. For height 500, max 100 and pos 60: 500 - 100 -
        // 60 * 400 / 100 = 160, so the fill starts at 500 / 10 + 160 = 210. At pos = max the
        // offset is 0.
        int currentP = getHeight() - getHeight() / 5 - pos * (getHeight() - getHeight() / 5) / max;
        canvas.drawRoundRect(getWidth() / 2 - getWidth() / sizeWidth, getHeight() / 10.0f + currentP, getWidth() / 2 + getWidth() / sizeWidth, getHeight() - getHeight() / 15.0f, getWidth() / 10.0f, getWidth() / 10.0f, progressPaint);
        // Integer division of the bitmap's sides picks the thumb shape. A tall bitmap such as
        // 40x90 gives 2 and gets a rectangle twice the thumb side in height (75 x 150). An
        // equal-sided bitmap gets a circle. Anything else, such as 60x90, gets a rectangle 1.5
        // times the side in height.
        if ((this.seek_h / this.seek_w) >= 2) {
            rect.set((getWidth() / 2) - (this.size_widthThumb / 2), (getHeight() / 10) + currentP - (this.size_widthThumb / 2), (int) ((getWidth() / 2) + (((float) (this.size_widthThumb * 7.5)) / 10.0f)), (currentP + (getHeight() / 10)) + (this.size_widthThumb + (this.size_widthThumb / 2)));
            rectF.set((getWidth() / 2.0f) - (this.size_widthThumb / 2.0f), ((getHeight() / 10.0f) + currentP) - (this.size_widthThumb / 2.0f), ((getWidth() / 2.0f) + (this.size_widthThumb / 2.0f)), ((getHeight() / 10.0f) + currentP) + this.size_widthThumb + (this.size_widthThumb / 2.0f));
            canvas.drawRect(rectF, thumbPaint);
        } else if (this.seek_w == this.seek_h) {
            rect.set((getWidth() / 2) - (this.size_widthThumb / 2), (getHeight() / 10) + currentP - (this.size_widthThumb / 2), (getWidth() / 2) + ((this.size_widthThumb * 7) / 10), (((getHeight() / 10) + currentP) + ((this.size_widthThumb * 7) / 10)));
            rectF.set((getWidth() / 2.0f) - (this.size_widthThumb / 2.0f), ((getHeight() / 10.0f) + currentP) - (this.size_widthThumb / 2.0f), ((getWidth() / 2.0f) + (this.size_widthThumb / 2.0f)), ((getHeight() / 10.0f) + currentP) + (this.size_widthThumb / 2.0f));
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2.0f, thumbPaint);
        } else {
            rect.set((getWidth() / 2) - (this.size_widthThumb / 2), (getHeight() / 10) + currentP - (this.size_widthThumb / 2), (int) ((getWidth() / 2) + (((float) (this.size_widthThumb * 7.5)) / 10.0f)), (currentP + (getHeight() / 10)) + (this.size_widthThumb + (this.size_widthThumb / 2)));
            rectF.set((getWidth() / 2.0f) - (this.size_widthThumb / 2.0f), ((getHeight() / 10.0f) + currentP) - (this.size_widthThumb / 4.0f), ((getWidth() / 2.0f) + (this.size_widthThumb / 2.0f)), ((getHeight() / 10.0f) + currentP) + this.size_widthThumb + (this.size_widthThumb / 4.0f));
            canvas.drawRect(rectF, thumbPaint);
        }
        // The bitmap is stretched into rectF over the transparent thumb shape, so only that
        // shape's shadow shows around it.
        canvas.drawBitmap(bitmap, null, rectF, paint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public LinearGradient getGradient() {
        return gradient;
    }

    /**
     * Replaces the fill shader and triggers a redraw.
     */
    public void setGradient(LinearGradient gradient) {
        this.gradient = gradient;
        progressPaint.setShader(gradient);
        invalidate();
    }

    /**
     * Because this value divides the view width, a larger value gives a narrower track.
     */
    public void setSizeWidth(float sizeWidth) {
        this.sizeWidth = sizeWidth;
        invalidate();
    }

    /**
     * Track divisor, glow, fill gradient and background color come from the horizontal theme,
     * while the bitmap comes from the vertical one. The bitmap must be non-null here because its
     * size is read directly.
     */
    public void upDateTheme() {
        sizeWidth = getTheme.getHorizontalSeekbarTheme().getSizeWith();
        progressPaint.setShadowLayer(5, 0, 0, getTheme.getHorizontalSeekbarTheme().getColorProgress());
        bitmap = getTheme.getVerticalSeekBarTheme().getBitmap();
        seek_w = bitmap.getWidth();
        seek_h = bitmap.getHeight();
        // Three color stops (0.1, 0.3, 1) over a span of screen width / 1.5. LinearGradient throws
        // IllegalArgumentException if the color array length differs from the positions array
        // length.
        gradient = new LinearGradient(0, 0, 0, width / 1.5f, getTheme.getHorizontalSeekbarTheme().getColorProgressLinear(), new float[]{
                0.1f, 0.3f, 1f
        }, Shader.TileMode.CLAMP);
        progressPaint.setShader(gradient);
        bgPaint.setColor(getTheme.getHorizontalSeekbarTheme().getColobgr());
        checkThumbPain();
        invalidate();
    }

    /**
     * Maps theme indices 0–9 to a thumb shadow. For any other index the previous shadow stays in
     * place.
     */
    private void checkThumbPain() {
        int[] group0 = {0, 1, 2};
        int[] group1 = {3};
        int[] group2 = {4, 5};
        int[] group3 = {6};
        int[] group4 = {7, 8, 9};

        int check = getTheme.getPosTheme();

        if (contains(group0, check)) {
            thumbPaint.setShadowLayer(8, 4, 4, Color.parseColor("#66000000"));
        } else if (contains(group1, check)) {
            thumbPaint.setShadowLayer(8, 4, 4, Color.parseColor("#66000000"));
        } else if (contains(group2, check)) {
            thumbPaint.setShadowLayer(4, 0, 4, Color.parseColor("#66000000"));
        } else if (contains(group3, check)) {
            thumbPaint.setShadowLayer(9, 0, 5, Color.parseColor("#4D000000"));
        } else if (contains(group4, check)) {
            thumbPaint.setShadowLayer(8, 0, 0, Color.parseColor("#66ffffff"));
        }

    }

    /**
     * Below API 24 this always returns false, so checkThumbPain sets no shadow there.
     */
    public static boolean contains(int[] array, int valueToCheck) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Arrays.stream(array).anyMatch(x -> x == valueToCheck);
        } else {
            return false;
        }
    }

    /**
     * Only for theme 9: the track is drawn twice, with a faint light shadow offset up-left and a
     * black one offset down-right, to give a raised edge. The shadow layer is then cleared so
     * later bgPaint draws have none.
     */
    private void Is_draw_Shadow(Canvas canvas) {
        if (getTheme.getPosTheme() != 9)
            return;
        bgPaint.setShadowLayer(4, -3, -3, Color.parseColor("#26ffffff"));
        canvas.drawRoundRect((getWidth() >> 1) - getWidth() / sizeWidth, getHeight() / 15.0f, (getWidth() >> 1) + getWidth() / sizeWidth, getHeight() - getHeight() / 15.0f, getWidth() / 10.0f, getWidth() / 10.0f, bgPaint);
        bgPaint.setShadowLayer(4, 3, 3, Color.parseColor("#000000"));
        canvas.drawRoundRect((getWidth() >> 1) - getWidth() / sizeWidth, getHeight() / 15.0f, (getWidth() >> 1) + getWidth() / sizeWidth, getHeight() - getHeight() / 15.0f, getWidth() / 10.0f, getWidth() / 10.0f, bgPaint);
        bgPaint.setShadowLayer(0, 0, 0, 0);
    }
}
