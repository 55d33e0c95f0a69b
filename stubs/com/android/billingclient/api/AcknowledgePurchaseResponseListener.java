// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener (library not served by Maven Central).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
