/*
 * Theme 0 look for the main screen, built on BaseMainActivity. The constructor first derives two
 * text sizes from the screen width and then runs the three init steps in order. The first step
 * sets the background colour. The second styles the music controls (background colours, song and
 * singer text, and previous/play/pause/next images). The third gives each of the four tabs two
 * images and sets the icon colours.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.t0;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.obvevex.equalizer.virtrualizer.pro.App;
import com.obvevex.equalizer.virtrualizer.pro.fragment.adapter.ViewPager2Adapter;
import com.obvevex.equalizer.virtrualizer.pro.theme.BaseMainActivity;
import com.obvevex.equalizer.virtrualizer.pro.unit.MyUtils;

public class MainActivityTheme0 extends BaseMainActivity {
    private int sizeName, sizeSinger;
    public MainActivityTheme0(@NonNull Context context, @NonNull ViewPager2Adapter viewPager2Adapter, App app) {
        super(context, viewPager2Adapter, app);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The size fields must be set before initControlMusic runs, because it reads them. For
        // example, a 1080-pixel width gives a name size of 43 and a singer size of 32, since
        // integer division drops the fractions.
        sizeName = metrics.widthPixels * 4 / 100;
        sizeSinger = metrics.widthPixels * 3 / 100;
        initBackGround();
        initControlMusic();
        initLayoutTab();
    }

    private void initBackGround() {
        this.setBackgroundColor(Color.parseColor("#2C2457"));
    }

    private void initControlMusic() {
        this.setBgColor(Color.parseColor("#544799"), Color.parseColor("#2C2457"));
        this.setInfoSong(Color.parseColor("#ffffff"),sizeName);
        this.setInfoSinger(Color.parseColor("#ffffff"), sizeSinger);
        // The four images are passed as previous, play, pause and next, all read from the Theme0
        // asset folder.
        this.setPreNext(MyUtils.setBmFromAssets(getContext(), "Theme0","pre_theme_1"),MyUtils.setBmFromAssets(getContext(), "Theme0","play_theme_1"),
                MyUtils.setBmFromAssets(getContext(), "Theme0","pause_theme_1"),MyUtils.setBmFromAssets(getContext(), "Theme0","next_theme_1"));
    }

    private void initLayoutTab() {
        // Each of the four tabs gets a pair of images, the _1_1 file and then the _1_0 file, in
        // the order eq, bb, vol, set.
        this.setIconTabLayout(MyUtils.setBmFromAssets(getContext(),"Theme0","eq_1_1") ,MyUtils.setBmFromAssets(getContext(),"Theme0","eq_1_0"),
                MyUtils.setBmFromAssets(getContext(),"Theme0","bb_1_1"),MyUtils.setBmFromAssets(getContext(),"Theme0","bb_1_0"),
                MyUtils.setBmFromAssets(getContext(),"Theme0","vol_1_1"),MyUtils.setBmFromAssets(getContext(),"Theme0","vol_1_0"),
                MyUtils.setBmFromAssets(getContext(),"Theme0","set_1_1"),MyUtils.setBmFromAssets(getContext(),"Theme0","set_1_0"));
        this.setIconColor(Color.parseColor("#2C2457"), Color.parseColor("#ffffff"));
    }
}
