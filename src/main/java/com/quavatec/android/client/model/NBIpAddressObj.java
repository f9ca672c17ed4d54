package com.quavatec.android.client.model;

/**
 * Address of the NB-IoT platform for one operator.
 */
public class NBIpAddressObj {
    public String nbOperator;
    public String ip;
    public int port;
}
