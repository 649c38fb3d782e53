/*
 * Robolectric tests of SelectTheme's list of themes. start() drops the preference and theme
 * singletons and then builds the screen, so every test begins with theme 0 selected. item() lays
 * out the RecyclerView to reach a row's views. The tests cover applying and broadcasting a free
 * theme, opening PremiumActivity for a locked one, and unlocking the list once a pay flag is
 * stored while the screen is paused.
 */
package com.obvevex.equalizer.virtrualizer.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;
import com.obvevex.equalizer.virtrualizer.pro.theme.getTheme.GetTheme;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SelectThemeTest {
    private ActivityController<SelectTheme> controller;
    private SelectTheme activity;

    @Before
    public void start() {
        // the singletons would otherwise keep the preferences of an earlier test's application
        Sharepre_Ulti.instanse = null;
        GetTheme.getTheme = null;
        controller = Robolectric.buildActivity(SelectTheme.class).setup();
        activity = controller.get();
    }

    /**
     * A RecyclerView binds rows only during layout, so the list is measured and laid out in a
     * 1080x8000 area first. measure(0, 0) passes UNSPECIFIED specs. A position with no bound row
     * gives a null holder and throws here.
     */
    private View item(int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aFreeThemeIsAppliedAndAnnounced() {
        // A one-element array lets the anonymous receiver count deliveries, since a captured local
        // must be effectively final.
        int[] heard = {0};
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard[0]++;
            }
        }, new IntentFilter("ACTION_CHANGE_THEME"));
        assertEquals("Theme Default", ((TextView) item(0).findViewById(R.id.txt_name)).getText().toString());

        item(1).findViewById(R.id.cardview).performClick();
        // Idling delivers the local broadcast posted by the click; without it heard[0] would still
        // be 0.
        ShadowLooper.idleMainLooper();

        // Index 1 must be stored in THEME_SELECTED, reported by GetTheme, announced exactly once
        // and checked in its row, with no screen opened.
        assertEquals(1, Sharepre_Ulti.getInstance(activity).readSharedPrefsInt("THEME_SELECTED", 0));
        assertEquals(1, GetTheme.getInstance(activity).getPosTheme());
        assertEquals(1, heard[0]);
        assertEquals(View.VISIBLE, item(1).findViewById(R.id.r_check).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aLockedThemeOpensThePremiumScreen() {
        // A visible premium badge on row 2 marks that theme as locked.
        assertEquals(View.VISIBLE, item(2).findViewById(R.id.im_premium_item).getVisibility());
        item(2).findViewById(R.id.cardview).performClick();

        assertEquals(PremiumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The locked click must leave the stored selection at its starting 0.
        assertEquals(0, Sharepre_Ulti.getInstance(activity).readSharedPrefsInt("THEME_SELECTED", 0));
    }

    @Test
    public void aPurchaseUnlocksTheListOnReturn() {
        // The flag is written between pause and resume so the activity meets it when it comes
        // back; commit() makes the write synchronous before resume() runs.
        controller.pause();
        activity.getSharedPreferences("remi_save", Context.MODE_PRIVATE).edit().putBoolean("pay", true).commit();
        controller.resume();

        // After resuming, row 2's badge must be gone and a click must select index 2 directly.
        assertEquals(View.GONE, item(2).findViewById(R.id.im_premium_item).getVisibility());
        item(2).findViewById(R.id.cardview).performClick();
        assertEquals(2, Sharepre_Ulti.getInstance(activity).readSharedPrefsInt("THEME_SELECTED", 0));
    }
}
