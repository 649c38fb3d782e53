/*
 * Draws a square direction pad: a rotated rounded square, a gradient disc, a centre dot and four
 * arrow heads, all sized from the view width on the first draw. Touches that land in one of four
 * edge zones are reported through the onControl callback as up, right, down or left, but only
 * while setEnable(true) is in effect. The side length used for hit-testing is recorded in onDraw,
 * so touches are routed only after the view has been drawn once.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.basesettings;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

public class ViewControlHolde extends View {
    private Paint paint, paint2, paint3;
    private Path path, path2, path3, path4;
    private onControl onControl;
    private RectF rectF;
    private Matrix matrix;
    Shader shader;
    /**
     * Inset of the rotated square and of the arrow bases from the edges; set once in onDraw.
     */
    float margin;
    /**
     * View width captured at the first draw. It stays 0 before that, which makes every touch-zone
     * test false.
     */
    float side;
    private boolean isEnable;

    public onControl getOnControl() {
        return onControl;
    }

    public void setOnControl(ViewControlHolde.onControl onControl) {
        this.onControl = onControl;
    }

    public ViewControlHolde(Context context) {
        super(context);
        init();
    }

    void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        paint.setMaskFilter(new BlurMaskFilter(20, BlurMaskFilter.Blur.INNER));
        paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setStyle(Paint.Style.FILL);
        paint2.setColor(Color.WHITE);
        paint2.setShadowLayer(20, 0, 0, Color.parseColor("#ffffff"));
        paint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint3.setStyle(Paint.Style.FILL);
        paint3.setColor(Color.parseColor("#7490D1"));
        shader = new Shader();
        // Replaces the 20-pixel inner blur set above, so the gradient disc is drawn with a
        // 10-pixel inner blur.
        paint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.INNER));
        matrix = new Matrix();
        rectF = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Corner radius in pixels for all four corners, fixed whatever the view size.
        int radius = 80;
        // Paths are built once, on the first draw, from the view width
        if (path == null) {
            path = new Path();
            path2 = new Path();
            path3 = new Path();
            path4 = new Path();
            side = getWidth();
            // Example for a 400-pixel width: Math.cos takes radians, and cos(45) is about 0.525.
            // So margin = 0.525 * 200 = 105, which is then halved to about 52.5.
            margin = (float) (Math.cos(45) * getWidth() / 2);
            margin /= 2;
            // Vertical gradient from the top down to a depth equal to the width, clamped beyond
            // that. When filling the disc, the shader overrides paint's red colour.
            shader = new LinearGradient(0, 0, 0, getWidth(), new int[]{Color.parseColor("#7490D1"), Color.parseColor("#74AFC9"), Color.parseColor("#74D1C0")}, null, Shader.TileMode.CLAMP);
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
            path.addRoundRect(new RectF(margin, margin, getWidth() - margin, getWidth() - margin),
                    new float[]{radius, radius, radius, radius, radius, radius, radius, radius},
                    Path.Direction.CW);
            // Every shape uses getWidth for both x and y, so the drawing assumes a square view.
            // With width 400, the disc radius is 100 and the dot radius is 40.
            path2.addCircle(getWidth() / 2f, getWidth() / 2, getWidth() / 4, Path.Direction.CW);
            path3.addCircle(getWidth() / 2, getWidth() / 2, getWidth() / 10, Path.Direction.CW);

            // Arrow heads: up, left, down, right
            path4.moveTo(side / 2, margin / 2);
            path4.lineTo(side / 2 + margin / 3, margin);
            path4.lineTo(side / 2 - margin / 3, margin);

            // Each arrow is a triangle with its tip margin/2 from the edge and a base of
            // 2*margin/3 at depth margin. For margin 52.5, the tip sits 26.25 in and the base
            // spans 35 pixels.
            path4.moveTo(margin / 2, side / 2);
            path4.lineTo(margin , side / 2 - margin / 3);
            path4.lineTo(margin , side / 2 + margin / 3);

            path4.moveTo(side / 2, side - margin / 2);
            path4.lineTo(side / 2 - margin / 3, side - margin / 2 - margin/2);
            path4.lineTo(side / 2 + margin / 3, side - margin / 2  - margin/2);

            path4.moveTo( side - margin / 2,side / 2);
            path4.lineTo( side - margin ,side / 2 - margin / 3);
            path4.lineTo( side - margin ,side / 2 + margin / 3);
        }
        canvas.save();
        // Rotating 45 degrees about the centre turns the rounded square into a diamond. save and
        // restore keep that rotation off the disc, the dot and the arrows.
        canvas.rotate(45, getWidth() / 2, getWidth() / 2);
        canvas.drawPath(path, paint2);
        canvas.restore();
        canvas.drawPath(path2, paint);
        canvas.drawPath(path3, paint3);
        canvas.drawPath(path4, paint3);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // onControl is called without a null check, so a listener must be set before the view is
        // enabled.
        if(isEnable){
            // Zones are cut at quarter lines of side. For side 400: up is 100 < x < 300 with y <
            // 100, right is x > 300 with 100 < y < 300, down is 100 < x < 300 with y > 300, and
            // left is x < 100 with 100 < y < 300. Corners and the centre match no zone, and only
            // the first matching test fires.
            if (event.getX() < side * 3 / 4 && event.getX() > side / 4
                    && event.getY() < side / 4) {
                this.onControl.up();
            } else if (event.getX() <= side && event.getX() > side * 3 / 4
                    && event.getY() < side * 3 / 4 && event.getY() > side / 4) {
                this.onControl.right();
            } else if (event.getX() < side * 3 / 4 && event.getX() > side / 4
                    && event.getY() > side * 3 / 4) {
                this.onControl.down();
            } else if (event.getX() < side / 4 && event.getY() < side * 3 / 4
                    && event.getY() > side / 4) {
                this.onControl.left();
            }
        }else {
            Log.d("AAA", "onTouchEvent: ");
        }
        // The event always goes on to View's default handling, whether or not a direction fired.
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return super.onKeyLongPress(keyCode, event);

    }
    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public interface onControl {
        void up();

        void down();

        void left();

        void right();
    }
}
