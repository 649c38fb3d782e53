/*
 * Runs one step for a purchase listener built by HistoryRecordTask. If the billing client's h()
 * returns true, it passes the report type and the listener straight to the client's e(...).
 * Otherwise it posts a task to the utils a() executor, and that task hands the listener to the
 * connection holder's a(...).
 */
package app.billing;

import com.google.android.gms.internal.ads.xf;
import com.yandex.metrica.impl.ob.q_2;

public final class AcknowledgeTask extends F5.f_2 {
    public final BillingComponentsProvider holder;
    public final GlowControlListener purchaseRecord;

    public AcknowledgeTask(BillingComponentsProvider holder, GlowControlListener purchaseRecord) {
        this.holder = holder;
        this.purchaseRecord = purchaseRecord;
    }

    @Override
    public final void a() {
        BillingComponentsProvider holder = this.holder;
        if (((com.android.billingclient.api.b_2) holder.billingClientProvider).h()) {
            GlowControlListener purchaseRecord = this.purchaseRecord;
            ((com.android.billingclient.api.b_2) holder.billingClientProvider).e(
                    (String) holder.reportProvider,
                    purchaseRecord
            );
        } else {
            q_2 utils = (q_2) holder.utilsProvider;
            // The anonymous task reads holder and purchaseRecord through the outer instance when
            // it runs; both fields are final, so it sees the values given at construction.
            utils.a().execute(new F5.f_2() {
                @Override
                public final void a() {
                    AcknowledgeTask task = AcknowledgeTask.this;
                    ((xf) task.holder.holderProvider).a(task.purchaseRecord);
                }
            });
        }
    }
}
