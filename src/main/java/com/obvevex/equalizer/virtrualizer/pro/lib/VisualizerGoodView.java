package com.obvevex.equalizer.virtrualizer.pro.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

/**
 * Level columns mirrored above and below the vertical center, CYLINDER_NUM columns wide.
 */
public class VisualizerGoodView extends View {

    /**
     * Reference size: actual sizes scale by actual/reference, so a 940 px wide view gets 28 px
     * segments.
     */
    private final int DN_W = 470;   // standard screen width
    private final int DN_H = 360;  // standard screen height
    private final int DN_SL = 14;   // Standard length of LED line
    private final int DN_SW = 5;  //  Standard stroke width of LED line


    private int hgap = 0;    //The horizontal spacing of the line
    private int vgap = 0;    //Vertical spacing of line
    private int levelStep = 0;
    private float strokeWidth = 0;
    private float strokeLength = 0;

    protected static final int CYLINDER_NUM = 30;    //The total number of lines of the acoustic light
    protected static final int MAX_LEVEL = 15;      // Maximum level

    protected Paint mPaint = null;             //Paint for the level lines
    protected byte[] mData = new byte[CYLINDER_NUM];
    /**
     * When false, updates feed zeros and every column falls one step per call.
     */
    boolean mDataEn = true;

    public VisualizerGoodView(Context context) {
        super(context);
        init();
    }

    public VisualizerGoodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VisualizerGoodView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    RectF mRect;
    Paint myPaint;
    LinearGradient ll2;

    void init() {
        //Painting parameters
        myPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        myPaint.setColor(Color.BLACK);
        myPaint.setAlpha(230);

        //Draw paint parameters
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.RED);
        // Divisor turning a magnitude into a level, so magnitude 100 gives level 6.
        levelStep = 15;
    }

    //Recompute sizes from the layout bounds
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        float cWidth = right - left;                 //The visual area width of acoustic light view
        float cHeight = bottom - top;                //The visual area height of acoustic light view
        strokeWidth = (cHeight / DN_H) * DN_SW;
        strokeLength = (cWidth / DN_W) * DN_SL;  // Line length

        // One gap before, between and after the 30 segments: at 470 px this is (470 - 420) / 31,
        // truncated to 1.
        hgap = (int) ((cWidth - strokeLength * CYLINDER_NUM) / (CYLINDER_NUM + 1));
        // Height splits into 17 rows, so 360 px gives vgap 21.
        vgap = (int) (cHeight / (MAX_LEVEL + 2));

        mPaint.setStrokeWidth(strokeWidth);

        // Built only once, so the gradient keeps the first layout's width. The seven colors sit at
        // 1/8 through 7/8 and repeat past that width.
        if (linearGradient == null) {
            float position[] = new float[colors.length];
            Arrays.fill(position, 0);
            position[0] = 1.0f / (colors.length + 1);
            for (int i = 1; i < colors.length; i++) {
                position[i] = position[i - 1] + 1.0f / (colors.length + 1);
            }
            linearGradient = new LinearGradient(0, 0, getWidth(), 0, colors, position, Shader.TileMode.REPEAT);
            mPaint.setShader(linearGradient);
        }
    }

    //Draws level line segments at x, mirrored above and below the vertical center.
    protected void drawCylinder(Canvas canvas, float x, byte level) {
        //A level of 0 is still drawn as one segment
        if (level == 0) {
            level = 1;
        }

        // Pair i sits (i + 1) * vgap from the center, so the center row itself stays empty.
        for (int i = 0; i < level; i++) {
            //Line one by one from center to top
            float y1 = (getHeight() / 2.0f) - i * vgap - vgap;
            //Line from center to bottom one by one
            float y2 = (getHeight() / 2.0f) + i * vgap + vgap;
            //Draw lines
            mPaint.setColor(Color.RED);
            canvas.drawLine(x, y1, x + strokeLength, y1, mPaint);
            canvas.drawLine(x, y2, x + strokeLength, y2, mPaint);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    int[] colors = new int[]{
            Color.parseColor("#9003FE"),
            Color.parseColor("#FE03CE"),
            Color.parseColor("#001AFF"),
            Color.parseColor("#00F0FF"),
            Color.parseColor("#05FF00"),
            Color.parseColor("#FFD600"),
            Color.parseColor("#FF3D00")};
    LinearGradient linearGradient;

    //Update the data used to draw the waveform and re render
    public void updateVisualizer(byte[] ftt) {

        // model[0] holds |ftt[1]|, and each later (ftt[i], ftt[i + 1]) pair becomes its magnitude,
        // so 3 and 4 give 5. ftt needs an even length of at least 60 because model[30] is read
        // below.
        int[] model = new int[ftt.length / 2 + 1];
        if (mDataEn) {
            model[0] = (byte) Math.abs(ftt[1]);
            int j = 1;

            for (int i = 2; i < ftt.length; ) {
                model[j] = (int) (Math.hypot(ftt[i], ftt[i + 1]));
                i += 2;
                j++;
            }
        } else {
            //Silence: zero the first magnitudes
            for (int i = 0; i < CYLINDER_NUM; i++) {
                model[i] = 0;
            }
        }


        //Raise each level to the new magnitude or let it fall by one step
        for (int i = 0; i < CYLINDER_NUM; i++) {
            // Column 0 reads model[30] and column 29 reads model[1], so model[0] never reaches a
            // column.
            byte level = (byte) (Math.abs(model[CYLINDER_NUM - i]) / levelStep);
            // A louder value lifts the level at once, while a quieter one only lets it drop by one
            // per update.
            if (level > mData[i]) {
                mData[i] = level;
            } else if (mData[i] > 0) {
                mData[i]--;
            }
        }
        invalidate();            //call redraw
    }

}
