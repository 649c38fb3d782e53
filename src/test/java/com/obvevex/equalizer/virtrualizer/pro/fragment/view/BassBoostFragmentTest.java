/*
 * Checks the bass boost tab, which holds two dials, one for the bass boost effect and one for the
 * virtualizer, each with an on/off switch and a percent label. Each test starts a fresh service
 * and main screen through showTab and acts on the tab's views. It then checks up to three places:
 * the effect held by the running service, the label shown and the value kept in the preferences.
 * The last two tests restore a new tab from stored values and reskin the dials after a theme
 * broadcast.
 */
package com.obvevex.equalizer.virtrualizer.pro.fragment.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;
import com.obvevex.equalizer.virtrualizer.pro.service.MyServiceNotification;
import com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.bassboost.BaseBassBoost;
import com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.bassboost.ViewController;
import com.obvevex.equalizer.virtrualizer.pro.theme.getTheme.GetTheme;
import com.obvevex.equalizer.virtrualizer.pro.unit.MyConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BassBoostFragmentTest {

    /**
     * Builds a new service and main screen on each call and returns the tab's root view, so no two
     * tests share a tab.
     */
    private static BaseBassBoost showTab() {
        return (BaseBassBoost) Tabs.show(Tabs.start(), BassBoostFragment.class).getView();
    }

    /**
     * Reads the static field instead of calling getInstance, so it is only used after showTab has
     * started the app.
     */
    private static Sharepre_Ulti prefs() {
        return Sharepre_Ulti.instanse;
    }

    @Test
    public void bassDialSetsTheStrengthShowsAndStoresThePercent() {
        ViewController bass = showTab().getBassControl();
        Tabs.touchTop(bass.getViewAnalogController().getBaseSeekbarCircle());
        // Touching the top gives half the range. The effect's strength runs to 1000, so 50% is
        // 500, while the label and the stored value keep the percent, 50.
        assertEquals(500, MyServiceNotification.getInstance().mBassBoost().getRoundedStrength());
        assertEquals("50%", bass.getViewSwitchBass().getTvPos().getText().toString());
        assertEquals(50, prefs().readSharedPrefsInt("POS_BASSBO0ST", 0));
    }

    @Test
    public void bassSwitchTurnsTheEffectOffDimsTheDialAndStoresIt() {
        ViewController bass = showTab().getBassControl();
        bass.getViewSwitchBass().getBaseSwitchButton().getSwitchBtn().performClick();
        assertFalse(MyServiceNotification.getInstance().mBassBoost().getEnabled());
        // A switched-off dial is dimmed to half alpha.
        assertEquals(0.5f, bass.getAlpha(), 0f);
        // The default of true means only a stored false can pass this check.
        assertFalse(prefs().readSharedPrefsBoolean("ONOFF_BASSBOOST", true));
    }

    @Test
    public void soundDialSetsTheVirtualizerStrengthShowsAndStoresThePercent() {
        ViewController sound = showTab().getVirtualizerControler();
        Tabs.touchTop(sound.getViewAnalogController().getBaseSeekbarCircle());
        assertEquals(500, MyServiceNotification.getInstance().mVirtualizer().getRoundedStrength());
        assertEquals("50%", sound.getViewSwitchBass().getTvPos().getText().toString());
        assertEquals(50, prefs().readSharedPrefsInt("POS_3DSOUND", 0));
    }

    @Test
    public void soundSwitchTurnsTheVirtualizerOffDimsTheDialAndStoresIt() {
        ViewController sound = showTab().getVirtualizerControler();
        sound.getViewSwitchBass().getBaseSwitchButton().getSwitchBtn().performClick();
        assertFalse(MyServiceNotification.getInstance().mVirtualizer().getEnabled());
        assertEquals(0.5f, sound.getAlpha(), 0f);
        // The virtualizer switch is stored under the key ONOFF_VISUALIZER.
        assertFalse(prefs().readSharedPrefsBoolean("ONOFF_VISUALIZER", true));
    }

    @Test
    public void theSwitchRowIsCentred() {
        ViewController.ViewSwitchBass row = showTab().getBassControl().getViewSwitchBass();
        View button = row.getBaseSwitchButton();
        // The gap to the right of the switch, not counting its margin, must equal the label's left
        // offset within one pixel. With a row 300 wide, a button ending at 270 and a margin of 10,
        // the gap is 20, so the label must start between 19 and 21.
        int rightGap = row.getWidth() - button.getRight() - ((ViewGroup.MarginLayoutParams) button.getLayoutParams()).rightMargin;
        // A positive offset keeps the check from passing with both gaps at zero.
        assertTrue(row.getTvPos().getLeft() > 0);
        assertEquals(row.getTvPos().getLeft(), rightGap, 1);
    }

    @Test
    public void aNewTabRestoresDialsAndSwitchesFromThePreferences() {
        // Resetting the singleton binds it to this test's application. The values land in that
        // application's preferences, so they outlive the second reset that Tabs.start makes.
        Sharepre_Ulti.instanse = null;
        Sharepre_Ulti saved = Sharepre_Ulti.getInstance(RuntimeEnvironment.getApplication());
        saved.writeSharedPrefs("POS_BASSBO0ST", 30);
        saved.writeSharedPrefs("ONOFF_BASSBOOST", false);
        saved.writeSharedPrefs("POS_3DSOUND", 70);
        BaseBassBoost tab = showTab();
        assertEquals("30%", tab.getBassControl().getViewSwitchBass().getTvPos().getText().toString());
        assertFalse(tab.getBassControl().getViewSwitchBass().getBaseSwitchButton().getSwitchBtn().isChecked());
        assertFalse(MyServiceNotification.getInstance().mBassBoost().getEnabled());
        assertEquals("70%", tab.getVirtualizerControler().getViewSwitchBass().getTvPos().getText().toString());
        // The virtualizer's on/off key is not written, so it comes up enabled, with the stored 70%
        // applied as strength 700.
        assertTrue(MyServiceNotification.getInstance().mVirtualizer().getEnabled());
        assertEquals(700, MyServiceNotification.getInstance().mVirtualizer().getRoundedStrength());
    }

    @Test
    public void aThemeChangeReskinsTheDialsAndKeepsTheirPercent() {
        ViewController bass = showTab().getBassControl();
        // Setting 50% first gives a known value to check after the reskin.
        Tabs.touchTop(bass.getViewAnalogController().getBaseSeekbarCircle());
        prefs().writeSharedPrefs("THEME_SELECTED", 2);
        GetTheme.getTheme.setTheme();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(new Intent(MyConstants.ACTION_CHANGE_THEME));
        // The local broadcast is delivered on the main looper, so the tab is reskinned only after
        // this idle.
        shadowOf(Looper.getMainLooper()).idle();
        // The reskinned dial reports a range of 50 and this theme's label reads On, yet the
        // effect's strength is still 500.
        assertEquals(50, bass.getViewAnalogController().getBaseSeekbarCircle().getMaxAll());
        assertEquals(500, MyServiceNotification.getInstance().mBassBoost().getRoundedStrength());
        assertEquals("On", bass.getViewSwitchBass().getTvPos().getText().toString().trim());
    }
}
