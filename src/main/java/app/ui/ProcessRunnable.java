package app.ui;

import app.sync.BillingHost;

import java.util.Map;

/** Hands the loaded prices to the billing manager's subscribers on the thread it is posted to. */
public final class ProcessRunnable implements Runnable {
    public final BillingHost host;
    public final int kind;
    public final Map prices;

    public ProcessRunnable(BillingHost host, int kind, Map prices) {
        this.host = host;
        this.kind = kind;
        this.prices = prices;
    }

    @Override
    public void run() {
        host.publishPrices(prices);
    }
}
