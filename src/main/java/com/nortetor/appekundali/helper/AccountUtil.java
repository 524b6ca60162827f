/*
 * Reads the name of the device's first registered account and the line-1 phone number from Android
 * system services.
 */
package com.nortetor.appekundali.helper;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.telephony.TelephonyManager;

public class AccountUtil {

	/**
	 * Takes the first entry that getAccounts returns, so the array order decides which account is
	 * used; an empty array gives null.
	 */
	private static Account getPrimaryAccount(AccountManager am) {
		Account[] accounts = am.getAccounts();
		if (accounts.length > 0) {
			Account account = accounts[0];
			return account;
		}
		return null;
	}
	public static String getAccountName(Context context) {
		AccountManager am = AccountManager.get(context);
		Account ac = getPrimaryAccount(am);
		if (ac == null) return null;
		return ac.name;
	}

	public static String getPhoneNumber(Context context) {
		TelephonyManager tm = (TelephonyManager) context
			      .getSystemService(Context.TELEPHONY_SERVICE);

			   // getLine1Number may return null when the number is unknown, and that null is
			   // passed on as is.
			   String num = tm.getLine1Number(); // phone number
			   return num;
	}
}
