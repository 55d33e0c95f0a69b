// Stand-in for Google Play Billing's BillingClient (library not served by Maven Central).
// It never sells anything: products come from the local JSON catalogue named by the system
// property billing.stub.catalogue (a JSON array of products, or an object with a "products"
// array; no property means no products), no purchases are ever found, and every billing flow ends
// as cancelled by the user. Listeners are called on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    private static final String TAG = "BillingClient";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Always succeeds without contacting any service, but ready becomes true only when the posted
     * task runs on the main looper, so calls made before that get SERVICE_DISCONNECTED.
     */
    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    /**
     * Reads the catalogue file on the calling thread, not in the background; an entry matches only
     * when both its product id and type equal a requested product, and a read or parse failure
     * gives ERROR with an empty list.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            post(listener, disconnected());
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        BillingResult result;
        try {
            for (ProductDetails details : readCatalogue()) {
                for (QueryProductDetailsParams.Product product : params.getProductList()) {
                    if (product.getProductId().equals(details.getProductId())
                            && product.getProductType().equals(details.getProductType())) {
                        found.add(details);
                        break;
                    }
                }
            }
            result = new BillingResult(BillingResponseCode.OK, "");
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Cannot read the product catalogue", e);
            found.clear();
            result = new BillingResult(BillingResponseCode.ERROR, String.valueOf(e.getMessage()));
        }
        BillingResult response = result;
        mainHandler.post(() -> listener.onProductDetailsResponse(response, found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        BillingResult result = ready ? new BillingResult(BillingResponseCode.OK, "") : disconnected();
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result, Collections.emptyList()));
    }

    /** Opens no purchase screen: the flow is reported as cancelled by the user. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        for (BillingFlowParams.ProductDetailsParams item : params.getProductDetailsParamsList()) {
            Log.d(TAG, "launchBillingFlow " + item.getProductDetails().getProductId() + " " + item.getOfferToken());
        }
        // The purchases listener gets USER_CANCELED and a null list, after this method has already
        // returned OK.
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled"), null));
        return new BillingResult(BillingResponseCode.OK, "");
    }

    /** No purchase exists here, so there is nothing to acknowledge. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        // Once ready, any token gives ITEM_NOT_OWNED.
        BillingResult result = ready
                ? new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Unknown purchase token " + params.getPurchaseToken())
                : disconnected();
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    private void post(ProductDetailsResponseListener listener, BillingResult result) {
        mainHandler.post(() -> listener.onProductDetailsResponse(result, Collections.emptyList()));
    }

    private static BillingResult disconnected() {
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected");
    }

    private static List<ProductDetails> readCatalogue() throws IOException {
        List<ProductDetails> products = new ArrayList<>();
        String path = System.getProperty("billing.stub.catalogue");
        if (path == null || path.isEmpty()) {
            return products;
        }
        try (Reader reader = new FileReader(path)) {
            JsonElement root = JsonParser.parseReader(reader);
            Iterable<JsonElement> entries = root.isJsonArray()
                    ? root.getAsJsonArray() : root.getAsJsonObject().getAsJsonArray("products");
            for (JsonElement entry : entries) {
                products.add(new ProductDetails(entry.getAsJsonObject()));
            }
        }
        return products;
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
        int ERROR = 6;
        int ITEM_NOT_OWNED = 8;
    }
}
