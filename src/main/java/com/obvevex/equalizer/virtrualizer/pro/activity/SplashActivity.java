/*
 * Shows a themed splash screen. Colours come from GetTheme, an animated image loads through Glide,
 * and a decelerating animation drives the progress bar toward 1. SplashController runs the ad flow
 * and calls onEnd, which opens MainActivity and finishes this screen. onResume and onPause forward
 * to the controller.
 */
package com.obvevex.equalizer.virtrualizer.pro.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.custom.ViewProgress;
import com.obvevex.equalizer.virtrualizer.pro.theme.getTheme.GetTheme;
import com.bumptech.glide.Glide;
import com.remi.remiads.SplashController;
import com.remi.remiads.ads.FullManager;
import com.remi.remiads.utils.RmSave;

public class SplashActivity extends AppCompatActivity {

    private SplashController splashController;
    private ViewProgress viewProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the window can extend behind the system bars from the first
        // layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        GetTheme mGetTheme = GetTheme.getInstance(this);
        RelativeLayout frameLayout = findViewById(R.id.r_splash);
        ImageView imageView = findViewById(R.id.image_giff);
        TextView txtSplash = findViewById(R.id.txt_splash);
        TextView txtAction = findViewById(R.id.tv_action);
        viewProgress = findViewById(R.id.v_pro);

        frameLayout.setBackgroundColor(mGetTheme.getBgrMain());
        txtSplash.setTextColor(mGetTheme.getColorText().getColorText());
        txtAction.setTextColor(mGetTheme.getColorText().getColorText());
        viewProgress.setColor(mGetTheme.getColorText().getColorText());
        Glide.with(this)
                .load(R.raw.icon_splash2)
                .into(imageView);
        // A single-value float animator runs toward 1, and each frame sets the bar's progress.
        ValueAnimator mValueAnimator = ValueAnimator.ofFloat(1);
        mValueAnimator.addUpdateListener(valueAnimator -> {
            viewProgress.setPro((float) valueAnimator.getAnimatedValue());
        });
        mValueAnimator.setDuration(4000);

        mValueAnimator.setInterpolator(new DecelerateInterpolator(1.8f));

        // The fill starts 300 ms after launch and lasts 4000 ms, ending about 4.3 s in.
        mValueAnimator.setStartDelay(300);
        mValueAnimator.start();

        // onEnd is passed as the controller's completion callback.
        splashController = new SplashController(this, this::onEnd);
        splashController.action(() -> {
            // Skips the ad flow if the activity is already closing when the controller calls back.
            if (!isDestroyed() && !isFinishing()) {
                // on first launch only preload the interstitial and continue after a short delay
                if (RmSave.isFistOpen(this)) {
                    FullManager.getInstance().loadAds(this);
                    // Checks again after the 2000 ms delay, because the screen may have closed
                    // meanwhile. The first-open state is recorded only if onEnd is about to run.
                    new Handler().postDelayed(() -> {
                        if (isDestroyed() || isFinishing()) return;
                        RmSave.putFistOpen(this);
                        onEnd();
                    }, 2000);
                } else {
                    splashController.loadAds();
                }
            }
        });
    }

    /**
     * Opens the main screen and removes the splash from the back stack.
     */
    private void onEnd() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Lifecycle events are passed to the controller so it can react when the splash is hidden
        // or shown again.
        if (splashController != null) {
            splashController.onResume();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (splashController != null) {
            splashController.onPause();
        }
    }
}
