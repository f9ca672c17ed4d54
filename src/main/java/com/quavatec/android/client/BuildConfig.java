package com.quavatec.android.client;

/**
 * Build settings the code reads.
 */
public final class BuildConfig {
  /**
   * Port that a Wi-Fi lock is told to report to, next to the server address, once it is online.
   */
  public static final int WIFI_LOCK_PORT = 8080;
}
