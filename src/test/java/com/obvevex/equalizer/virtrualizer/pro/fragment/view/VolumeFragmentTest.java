/*
 * Checks the volume tab against the music stream's volume, whose maximum here is 15. Before each
 * test the stream is set to 3 and a fresh app is started on the tab. Chips 1 to 4 set 50%, 100%,
 * 150% and max. The last two chips first show a dialog: its OK button sets the maximum with a
 * LoudnessEnhancer boost, and its other button falls back to 100%. The dial sets the volume
 * directly and turns the boost off.
 */
package com.obvevex.equalizer.virtrualizer.pro.fragment.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.audiofx.LoudnessEnhancer;

import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;
import com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.volume.BaseVolume;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VolumeFragmentTest {
    private AudioManager audio;
    private VolumeFragment fragment;
    private BaseVolume tab;

    @Before
    public void showTab() {
        audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // Starting from 3 means a result of 7 or 15 proves that something changed the volume.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        fragment = Tabs.show(Tabs.start(), VolumeFragment.class);
        tab = (BaseVolume) fragment.getView();
    }

    private int music() {
        return audio.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Chips are numbered from 1, so the view index is one less.
     */
    private void choose(int chip) {
        tab.getViewSelected().getChildAt(chip - 1).performClick();
    }

    private boolean highlighted(int chip) {
        // A chip counts as selected only at full alpha.
        return tab.getViewSelected().getChildAt(chip - 1).getAlpha() == 1f;
    }

    private LoudnessEnhancer enhancer() {
        return fragment.enhancer;
    }

    private static void answer(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
    }

    @Test
    public void turningTheDialSetsTheMusicVolumeAndTurnsTheBoostOff() {
        choose(3);
        answer(R.id.tv_ok);
        Tabs.touchTop(tab.getCircularSeekBar());
        // Half of 15 rounds down to 7, both at the dial's midpoint and for the 50% chip.
        assertEquals(7, music());
        assertFalse(enhancer().getEnabled());
        // The default of true means only a stored false passes.
        assertFalse(Sharepre_Ulti.instanse.readSharedPrefsBoolean(Sharepre_Ulti.LOUNDNESS_STATUS, true));
        assertTrue(highlighted(1));
    }

    @Test
    public void fiftyPercentSetsHalfTheMaximum() {
        choose(1);
        assertEquals(7, music());
        assertTrue(highlighted(1));
    }

    @Test
    public void hundredPercentSetsTheMaximum() {
        choose(2);
        assertEquals(15, music());
        assertTrue(highlighted(2));
    }

    @Test
    public void hundredFiftyPercentWarnsAndOkSetsTheMaximumWithTheBoost() {
        choose(3);
        answer(R.id.tv_ok);
        assertEquals(15, music());
        assertTrue(enhancer().getEnabled());
        // The boost's target gain is 4000, in millibels.
        assertEquals(4000f, enhancer().getTargetGain(), 0f);
        assertTrue(highlighted(3));
    }

    @Test
    public void maxWarnsAndTheOtherButtonFallsBackToHundredPercent() {
        choose(4);
        answer(R.id.tv_change);
        assertEquals(15, music());
        assertFalse(enhancer().getEnabled());
        assertTrue(highlighted(2));
        assertFalse(highlighted(4));
    }
}
