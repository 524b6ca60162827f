package com.nortetor.astrologykp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import com.nortetor.appekundali.helper.AccountUtil;
import com.nortetor.appekundali.helper.DeviceUtil;
import com.nortetor.appekundali.helper.NetworkUtil;
import com.nortetor.appekundali.helper.ValidationUtil;
import com.nortetor.astrologykppro.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;

// A signup activity to register if not done so earlier
public class RegisterUser extends Activity implements View.OnClickListener {

	// Check BOX

	private CheckBox termsCheckBox;

	// The input fields for name, email and phone
	EditText nameField, emailField, phoneField;
	// The country selector
	Spinner countrySpinner;
	// Button is the View object in the design part
	private Button submitButton;

	// Variable to save the text that is entered in the Text Box
	String name, email, phone, country;

	ProgressDialog progressDialog = null;

	/**
	 * Field initializers run in declaration order, so this client must stay above the params field
	 * that reads from it.
	 */
	final HttpClient httpClient = new DefaultHttpClient();
	// The registration endpoint
	final String url = "http://registration.example/androiduser/AstrologyKp";

	final HttpParams params = httpClient.getParams();

	private String pendingMessage = null;

	ProgressBar progressBar;

	private boolean flag = false;

	/*
	 * the variables to store the name and phone number that are fetched from
	 * the phone
	 */
	String savedName = null, savedPhone = null;

	String errorMessage = "";

	Context context;

	/**
	 * Collects all the values from the edit view
	 */
	private void readFields() {
		// Values are trimmed. The spinner must hold a selection, since toString() is called on the
		// selected item.
		name = nameField.getText().toString().trim();

		email = emailField.getText().toString().trim();
		phone = phoneField.getText().toString().trim();
		country = countrySpinner.getSelectedItem().toString().trim();

	}

	/**
	 * Validates the user input fields
	 */
	private boolean validateInput() {
		// Checks run in order: all three fields non-empty, then email, then phone. Only the first
		// failure sets errorMessage.
		boolean isValid = false;
		// Read field values
		readFields();
		String _name = this.name;
		String _email = this.email;
		String _phone = this.phone;
		String _country = this.country;

		// Check for empty fields and display error messages If present

		if (!ValidationUtil.isEmpty(this.nameField)
				&& !ValidationUtil.isEmpty(this.phoneField)
				&& !ValidationUtil.isEmpty(this.emailField)) {
			if (!ValidationUtil.isValidEmail(_email)) {

				errorMessage = "Please enter a valid Email";

			} else if (!ValidationUtil.isValidPhone(_phone)) {

				errorMessage = "Please Enter a valid phone Number";

			} else

				isValid = true;
		} else

			errorMessage = "Please Fill All The Fields";

		return isValid;

	}

	/*
	 * reads the response from the network connection given as argument in the
	 * method
	 */
	String readResponseBody(HttpResponse httpResponse) {
		// Returns "" if reading fails. Each line gets "\n" appended, so a non-empty result ends
		// with a newline.
		InputStream inputStream = null;
		String result = "";
		try {

			HttpEntity entity = httpResponse.getEntity();

			inputStream = entity.getContent();

			BufferedReader bufferedReader = new BufferedReader(
					new InputStreamReader(inputStream));
			StringBuilder stringBuilder = new StringBuilder();

			String bufferedStrChunk = null;

			while ((bufferedStrChunk = bufferedReader.readLine()) != null) {
				stringBuilder.append(bufferedStrChunk + "\n");
			}
			result = stringBuilder.toString();

		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				// Errors from closing are swallowed.
				inputStream.close();
			} catch (Exception e) {
			}
		}
		return result;
	}

	/**
	 * Listens to the click events that are reported to the Activity
	 * 
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId())

		{

		case R.id.btnSubmit:

			// Terms, then network, then field validation must all pass before the request starts.
			if (!termsCheckBox.isChecked()) {
				// Display error message
				Toast.makeText(this, "Accept the terms and conditions",
						Toast.LENGTH_LONG).show();

			} else if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
				// Display error message
				Toast.makeText(
						this,
						"Connect to the Internet for one time registration. After that app works offline",
						Toast.LENGTH_LONG).show();
			} else {
				if (validateInput()) {
					readWebpage(v); // Retrieving the URL in the background
				} else {
					// Display error message
					Toast.makeText(this, errorMessage, Toast.LENGTH_LONG)
							.show();
				}
			}

			break;

		default:
			break;
		}

	}

	// The activity containing forms requiring a signup
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_user);

		// Initialize all the views
		nameField = (EditText) findViewById(R.id.etName);
		emailField = (EditText) findViewById(R.id.etEmail);
		phoneField = (EditText) findViewById(R.id.etPhone);
		countrySpinner = (Spinner) findViewById(R.id.country);
		// Starts with "India" selected.
		countrySpinner
				.setSelection(ActivityNames.findPosition(countrySpinner,
						"India"));
		submitButton = (Button) findViewById(R.id.btnSubmit);
		termsCheckBox = (CheckBox) findViewById(R.id.checkBox1);
		// get the saved Name

		savedName = AccountUtil.getAccountName(this);
		if (DeviceUtil.hasTelephony(this)) {
			savedPhone = AccountUtil.getPhoneNumber(this);
		}
		// The account name is put into the email field. The phone number is looked up only on
		// telephony devices, and each field is prefilled only when a value was found.
		if (savedName != null)
			emailField.setText(savedName);
		if (savedPhone != null)
			phoneField.setText(savedPhone);
		progressBar = (ProgressBar) findViewById(R.id.progressBar1);
		// hide progress bar

		progressBar.setVisibility(View.GONE);

		context = this;
		// set the listener for the submit button
		submitButton.setOnClickListener(this);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.regester_user, menu);
		return true;

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Finishing on every pause means the form is recreated each time the screen is opened.
		finish();
	}

	// onClick of button calls this code, Code is executed in background
	public void readWebpage(View view) {

		// Re-reads the fields so the task gets the current values.
		readFields();

		progressBar.setVisibility(View.VISIBLE);

		RegisterUserTask registerUserTask = new RegisterUserTask(this);

		// Arguments are passed in this order: name, email, phone, country.
		registerUserTask.execute(name, email, phone, country);

	}

}
