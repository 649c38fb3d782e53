/*
 * Serves two roles through one set of Object fields. Built with six providers, get() pulls a value
 * from each and combines them into a new t1_2. Built with billing values, a(...) receives a
 * purchase-history result and hands it to a HistoryRecordTask on the utils a() executor. Which
 * constructor ran decides which casts in a() and get() succeed, so each method must only be used
 * on instances from its matching constructor; HistoryRecordTask and AcknowledgeTask read the
 * billing-role fields directly.
 */
package app.billing;

import N2.m1_2;

import O4.t1_2;
import O4.v_2;

import com.android.billingclient.api.o_2;
import com.google.android.gms.internal.ads.xf;
import com.yandex.metrica.impl.ob.q_2;

import java.util.ArrayList;

public final class BillingComponentsProvider implements o_2, s6.a_2 {
    /**
     * Each field holds a provider when built by the first constructor or a billing value when
     * built by the second; the names match the provider role only, for example reportProvider
     * holds the type string.
     */
    public final Object reportProvider;
    public final Object billingClientProvider;
    public final Object utilsProvider;
    public final Object configProvider;
    public final Object historyProvider;
    public final Object holderProvider;

    public BillingComponentsProvider(s6.a_2 reportProvider, com.android.billingclient.api.d_2 billingClientProvider, m1_2 utilsProvider, s6.a_2 configProvider, s6.a_2 historyProvider, com.android.billingclient.api.c_2 holderProvider) {
        this.reportProvider = reportProvider;
        this.billingClientProvider = billingClientProvider;
        this.utilsProvider = utilsProvider;
        this.configProvider = configProvider;
        this.historyProvider = historyProvider;
        this.holderProvider = holderProvider;
    }

    public BillingComponentsProvider(String type, com.android.billingclient.api.b_2 billingClient, q_2 utilsProvider, GlowControlView configProvider, ArrayList purchaseHistoryRecords, xf billingLibraryConnectionHolder) {
        G6.l_2.f(type, "type");
        G6.l_2.f(billingClient, "billingClient");
        G6.l_2.f(utilsProvider, "utilsProvider");
        G6.l_2.f(purchaseHistoryRecords, "purchaseHistoryRecords");
        G6.l_2.f(billingLibraryConnectionHolder, "billingLibraryConnectionHolder");

        this.reportProvider = type;
        this.billingClientProvider = billingClient;
        this.utilsProvider = utilsProvider;
        // configProvider is the only argument stored without first being passed to f, and it
        // reaches GlowControlListener as given.
        this.configProvider = configProvider;
        this.historyProvider = purchaseHistoryRecords;
        this.holderProvider = billingLibraryConnectionHolder;
    }

    @Override
    public void a(com.android.billingclient.api.g_2 billingResult, ArrayList purchaseHistoryRecordList) {
        G6.l_2.f(billingResult, "billingResult");

        q_2 utilsProvider = (q_2) this.utilsProvider;
        // The response is not handled on the calling thread: the task runs later on whatever
        // executor utils a() returns.
        utilsProvider.a().execute(new HistoryRecordTask(this, billingResult, purchaseHistoryRecordList));
    }

    @Override
    public Object get() {
        v_2 reportProvider = (v_2) ((s6.a_2) this.reportProvider).get();
        s4.h_2 billingClientProvider = (s4.h_2) ((com.android.billingclient.api.d_2) this.billingClientProvider).get();
        B4.a_2 utilsProvider = (B4.a_2) ((m1_2) this.utilsProvider).get();
        z4.b_2 configProvider = (z4.b_2) ((s6.a_2) this.configProvider).get();
        T4.f_2 historyProvider = (T4.f_2) ((s6.a_2) this.historyProvider).get();
        boolean holderProvider = (Boolean) ((com.android.billingclient.api.c_2) this.holderProvider).get();
        return new t1_2(reportProvider, billingClientProvider, utilsProvider, configProvider, historyProvider, holderProvider);
    }
}
