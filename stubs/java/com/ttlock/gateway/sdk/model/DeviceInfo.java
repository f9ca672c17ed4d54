// Stand-in for the gateway SDK (not served by any registry): what a gateway reports when connected.
package com.ttlock.gateway.sdk.model;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
    public String networkMac;
    public String modelNum;
    public String hardwareRevision;
    public String firmwareRevision;
}
