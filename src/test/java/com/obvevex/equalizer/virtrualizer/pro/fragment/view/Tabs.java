package com.obvevex.equalizer.virtrualizer.pro.fragment.view;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.obvevex.equalizer.virtrualizer.pro.activity.MainActivity;
import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;
import com.obvevex.equalizer.virtrualizer.pro.fragment.adapter.ViewPager2Adapter;
import com.obvevex.equalizer.virtrualizer.pro.service.MyServiceNotification;
import com.obvevex.equalizer.virtrualizer.pro.theme.getTheme.GetTheme;

import org.robolectric.Robolectric;

/** Starts the service and the main screen and shows one tab, found by its class. */
final class Tabs {
    private Tabs() {}

    static MainActivity start() {
        // The singletons keep the first context they were given; each test has its own.
        Sharepre_Ulti.instanse = null;
        GetTheme.getTheme = null;
        Robolectric.buildService(MyServiceNotification.class).create();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static <T extends Fragment> T show(MainActivity main, Class<T> type) {
        ViewPager2 pager = main.mainView.getViewPager2();
        ViewPager2Adapter adapter = (ViewPager2Adapter) pager.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (type.isInstance(adapter.createFragment(i))) {
                pager.setCurrentItem(i, false);
                shadowOf(Looper.getMainLooper()).idle();
                return type.cast(adapter.createFragment(i));
            }
        }
        throw new AssertionError(type + " is not a tab");
    }

    /** Touches the dial straight above its centre: the middle of its range. */
    static void touchTop(View dial) {
        float x = dial.getWidth() / 2f;
        float y = dial.getPaddingTop() + 1;
        long t = SystemClock.uptimeMillis();
        dial.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        dial.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }
}
