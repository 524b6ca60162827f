/*
 * doInBackground reads the first line of the first URL on a worker thread, and onPostExecute then
 * stores it in the form's adUrl on the UI thread.
 */
package com.nortetor.astrologykp.horary;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * Reads one line from a URL off the UI thread and hands it to form.adUrl.
 */
class FetchLineTask extends AsyncTask<URL, Integer, String> {

	final HoraryForm form;

	FetchLineTask(HoraryForm form) {
		this.form = form;
	}

	protected String fetchFirstLine(URL... urls) {
		String str = "";
		// Only urls[0] is read. On IOException the result stays empty, and an empty stream yields
		// null from readLine.
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(urls[0].openStream()))) {
			str = reader.readLine();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return str;
	}

	protected void storeResult(String line) {
		this.form.adUrl = line;
		super.onPostExecute(line);
	}

	@Override
	protected String doInBackground(URL... urls) {
		return fetchFirstLine(urls);
	}

	@Override
	protected void onPostExecute(String result) {
		storeResult(result);
	}
}
