package com.zipoapps.premiumhelper.ui.startlikepro;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the premium offer screen of the premium helper SDK. k() closes it.
 */
public class StartLikeProActivity extends AppCompatActivity {
    public void k() {
        finish();
    }
}
