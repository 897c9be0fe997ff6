/*
 * Packs a host and one update so they can be posted as a Runnable; run only hands the update to
 * host.apply, which clears loading and sets premium for a purchased update.
 */
package app.sync;

/** Applies a purchase on the thread it is posted to. */
public final class PurchaseUpdateTask implements Runnable {
    public final BillingHost host;
    public final PurchaseUpdate update;
    public final boolean restored;
    public final int kind;

    public PurchaseUpdateTask(BillingHost host, PurchaseUpdate update, boolean restored, int kind) {
        this.host = host;
        this.update = update;
        this.restored = restored;
        this.kind = kind;
    }

    @Override
    public void run() {
        host.apply(update);
    }
}
