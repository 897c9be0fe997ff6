/*
 * When the interface's constants are first initialised, three broadcast action strings, each
 * paired with a q2_2 constant, are passed to o_2.a and registered is set to true. logLevel is
 * fixed at 0.
 */
package billing;

import com.google.android.gms.internal.play_billing.o_2;
import com.google.android.gms.internal.play_billing.q2_2;

public interface BillingBroadcastActions {
    public static final int logLevel = computeLogLevel();
    /**
     * A constant initialiser, so registerActions runs once, when the interface is initialised.
     */
    public static final boolean registered = registerActions();

    static int computeLogLevel() {
        return 0;
    }

    static boolean registerActions() {
        o_2.a(3, new Object[]{"com.android.vending.billing.PURCHASES_UPDATED", q2_2.PURCHASES_UPDATED_ACTION, "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", q2_2.LOCAL_PURCHASES_UPDATED_ACTION, "com.android.vending.billing.ALTERNATIVE_BILLING", q2_2.ALTERNATIVE_BILLING_ACTION}, null);
        return true;
    }
}
