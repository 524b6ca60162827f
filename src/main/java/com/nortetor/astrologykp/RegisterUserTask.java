/*
 * Sends the four sign-up values as a URL-encoded form POST to the owner's URL off the UI thread.
 * Back on the UI thread, it hides the owner's progress bar and shows one of three toasts. The
 * owner supplies the URL, the HTTP client and the reader that turns the response into a string.
 */
package com.nortetor.astrologykp;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.nortetor.appekundali.helper.PrefsUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;

/**
 * Posts the sign-up form (name, email, phone, country) to RegisterUser's URL in the background.
 * A reply containing "success" marks the registration as saved.
 */
class RegisterUserTask extends AsyncTask<String, Void, String> {

	final RegisterUser owner;

	RegisterUserTask(RegisterUser owner_) {
		owner = owner_;
	}

	@Override
	protected String doInBackground(String... values) {
		HttpPost httpPost = new HttpPost(owner.url);
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		// The values passed to execute must be at least four strings, in the order name, email,
		// phone, country; these reads sit outside the try.
		nameValuePairs.add(new BasicNameValuePair("name", values[0]));
		nameValuePairs.add(new BasicNameValuePair("email", values[1]));
		nameValuePairs.add(new BasicNameValuePair("phone", values[2]));
		nameValuePairs.add(new BasicNameValuePair("country", values[3]));
		try {
			httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			return owner.readResponseBody(owner.httpClient.execute(httpPost));
		} catch (Exception e) {
			// Any failure in encoding, sending or reading becomes the empty string, which
			// onPostExecute treats as a connection problem.
			return "";
		}
	}

	@Override
	protected void onPostExecute(String result) {
		owner.progressBar.setVisibility(View.GONE);
		// Any reply that has "success" anywhere in it counts as success. A non-empty reply without
		// that word is a refusal, and only the empty string means the request failed.
		if (result.contains("success")) {
			PrefsUtil.setStatusSaved(owner);
			Toast.makeText(owner, "Registration successful", Toast.LENGTH_LONG).show();
		} else if (result.equals("")) {
			Toast.makeText(owner, "Check your internet connection and try again.", Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(owner, "Registration failed. Try again.", Toast.LENGTH_LONG).show();
		}
	}
}
