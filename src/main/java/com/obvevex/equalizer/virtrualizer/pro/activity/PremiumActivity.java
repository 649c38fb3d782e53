/*
 * Shows the premium purchase screen. onCreate creates a MyBilling helper and wires the continue
 * and back buttons. Continue starts a purchase of the product whose id comes from the billing
 * library's string resources. A completed purchase shows a toast and closes the screen. The helper
 * is released in onDestroy, so it lives only as long as this activity.
 */
package com.obvevex.equalizer.virtrualizer.pro.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obvevex.equalizer.virtrualizer.pro.R;
import com.remi.remiads.a_pro.MyBilling;
import com.remi.remiads.a_pro.MyBillingResult;

public class PremiumActivity extends AppCompatActivity {
    private MyBilling myBilling;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_LAYOUT_NO_LIMITS lets the window lay out beyond the screen decorations, so the
        // premium layout can draw under the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.premium);

        myBilling = new MyBilling(this, false, null);
        ((View) findViewById(R.id.txt_continue)).setOnClickListener(view -> goPremium());
        ((View) findViewById(R.id.img_back)).setOnClickListener(view -> onBackPressed());
    }

    private void goPremium() {
        // Only a completed purchase changes the screen. Cancellation, no connection and a pending
        // purchase all leave it open with no feedback.
        myBilling.makePurchase(getString(com.remi.remiads.R.string.id_pay), new MyBillingResult() {
            @Override
            public void onPurchasesDone() {
                Toast.makeText(PremiumActivity.this, "Done", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onPurchasesCancel() {

            }

            @Override
            public void onNotConnect() {

            }

            @Override
            public void onPurchasesProcessing() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // The billing helper is released before the activity's own teardown.
        myBilling.onDestroy();
        super.onDestroy();
    }
}
