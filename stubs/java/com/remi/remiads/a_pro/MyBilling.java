package com.remi.remiads.a_pro;

import android.app.Activity;

/**
 * Stand-in for the billing wrapper of com.remi.remiads (served by no registry). There is no store
 * to reach: every purchase ends in onNotConnect, so nothing is ever paid.
 */
public class MyBilling {

    public MyBilling(Activity activity, boolean checkOnStart, Object listener) {
    }

    public void makePurchase(String productId, MyBillingResult result) {
        result.onNotConnect();
    }

    public void onDestroy() {
    }
}
