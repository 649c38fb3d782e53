/*
 * Handles one purchase-history response delivered through BillingComponentsProvider.a. When the
 * response code is 0 and the record list is non-empty, it builds a GlowControlListener from the
 * provider's fields, adds it to the connection holder's set d and posts an AcknowledgeTask for it
 * on the utils c() executor. Whatever the outcome, it then calls the connection holder's a(...)
 * with the provider.
 */
package app.billing;

import com.google.android.gms.internal.ads.xf;
import com.yandex.metrica.impl.ob.q_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class HistoryRecordTask extends F5.f_2 {
    public final BillingComponentsProvider holder;
    public final com.android.billingclient.api.g_2 billingResult;
    public final ArrayList purchaseHistoryRecords;

    public HistoryRecordTask(BillingComponentsProvider holder, com.android.billingclient.api.g_2 billingResult, ArrayList purchaseHistoryRecords) {
        this.holder = holder;
        this.billingResult = billingResult;
        this.purchaseHistoryRecords = purchaseHistoryRecords;
    }

    @Override
    public final void a() {
        BillingComponentsProvider holder = this.holder;
        // getClass() fails with NullPointerException right here if the task was built with a null
        // provider.
        holder.getClass();

        com.android.billingclient.api.g_2 billingResult = this.billingResult;
        int responseCode = billingResult.a;
        xf connectionHolder = (xf) holder.holderProvider;

        if (responseCode == 0) {
            ArrayList purchaseHistoryRecords = this.purchaseHistoryRecords;
            // A null or empty list skips the listener, so a code of 0 with zero records only
            // reaches the final a(holder) call, as a non-zero code does.
            if (purchaseHistoryRecords != null && !purchaseHistoryRecords.isEmpty()) {
                ArrayList historyRecords = (ArrayList) holder.historyProvider;
                GlowControlView config = (GlowControlView) holder.configProvider;
                String reportType = (String) holder.reportProvider;

                q_2 utils = (q_2) holder.utilsProvider;
                connectionHolder = (xf) holder.holderProvider;
                GlowControlListener listener = new GlowControlListener(
                        reportType,
                        utils,
                        config,
                        historyRecords,
                        purchaseHistoryRecords,
                        connectionHolder
                );

                LinkedHashSet linkedHashSet = (LinkedHashSet) connectionHolder.d;
                linkedHashSet.add(listener);

                utils.c().execute(new AcknowledgeTask(holder, listener));
            }
        }

        connectionHolder.a(holder);
    }
}
