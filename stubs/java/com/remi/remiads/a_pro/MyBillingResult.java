package com.remi.remiads.a_pro;

/**
 * Stand-in for the purchase callback of com.remi.remiads (served by no registry).
 */
public interface MyBillingResult {
    void onPurchasesDone();

    void onPurchasesCancel();

    void onNotConnect();

    void onPurchasesProcessing();
}
