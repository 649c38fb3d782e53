/*
 * Checks that PremiumActivity's continue button leaves the pay flag false, keeps the screen open
 * and shows no toast, while the back arrow finishes it.
 */
package com.obvevex.equalizer.virtrualizer.pro.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obvevex.equalizer.virtrualizer.pro.R;
import com.remi.remiads.utils.RmSave;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {

    @Test
    public void aPurchaseStaysUnpaid() {
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        premium.findViewById(R.id.txt_continue).performClick();

        assertFalse(RmSave.getPay(premium));
        assertFalse(premium.isFinishing());
        // A null latest toast means no toast was shown during this test.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theBackArrowReturns() {
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        premium.findViewById(R.id.img_back).performClick();
        assertTrue(premium.isFinishing());
    }
}
