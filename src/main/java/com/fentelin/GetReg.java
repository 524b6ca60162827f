/*
 * Registration screen for the app. onCreate binds the form, then prefills a device identifier (the
 * telephony device ID, or the Wi-Fi MAC address when there is no telephony), the phone number, the
 * SIM country name and the first account email. Pressing register runs validate and a network
 * check, then readForm copies the trimmed field text into the *_val fields and hands them to
 * RegisterTask, which posts them off the UI thread and reports back through this activity. The
 * imei field is shared with WifiEnableListener, which may fill it after the Wi-Fi dialog.
 */
package com.fentelin;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.nortetor.appekundali.helper.CountryCode;
import com.nortetor.appekundali.helper.DeviceUtil;
import com.nortetor.appekundali.helper.NetworkUtil;
import com.nortetor.astrologykppro.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;

public class GetReg extends Activity implements View.OnClickListener{

	EditText etUserID,etAuthenKey,etUserName,etEmail,etCity,etCountry,etMobileNumber,etIMEINumber;
	Button btnRegister,btnReset;
	TextView tvIMEIAddress;
	/**
	 * Detected device identifier; it stays empty when neither a device ID nor a MAC address was
	 * obtained, and validate then blocks registration.
	 */
	String imei = "";
	private String acName = "";
	CheckBox chkBxTerms;
	String deviceId,simCountryIso,macAddress,accountEmail;
	DeviceInfo deviceInfo;
	/**
	 * Client shared with RegisterTask, which runs its POST through it.
	 */
	final HttpClient httpClient = new DefaultHttpClient();
	/**
	 * Trimmed snapshot of the form, refilled by readForm just before each registration.
	 */
	private String userID_val = "", authenKey_val = "", userName_val = "",email_val = "",address_val = "", city_val = "", country_val = "", mobile_val = "", imei_val = "";
	EditText etAddress;

	boolean isRegistering = false;

	/**
	 * readForm must run first so the array holds current text. The order of values matches the
	 * indexes postForm maps to parameter names, and the last entry is the fixed app id.
	 */
	private void register(View view){
		readForm();
		new RegisterTask(this).execute(new String[]{userID_val,authenKey_val,userName_val,email_val,address_val,city_val,country_val, mobile_val, imei_val,"kp"});
	}

	public static boolean isValidEmail(String target){
		Pattern emailPattern = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$",Pattern.CASE_INSENSITIVE);
		Matcher matcher = emailPattern.matcher(target);
		return matcher.matches();
	}

	/**
	 * Checks the fields in a fixed order and shows a toast only for the first failure. It returns
	 * true only when the trimmed user ID has 5 to 10 characters, the trimmed key has 4 to 6, the
	 * email matches, the name and country are non-empty, an identifier was detected and the terms
	 * box is checked.
	 */
	private boolean validate(){
		boolean returnVar = false;
		if (etUserID.getText().toString().trim().length() >= 5 && etUserID.getText().toString().trim().length() <= 10)
		{			
			if (etAuthenKey.getText().toString().trim().length() >= 4 && etAuthenKey.getText().toString().trim().length() <= 6)
			{				
				if(!isValidEmail(etEmail.getText()+""))
				{
					Toast toast = Toast.makeText(GetReg.this, "Enter Email Address", Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();	
				}
				else
				{
					if(etUserName.getText().toString().trim().equals(""))
					{
						Toast toast = Toast.makeText(GetReg.this, "Please Enter Your Name", Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0, 0);
						toast.show();	
					}
					else
					{
						// Tests the detected identifier, not the editable field text, so clearing
						// that field does not stop validation.
						if(imei.toString().trim().equals(""))
						{
							Toast toast = Toast.makeText(GetReg.this, "IMEI Number Not Available", Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.CENTER, 0, 0);
							toast.show();	
						}
						else
						{
							if(etCountry.getText().toString().trim().equals(""))
							{
								Toast toast = Toast.makeText(GetReg.this, "Enter Country Name", Toast.LENGTH_SHORT);
								toast.setGravity(Gravity.CENTER, 0, 0);
								toast.show();	
							}
							else
							{
								if(chkBxTerms.isChecked())
								{
									returnVar = true;
								}			
								else
								{
									Toast.makeText(GetReg.this, "Accept The Terms", Toast.LENGTH_LONG).show();
								}
							}
						}
					}
				}
			}
			else
			{
				Toast toast = Toast.makeText(GetReg.this, "Enter Valid Autentication Key", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();					
			}				
		}
		else
		{
			Toast toast = Toast.makeText(GetReg.this, "Enter Valid User ID", Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();	
		}
		return returnVar;
	}



	/**
	 * imei_val is taken from the editable field, so an edit there is what gets sent.
	 */
	private void readForm(){
		userID_val = etUserID.getText().toString().trim();
		authenKey_val = etAuthenKey.getText().toString().trim();
		userName_val = etUserName.getText().toString().trim();
		email_val = etEmail.getText().toString().trim();
		city_val = etCity.getText().toString().trim();
		country_val = etCountry.getText().toString().trim();
		mobile_val = etMobileNumber.getText().toString().trim();
		imei_val = etIMEINumber.getText().toString().trim();
		address_val = etAddress.getText().toString().trim();
	}

	/**
	 * Appends a newline after each line read, so a non-empty body always ends in "\n". On a read
	 * error the exception is printed and an empty string is returned, because result is only
	 * assigned after the loop completes.
	 */
	public String readResponse(HttpResponse response){
		String result = "";
		System.out.println("Reading data...");
		try {
			InputStream in = response.getEntity().getContent();
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					in));
			StringBuilder str = new StringBuilder();
			String line = null;
			while ((line = reader.readLine()) != null) {
				str.append(line + "\n");
			}
			result = str.toString();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Must run after setContentView. It makes this activity the click handler for both buttons.
	 */
	void bindViews(){
		etUserID = (EditText)findViewById(R.id.etUserID);
		etAuthenKey = (EditText)findViewById(R.id.etAuthenKey);
		etUserName = (EditText)findViewById(R.id.etUserName);
		etEmail = (EditText)findViewById(R.id.etEmail);
		etCity = (EditText)findViewById(R.id.etCity);
		etCountry = (EditText)findViewById(R.id.etCountry);
		etMobileNumber = (EditText)findViewById(R.id.etMobileNumber);
		etIMEINumber = (EditText)findViewById(R.id.etIMEINumber);
		btnRegister = (Button)findViewById(R.id.btnRegister);
		btnReset    = (Button)findViewById(R.id.btnReset);
		etAddress = (EditText)findViewById(R.id.etAddress);
		btnRegister.setOnClickListener(this);
		btnReset.setOnClickListener(this);
		tvIMEIAddress = (TextView)findViewById(R.id.tvIMEIAddress);
		chkBxTerms = (CheckBox)findViewById(R.id.terms);
	}



	// *********get gmail account Email******** //
	public String getAccountEmail(){
		// Takes the name of the first account of the given type. When there is none, the index
		// throws, the exception is caught and the method returns an empty string.
		String emailId = "";
		try{
			emailId = AccountManager.get(this).getAccountsByType(
					"com.google")[0].name;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		return emailId;
	}

	@Override
	public void onClick(View view){
		System.out.println("ok 1");
		// Buttons are told apart by reference against the views bound in bindViews.
		if (view == btnRegister) {
			if(validate())
			{

				NetworkUtil networkUtil = new NetworkUtil();
				boolean netAvl = networkUtil.isNetworkAvailable(this);

				// When offline, only a dialog is shown and no task starts.
				if(netAvl)
				{
					register(view);
				}
				else
				{

					AlertDialog.Builder alBldr = new AlertDialog.Builder(this);
					alBldr.setMessage("Connect to internet and try again.");
					AlertDialog alDig = alBldr.create();
					alDig.show();			
				}		

			}

		} else if (view == btnReset) {
			etUserID.setText("");
			etAuthenKey.setText("");
			etUserName.setText("");
			etEmail.setText("");
			etCity.setText("");
			etCountry.setText("");
			etAddress.setText("");
			// Reset clears the typed fields but restores the detected phone number and identifier.
			etMobileNumber.setText(mobileNumber);
			etIMEINumber.setText(imei);
		}
	}
	/**
	 * Phone number read in onCreate and kept so reset can restore it; it stays empty without a
	 * ready SIM.
	 */
	private String mobileNumber = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.get_reg);
		bindViews();
		deviceInfo = new DeviceInfo(this);

		// Prefers the telephony device ID. Without telephony it falls back to the Wi-Fi MAC and
		// relabels the field. If Wi-Fi is off, a non-cancelable dialog offers to enable it or
		// exit.
		if (DeviceUtil.hasTelephony(this)) {
			deviceId = deviceInfo.getDeviceId2();
			if (deviceId != null) {
				imei = deviceId;
			}			
		}
		else
		{
			if (DeviceUtil.isWifiEnabled2(this)) {
				macAddress = deviceInfo.getMacAddress2();
				if (macAddress != null) {

					imei = macAddress;				
					tvIMEIAddress.setText("MAC Address:");			
				}				
			}
			else
			{
				AlertDialog.Builder alBld = new AlertDialog.Builder(this);
				alBld.setTitle("You must Enable wifi");
				alBld.setMessage("Click Ok to Enable wifi.").setCancelable(false).setPositiveButton("Ok", new WifiEnableListener(this)).setNegativeButton("Exit", new ExitListener(this));

				AlertDialog ad = alBld.create();
				ad.show();			
			}
		}


		// Runs before the user answers any dialog, so an identifier found later by
		// WifiEnableListener reaches imei but not this field.
		etIMEINumber.setText(imei);

		if(DeviceUtil.hasTelephony(this))
		{
			if(deviceInfo.isSimReady())
			{
				mobileNumber = deviceInfo.getPhoneNumber();
				if (mobileNumber != null) 
				{
					etMobileNumber.setText(mobileNumber);
				}			

				simCountryIso = deviceInfo.getSimCountry();
				if (simCountryIso != null) 
				{
					// The ISO code is uppercased before lookup, e.g. "in" becomes "IN", and the
					// country's name is shown.
					CountryCode countryCode = CountryCode.fromCode(simCountryIso.toUpperCase());
					etCountry.setText(""+countryCode.getName());
				}
			}
		}

		// getAccountEmail returns an empty string, not null, when no account is found.
		accountEmail = getAccountEmail();
		if (accountEmail != null) {   		     	
			etEmail.setText(getAccountEmail()+"");
		}


	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {		
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
}
