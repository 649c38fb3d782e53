/*
 * Task whose a() calls g() on the billing client held in the connection holder's e field.
 */
package app.billing;

import com.google.android.gms.internal.ads.xf;

public final class DisconnectTask extends F5.f_2 {
    public final xf holder;

    public DisconnectTask(xf holder) {
        this.holder = holder;
    }

    @Override
    public final void a() {
        ((com.android.billingclient.api.b_2) this.holder.e).g();
    }
}
