/*
 * An AppCompatImageView subclass whose drawing and getDrawable both pass straight through to the
 * parent image view. It also holds a transparent anti-aliased Paint that only init() creates.
 */
package com.obvevex.equalizer.virtrualizer.pro.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class ImageViewCustum extends AppCompatImageView {
    private Paint paint;

    /**
     * These three constructors match the standard view constructors, so the view can be built in
     * code or inflated from XML with attributes and a default style.
     */
    public ImageViewCustum(Context context) {
        super(context);
    }

    public ImageViewCustum(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewCustum(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds the anti-aliased paint and sets it to fully transparent. Until this runs, paint stays
     * null.
     */
    void init(){
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.TRANSPARENT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    /**
     * Returns whatever drawable the parent holds, which can be null when no image is set.
     */
    @Nullable
    @Override
    public Drawable getDrawable() {
        return super.getDrawable();
    }
}
