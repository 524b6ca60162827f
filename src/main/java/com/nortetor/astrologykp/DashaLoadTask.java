/*
 * Runs the mahadasha and antardasha computations on a background thread behind a spinner dialog.
 * Then, on the main thread, it refreshes the activity's balance text and main dasha display and
 * dismisses the dialog. The dialog is created in onPreExecute and dismissed in finishLoad, so both
 * hooks must run in that order.
 */
package com.nortetor.astrologykp;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.nortetor.appekundali.data.PlanetaryPeriods;

class DashaLoadTask extends AsyncTask<PlanetaryPeriods, Integer, PlanetaryPeriods> {
	
	ProgressDialog progressDialog;
	final VimshottariDasha dasha;
	
	DashaLoadTask(VimshottariDasha _dasha) {
		dasha = _dasha;
	}
	
	protected PlanetaryPeriods computeDasha(PlanetaryPeriods... params) {
		dasha.dashaCalc.computeMahadasha();
		dasha.dashaCalc.computeAntardasha();
		// The results stay inside dasha.dashaCalc, and the value returned here is always null.
		return null;
	}

	protected void finishLoad(PlanetaryPeriods result) {
		dasha.updateBalanceText();
		dasha.showMainDasha();
		progressDialog.dismiss();
		super.onPostExecute(result);
	}
	
	protected void updateProgress(Integer... values) {
		super.onProgressUpdate(values);
	}

	@Override
	protected PlanetaryPeriods doInBackground(PlanetaryPeriods... params) {
		return computeDasha(params);
	}

	@Override
	protected void onPostExecute(PlanetaryPeriods result) {
		finishLoad(result);
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new ProgressDialog(dasha);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.show();
		super.onPreExecute();
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		updateProgress(values);
	}
}
