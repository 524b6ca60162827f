/*
 * Shows a description of one zodiac sign, chosen by the int extra "signNumber", as an HTML page in
 * a WebView. Labels and values come from HouseTextBuilder in the profile's language, and the
 * heading is coloured with the sign's secondary colour. The default font size follows the screen
 * size. The activity finishes when the back button is pressed and also whenever it is paused.
 */
package com.nortetor.astrologykp;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.nortetor.appekundali.format.ChartFormatter;
import com.nortetor.appekundali.helper.DeviceUtil;
import com.nortetor.appekundali.helper.HouseTextBuilder;
import com.nortetor.appekundali.tables.PrefsStore;
import com.nortetor.appekundali.tables.UserSettings;
import com.nortetor.astrologykppro.R;
import com.nortetor.color.ChartColors;

public class SignHelp extends Activity implements View.OnClickListener {

	Button backButton;
	String html;
	String language;
	WebView webView;
	UserSettings astroData;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// There is only one case, so the missing break has no effect.
		case R.id.btnBack:
			finish();
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sign_help);

		// The caller must pass extras. Bundle.getInt returns 0 when "signNumber" is absent.
		Bundle data = this.getIntent().getExtras();
		int signNum = data.getInt("signNumber");
		webView = (WebView) findViewById(R.id.webView1);
		backButton = (Button) findViewById(R.id.btnBack);
		backButton.setOnClickListener(this);
		astroData = (UserSettings) (new PrefsStore()).getObject(this, UserSettings.class, "mWho");
		language = astroData.getSunset();
		String signColor = ChartColors.toHexColor(ChartColors
				.getSecondaryColor(signNum));
		HouseTextBuilder hc = new HouseTextBuilder(language);
		// Both arrays must hold at least 31 entries, since indexes 0 to 30 are read below.
		String[] headings = hc.getLabels();
		String[] values = hc.getValues(signNum);

		html = "<h2 style='text-align:center; color:"
				+ signColor
				+ "'>"
				+ ChartFormatter.getSignName(signNum, 1,
						language) + "</h2>";
		html += "<h3 style='text-align:center'>(" + hc.getSignTitle(signNum)
				+ ")</h3>";
		// the first 22 entries go into a table, the rest into paragraphs
		html += "<table>";
		for (int i = 0; i < 22; i++) {
			html += "<tr valign='top'><td style='font-weight:bold'>"
					+ headings[i] + "</td><td>: " + values[i] + "</td></tr>";
		}
		html += "</table>";
		// Entries 22 to 30 are nine paragraphs, each with a bold label above its value.
		for (int j = 22; j < 31; j++) {
			html += "<p><span style='font-weight:bold'>" + headings[j]
					+ " :</span><br><span>" + values[j] + "</span></p>";
		}
		String page = "<html><body style='background-color:#F5DEB3; text-align:justify'>"
				+ html + "</body></html>";
		WebSettings sett = webView.getSettings();
		// Any other screen size leaves the WebView's default font size unchanged.
		switch (DeviceUtil.getScreenLayoutSize(getApplicationContext())) {
		case Configuration.SCREENLAYOUT_SIZE_SMALL:
			sett.setDefaultFontSize(14);
			break;
		case Configuration.SCREENLAYOUT_SIZE_NORMAL:
			sett.setDefaultFontSize(16);
			break;
		case Configuration.SCREENLAYOUT_SIZE_LARGE:
			sett.setDefaultFontSize(22);
			break;
		case Configuration.SCREENLAYOUT_SIZE_XLARGE:
			sett.setDefaultFontSize(22);
			break;
		}
		// The page is built entirely from the strings above, and no base URL is given for relative
		// links.
		webView.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.sign_help, menu);
		return true;
	}

	@Override
	protected void onPause() {
		// Finishing on pause means leaving this screen closes it, and returning goes back to the
		// previous activity.
		finish();
		super.onPause();
	}

}
