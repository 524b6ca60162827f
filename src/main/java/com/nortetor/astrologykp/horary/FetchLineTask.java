package com.nortetor.astrologykp.horary;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * Reads one line from a URL off the UI thread and hands it to form.result.
 */
class FetchLineTask extends AsyncTask {

	final HoraryForm form;

	FetchLineTask(HoraryForm form) {
		this.form = form;
	}

	/**
	 * Only urls[0] is read. The result is "" on IOException and null if the stream is empty.
	 */
	protected String fetchFirstLine(URL... urls) {
		String str = "";
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(urls[0].openStream()));
			str = reader.readLine();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return str;
	}

	protected void storeResult(String line) {
		this.form.result = line;
		super.onPostExecute(line);
	}

	protected Object doInBackground(Object... urls) {
		// The varargs array itself is cast, so execute must receive a URL[].
		return fetchFirstLine((URL[]) urls);
	}

	protected void onPostExecute(Object result) {
		storeResult((String) result);
	}
}
