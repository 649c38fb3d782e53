/*
 * Checks the equalizer tab through its lifecycle. setUp clears both singletons and binds the
 * preferences to this test's application, so a test may write settings before calling start. start
 * creates the notification service and main screen and keeps the tab's root view in eq. Every test
 * calls start, because tearDown destroys the service that start assigns. drag feeds a bar a press,
 * move and release; gain10 reads the 10-band effect's gain for one band; find and findText search
 * view trees for dialog widgets.
 */
package com.obvevex.equalizer.virtrualizer.pro.fragment.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.audiofx.DynamicsProcessing;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvevex.equalizer.virtrualizer.pro.activity.MainActivity;
import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;
import com.obvevex.equalizer.virtrualizer.pro.lib.wheelview.widget.WheelView;
import com.obvevex.equalizer.virtrualizer.pro.service.MyServiceNotification;
import com.obvevex.equalizer.virtrualizer.pro.theme.BaseVerticalSeekbar;
import com.obvevex.equalizer.virtrualizer.pro.theme.LayoutTab;
import com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.equalizer.BaseEqualizer;
import com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.equalizer.ViewWheelSpinner;
import com.obvevex.equalizer.virtrualizer.pro.theme.getTheme.GetTheme;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EqualizerFragmentTest {
    private Sharepre_Ulti prefs;
    /**
     * Kept so tearDown can destroy it. start reassigns it, so a test that calls start twice must
     * destroy the first service itself.
     */
    private ServiceController<MyServiceNotification> service;
    /**
     * Kept to drive the screen through pause, stop, restart and destroy.
     */
    private ActivityController<MainActivity> screen;
    private MainActivity main;
    /**
     * Root view of the equalizer tab, set by start; it stays null if no EqualizerFragment is
     * attached.
     */
    private BaseEqualizer eq;

    @Before
    public void setUp() {
        // the singletons would otherwise keep an earlier test's application
        Sharepre_Ulti.instanse = null;
        GetTheme.getTheme = null;
        // Fetched after the reset, so values written through it before start are the ones the app
        // reads when it comes up.
        prefs = Sharepre_Ulti.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        service.destroy();
    }

    private void start() {
        service = Robolectric.buildService(MyServiceNotification.class).create();
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        // Runs posted work so the pager's fragments are attached before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof EqualizerFragment) eq = (BaseEqualizer) f.getView();
        }
    }

    private void drag(BaseVerticalSeekbar bar, int pos, int max) {
        float h = bar.getHeight();
        // Places pos at the fraction pos/max of the way up a band that runs from 0.9h at the
        // bottom to 0.1h at the top. With h 1000, pos 25 and max 30, y is 900 - 666.7 = 233.3.
        float y = 0.9f * h - pos * 0.8f * h / max;
        long t = SystemClock.uptimeMillis();
        // The press lands at mid-height and the move carries the value, so the result does not
        // depend on where the bar started.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0.5f * h, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y, 0));
        // Idling lets posted updates reach the labels and the effect before the caller checks
        // them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private float gain10(int band) {
        // In 10-band mode the service's equalizer effect is a DynamicsProcessing. Only channel 0's
        // pre-EQ band gain is read, in decibels.
        DynamicsProcessing dp = (DynamicsProcessing) MyServiceNotification.getInstance().equalizerManager.newApiEqualizer.effect;
        return dp.getPreEqBandByChannelIndex(0, band).getGain();
    }

    /**
     * Searches depth-first, children in order, and counts the root itself. The first match wins;
     * null means there is none.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Matches the whole text exactly, so a label with extra spaces is not found.
     */
    private static TextView findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void tabClickShowsTheEqualizerPage() {
        start();
        LayoutTab tab = find(main.mainView, LayoutTab.class);
        // Moving to another page first makes the click on the first tab a real page change.
        tab.getChildAt(3).performClick();
        tab.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, main.mainView.getViewPager2().getCurrentItem());
        assertTrue(eq.isShown());
    }

    @Test
    public void switchOffSavesDimsLocksAndStopsTheEffect() {
        start();
        assertTrue(MyServiceNotification.getInstance().equalizerManager.newApiEqualizer.effect.getEnabled());
        eq.getViewTopEq().getBaseSwitchBtn().getSwitchBtn().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.readSharedPrefsBoolean("ONOFF_EQUALIZER", true));
        // Switching off dims the container of the bars to half alpha.
        assertEquals(0.5f, ((View) eq.getView_seekbar_0().getParent()).getAlpha(), 0);
        assertFalse(MyServiceNotification.getInstance().equalizerManager.newApiEqualizer.effect.getEnabled());
        int before = eq.getView_seekbar_0().getSeekbar().getPos();
        drag(eq.getView_seekbar_0().getSeekbar(), 25, 30);
        // A drag after switching off leaves the bar where it was, so the bars are locked while the
        // effect is off.
        assertEquals(before, eq.getView_seekbar_0().getSeekbar().getPos());
    }

    @Test
    public void dragIn10BandModeShowsTheLevelCustomAndReachesTheEffect() {
        start();
        assertEquals("Custom", eq.getNameEqualizer());
        // a level of 0 shows 0, not its slider position
        assertEquals("0", eq.getView_seekbar_0().getPosSk().getText().toString());
        drag(eq.getView_seekbar_3().getSeekbar(), 25, 30);
        // Bars run 0 to 30 with the level at pos - 15. Dragging to 25 shows 10, and the effect's
        // band 3 gain becomes 10.
        assertEquals("10", eq.getView_seekbar_3().getPosSk().getText().toString());
        assertEquals("Custom", eq.getNameEqualizer());
        // A drag turns the curve into Custom and shows Save; after a preset is picked, Save is
        // INVISIBLE.
        assertEquals(View.VISIBLE, eq.getViewTopEq().getSave().getVisibility());
        assertEquals(10f, gain10(3), 0);
    }

    @Test
    public void dragIn5BandModeShowsDecibelsAndReachesTheEffect() {
        // Written before start, this puts the app in 5-band mode. In that mode the preset name
        // starts as Acoustic and bar 5 is hidden.
        prefs.writeSharedPrefs("IS10BANDS", false);
        start();
        assertEquals("Acoustic", eq.getNameEqualizer());
        assertEquals(View.GONE, eq.getView_seekbar_5().getSeekbar().getVisibility());
        drag(eq.getView_seekbar_0().getSeekbar(), 2100, 3000);
        assertEquals("6", eq.getView_seekbar_0().getPosSk().getText().toString());
        assertEquals("Custom", eq.getNameEqualizer());
        // 5-band bars run 0 to 3000 with the level at pos - 1500. So pos 2100 gives 600: the label
        // shows 6 and the service's Equalizer effect gets band level 600.
        assertEquals(600, MyServiceNotification.getInstance().mEqualizer().getBandLevel((short) 0));
    }

    private void pickDance() {
        eq.getViewTopEq().getViewSpinner().performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Idles so the dialog's wheel is built before it is searched.
        shadowOf(Looper.getMainLooper()).idle();
        WheelView<?> wheel = find(dialog.getWindow().getDecorView(), WheelView.class);
        // "Dance" is preset 2; the wheel has two blank rows above the first preset
        wheel.performItemClick(null, 2 + 2, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the selected-text view confirms the wheel's choice.
        find(dialog.getWindow().getDecorView(), ViewWheelSpinner.class).getTvSelected().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wheelPickAppliesThePresetToTheBarsAndTheEffect() {
        start();
        pickDance();
        assertEquals("Dance", eq.getNameEqualizer());
        // The stored POSITION is the preset index, 2 for Dance.
        assertEquals(2, prefs.readSharedPrefsInt("POSITION", 0));
        // Dance's band 0 level is 8, so the bar sits at 8 + 15 = 23. Band 5 shows -4, and the
        // effect holds -4 for it.
        assertEquals(8 + 15, eq.getView_seekbar_0().getSeekbar().getPos());
        assertEquals("-4", eq.getView_seekbar_5().getPosSk().getText().toString());
        assertEquals(-4f, gain10(5), 0);
        assertEquals(View.INVISIBLE, eq.getViewTopEq().getSave().getVisibility());
    }

    @Test
    public void dragAfterAPresetKeepsTheRestOfTheCurveInTheEffect() {
        start();
        pickDance();
        drag(eq.getView_seekbar_3().getSeekbar(), 25, 30);
        BaseVerticalSeekbar[] bars = {eq.getView_seekbar_0().getSeekbar(), eq.getView_seekbar_1().getSeekbar(),
                eq.getView_seekbar_2().getSeekbar(), eq.getView_seekbar_3().getSeekbar(), eq.getView_seekbar_4().getSeekbar(),
                eq.getView_seekbar_5().getSeekbar(), eq.getView_seekbar_6().getSeekbar(), eq.getView_seekbar_7().getSeekbar(),
                eq.getView_seekbar_8().getSeekbar(), eq.getView_seekbar_9().getSeekbar()};
        // Every band's gain still equals its bar position - 15, so the effect carries the whole
        // curve: band 3 at the dragged 10 and band 0 still at Dance's 8.
        for (int band = 0; band < 10; band++) {
            assertEquals(bars[band].getPos() - 15f, gain10(band), 0);
        }
        assertEquals(10f, gain10(3), 0);
        assertEquals(8f, gain10(0), 0);
    }

    @Test
    public void aNewStartGivesTheEffectsTheStoredPresetsAndBass() {
        start();
        // The screen is destroyed before the preferences change so that the second start reads
        // them fresh. The first service is destroyed here because start replaces the field that
        // tearDown uses.
        screen.pause().stop().destroy();
        prefs.writeSharedPrefs("POSITION", 6);
        prefs.writeSharedPrefs("POS_BASSBO0ST", 50);
        service.destroy();
        start();
        assertEquals("Rock", eq.getNameEqualizer());
        int[] rock = Sharepre_Ulti.int_rock;
        for (int band = 0; band < 10; band++) {
            // Preset 6 is Rock, and the 10-band effect gets the Rock table band for band.
            assertEquals(rock[band], gain10(band), 0);
        }
        MyServiceNotification running = MyServiceNotification.getInstance();
        // The 5-band Equalizer effect holds the first band of the Acoustic table, not Rock's. The
        // stored bass of 50% starts the bass boost enabled at strength 500.
        assertEquals(Sharepre_Ulti.int_acoustic[0], running.mEqualizer().getBandLevel((short) 0));
        assertEquals(500, running.mBassBoost().getRoundedStrength());
        assertTrue(running.mBassBoost().getEnabled());
    }

    @Test
    public void returningToTheScreenShowsTheEqualizerTurnedOffFromTheNotification() {
        start();
        screen.pause().stop();
        // Delivers the notification's on/off action to the running service, with startId 1, while
        // the screen is stopped. The checks after resuming show that the tab picked up the change.
        service.withIntent(new Intent(main, MyServiceNotification.class).setAction("action_onoff")).startCommand(0, 1);
        screen.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(eq.getViewTopEq().getBaseSwitchBtn().getSwitchBtn().isChecked());
        assertEquals(0.5f, ((View) eq.getView_seekbar_0().getParent()).getAlpha(), 0);
        int before = eq.getView_seekbar_0().getSeekbar().getPos();
        // The bars stay locked, just as after a switch-off made on screen.
        drag(eq.getView_seekbar_0().getSeekbar(), 27, 30);
        assertEquals(before, eq.getView_seekbar_0().getSeekbar().getPos());
    }

    private Dialog openSave() {
        // A drag first makes the curve Custom, so Save is visible to click.
        drag(eq.getView_seekbar_3().getSeekbar(), 25, 30);
        eq.getViewTopEq().getSave().performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void saveStoresTheCurveUnderTheNameAndSelectsIt() {
        start();
        Dialog dialog = openSave();
        find(dialog.getWindow().getDecorView(), EditText.class).setText("Mine");
        findText(dialog.getWindow().getDecorView(), "Save").performClick();
        // A saved curve is appended to the end of the list and stores the level 10, not the bar
        // position 25. It becomes the selected POSITION, and the dialog closes.
        int last = prefs.getListEqualizer().size() - 1;
        assertEquals("Mine", prefs.getListEqualizer().get(last).getId());
        assertEquals(10, prefs.getListEqualizer().get(last).getValues()[3]);
        assertEquals(last, prefs.readSharedPrefsInt("POSITION", 0));
        assertEquals("Mine", eq.getNameEqualizer());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void saveWithAnEmptyNameIsRefused() {
        start();
        int count = prefs.getListEqualizer().size();
        Dialog dialog = openSave();
        // No name is typed, so the save is refused with a toast, the list keeps its size and the
        // dialog stays open.
        findText(dialog.getWindow().getDecorView(), "Save").performClick();
        assertEquals("Please enter a name", ShadowToast.getTextOfLatestToast());
        assertEquals(count, prefs.getListEqualizer().size());
        assertTrue(dialog.isShowing());
    }
}
