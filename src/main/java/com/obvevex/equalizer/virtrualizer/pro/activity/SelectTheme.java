/*
 * Lets the user pick one of ten theme images from a two-column grid. The chosen index is saved
 * under THEME_SELECTED in shared preferences. The screen then recolors itself through GetTheme and
 * sends the local broadcast ACTION_CHANGE_THEME so other screens can follow. The first two themes
 * are free. Any later one opens PremiumActivity unless RmSave reports a purchase. onResume redraws
 * the grid after a purchase so the grid reflects the paid state.
 */
package com.obvevex.equalizer.virtrualizer.pro.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.adapter.ThemeAdapter;
import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;
import com.obvevex.equalizer.virtrualizer.pro.theme.getTheme.GetTheme;
import com.remi.remiads.utils.RmSave;

public class SelectTheme extends AppCompatActivity {
    private ImageView img_back;
    private TextView txt;
    private RecyclerView recyclerView;
    private ThemeAdapter themeAdapter;
    private int[] drawbleList;
    private Sharepre_Ulti sharepre_ulti;
    private GetTheme getTheme;
    LinearLayout linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_theme2);
        getTheme = GetTheme.getInstance(this);
        sharepre_ulti = new Sharepre_Ulti(this);
        img_back = findViewById(R.id.img_back);
        txt = findViewById(R.id.txt_titie);
        recyclerView = findViewById(R.id.recycler_view);
        img_back.setOnClickListener(view -> finish());
        linearLayout = findViewById(R.id.l_main);

        // UpdateTheme reads img_back, txt and linearLayout, so it must run after all three views
        // are looked up.
        UpdateTheme();
        createData();
        themeAdapter = new ThemeAdapter(this, drawbleList);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(themeAdapter);
        themeAdapter.setOnSelect(position -> {
            // Positions 0 and 1 are always allowed. For example, tapping position 2 without a
            // purchase opens the premium screen, and the saved theme stays unchanged.
            if (position > 1 && !RmSave.getPay(this)) {
                startActivity(new Intent(this, PremiumActivity.class));
            } else {
                applyTheme(position);
            }
        });

    }

    private void applyTheme(int position) {
        // The stored value is the grid position, which matches the index in drawbleList.
        sharepre_ulti.writeSharedPrefs("THEME_SELECTED", position);
        themeAdapter.notifyDataSetChanged();
        // Recolors this screen right away, so the user sees the new theme without reopening it.
        UpdateTheme();
        Intent intent = new Intent();
        intent.setAction("ACTION_CHANGE_THEME");
        // The broadcast carries only the action and no extras. Receivers learn only that the theme
        // changed, not which one was picked.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void createData() {
        // Order matters: the array index is the theme number saved in preferences, and indexes 0
        // and 1 are the free themes.
        drawbleList = new int[]{R.drawable.theme_default, R.drawable.theme_2, R.drawable.theme_3, R.drawable.theme_4, R.drawable.theme_5, R.drawable.theme_6, R.drawable.theme_7, R.drawable.theme_8, R.drawable.theme_9, R.drawable.theme_10};
    }

    private void UpdateTheme() {
        getTheme.setTheme();
        // The light status bar flag needs API 23 and the light navigation bar flag needs API 26.
        // For example, on API 24 only the status bar flag is set. setSystemUiVisibility replaces
        // the earlier flags rather than adding to them.
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            flag |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        getWindow().getDecorView().setSystemUiVisibility(flag);
        // Both system bars take the theme's main background color, so they blend with
        // linearLayout.
        getWindow().setNavigationBarColor(getTheme.getBgrMain());
        getWindow().setStatusBarColor(getTheme.getBgrMain());
        img_back.setColorFilter(getTheme.getColorText().getColorText());
        txt.setTextColor(getTheme.getColorText().getColorText());
        linearLayout.setBackgroundColor(getTheme.getBgrMain());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After returning from PremiumActivity with a recorded purchase, every grid item is
        // rebound so the grid reflects the paid state. Without a purchase the grid is left as it
        // was.
        if(RmSave.getPay(this))
         themeAdapter.notifyDataSetChanged();
    }
}
