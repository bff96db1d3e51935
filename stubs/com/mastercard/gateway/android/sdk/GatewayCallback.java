// Stand-in for Mastercard's gateway-android GatewayCallback (not on Maven Central).
package com.mastercard.gateway.android.sdk;

public interface GatewayCallback {

    void onSuccess(GatewayMap response);

    void onError(Throwable throwable);
}
