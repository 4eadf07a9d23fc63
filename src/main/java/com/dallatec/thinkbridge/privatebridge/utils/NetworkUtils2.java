package com.dallatec.thinkbridge.privatebridge.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils2 {

    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        }
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // Needs the ACCESS_NETWORK_STATE permission; no active network yields false.
        return info != null && info.isAvailable();
    }

    public static int getNetworkType(Context context) {
        if (!isNetworkAvailable(context)) {
            return NETWORK_NONE;
        }
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Any available network other than Wi-Fi is reported as NETWORK_MOBILE.
        if (connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnectedOrConnecting()) {
            return NETWORK_WIFI;
        }
        return NETWORK_MOBILE;
    }

    public interface NetworkTypeCallback {
        void onResult(int type);
    }

}
