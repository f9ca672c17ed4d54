// Stand-in for the gateway SDK (not served by any registry): result of a gateway operation.
package com.ttlock.gateway.sdk.model;

public enum GatewayError {
    SUCCESS,
    FAILED,
    DATA_FORMAT_ERROR,
    NOT_CONNECTED,
    CONNECT_TO_SERVER_FAILED,
    BAD_WIFI_NAME,
    BAD_WIFI_PASSWORD,
    FAILED_TO_CONFIGURE_ROUTER,
    NO_SIM_CARD,
    NO_CABLE
}
