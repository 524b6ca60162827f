/*
 * Static checks for form input: blank EditText content, and email and phone strings matched
 * against Android's Patterns.
 */
package com.nortetor.appekundali.helper;

import android.widget.EditText;

public class ValidationUtil {
	
	public static boolean isEmpty(EditText etText) {
	    // Text made only of whitespace counts as empty because of trim().
	    if (etText.getText().toString().trim().length() > 0) {
	        return false;
	    } else {
	        return true;
	    }
	}
	
	public static boolean isValidEmail(String target) {
        if (target == null || target.equalsIgnoreCase("")) return false;
        else return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

	/**
	 * Null, empty and shorter-than-10 strings fail before the PHONE pattern is tried; the length
	 * counts every character, separators included.
	 */
	public static boolean isValidPhone(String target) {
        if (target == null || target.equalsIgnoreCase("")) return false;
        else if (target.length() < 10) return false;
        else return android.util.Patterns.PHONE.matcher(target).matches();
    }
}
