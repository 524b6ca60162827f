/*
 * Drives the GetReg form under Robolectric. Each test builds a fresh activity, fills fields by id,
 * clicks its buttons and checks either the latest toast or the field text. The last test starts
 * StandInServer, submits a valid form, then waits on the main looper for the reply toast. It also
 * checks that no premium key was saved.
 */
package com.fentelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.widget.EditText;

import com.nortetor.astrologykppro.R;
import com.nortetor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GetRegTest {

	private GetReg form;

	@Before
	public void openForm() {
		Application app = RuntimeEnvironment.getApplication();
		// The permission is granted before buildActivity, so it is already held when setup()
		// creates the activity.
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		form = Robolectric.buildActivity(GetReg.class).setup().get();
	}

	private void fill(int id, String text) {
		((EditText) form.findViewById(id)).setText(text);
	}

	/**
	 * Fills every field with a value that passes the form's checks. Each test then breaks one
	 * field, so any toast comes from that field alone.
	 */
	private void fillValidForm() {
		fill(R.id.etUserID, "user01");
		fill(R.id.etAuthenKey, "1234");
		fill(R.id.etUserName, "Ravi");
		fill(R.id.etEmail, "ravi@example.com");
		fill(R.id.etCountry, "India");
		form.chkBxTerms.setChecked(true);
	}

	@Test
	public void validationStopsAtTheFirstBadField() {
		// The whole form is refilled before each step so only one field is bad at a time. For
		// example, a 3-character user ID gives the user-ID message, not a later one.
		fillValidForm();
		fill(R.id.etUserID, "abc");
		form.btnRegister.performClick();
		assertEquals("Enter Valid User ID", ShadowToast.getTextOfLatestToast());

		fillValidForm();
		fill(R.id.etAuthenKey, "12");
		form.btnRegister.performClick();
		assertEquals("Enter Valid Autentication Key", ShadowToast.getTextOfLatestToast());

		fillValidForm();
		form.chkBxTerms.setChecked(false);
		form.btnRegister.performClick();
		assertEquals("Accept The Terms", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void resetClearsTheFormButKeepsTheDeviceId() {
		fillValidForm();
		// The device id is read after filling so the test can show that reset clears the user ID
		// but keeps this field.
		String deviceId = form.etIMEINumber.getText().toString();
		form.btnReset.performClick();
		assertEquals("", form.etUserID.getText().toString());
		assertEquals(deviceId, form.etIMEINumber.getText().toString());
	}

	@Test
	public void licenceServerRefusesAndNoKeyIsWritten() throws Exception {
		StandInServer.start();
		assertNotEquals("", form.imei);
		fillValidForm();
		form.btnRegister.performClick();
		String toast = null;
		// The reply arrives on another thread, so each round sleeps 50 ms and then runs posted
		// main-looper tasks. It stops at the first toast or after 100 rounds, about 5 seconds.
		for (int i = 0; i < 100 && toast == null; i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
			toast = ShadowToast.getTextOfLatestToast();
		}
		assertEquals("Invalid user information. Currect it and try again.", toast);
		// The "KPKeys" flag in the "KPPremium" preferences is read with false as its default. It
		// must still be false, meaning the refusal wrote no key.
		assertFalse(form.getSharedPreferences("KPPremium", Context.MODE_PRIVATE).getBoolean("KPKeys", false));
	}
}
