/*
 * Background task that posts the registration values as a URL-encoded form and acts on the reply
 * text. onPreExecute shows a spinner over the owning activity. doInBackground calls
 * fetchRegistration, which delegates to postForm using the owner's shared client and reader.
 * onPostExecute passes the text to showResult, which reacts and then dismisses the spinner. A
 * reply containing "success" or "Already" stores a registration flag and opens the main screen;
 * other replies show error toasts.
 */
package com.fentelin;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.Gravity;
import android.widget.Toast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

class RegisterTask extends AsyncTask {

		/**
		 * Activity that started the task; it supplies the HTTP client, the body reader and the
		 * context for dialogs, toasts and preferences.
		 */
		final GetReg owner;	
		ProgressDialog progressDialog;
		
		RegisterTask(GetReg owner_){
			owner = owner_;
		}
		
	/**
	 * Any exception here is swallowed and an empty string is returned, which showResult reports as
	 * a connection problem.
	 */
	protected String fetchRegistration(String... urls)
	{
		String response = "";

		try 
		{
			URL url = new URL("http://www.registration.example/CheckUserAuthentication/CheckUser");
			HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
			response =postForm(urls);


		} 
		catch (Exception e) 
		{

		}

		return response;
	}

	

	
	@Override
	protected Object doInBackground(Object... params) {
		
		// Parameters are the String array built in GetReg.register; the cast depends on that.
		return fetchRegistration((String[])params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showResult((String) result);
	}
	
	
	@Override
	protected void onProgressUpdate(Object... values) {
		
		onProgress((Integer[])values);
	}
	
	protected void onProgress(Integer... value){		
	}
	
	@Override
	protected void onPreExecute() {
		// Runs on the UI thread before the background work. The dialog is dismissed at the end of
		// showResult.
		progressDialog = new ProgressDialog(owner);
    	progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    	progressDialog.setTitle("Registering...");
    	progressDialog.setMessage("Please Wait.");
    	progressDialog.show();
    	super.onPreExecute();
	}
	
	/**
	 * Expects ten values in the order GetReg.register builds them. A shorter array throws inside
	 * the try, and the method then returns an empty string.
	 */
	String postForm(String[] valuePairs)
	{
		new DefaultHttpClient();
		HttpPost httpPost = new HttpPost("http://www.registration.example/CheckUserAuthentication/CheckUser");
		String result = "";
		try {

			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("userID", valuePairs[0]));
			nameValuePairs.add(new BasicNameValuePair("authenKey",valuePairs[1]));
			nameValuePairs.add(new BasicNameValuePair("userName", valuePairs[2]));
			nameValuePairs.add(new BasicNameValuePair("email", valuePairs[3]));
			nameValuePairs.add(new BasicNameValuePair("address", valuePairs[4]));
			nameValuePairs.add(new BasicNameValuePair("city", valuePairs[5]));
			nameValuePairs.add(new BasicNameValuePair("country", valuePairs[6]));
			nameValuePairs.add(new BasicNameValuePair("mobile", valuePairs[7]));			
			nameValuePairs.add(new BasicNameValuePair("imeiNumber", valuePairs[8]));
			nameValuePairs.add(new BasicNameValuePair("appId", valuePairs[9]));

			httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			HttpResponse response = owner.httpClient.execute(httpPost);

			// A reply without a body gives a non-empty placeholder, which showResult handles as an
			// unrecognized reply.
			if (response.getEntity() != null) {
				// read response body
				result = owner.readResponse(response);

			} else {
				result = "Not Responding......";
			}

		
			} catch (Exception e) {

			}
		  return result;
		}
	
	protected void showResult(String result)
	{
		if(!result.equalsIgnoreCase("") && result != null)
		{

			// The substring tests are case-sensitive. A reply containing "Already" is handled the
			// same as success.
			if (result.contains("success") || result.contains("Already")) 
			{

				// Sets a boolean in the private KPPremium preferences to mark registration as
				// done; commit writes it before moving on.
				SharedPreferences.Editor pref = owner.getSharedPreferences("KPPremium", Context.MODE_PRIVATE).edit();										

				pref.putBoolean("KPKeys", true);

				pref.commit();



				Toast toast = Toast.makeText(owner.getApplicationContext(), "Registeration successfull", Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();

				Intent intent = new Intent(owner,com.nortetor.astrologykp.MainActivity.class);
				
				// Closes the registration screen and opens the main activity.
				owner.finish();
				owner.startActivity(intent);


			}
			else if (result.contains("not valid information")) 
			{

				Toast toast = Toast.makeText(owner, "Invalid user information. Currect it and try again.", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();						


			}
			else
			{						
				Toast toast = Toast.makeText(owner, "Make sure that you have entered the currect information and try again.", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();				

			}						

		}
		else
		{
			// An empty reply lands here, whether it came from a swallowed failure or an empty
			// body.
			Toast toast = Toast.makeText(owner.getApplicationContext(), "Check your internet connection and try again.", Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();						

		}
		progressDialog.dismiss();		
		super.onPostExecute(result);
	}
	
}
