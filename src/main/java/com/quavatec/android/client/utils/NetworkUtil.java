/*
 * Answers connectivity questions through the system ConnectivityManager and WifiManager, both
 * reached from the application singleton. The two connection checks also show a long toast when
 * they return false, so callers get user feedback as a side effect. The SSID readers strip the
 * quotes Android puts around network names.
 */
package com.quavatec.android.client.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;

import java.util.List;

public class NetworkUtil {
    /**
     * Checks only the Wi-Fi transport, so a device on mobile data alone still gets false and the
     * toast.
     */
    public static boolean isWifiConnected() {
        boolean success = false;
        ConnectivityManager cm = (ConnectivityManager) MyApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiInfo != null) {
            success = wifiInfo.isConnected();
        }
        if (!success){
            CommonUtils.showLongMessage(R.string.words_connect_wifi);
        }
        return success;
    }

    public static String get24GHzSSid(){
        WifiManager wifiManager = (WifiManager)MyApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ssid = "";
        if (wifiManager != null){
            try {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                // Only a link in the 2.4 GHz band yields a name; on a 5 GHz link, e.g. 5180 MHz,
                // the result stays empty.
                if (wifiInfo != null && is24GHz(wifiInfo.getFrequency())){
                    ssid = wifiInfo.getSSID();
                    ssid = ssid.replace("\"", "");
                    // Android reports this placeholder when it withholds the real name, so it is
                    // treated as no name.
                    if ("<unknown ssid>".equals(ssid)) ssid = "";
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return ssid;
    }

    public static boolean is24GHz(int frequency){
        // Exclusive bounds in MHz: 2412 passes, while 2400 and 2500 fail.
        return frequency > 2400 && frequency < 2500;
    }

    /**
     * Returns the SSID of the current Wi-Fi, falling back to the active network's
     * extra info and the configured networks when the SSID is hidden.
     */
    public static String getWifiSSid(){
        String ssid = "";
        WifiManager wifiManager = (WifiManager)MyApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = null;
        if (wifiManager != null){
            try {
                wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo != null){
                    ssid = wifiInfo.getSSID();
                    ssid = ssid.replace("\"", "");
                }
            } catch (Exception e){
                e.printStackTrace();
                // A failure here returns what was read so far and skips both fallbacks.
                return ssid;
            }
        }

        try {
            // Fallbacks run in order: the active network's extra info replaces the placeholder,
            // then, if the name is still empty or null, the configured network matching the
            // current network id supplies it.
            if (ssid.equals("<unknown ssid>")) {
                ConnectivityManager cm = (ConnectivityManager) MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm != null) {
                    NetworkInfo info = cm.getActiveNetworkInfo();
                    ssid = info.getExtraInfo();
                    if (ssid != null){
                        ssid = ssid.replace("\"", "");
                    }
                }
            }

            if (TextUtils.isEmpty(ssid) && wifiInfo != null) {
                int networkId = wifiInfo.getNetworkId();
                List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
                for (WifiConfiguration wifiConfiguration : configuredNetworks) {
                    if (wifiConfiguration.networkId == networkId) {
                        ssid = wifiConfiguration.SSID;
                        break;
                    }
                }
                if (ssid != null){
                    ssid = ssid.replace("\"", "");
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        // Can be null when the extra info is null and no configured network matches.
        return ssid;
    }

    public static boolean isNetConnected() {
        ConnectivityManager cm = (ConnectivityManager) MyApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false;
        // Uses the active network of any type; a missing service or no active network counts as
        // offline.
        if (cm != null) {
            NetworkInfo net = cm.getActiveNetworkInfo();
            if (net != null) {
                isConnected = net.isConnected();
            }
        }
        if (! isConnected){
            CommonUtils.showLongMessage(R.string.words_checknetwork);
        }
        return isConnected;
    }
}
