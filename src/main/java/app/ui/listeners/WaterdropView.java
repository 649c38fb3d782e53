/*
 * Draws a gradient-stroked outline around the view. The outline's shape is picked on every draw by
 * an integer preference from 0 to 4: a plain rounded rectangle, a rounded rectangle with an inner
 * box, or rounded rectangles with a cut in the top edge. initialize() must run first, since it
 * creates the paints, colors, stored offsets and the repeating animator. updateGradientSize() then
 * runs lazily while path is null, after layout, to capture the size and build both paths and the
 * shared LinearGradient. Setters change fields, some saving them through settings, rebuild paths
 * where needed and call invalidate() so onDraw redraws with the new values.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Log;
import android.view.View;

import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;

import com.obvevex.equalizer.virtrualizer.pro.DTO.MyItem;

import java.util.ArrayList;

/**
 * The constructor does no setup, so the creator must call initialize() before the view is attached
 * or drawn.
 */
public final class WaterdropView extends View {

    /**
     * Gradient colors parsed from settings; after initialize() it always has at least three
     * entries.
     */
    public int[] colors;
    public int baseSize;
    public ArrayList<String> colorList;
    public Path path;
    public Paint fillPaint;
    public Paint strokePaint;
    /**
     * Distance the outer outline keeps from each edge, set to a quarter of the item's stroke
     * width.
     */
    public float inset;
    public LinearGradient shader;
    public int width;
    public int height;
    public float waterdropHeight;
    public float waterdropWidth;
    public int speed;
    public Paint circlePaint;
    public float progress;
    public Matrix matrix;
    public ValueAnimator animator;
    public Sharepre_Ulti settings = null;
    /**
     * Offsets for the inner box in mode 2; only left and down are read there and saved to
     * preferences.
     */
    public int left, right, up, down;
    public float sizeW, sizeH;
    public MyItem item;
    /**
     * Second stroked path: the inner box in mode 2, and emptied in every other mode from 0 to 4.
     */
    public Path borderPath;

    /**
     * Rebuilds the inner box in borderPath, first creating the paths if needed. With width 500 and
     * left, down, sizeW and sizeH all 1, the box runs from (50, 50) to (102, 102). Its stroke is
     * half the item stroke.
     */
    private void buildInnerRect() {
        if (borderPath == null) {
            updateGradientSize();
        }
        borderPath.reset();

        // This sets the width on the shared strokePaint, so the outer path is also drawn at half
        // width afterwards.
        strokePaint.setStrokeWidth(item.getStroke() / 2);
        borderPath.addRoundRect(new RectF((width / 10f) + left - sizeW, (width / 10f) + down - sizeH, (width / 5f) + left + sizeW, (width / 5f) + down + sizeH),
                new float[]{width / 5f, width / 5f, width / 5f, width / 5f, width / 5f, width / 5f, width / 5f, width / 5f},
                Path.Direction.CW);

    }

    @Override
    @SuppressLint("DrawAllocation")
    public final void onDraw(final Canvas c) {
        super.onDraw(c);
        c.drawColor(Color.TRANSPARENT);
        // Before the first draw no paths exist, so size and shader are taken here, after layout
        // has given the view its size.
        if (null == path) {
            updateGradientSize();
        }

        /** Build border path*/
        int typeBoder = settings.readSharedPrefsInt("POSITON_VIEWSCREN_BORDER", 0);
        // Mode 0 is a single rounded rectangle; other values outside 0 to 4 leave both paths as
        // they were.
        if (typeBoder == 0) {
            //empty path
            borderPath.reset();
            buildRoundRect();
        } else if (typeBoder == 2) {
            buildRoundRect();
            buildInnerRect();
        } else if (typeBoder == 3) {

            borderPath.reset();
            path.reset();
            // getmT() and setmT() can leave item unset, so a default item keeps the geometry below
            // from failing on null.
            if (item == null) item = new MyItem();
            float right = width - inset;
            float bottom = height - inset;
            // Corner diameters: rTop rounds the top corners and rBot the bottom ones.
            float widthRoundRect = item.getrTop() * 2;
            float heightRoundRect = item.getrBot() * 2;


            // The four corner arcs run clockwise from the top right and end where the top-left arc
            // meets the top edge. arcTo then joins each later arc to the previous point with a
            // straight line.
            path.moveTo(right - widthRoundRect, inset);
            path.arcTo(new RectF(right - widthRoundRect, inset, right, inset + widthRoundRect), -90, 90);
            path.arcTo(new RectF(right - heightRoundRect, bottom - heightRoundRect, right, bottom), 0, 90);
            path.arcTo(new RectF(inset, bottom - heightRoundRect, inset + heightRoundRect, bottom), 90, 90);
            path.arcTo(new RectF(inset, inset, inset + widthRoundRect, inset + widthRoundRect), 180, 90);


            float hd = item.getxTop();
            float hd_ra = item.getRaTop();
            float hd_xBot = item.getxBot();
            float hd_Bot = item.getRaBot();
            float hTamGiac = item.getHeight();

            // The clamps keep the notch drawable: its depth must fit both fillets, and its floor
            // must be at least one bottom fillet wide.
            if(hTamGiac < (hd_ra + hd_Bot)){
                hTamGiac = hd_ra + hd_Bot;
            }

            if(hd_xBot < (2 * hd_Bot)){
                hd_xBot = 2 * hd_Bot;
            }

            // The top opening may not be narrower than the floor.
            if (hd < hd_xBot) {
                hd = hd_xBot;
            }

            // Each side drops hTamGiac over a horizontal run of (hd - hd_xBot) / 2, so tan(an) =
            // 2h / (hd - hd_xBot). For hd 200, floor 100 and depth 80 this gives 1.6, so an is
            // about 58 degrees. With a positive depth and hd equal to the floor, the float
            // division gives infinity and an becomes 90 degrees.
            double angdle = 2 * hTamGiac / (hd - hd_xBot);
            float an = (float) Math.toDegrees(Math.atan(angdle)); // góc
            // h1 and h2 are the tangent lengths r * tan(an / 2) that move each fillet center so
            // the arc meets the slanted side. With a top radius of 20 and an of 58 degrees, h1 is
            // about 11.1.
            float h1 = (float) (hd_ra * Math.tan(Math.toRadians(an / 2)));
            float h2 = (float) (Math.tan(Math.toRadians(an / 2)) * hd_Bot);
            //top
            path.arcTo(new RectF((right - hd) / 2 - h1 - hd_ra + inset, inset, (right - hd) / 2 - h1 + hd_ra + inset, hd_ra * 2 + inset), -90, an);

            // The negative sweep turns the bottom fillets counterclockwise, so the notch floor
            // bends the opposite way from the top fillets.
            path.arcTo(new RectF((right - hd_xBot) / 2 + h2 - hd_Bot + inset, inset + hTamGiac - (2 * hd_Bot), (right - hd_xBot) / 2 + h2 + hd_Bot + inset, inset + hTamGiac), 90 + an, -an);

            //bottom
            path.arcTo(new RectF((right + hd_xBot) / 2 - h2 - hd_Bot, inset + hTamGiac - (2 * hd_Bot), (right + hd_xBot) / 2 - h2 + hd_Bot, inset + hTamGiac), 90, -an);
            //top
            path.arcTo(new RectF((right + hd) / 2 + h1 - hd_ra, inset, (right + hd) / 2 + h1 + hd_ra, hd_ra * 2 + inset), -90 - an, an);

            // Closes the top edge back to the starting point of the first corner arc.
            path.lineTo(right - widthRoundRect, inset);

        } else if (typeBoder == 1 || typeBoder == 4) {

            borderPath.reset();
            path.reset();
            if (item == null) item = new MyItem();
            float right = width - inset;
            float bottom = height - inset;
            float widthRoundRect = item.getrTop() * 2;
            float heightRoundRect = item.getrBot() * 2;
            // Both trapezium sizes are taken 100 below the stored values.
            float width_A_trapezium = item.getwInf() - 100;
            float height_B_trapezium = item.gethInf() - 100;
            float radius_unuse = item.getrTopInf();

            path.moveTo(right - widthRoundRect, inset);
            path.arcTo(new RectF(right - widthRoundRect, inset, right, inset + widthRoundRect), -90, 90);
            path.arcTo(new RectF(right - heightRoundRect, bottom - heightRoundRect, right, bottom), 0, 90);
            path.arcTo(new RectF(inset, bottom - heightRoundRect, inset + heightRoundRect, bottom), 90, 90);
            path.arcTo(new RectF(inset, inset, inset + widthRoundRect, inset + widthRoundRect), 180, 90);

            int currType = settings.readSharedPrefsInt("POSITON_VIEWSCREN_BORDER", 0);
            // Mode 4 cuts a U-shaped notch; mode 1 cuts a small circular dip flanked by 45-degree
            // arcs.
            if (currType == 4) {

                // The notch must reach at least as deep as the small corner arcs that lead into
                // it.
                if (height_B_trapezium < radius_unuse) {
                    height_B_trapezium = radius_unuse;
                }
                path.arcTo(new RectF((right - width_A_trapezium) / 2 - radius_unuse, inset, (right - width_A_trapezium) / 2, inset + radius_unuse), -90, 90);
                // Starting at the left point (-180) and sweeping -180 traces the lower half of a
                // circle of diameter width_A_trapezium, pushed down by height_B_trapezium.
                path.arcTo(new RectF((right - width_A_trapezium) / 2, inset + height_B_trapezium, (right + width_A_trapezium) / 2, inset + width_A_trapezium + height_B_trapezium), -180, -180);
                path.arcTo(new RectF((right + width_A_trapezium) / 2, inset, (right + width_A_trapezium) / 2 + radius_unuse, inset + radius_unuse), -90 - 90, 90);
            } else {
                //nửa đường tròn trên
                float radiusCut = item.getwInf();
                // w2 = r(sqrt(2) - 1) sizes the middle circle so it meets the 45-degree ends of
                // the side arcs. A radiusCut of 100 gives w2 of about 41.4.
                float w2 = (float) (radiusCut * (Math.sqrt(2) - 1));

                // Unlike the other modes, this cut is centered on width / 2 and not on right / 2.
                float x1 = (width / 2);

                float x2 = width;

                path.arcTo(new RectF(x1 - radiusCut, inset, x1, inset + radiusCut), -90, 45);
                path.arcTo(new RectF((x2 - w2) / 2, inset - (w2 / 2), (x2 + w2) / 2, inset + (w2 / 2)), 135, -90);
                path.arcTo(new RectF(width / 2, inset, (width / 2) + radiusCut, inset + radiusCut), -135, 45);
            }
            path.lineTo(right - widthRoundRect, inset);

        }
        // borderPath is drawn first, so the outer path is stroked on top of it.
        c.drawPath(borderPath, strokePaint);
        c.drawPath(path, strokePaint);
    }

    /**
     * Builds a rounded frame with a drop shape in the middle of its top edge. waterdropHeight
     * widens or narrows the three drop arcs, and waterdropWidth sets their depth.
     */
    private void buildWaterdropPath() {
        // Before the first draw there is no path yet, and that draw builds it.
        if (path == null) return;
        path.reset();
        //Top Left Corner
        path.arcTo(new RectF(0, 0, width / 5f, width / 5f), 180, 90, true);
        //Top Right Corner
        path.arcTo(new RectF(width - width / 5f, 0, width, width / 5f), 270, 90, true);
        //Bottom Left Corner
        path.arcTo(new RectF(0, height - width / 5f, width / 5f, height), 90, 90, true);
        //Bottom Right Corner
        path.arcTo(new RectF(width - width / 5f, height - width / 5f, width, height), 0, 90, true);
        //Left Border
        path.moveTo(0, 0);
        path.lineTo(0, height);
        //Bottom Border
        path.lineTo(width, height);
        //Right Border
        path.moveTo(width, 0);
        path.lineTo(width, height);

        //Top Border Left Part
        path.moveTo(0, 0);
        // The top edge skips a gap of 2 * width / 5 around the center, which the drop arcs fill.
        path.lineTo(width / 2f - width / 5f, 0);
        //Top Border Right Part
        path.moveTo(width / 2f + width / 5f, 0);
        path.lineTo(width, 0);

        //Top Waterdrop Left Side
        path.arcTo(new RectF(width / 2f - width / 5f - width / 10f - waterdropHeight, 0, width / 2f - width / 10f + waterdropHeight, waterdropWidth), 270, 90, true);
        //Top Waterdrop Middle
        path.arcTo(new RectF(width / 2f - width / 10f + waterdropHeight, 0, width / 10f + width / 2 - waterdropHeight, waterdropWidth), 0, 180, true);
        //Top Waterdrop Right Side
        path.arcTo(new RectF(width / 2f + width / 10f - waterdropHeight, 0, width / 2f + width / 5f + width / 10f + waterdropHeight, waterdropWidth), 180, 90, true);

    }


    /**
     * Makes path a single rounded rectangle inset on all sides. The first four radii set the
     * top-left and top-right corners to rTop, the last four set the bottom-right and bottom-left
     * corners to rBot.
     */
    private void buildRoundRect() {
        if (item == null) item = new MyItem();
        if (path != null) {
            path.reset();
        }
        path.addRoundRect(new RectF(inset, inset, width - inset, height - inset),
                new float[]{item.getrTop(), item.getrTop(), item.getrTop(), item.getrTop(), item.getrBot(), item.getrBot(), item.getrBot(), item.getrBot()},
                Path.Direction.CW);
    }

    /**
     * Needs the paints from initialize() and a measured size; before layout getWidth() and
     * getHeight() return 0.
     */
    public void updateGradientSize() {
        width = getWidth();
        height = getHeight();
        waterdropWidth = width / 5f;

        // New paths replace any existing ones, so any geometry built before this call is
        // discarded.
        path = new Path();
        borderPath = new Path();

        // A null positions array spaces the colors evenly along the diagonal from (0, 0) to
        // (width, height), repeating beyond it.
        shader = new LinearGradient(0, 0, width, height, colors, null, Shader.TileMode.REPEAT);
        strokePaint.setShader(shader);
        fillPaint.setShader(shader);
        circlePaint.setShader(shader);
    }


    /**
     * Reads the saved item, colors and offsets, then builds the paints and animator.
     */
    public void initialize() {
        colorList = new ArrayList<>();

        settings = Sharepre_Ulti.getInstance(getContext());
        item = settings.getMyItems();

        inset = item.getStroke() / 4;

        colorList.addAll(settings.getListColor());
        colors = new int[colorList.size()];
        for (int i = 0; i < colorList.size(); i++) {
            // Color.parseColor throws on a string it cannot parse, which stops initialize() at
            // this point.
            colors[i] = Color.parseColor(colorList.get(i));
        }
        // With fewer than three parsed colors, a fixed red, green and yellow gradient is used.
        if (colors.length < 3) colors = new int[]{Color.RED, Color.GREEN, Color.YELLOW};


        speed = item.getSpeed();

        // Defaults of 1 apply until setSt3_left or setSt3_down saves a value.
        left = settings.readSharedPrefsInt("st3_left", 1);
        down = settings.readSharedPrefsInt("st3_dow", 1);
        sizeW = settings.readSharedPrefsInt("st3_sizew", 1);
        sizeH = settings.readSharedPrefsInt("st3_sizeh", 1);


        strokePaint = new Paint();
        strokePaint.setColor(Color.RED);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(item.getStroke());
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);


        fillPaint = new Paint();
        fillPaint.setColor(Color.RED);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(baseSize / 2);
        fillPaint.setStrokeJoin(Paint.Join.MITER);
        fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        circlePaint = new Paint();
        circlePaint.setColor(Color.RED);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setStrokeWidth(500);
        circlePaint.setStrokeJoin(Paint.Join.MITER);
        circlePaint.setFlags(Paint.ANTI_ALIAS_FLAG);


        matrix = new Matrix();

        progress = 0f;
        animator = ValueAnimator.ofFloat(0f, 1f);
        // The animator runs a 100 ms cycle that repeats while the view is in a window.
        animator.setDuration(100);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new RotationAnimatorListener(this));
        // onAttachedToWindow() also starts it, so here it starts only if the view is already
        // attached.
        if (isAttachedToWindow()) animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // animator is created in initialize(), which must therefore run before attachment.
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animator.cancel();
    }

    public void setSpeedGradienr(int speed) {
        this.speed = speed;
    }


    /**
     * Whatever value is passed, this only makes sure the paths exist and asks for a redraw.
     */
    public void setSt2_height(float st2_height) {
        if (null == path) {
            updateGradientSize();
        }

        invalidate();
    }

    public void setSt2_left(float st2_left) {
        if (null == path) {
            updateGradientSize();
        }
        invalidate();
    }

    public void setSt2_radius(float st2_radius) {
        if (null == path) {
            updateGradientSize();
        }
        invalidate();
    }

    public void setmT(MyItem mt) {
        this.item = mt;
        // strokePaint may still be null here if initialize() has not run.
        if (strokePaint != null) {
            strokePaint.setStrokeWidth(mt.getStroke());
        }
        invalidate();
    }


    public void setCheckInSide(boolean checkInSide) {
        invalidate();
    }

    /**
     * Saved under the key that initialize() reads back, so the offset persists across rebuilds.
     */
    public void setSt3_left(int left) {
        this.left = left;
        settings.writeSharedPrefs("st3_left", left);
        buildInnerRect();
        invalidate();
    }

    /**
     * Unlike left and down, right and up are kept only in memory and not saved.
     */
    public void setSt3_right(int right) {
        this.right = right;
    }

    public void setSt3_up(int up) {
        this.up = up;
    }

    public void setSt3_down(int down) {
        this.down = down;
        settings.writeSharedPrefs("st3_dow", down);
        buildInnerRect();
        invalidate();
    }

    public float getSt3_down() {
        return down;
    }

    public float getSt3_left() {
        return left;
    }

    public float getSt3_right() {
        return right;
    }

    public float getSt3_up() {
        return up;
    }

    public void setSt3_sizew(float sizeW) {
        this.sizeW = sizeW;
        buildInnerRect();
        invalidate();
    }

    public void setSt3_sizeh(float sizeH) {
        this.sizeH = sizeH;
        buildInnerRect();
        invalidate();
    }

    public void setHeight_waterdrop(float heightWaterdrop) {
        this.waterdropHeight = heightWaterdrop;
        buildWaterdropPath();
        invalidate();
    }

    public void setWith_waterdrop(float withWaterdrop) {
        this.waterdropWidth = withWaterdrop;
        buildWaterdropPath();
        invalidate();
    }

    /**
     * Rebuilds the gradient from new color strings using the current size. Only the stroke and
     * fill paints get the new shader.
     */
    public void setListColor(ArrayList<String> mylistcolor) {


        // After initialize() colors is never empty, so this allocates an array sized to the new
        // list.
        if (colors.length > 0) colors = new int[mylistcolor.size()];
        for (int i = 0; i < mylistcolor.size(); i++) {
            colors[i] = Color.parseColor(mylistcolor.get(i));
        }
        // A gradient needs two colors; fewer fall back to the set that initialize() uses.
        if (colors.length < 2) colors = new int[]{Color.RED, Color.GREEN, Color.YELLOW};

        shader = new LinearGradient(0, 0, width, height, colors, null, Shader.TileMode.REPEAT);
        strokePaint.setShader(shader);
        fillPaint.setShader(shader);
        invalidate();
    }

    public void setStrokeSizeforPainStrokeCircle(int size) {
        circlePaint.setStrokeWidth(size);
        invalidate();
    }

    public float getHeight_waterdrop() {
        return waterdropHeight;
    }

    public float getWith_waterdrop() {
        return waterdropWidth;
    }


    public MyItem getmT() {
        // Returns a default item while none is set, without storing it.
        return item != null ? item : new MyItem();

    }

    /**
     * Cancelling first stops the old animator before initialize() makes a new one, started while
     * the view is in a window. Clearing path makes the next draw re-measure and recreate the paths
     * and shader. Any exception is only logged.
     */
    public void updateAll() {
        try {
            item = settings.getMyItems();
            path = null;
            animator.cancel();
            initialize();
            invalidate();
        } catch (Exception e) {
            Log.d("MainService", "UpdateAll: " + e.getMessage());
        }
    }

    public WaterdropView(Context context) {
        super(context);
    }
}
