/*
 * Gives a Chip view an outline taken from its ChipDrawable, so the chip's elevation shadow follows
 * the drawable's shape.
 */
package chip.outline;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.os.Build.VERSION_CODES;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(final Chip chip) {
        this.chip = chip;
    }

    @Override
    @TargetApi(VERSION_CODES.LOLLIPOP)
    public final void getOutline(final View view, final Outline outline) {
        // The drawable is looked up on each call rather than kept in a field, so a drawable later
        // replaced on the chip is picked up.
        final ChipDrawable chipDrawable = (ChipDrawable) this.chip.getChipDrawable();
        if (chipDrawable != null) {
            chipDrawable.getOutline(outline);
        } else {
            // With no chip drawable, a fully transparent outline leaves the chip without a visible shadow.
            outline.setAlpha(0.0f);
        }
    }
}
