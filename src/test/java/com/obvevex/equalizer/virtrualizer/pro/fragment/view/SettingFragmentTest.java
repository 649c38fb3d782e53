/*
 * Checks the settings tab, the last page of the main pager. Before each test both singletons are
 * cleared, the notification service is created, the pager jumps to the last page and the
 * SettingFragment's root view is kept. After each test the service is destroyed. click presses one
 * row by its child index and returns the next activity the main screen started. The tests cover
 * the stored switches, the band-mode broadcast, each row's target, the error toast and the
 * recolouring after a theme is chosen.
 */
package com.obvevex.equalizer.virtrualizer.pro.fragment.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.activity.MainActivity;
import com.obvevex.equalizer.virtrualizer.pro.activity.PremiumActivity;
import com.obvevex.equalizer.virtrualizer.pro.activity.SelectTheme;
import com.obvevex.equalizer.virtrualizer.pro.activity.SettingActivity;
import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;
import com.obvevex.equalizer.virtrualizer.pro.service.MyServiceNotification;
import com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.setting.BaseSetting;
import com.obvevex.equalizer.virtrualizer.pro.theme.getTheme.GetTheme;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    private MainActivity main;
    private BaseSetting settings;
    private ServiceController<MyServiceNotification> service;

    @Before
    public void openTheSettingsTab() {
        // the singletons would otherwise keep the preferences of an earlier test's application
        Sharepre_Ulti.instanse = null;
        GetTheme.getTheme = null;
        // the service the app starts owns the effects the equalizer tab reads
        service = Robolectric.buildService(MyServiceNotification.class).create();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the settings tab is the last one
        main.mainView.getViewPager2().setCurrentItem(main.mainView.getViewPager2().getAdapter().getItemCount() - 1, false);
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SettingFragment) settings = (BaseSetting) fragment.getView();
        }
    }

    @After
    public void stopTheService() {
        service.destroy();
    }

    // rows: 0 vibration, 1 ten bands, then Edge Lighting, Themes, Rate, Feedback, Privacy, Upgrade
    private Intent click(int row) {
        settings.getChildAt(row).performClick();
        // Pops the next queued start; it is null when the row started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    private Sharepre_Ulti prefs() {
        // Calls getInstance on each use rather than reading the field.
        return Sharepre_Ulti.getInstance(main);
    }

    @Test
    public void theVibrationSwitchIsStored() {
        settings.getView_switch_1().getSwitchButton().getSwitchBtn().performClick();
        // The default of false means only a stored true passes.
        assertTrue(prefs().readSharedPrefsBoolean("VIBRATOR", false));
    }

    @Test
    public void theTenBandSwitchStartsOnAndIsStoredAndAnnounced() {
        // A one-element array serves as a counter that the anonymous receiver can change.
        int[] heard = {0};
        LocalBroadcastManager.getInstance(main).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard[0]++;
            }
        }, new IntentFilter("ACITON_CHANGE_EQUALIZER_BAND"));
        assertTrue(settings.getView_switch_2().getSwitchButton().getSwitchBtn().isChecked());

        settings.getView_switch_2().getSwitchButton().getSwitchBtn().performClick();
        // Local broadcasts are delivered on the main looper, so this idle must run before the
        // count is read; exactly one broadcast must arrive.
        ShadowLooper.idleMainLooper();

        assertFalse(prefs().readSharedPrefsBoolean("IS10BANDS", true));
        assertEquals(1, heard[0]);
    }

    @Test
    public void edgeLightingOpensItsScreen() {
        assertEquals(SettingActivity.class.getName(), click(2).getComponent().getClassName());
    }

    @Test
    public void themesOpensTheThemeList() {
        assertEquals(SelectTheme.class.getName(), click(3).getComponent().getClassName());
    }

    @Test
    public void rateOpensTheStorePage() {
        Intent rate = click(4);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The store link is built from the app's own package name.
        assertEquals("market://details?id=" + main.getPackageName(), rate.getDataString());
    }

    @Test
    public void feedbackOpensAMail() {
        // The row starts a chooser, so the mail intent is unwrapped from its EXTRA_INTENT.
        Intent mail = click(5).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void privacyPolicyOpensItsLink() {
        assertEquals("https://policy.example/privacy", click(6).getDataString());
    }

    @Test
    public void aLinkNothingOpensShowsTheErrorToast() {
        // With activity checking on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, and the row must then show the an_error_try_again toast.
        shadowOf(main.getApplication()).checkActivities(true);
        click(6);
        assertEquals(main.getString(R.string.an_error_try_again), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void upgradeOpensThePremiumScreen() {
        assertEquals(PremiumActivity.class.getName(), click(7).getComponent().getClassName());
    }

    @Test
    public void aFreeThemeRedrawsTheTab() {
        SelectTheme themes = Robolectric.buildActivity(SelectTheme.class).setup().get();
        RecyclerView list = themes.findViewById(R.id.recycler_view);
        // Measured unconstrained and laid out at 1080 by 8000, so that a view holder exists for
        // position 1 without a real window.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 8000);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cardview).performClick();
        ShadowLooper.idleMainLooper();

        // Child 2 of the Themes row is its arrow. The chosen theme must tint it with this colour
        // in SRC_ATOP mode, and the two filters are compared by colour and mode.
        ImageView arrow = (ImageView) ((RelativeLayout) settings.getChildAt(3)).getChildAt(2);
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#ACC0DB"), PorterDuff.Mode.SRC_ATOP), arrow.getColorFilter());
    }
}
