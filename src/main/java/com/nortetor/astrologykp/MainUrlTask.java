/*
 * Fetches the first line of a URL's content off the main thread, then stores it in MainActivity's
 * spareText on the main thread for MainButtonClickListener.
 */
package com.nortetor.astrologykp;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

class MainUrlTask extends AsyncTask<URL, Integer, String> {

	final MainActivity activity;
	
	MainUrlTask(MainActivity _activity) {
		activity = _activity;
	}
	
	protected String fetchFirstLine(URL... params) {
		// Stays empty on an IOException; an empty stream makes readLine return null, and that null
		// becomes spareText.
		String result = "";
		try (BufferedReader in = new BufferedReader(new InputStreamReader(params[0].openStream()))) {
			result = in.readLine();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}

	protected void applyResult(String result) {
		activity.spareText = result;
		super.onPostExecute(result);
	}

	@Override
	protected String doInBackground(URL... params) {
		return fetchFirstLine(params);
	}

	@Override
	protected void onPostExecute(String result) {
		applyResult(result);
	}
}
