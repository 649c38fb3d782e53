/*
 * Robolectric tests for SettingActivity, whose BaseSettingActivity screen is the first child of
 * android.R.id.content. freshPrefs drops the Sharepre_Ulti singleton so each test reads its own
 * application's preferences, and tests needing the edge panels store ONOFFEDGE as true before
 * start(). They cover the top switch and the notification it posts, whose off button is handled by
 * MyServiceNotification; the overlay switch and its permission dialog; shape choice; sliders that
 * change the preview while dragging but store only on release; the preview's path and animation;
 * the colour list's floor of three; and the pad's vertical step.
 */
package com.obvevex.equalizer.virtrualizer.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;
import com.obvevex.equalizer.virtrualizer.pro.service.MyServiceNotification;
import com.obvevex.equalizer.virtrualizer.pro.theme.BaseHorizontalSeekbar;
import com.obvevex.equalizer.virtrualizer.pro.theme.basesettings.BaseSettingActivity;
import com.obvevex.equalizer.virtrualizer.pro.theme.basesettings.ViewControlHolde;
import com.obvevex.equalizer.virtrualizer.pro.theme.basesettings.ViewSceenShape;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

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

    /**
     * Depth-first search returning the first view of the type in pre-order. With a label, a match
     * must also be a ViewSceenShape whose text equals it; the cast means a label used with any
     * other type throws on the first instance found.
     */
    private static <T extends View> T find(View root, Class<T> type, String label) {
        if (type.isInstance(root) && (label == null || label.contentEquals(((ViewSceenShape) root).getTextView().getText()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, label);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void topSwitchStoresEdgeAndPostsTheNotificationWhoseButtonTurnsItOff() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<MyServiceNotification> service = Robolectric.buildService(MyServiceNotification.class).create();
        BaseSettingActivity screen = screen(start());
        // The edge preview stays GONE until the top switch is on.
        assertEquals(View.GONE, screen.getViewEdge().getVisibility());

        screen.getSwitchBtnTop().getSwitchBtn().performClick();
        // Idling runs work the switch posted, such as posting the notification.
        ShadowLooper.idleMainLooper();
        assertTrue(prefs.readSharedPrefsBoolean("ONOFFEDGE", false));
        assertEquals(View.VISIBLE, screen.getViewEdge().getVisibility());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is fetched by the id 170620 from the manager's shadow.
        Notification edge = shadowOf(manager).getNotification(170620);

        // Clearing the queue makes the next started service the one the notification's button
        // requests.
        shadowOf(app).clearStartedServices();
        // apply() inflates the notification's RemoteViews into a real view tree, so its ll_on_off
        // view can be clicked; the test expects that click to queue a service start.
        edge.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.ll_on_off).performClick();
        // The queued intent is handed to the already created service as onStartCommand with flags
        // 0 and start id 1, since Robolectric does not deliver starts on its own.
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        assertFalse(prefs.readSharedPrefsBoolean("ONOFFEDGE", true));
        assertFalse(screen.getSwitchBtnTop().getSwitchBtn().isChecked());
        assertEquals(View.GONE, screen.getViewEdge().getVisibility());
        // After the off button, the preference, switch, preview and notification must all be off
        // or gone.
        assertNull(shadowOf(manager).getNotification(170620));
        service.destroy();
    }

    @Test
    public void overlaySwitchWithoutPermissionShowsTheDialog() {
        SettingActivity activity = start();
        BaseSettingActivity screen = screen(activity);

        // DRAWOTHERAPP is stored as true at the first click even though overlay permission is not
        // granted; the dialog is then shown.
        screen.getSwitchBtnSecond().getSwitchBtn().performClick();
        assertTrue(prefs.readSharedPrefsBoolean("DRAWOTHERAPP", false));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_allow).performClick();
        // The overlay settings screen is started for a result, so it is read from the for-result
        // queue.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());

        // The first click turns the switch off and the second on again, which shows the dialog
        // once more; Cancel must then uncheck the switch and store false.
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

        // Choosing the "Notch" shape must store index 3, show the border panel and relabel its
        // first slider "Top Width".
        find(screen, ViewSceenShape.class, "Notch").performClick();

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

        // MotionEvent.obtain takes down time, event time, action, x, y and meta state; the drag
        // runs from x 0 to the bar's right edge at y 1.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, bar.getWidth(), 1, 0));
        float moved = screen.getViewEdge().getViewGradienr().getMyItem().getrTop();
        assertNotEquals(before, moved, 0.01f);
        // During the drag only the preview's item changes; the stored rTop must still equal the
        // value read before.
        assertEquals(before, prefs.getMyItems().getrTop(), 0.01f);

        // Releasing at the same point must store the value the preview had after the move.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, bar.getWidth(), 1, 0));
        assertEquals(moved, prefs.getMyItems().getrTop(), 0.01f);
    }

    @Test
    public void theEdgePreviewFollowsANewSize() {
        ViewGradienr preview = screen(start()).getViewEdge().getViewGradienr();
        Canvas canvas = new Canvas(Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888));
        // The first draw at 400x800 and the second at 800x400 check that the path is rebuilt for
        // the new size rather than kept from the first.
        preview.layout(0, 0, 400, 800);
        preview.draw(canvas);

        preview.layout(0, 0, 800, 400);
        preview.draw(canvas);
        RectF border = new RectF();
        preview.path.computeBounds(border, true);
        // For an 800x400 layout the bounds must end at 800 minus inset on the right and 400 minus
        // inset at the bottom, within 1 pixel.
        assertEquals(800 - preview.inset, border.right, 1);
        assertEquals(400 - preview.inset, border.bottom, 1);
    }

    @Test
    public void theEdgePreviewStopsItsAnimationWhenTheScreenCloses() {
        // frames wait for the clock: the first lays the screen out, and the preview is still
        // animating when the screen closes
        ShadowChoreographer.setPaused(true);
        ActivityController<SettingActivity> screen = Robolectric.buildActivity(SettingActivity.class).setup();
        // Twenty milliseconds of looper time let the paused choreographer release the first frame,
        // which attaches and lays out the screen.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        ViewGradienr preview = screen(screen.get()).getViewEdge().getViewGradienr();
        assertTrue(preview.isAttachedToWindow());
        assertTrue(preview.animator.isStarted());

        // Running the full teardown must stop the animator that was started while attached.
        screen.pause().stop().destroy();
        assertFalse(preview.animator.isStarted());
    }

    @Test
    public void coloursAreAddedAndRemovedButNeverBelowThree() {
        prefs.writeSharedPrefs("ONOFFEDGE", true);
        SettingActivity activity = start();
        BaseSettingActivity screen = screen(activity);
        RecyclerView list = screen.getRecyclerView();
        // A fresh install starts with three colours.
        assertEquals(3, prefs.getListColor().size());

        screen.getImage_addColor().performClick();
        ShadowLooper.idleMainLooper();
        // The add button must open exactly one fragment; the test then answers it directly through
        // onColorSelected.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        activity.onColorSelected(0, 0xFF112233);
        // 0xFF112233 is appended at index 3 and stored as the lowercase "#ff112233".
        assertEquals("#ff112233", prefs.getListColor().get(3));

        // Edit mode exposes each row's remove button.
        screen.getTxt_edit().performClick();
        for (int i = 0; i < 2; i++) {
            // The list is measured and laid out again each round because removal changes its rows:
            // width exactly 1000, height at most 200. The first removal takes four colours back to
            // three; the second must be refused at the floor.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1000, 200);
            list.getChildAt(0).findViewById(R.id.img_remove).performClick();
        }
        assertEquals(3, prefs.getListColor().size());
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void padStepsFromTheStoredVerticalPosition() {
        prefs.writeSharedPrefs("ONOFFEDGE", true);
        // Shape 2 with st3_dow at 40 sets up the vertical value the pad steps from.
        prefs.writeSharedPrefs("POSITON_VIEWSCREN_BORDER", 2);
        prefs.writeSharedPrefs("st3_dow", 40);
        BaseSettingActivity screen = screen(start());
        ViewControlHolde pad = find(screen, ViewControlHolde.class, null);
        // The pad is drawn once into a bitmap of its own size before it is touched.
        pad.draw(new Canvas(Bitmap.createBitmap(pad.getWidth(), pad.getHeight(), Bitmap.Config.ARGB_8888)));
        long t = SystemClock.uptimeMillis();

        // The touch lands at the horizontal centre, 7/8 of the width down, a point the test
        // expects to step the value from the stored 40 to 41.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, pad.getWidth() / 2f, pad.getWidth() * 7 / 8f, 0));

        assertEquals(41, screen.getViewEdge().getViewGradienr().st3_down);
    }
}
