/*
 * Drives the RegisterUser sign-up form through its checks and a full submission, and shows the
 * RegistrationHelp page. A fresh form is built before each test, so state such as field text and
 * the checkbox never carries between tests. Validation results are read from the latest toast. The
 * round trip waits on the form's progress bar and then reads the saved "status" preference.
 */
package com.nortetor.astrologykp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;

import com.nortetor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterUserTest {

	/**
	 * Rebuilt by openForm before every test.
	 */
	private RegisterUser form;

	@Before
	public void openForm() {
		form = Robolectric.buildActivity(RegisterUser.class).setup().get();
	}

	@Test
	public void startsWithIndiaAndChecksTermsThenFields() {
		// The country spinner must preselect India before the user touches it.
		assertEquals("India", form.countrySpinner.getSelectedItem());
		form.nameField.setText("Ravi");
		form.emailField.setText("ravi@mail.example");
		form.phoneField.setText("9876543210");
		form.findViewById(com.nortetor.astrologykppro.R.id.btnSubmit).performClick();
		// All fields are valid here, so this toast shows that the terms checkbox is checked before
		// any field.
		assertEquals("Accept the terms and conditions", ShadowToast.getTextOfLatestToast());

		((android.widget.CheckBox) form.findViewById(com.nortetor.astrologykppro.R.id.checkBox1)).setChecked(true);
		form.emailField.setText("not-an-email");
		form.findViewById(com.nortetor.astrologykppro.R.id.btnSubmit).performClick();
		// Once terms are accepted, a malformed email is the next thing rejected.
		assertEquals("Please enter a valid Email", ShadowToast.getTextOfLatestToast());

		form.emailField.setText("ravi@mail.example");
		// Five digits is too short to pass as a phone number, while the ten-digit value above
		// passes.
		form.phoneField.setText("12345");
		form.findViewById(com.nortetor.astrologykppro.R.id.btnSubmit).performClick();
		assertEquals("Please Enter a valid phone Number", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void signUpRoundTripThroughTheServerSavesTheStatus() throws Exception {
		// The server is started before submitting so the registration request has something to
		// answer it.
		StandInServer.start();
		form.nameField.setText("Ravi");
		form.emailField.setText("ravi@mail.example");
		form.phoneField.setText("9876543210");
		((android.widget.CheckBox) form.findViewById(com.nortetor.astrologykppro.R.id.checkBox1)).setChecked(true);
		form.findViewById(com.nortetor.astrologykppro.R.id.btnSubmit).performClick();
		// The bar turns visible as soon as the request starts, before any response arrives.
		assertEquals(View.VISIBLE, form.progressBar.getVisibility());
		// Polls for up to 100 × 50 ms = 5 s, idling the main looper each time so that results
		// posted from the background work are delivered.
		for (int i = 0; i < 100 && form.progressBar.getVisibility() == View.VISIBLE; i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		// GONE, not INVISIBLE, is required once the response has been handled.
		assertEquals(View.GONE, form.progressBar.getVisibility());
		assertEquals("Registration successful", ShadowToast.getTextOfLatestToast());
		// The success path must persist "status" = true in the default shared preferences.
		assertTrue(PreferenceManager.getDefaultSharedPreferences(form).getBoolean("status", false));
	}

	@Test
	public void registrationHelpShowsHowToRegister() {
		RegistrationHelp help = Robolectric.buildActivity(RegistrationHelp.class).setup().get();
		// Walks from the content root to its first child's first child, so this relies on the help
		// layout placing the instruction text first.
		android.view.ViewGroup root = (android.view.ViewGroup) help.findViewById(android.R.id.content);
		android.widget.TextView text = (android.widget.TextView) ((android.view.ViewGroup) root.getChildAt(0)).getChildAt(0);
		assertTrue(text.getText().toString().startsWith("To register"));
	}
}
