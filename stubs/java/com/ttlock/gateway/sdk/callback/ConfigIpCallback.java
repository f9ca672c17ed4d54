// Stand-in for the gateway SDK (not served by any registry): told whether the gateway took its IP
// settings.
package com.ttlock.gateway.sdk.callback;

import com.ttlock.gateway.sdk.model.GatewayError;

public interface ConfigIpCallback {
    void onConfigIpSuccess();

    void onFail(GatewayError error);
}
