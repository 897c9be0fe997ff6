/*
 * Builds log records with builder objects. buildEventLog writes a single event value.
 * buildBillingLog nests an inner payload holding the result's response code, its debug message and
 * errorName inside an outer record that also carries billingResponseCode. An exception thrown
 * while building is passed to r_2.f under the BillingLogger tag and returned as null, so callers
 * must handle null.
 */
package billing;

import com.google.android.gms.internal.play_billing.i2_2;
import com.google.android.gms.internal.play_billing.j0_2;
import com.google.android.gms.internal.play_billing.l2_2;
import com.google.android.gms.internal.play_billing.o2;
import com.google.android.gms.internal.play_billing.r_2;

public abstract class BillingLogs {
    public static final int logLevel = BillingBroadcastActions.logLevel;

    public static l2_2 buildEventLog(int eventName) {
        try {
            j0_2 eventLogBuilder = l2_2.o();
            // c() is called on a builder before each write to its y object, here and in
            // buildBillingLog.
            eventLogBuilder.c();
            l2_2.n((l2_2) eventLogBuilder.y, eventName);
            return (l2_2) eventLogBuilder.a();
        } catch (Exception e) {
            r_2.f("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }

    public static i2_2 buildBillingLog(int errorName, int billingResponseCode, BillingResult billingResult) {
        try {
            j0_2 errorLogBuilder = i2_2.q();
            j0_2 errorPayloadBuilder = o2.r();
            // A null billingResult throws NullPointerException inside the try, so it also yields
            // null.
            int responseCode = billingResult.responseCode;
            errorPayloadBuilder.c();
            o2.n((o2) errorPayloadBuilder.y, responseCode);
            String debugMessage = billingResult.debugMessage;
            errorPayloadBuilder.c();
            o2.o((o2) errorPayloadBuilder.y, debugMessage);
            errorPayloadBuilder.c();
            o2.q((o2) errorPayloadBuilder.y, errorName);
            o2 errorPayload = (o2) errorPayloadBuilder.a();
            // The outer record is only built after the inner payload is complete, because it takes
            // the finished errorPayload.
            errorLogBuilder.c();
            i2_2.o((i2_2) errorLogBuilder.y, errorPayload);
            errorLogBuilder.c();
            i2_2.p((i2_2) errorLogBuilder.y, billingResponseCode);
            return (i2_2) errorLogBuilder.a();
        } catch (Exception e) {
            r_2.f("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }
}
