// Stand-in for Google Play Billing's ProductDetails (library not served by Maven Central): one
// product of the local catalogue read by the stand-in BillingClient.
package com.android.billingclient.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * No equals or hashCode is defined, so two entries read from the same JSON are compared by
 * identity, unlike the library's ProductDetails, which compares them by their JSON text.
 */
public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final String name;
    private final String title;
    private final String description;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    /** Reads one catalogue entry; subs products carry offers, inapp products a one-time offer. */
    ProductDetails(JsonObject json) {
        productId = string(json, "productId");
        productType = string(json, "productType");
        name = string(json, "name");
        title = string(json, "title");
        description = string(json, "description");
        JsonArray offers = json.has("subscriptionOfferDetails")
                ? json.getAsJsonArray("subscriptionOfferDetails") : null;
        if (offers != null) {
            subscriptionOfferDetails = new ArrayList<>();
            for (JsonElement offer : offers) {
                subscriptionOfferDetails.add(new SubscriptionOfferDetails(offer.getAsJsonObject()));
            }
        } else {
            subscriptionOfferDetails = null;
        }
        oneTimePurchaseOfferDetails = json.has("oneTimePurchaseOfferDetails")
                ? new OneTimePurchaseOfferDetails(json.getAsJsonObject("oneTimePurchaseOfferDetails")) : null;
    }

    private static String string(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static long number(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? 0L : value.getAsLong();
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    @Override
    public String toString() {
        // Shows only the id, type and title, whereas the library's text also carries the raw JSON
        // and the offer details.
        return "ProductDetails{productId='" + productId + "', productType='" + productType + "', title='" + title + "'}";
    }

    public static final class SubscriptionOfferDetails {
        private final String basePlanId;
        private final String offerId;
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(JsonObject json) {
            basePlanId = string(json, "basePlanId");
            offerId = json.has("offerId") && !json.get("offerId").isJsonNull() ? string(json, "offerId") : null;
            offerToken = string(json, "offerToken");
            List<PricingPhase> phases = new ArrayList<>();
            if (json.has("pricingPhases")) {
                for (JsonElement phase : json.getAsJsonArray("pricingPhases")) {
                    phases.add(new PricingPhase(phase.getAsJsonObject()));
                }
            }
            pricingPhases = new PricingPhases(phases);
        }

        public String getBasePlanId() {
            return basePlanId;
        }

        public String getOfferId() {
            return offerId;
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

    public static final class PricingPhase {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;
        private final String billingPeriod;
        private final int billingCycleCount;
        private final int recurrenceMode;

        PricingPhase(JsonObject json) {
            formattedPrice = string(json, "formattedPrice");
            priceAmountMicros = number(json, "priceAmountMicros");
            priceCurrencyCode = string(json, "priceCurrencyCode");
            billingPeriod = string(json, "billingPeriod");
            billingCycleCount = (int) number(json, "billingCycleCount");
            recurrenceMode = (int) number(json, "recurrenceMode");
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

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;

        OneTimePurchaseOfferDetails(JsonObject json) {
            formattedPrice = string(json, "formattedPrice");
            priceAmountMicros = number(json, "priceAmountMicros");
            priceCurrencyCode = string(json, "priceCurrencyCode");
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
    }
}
