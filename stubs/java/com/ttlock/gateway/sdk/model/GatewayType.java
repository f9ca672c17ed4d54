// Stand-in for the gateway SDK (not served by any registry): gateway generations, as
// ExtendedBluetoothDevice.getGatewayType gives them.
package com.ttlock.gateway.sdk.model;

public class GatewayType {
    public static final int G2 = 2;
    public static final int G3 = 3;
    public static final int G4 = 4;
}
