/*
 * AsyncTask that reads one line from the first URL given, off the UI thread, then stores it in the
 * activity's pendingValue.
 */
package com.nortetor.astrologykp.rps;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

class ResultFetchTask extends AsyncTask {
	final RPSTempActivity activity;

	ResultFetchTask(RPSTempActivity activity) {
		this.activity = activity;
	}

	protected String readFirstLine(URL... ulrOnce) {

		// Returned unchanged when opening or reading fails; readLine itself gives null on an empty
		// stream.
		String textFile = "";

		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				ulrOnce[0].openStream()))) {

		textFile = in.readLine();

		} catch (IOException e) {
			e.printStackTrace();
		}

		return textFile;
	}

	protected void onPostExecute(String result) {
		activity.pendingValue = result;
		super.onPostExecute(result);
	}

	@Override
	protected Object doInBackground(Object... params) {

		return readFirstLine((URL[]) params);
	}

	/**
	 * The raw-typed callback forwards to the String overload, which sets pendingValue on the UI
	 * thread.
	 */
	@Override
	protected void onPostExecute(Object result) {

		onPostExecute((String) result);
	}
}
