/*
 * Value holder whose three fields are set once by the constructor; BillingHost.apply reads
 * productIds and purchased, and the purchase token is carried along with them.
 */
package app.sync;

import java.util.List;

/** One purchase as the billing manager applies it. */
public final class PurchaseUpdate {
    public final List<String> productIds;
    public final boolean purchased;
    public final String purchaseToken;

    public PurchaseUpdate(List<String> productIds, boolean purchased, String purchaseToken) {
        this.productIds = productIds;
        this.purchased = purchased;
        this.purchaseToken = purchaseToken;
    }
}
