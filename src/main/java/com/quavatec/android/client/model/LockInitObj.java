package com.quavatec.android.client.model;

/**
 * Reply to adding (initialising) a lock: the new lock and key ids.
 */
public class LockInitObj extends ServerError {
    public int lockId;
    public int keyId;
    public int nbRegisterSuccess;
}
