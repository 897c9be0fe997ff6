package app.sync;

/**
 * One price of a store product as the billing manager hands it to the offer screen: a one-time
 * price, or one pricing phase of a subscription offer. price is in currency units (micros / 1e6).
 */
public final class ProductRecord {
    public final String title;
    public final String name;
    public final String formattedPrice;
    public final Double price;
    public final String currencyCode;
    public final Integer billingCycleCount;
    public final String billingPeriod;
    public final Integer recurrenceMode;

    public ProductRecord(String title, String name, String formattedPrice, Double price, String currencyCode,
            Integer billingCycleCount, String billingPeriod, Integer recurrenceMode) {
        this.title = title;
        this.name = name;
        this.formattedPrice = formattedPrice;
        this.price = price;
        this.currencyCode = currencyCode;
        this.billingCycleCount = billingCycleCount;
        this.billingPeriod = billingPeriod;
        this.recurrenceMode = recurrenceMode;
    }
}
