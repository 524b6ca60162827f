/*
 * Reports network availability from ConnectivityManager's active network info and logs the outcome
 * at debug level.
 */
package com.nortetor.appekundali.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetworkUtil {

	private static final String TAG = NetworkUtil.class.getSimpleName();

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

		boolean isInternetAvailable;
		if (activeNetwork == null) {
			Log.d(TAG, "no internet connection");
			isInternetAvailable = false;
		} else {
			// Both branches set true, so the result is false only when getActiveNetworkInfo
			// returns null; a network that exists but is disconnected still counts as available.
			if (activeNetwork.isConnected()) {
				Log.d(TAG, " internet connection available...");
				isInternetAvailable = true;
			} else {
				Log.d(TAG, " internet connection");
				isInternetAvailable = true;
			}
		}
		return isInternetAvailable;
	}
}
