/*
 * On each animation frame, advances a rotation angle on a WaterdropView, applies it to the view's
 * shader around the view's centre, then redraws.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;

public final class RotationAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final WaterdropView owner;

    public RotationAnimatorListener(WaterdropView owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (owner.shader == null) return;

        owner.progress += owner.speed;
        // Past 359 the angle resets to 0 rather than wrapping; 358 plus a speed of 5 gives 363,
        // which becomes 0, not 3.
        if (owner.progress > 359.0f) owner.progress = 0.0f;

        owner.matrix.setRotate(owner.progress, owner.width / 2.0f, owner.height / 2.0f);
        owner.shader.setLocalMatrix(owner.matrix);
        owner.invalidate();

    }

}
