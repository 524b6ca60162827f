/*
 * Reads device identifiers and SIM details from the platform telephony and Wi-Fi services for a
 * given context. Each call looks up the system service again, so a result reflects the device
 * state at the moment of the call. Returned strings can be null when the platform has no value,
 * and callers check for that.
 */
package com.fentelin;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

public class DeviceInfo{
	
	/**
	 * Context used for every system service lookup; it is set once in the constructor.
	 */
	Context context;

	public DeviceInfo(Context context) {
		this.context = context;
	}

	public String getDeviceId2()
	{
	  TelephonyManager tm = (TelephonyManager) context.getSystemService(context.TELEPHONY_SERVICE);
	  String deviceid = tm.getDeviceId();
	  
	  return deviceid;
	}
	

	public String getMacAddress2()
	{
		WifiManager wManager = (WifiManager) context.getSystemService(context.WIFI_SERVICE);
        WifiInfo wInfo = wManager.getConnectionInfo();
        String mac = wInfo.getMacAddress();
        return mac;
	}
	
	public String getPhoneNumber()	
	{
		TelephonyManager tm = (TelephonyManager) context.getSystemService(context.TELEPHONY_SERVICE);
		return tm.getLine1Number();		
	}
	
	public String getSimCountry()	
	{
		TelephonyManager tm = (TelephonyManager) context.getSystemService(context.TELEPHONY_SERVICE);
		return tm.getSimCountryIso();		
	}
	
	/**
	 * Any SIM state other than absent counts as ready, so locked or unknown states also return
	 * true.
	 */
	public boolean isSimReady()
	{
		boolean isSimReady = false;
		TelephonyManager tm = (TelephonyManager) context.getSystemService(context.TELEPHONY_SERVICE);
		if(tm.getSimState() != TelephonyManager.SIM_STATE_ABSENT)
		{
			isSimReady = true;
		}
		
		return isSimReady;
	}
	
}
