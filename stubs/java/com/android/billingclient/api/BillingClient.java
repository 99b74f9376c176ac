// Stand-in for Google Play Billing's BillingClient: the store is not here, so it answers unpaid.
// It connects at once, gives store details for the skus of its product list (the same three products
// as stubs/server/products.json, kept here because the app cannot read that file at run time), and a
// purchase flow ends with USER_CANCELED and no purchase. Only test code may set paidForTests, which
// makes a purchase flow end with a PURCHASED purchase that stays owned until consumed.
// All results are posted to the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BillingClient {
    /** Test hook; only test code may set it. */
    public static boolean paidForTests = false;

    private static final Map<String, String> PRICES = new LinkedHashMap<>();
    static {
        PRICES.put("coins_100", "$0.99");
        PRICES.put("coins_500", "$3.99");
        PRICES.put("coins_1000", "$6.99");
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {}
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";

        private SkuType() {}
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private final Map<String, Purchase> owned = new LinkedHashMap<>(); // by purchase token
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here, while Google Play Billing's client uses it to bind to the Play
     * Store service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {}

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This does nothing here, and build() makes a client even without this call or a listener,
         * unlike Google Play Billing, whose build() throws IllegalArgumentException in either
         * case.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /**
     * Setup never fails or disconnects here, unlike Google Play Billing, where setup can end in an
     * error.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        connected = true;
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        BillingResult result = result();
        List<Purchase> purchases = connected && SkuType.INAPP.equals(skuType) ? new ArrayList<>(owned.values()) : Collections.emptyList();
        main.post(() -> responseListener.onQueryPurchasesResponse(result, purchases));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        BillingResult result = result();
        List<SkuDetails> details = null;
        if (connected) {
            details = new ArrayList<>();
            for (String sku : params.skusList)
                if (SkuType.INAPP.equals(params.skuType) && PRICES.containsKey(sku))
                    details.add(new SkuDetails(sku, PRICES.get(sku)));
        }
        List<SkuDetails> list = details;
        main.post(() -> responseListener.onSkuDetailsResponse(result, list));
    }

    /**
     * The activity is ignored and no purchase screen appears here.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) return result();
        String sku = params.skuDetails.getSku();
        if (!PRICES.containsKey(sku)) return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "Unknown sku " + sku);
        for (Purchase purchase : owned.values())
            if (purchase.getSkus().contains(sku)) return new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED, "Already owned: " + sku);
        if (paidForTests) {
            Purchase purchase = new Purchase(sku, UUID.randomUUID().toString());
            owned.put(purchase.getPurchaseToken(), purchase);
            main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), Collections.singletonList(purchase)));
        } else {
            main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "No store here"), null));
        }
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        BillingResult result = !connected ? result()
                : owned.remove(params.purchaseToken) != null ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token");
        main.post(() -> responseListener.onConsumeResponse(result, params.purchaseToken));
    }

    private BillingResult result() {
        return connected ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
    }
}
