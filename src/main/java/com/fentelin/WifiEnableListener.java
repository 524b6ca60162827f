/*
 * When the user accepts the dialog, turns Wi-Fi on and reads the MAC address. If one is returned,
 * it becomes the activity's identifier and the field label changes to MAC address.
 */
package com.fentelin;

import android.content.DialogInterface;
import android.net.wifi.WifiManager;

class WifiEnableListener implements DialogInterface.OnClickListener {

	final GetReg activity;
	
	WifiEnableListener(GetReg activity_){
		activity = activity_;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		WifiManager wm = (WifiManager) activity.getSystemService(activity.WIFI_SERVICE);
        wm.setWifiEnabled(true);
        activity.macAddress = activity.deviceInfo.getMacAddress2();
		if (activity.macAddress != null) {

			activity.imei = activity.macAddress;				
			activity.tvIMEIAddress.setText("MAC Address:");			
		}
	}
	
}
