package com.quavatec.android.client.enumtype;

/**
 * Gateway operations reported through GatewayOperationEvent.
 */
public enum GatewayOp {
    SCAN_GATEWAY, CONFIGURE_GATEWAY, ENTER_DFU, DISCONNECT
}
