package com.obvevex.equalizer.virtrualizer.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;
import com.obvevex.equalizer.virtrualizer.pro.theme.BaseHorizontalSeekbar;
import com.obvevex.equalizer.virtrualizer.pro.theme.basesettings.BaseSettingActivity;
import com.obvevex.equalizer.virtrualizer.pro.theme.basesettings.ViewSceenShape;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private Sharepre_Ulti prefs;

    @Before
    public void freshPrefs() {
        Sharepre_Ulti.instanse = null;
        prefs = Sharepre_Ulti.getInstance(RuntimeEnvironment.getApplication());
    }

    private SettingActivity start() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static BaseSettingActivity screen(SettingActivity activity) {
        return (BaseSettingActivity) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static ViewSceenShape shape(View root, String label) {
        if (root instanceof ViewSceenShape && label.contentEquals(((ViewSceenShape) root).getTextView().getText())) {
            return (ViewSceenShape) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ViewSceenShape found = shape(((ViewGroup) root).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void topSwitchStoresEdgeShowsPreviewAndAsksForTheNotification() {
        List<Intent> sent = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sent.add(intent);
            }
        }, new IntentFilter("ONOFF_NOTIFICATION_EDGE"));
        SettingActivity activity = start();
        BaseSettingActivity screen = screen(activity);
        assertEquals(View.GONE, screen.getViewEdge().getVisibility());

        screen.getSwitchBtnTop().getSwitchBtn().performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(prefs.readSharedPrefsBoolean("ONOFFEDGE", false));
        assertEquals(View.VISIBLE, screen.getViewEdge().getVisibility());
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).getBooleanExtra("onOffnotiEdge", false));
    }

    @Test
    public void overlaySwitchWithoutPermissionShowsTheDialog() {
        SettingActivity activity = start();
        BaseSettingActivity screen = screen(activity);

        screen.getSwitchBtnSecond().getSwitchBtn().performClick();
        assertTrue(prefs.readSharedPrefsBoolean("DRAWOTHERAPP", false));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_allow).performClick();
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());

        screen.getSwitchBtnSecond().getSwitchBtn().performClick();
        screen.getSwitchBtnSecond().getSwitchBtn().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_cancel).performClick();
        assertFalse(screen.getSwitchBtnSecond().getSwitchBtn().isChecked());
        assertFalse(prefs.readSharedPrefsBoolean("DRAWOTHERAPP", true));
    }

    @Test
    public void choosingAShapeStoresItAndShowsItsPanel() {
        prefs.writeSharedPrefs("ONOFFEDGE", true);
        BaseSettingActivity screen = screen(start());
        // on first run the labels follow the selected shape, Full
        assertEquals(0, screen.getPosition_viewboder());
        assertEquals(View.GONE, screen.getSettingScreenBorder().getVisibility());

        shape(screen, "Notch").performClick();

        assertEquals(3, prefs.readSharedPrefsInt("POSITON_VIEWSCREN_BORDER", 0));
        assertEquals(View.VISIBLE, screen.getSettingScreenBorder().getVisibility());
        assertEquals("Top Width", screen.getSettingScreenBorder().getView1().getName().getText().toString());
    }

    @Test
    public void draggingASliderChangesThePreviewAndIsStoredOnRelease() {
        prefs.writeSharedPrefs("ONOFFEDGE", true);
        BaseSettingActivity screen = screen(start());
        BaseHorizontalSeekbar bar = screen.getView_1().getHorizontalSeekbar();
        float before = prefs.getMyItems().getrTop();
        long t = SystemClock.uptimeMillis();

        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, bar.getWidth(), 1, 0));
        float moved = screen.getViewEdge().getViewGradienr().getmT().getrTop();
        assertNotEquals(before, moved, 0.01f);
        assertEquals(before, prefs.getMyItems().getrTop(), 0.01f);

        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, bar.getWidth(), 1, 0));
        assertEquals(moved, prefs.getMyItems().getrTop(), 0.01f);
    }

    @Test
    public void coloursAreAddedAndRemovedButNeverBelowThree() {
        prefs.writeSharedPrefs("ONOFFEDGE", true);
        SettingActivity activity = start();
        BaseSettingActivity screen = screen(activity);
        RecyclerView list = screen.getRecyclerView();
        assertEquals(3, prefs.getListColor().size());

        screen.getImage_addColor().performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        activity.onColorSelected(0, 0xFF112233);
        assertEquals("#ff112233", prefs.getListColor().get(3));

        screen.getTxt_edit().performClick();
        for (int i = 0; i < 2; i++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1000, 200);
            list.getChildAt(0).findViewById(R.id.img_remove).performClick();
        }
        assertEquals(3, prefs.getListColor().size());
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
