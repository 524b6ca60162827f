/*
 * Static wrappers over Android services: whether the device reports the telephony feature, whether
 * Wi-Fi is switched on, and the screen size class.
 */
package com.nortetor.appekundali.helper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.wifi.WifiManager;

public class DeviceUtil {

    public static boolean hasTelephony(Context context) {
        PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    public static boolean isWifiEnabled2(Context context) {
        WifiManager wifi = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
        return wifi.isWifiEnabled();
    }

    public static int getScreenLayoutSize(Context context) {
        // Masking with SCREENLAYOUT_SIZE_MASK keeps only the size bits, so the result compares
        // directly with the SCREENLAYOUT_SIZE_* constants that FontSizeUtil switches on.
        return context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    }
}
