// Stand-in for Google Play Billing ProductDetails. The stand-in knows two subscriptions with fixed plain prices,
// "buy_year" (USD 19.99 a year) and "buy_week_trial" (USD 4.99 a week), each with one offer of one pricing phase.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * Lacks the library's getDescription(); SubscriptionOfferDetails also lacks getBasePlanId(),
 * getOfferId() and getOfferTags().
 */
public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final String title;
    private final String name;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    private ProductDetails(String productId, String productType, String title, String name,
            List<SubscriptionOfferDetails> subscriptionOfferDetails, OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails) {
        this.productId = productId;
        this.productType = productType;
        this.title = title;
        this.name = name;
        this.subscriptionOfferDetails = subscriptionOfferDetails;
        this.oneTimePurchaseOfferDetails = oneTimePurchaseOfferDetails;
    }

    /** The fixed details for a known product id and type, or null (Play answers nothing for unknown products). */
    static ProductDetails fixed(String productId, String productType) {
        if (!BillingClient.ProductType.SUBS.equals(productType)) {
            return null;
        }
        switch (productId) {
            case "buy_year":
                return subscription(productId, "Yearly", "$19.99", 19_990_000L, "P1Y");
            case "buy_week_trial":
                return subscription(productId, "Weekly", "$4.99", 4_990_000L, "P1W");
            default:
                return null;
        }
    }

    /**
     * Each fixed product gets one offer whose token is "offer-" plus its id, e.g.
     * "offer-buy_year", and a title of the form name plus " (App)", e.g. "Yearly (App)"; Play
     * returns its own tokens and titles instead.
     */
    private static ProductDetails subscription(String productId, String name, String formattedPrice, long micros, String period) {
        PricingPhase phase = new PricingPhase(formattedPrice, micros, "USD", period, 0, PricingPhase.INFINITE_RECURRING);
        SubscriptionOfferDetails offer = new SubscriptionOfferDetails("offer-" + productId,
                new PricingPhases(Collections.singletonList(phase)));
        return new ProductDetails(productId, BillingClient.ProductType.SUBS, name + " (App)", name,
                Collections.singletonList(offer), null);
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    /** Null for a subscription. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    /** Null for a one-time product. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;
        private final String offerToken;

        OneTimePurchaseOfferDetails(String formattedPrice, long priceAmountMicros, String priceCurrencyCode, String offerToken) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
            this.offerToken = offerToken;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }

        public String getOfferToken() {
            return offerToken;
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    /**
     * INFINITE_RECURRING matches the library's RecurrenceMode value 1, but this stub defines
     * neither FINITE_RECURRING nor NON_RECURRING.
     */
    public static final class PricingPhase {
        static final int INFINITE_RECURRING = 1;

        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;
        private final String billingPeriod;
        private final int billingCycleCount;
        private final int recurrenceMode;

        PricingPhase(String formattedPrice, long priceAmountMicros, String priceCurrencyCode, String billingPeriod,
                int billingCycleCount, int recurrenceMode) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
            this.billingPeriod = billingPeriod;
            this.billingCycleCount = billingCycleCount;
            this.recurrenceMode = recurrenceMode;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }

        public int getBillingCycleCount() {
            return billingCycleCount;
        }

        public int getRecurrenceMode() {
            return recurrenceMode;
        }
    }
}
