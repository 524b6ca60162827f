/*
 * Shows a fixed HTML contents list in a WebView, with a call button and a link that opens a web
 * page. onCreate inflates the layout, binds the three views through bindViews, fills contentHtml
 * through loadContentList, makes this activity the click listener of the button and the link,
 * picks a default font size from the screen size class and loads the page. onClick then routes
 * each tap by view id to callNumber or openWebsite. The bound views and contentHtml are the only
 * state the methods share.
 */
package com.nortetor.astrologykp;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.nortetor.appekundali.helper.DeviceUtil;
import com.nortetor.astrologykppro.R;

/**
 * Shows the list of contents of the Red Astro Pre 8 product in a web view,
 * with a call button and a link to the product page.
 */
public class RedAstroPre8 extends Activity implements View.OnClickListener {

	/**
	 * Bound in bindViews and given the wrapped HTML at the end of onCreate.
	 */
	WebView webView;

	/**
	 * Starts empty and is filled by loadContentList. If that step were skipped, onCreate would
	 * wrap an empty string and the WebView would show a blank page.
	 */
	String contentHtml = "";

	/**
	 * Together with websiteLink, one of the two click targets whose taps go to this activity's
	 * onClick.
	 */
	ImageButton callButton;

	TextView websiteLink;

	@Override
	public void onClick(View v) {
		// Dispatches on the id of the tapped view. There is no default branch, so any other id is
		// ignored.
		switch (v.getId()) {

		case R.id.btnCall:
			// ACTION_CALL needs a phone radio, so a device for which DeviceUtil reports no
			// telephony gets a long toast instead of a call attempt.
			if (DeviceUtil.hasTelephony(getApplicationContext()))
				callNumber();
			else
				Toast.makeText(this,
						"Call Facility Not Available In This Device",
						Toast.LENGTH_LONG).show();
			break;
		case R.id.tvWebsiteLink:
			openWebsite();
			break;
		}
	}

	// This function calls the given number
	private void callNumber() {
		// The number is read from the contact_number string resource, so changing it needs no code
		// change here.
		Resources res = getResources();

		// ACTION_CALL places the call directly instead of opening the dialer, and the platform
		// only allows it when the app holds the CALL_PHONE permission.
		final Intent intent = new Intent(Intent.ACTION_CALL);

		// Prefixes the resource value with the tel: scheme, e.g. a value of 12345 becomes the URI
		// tel:12345.
		intent.setData(Uri.parse("tel:" + res.getString(R.string.contact_number)));

		// Unlike openWebsite, this startActivity call has no try/catch, so an exception it throws
		// goes up to onClick.
		startActivity(intent);

	}

	/**
	 * Must run after setContentView, because findViewById only searches the inflated layout. Each
	 * cast assumes the widget with that id in activity_red_astro_pre8 has the matching type.
	 */
	private void bindViews() {
		webView = (WebView) findViewById(R.id.webView1);
		callButton = (ImageButton) findViewById(R.id.btnCall);
		websiteLink = (TextView) findViewById(R.id.tvWebsiteLink);
	}

	private void loadContentList() {
		// Builds one string by plain concatenation: an h2 title, then h3 section headings, each
		// followed by a ul of li items. Nothing is escaped, so any text added here is read as
		// HTML.
		contentHtml = "<h2>" + "List of Contents" + "</h2> " + "<h3>Work Screens</h3> "
				+ "<ul> " + "<li>WS - Lal Kitab Main WorkScreen</li> "
				+ "<li>WS - Lal Kitab Varshaphala WorkScreen</li> "
				+ "<li>WS - (Lal Kitab and Lal Kitab Moon Kundali in detail)</li> "
				+ "<li>WS - (Lal Kitab Kundali in detail)</li> "
				+ "<li>WS - (Lal Kitab Moon Kundali in detail)</li> "
				+ "<li>WS - Lal Kitab Kundalis based on Bhava Chalit</li> "
				+ "<li>WS - (Vedic Astrology in detail)</li> "
				+ "<li>WS - (Lal Kitab Marriage Matching)</li> "
				+ "<li>WS - Marriage Matching</li> "
				+ "<li>WS - Adyakshar based Marriage Matching</li> "
				+ " </ul> " + "<h3>Details from " + "Lal Kitab Lagna Kundali"
				+ "</h3> " + "<ul> " + " "
				+ "<li>Cover Page Lal Kitab</li> "
				+ "<li>Navagraha Stuti - Prayer</li> "
				+ "<li>Astrological Particulars</li> "
				+ "<li>Planetary Details & Kundali - 1</li> "
				+ "<li>Planetary Details & Kundali - 2</li> "
				+ "<li>Planetary Details & Kundali - 3</li> "
				+ "<li>35 year's Cycle (Natural)</li> "
				+ "<li>35 year's Cycle (Birth Time Planet)</li> "
				+ "<li>Lal Kitab Aspects</li> "				
				+ "<li>Palm Design from Lal Kitab</li> "
				+ "<li>General Predictions and Remedies (LK)</li> "
				+ "<li>Planet In House Predictions</li> "
				+ "<li>Planet In House Predictions (New)</li> "				
				+ "<li>Life Analysis (Lal Kitab Yogas)</li> "
				+ "<li>Rin - Pitri and Other Important Predictions</li> "				
				+ "<li>Conjoined Planets Prediction</li> "				
				+ "<li>Shani Sadhesati Prediction</li> "
				+ "<li>Vimshottari Dasha Remedies</li> "
				+ "<li>Kaal-Sarpa Yoga</li> "
				+ "<li>Manglik Blemish (Lal-Kitab)</li> "
				+ "<li>Numerological Report</li> "
				+ "<li>120 Years Varsha Kundali (8 Page)</li> "
				+ "<li>120 Years Varsha Kundali (14 Page)</li> "				
				+ "<li>Cover Page VP</li> "				
				+ "<li>Varsha-Phala Page</li> "
				+ "<li>Varsha-Phala with Month Kundali</li> "
				+ "<li>Aspects in Varshaphala</li> "
				+ "<li>Varsha Phala Result & Remedies</li> "
				+ "<li>Varsha Phala Result & Remedies (New)</li> "
				+ "<li>Varsha Phala Result & Remedies (Mix)</li> "
				+ "</ul> "
				+ " "
				+ "<h3>Details from " + "Lal Kitab Moon Kundali" + "</h3> "
				+ "<ul> " + "<li>Planetary Details & Kundali (Moon Kundali)</li> "
				+ "<li>Lal Kitab Aspects (Moon Kundali)</li> "
				+ "<li>Planet In House Predictions (Moon Kundali)</li> "
				+ "<li>Planet In House Predictions New (Moon Kundali)</li> "
				+ "<li>Life Analysis (Lal Kitab Yogas from Moon Kundali)</li> "
				+ "<li>Rin-Pitri and Other Important Predictions (Moon Kundali)</li> "
				+ "<li>Conjoined Planets Prediction (Moon Kundali)</li> "
				
				+ "<li>Varsha-Phala Page (Moon Kundali)</li> "
				+ "<li>Aspects in Varshaphala (Moon Kundali)</li> "
				+ "<li>Varsha Phala Result & Remedies (Moon Kundali)</li> "
				+ "<li>Varsha Phala Result & Remedies New (Moon Kundali)</li> "
				+ "</ul> "
				+ " "
				+ "<h3>Details from " + "Lal Kitab Bhava Chalit Kundali" + "</h3> "
				+ "<ul> " + "<li>Planetary Details & Kundali (Bhava Chalit)</li> "
				+ "<li>Lal Kitab Aspects (Bhava Chalit)</li> "
				+ "<li>Planet In House Predictions (Bhava Chalit)</li> "
				+ "<li>Planet In House Predictions New (Bhava Chalit)</li> "
				+ "<li>Life Analysis (Lal Kitab Yogas from Bhava Chalit)</li> "
				+ "<li>Rin-Pitri and Other Important Predictions (Bhava Chalit)</li> "
				+ "<li>Conjoined Planets Prediction (Bhava Chalit)</li> "				
				+ "<li>Varsha Phala Result & Remedies (Bhava Chalit)</li> "
				+ "<li>Varsha Phala Result & Remedies New (Bhava Chalit)</li> "
				+ "</ul> "
				+ " "
				+ "<h3>Details from " + "Vedic Astrology" + "</h3> "
				+ "<ul> "
				+ "<li>Cover Page Vedic Astrology</li> "
				+ "<li>Planetary Positions & Kundali</li> "
				+ "<li>Bhava Sphutas & Kundalis</li> "
				+ "<li>Graha Maitri Chakra</li> "
				+ "<li>Shodasha Varga Charts</li> "
				+ "<li>ShadBala & Bhava Bala</li> "
				+ "<li>Ashtaka Varga Charts</li> "
				+ "<li>Observations from Sarvashtakavarga</li> "
				+ "<li>Planetary Positions & Chart - K.P.</li> "
				+ "<li>Sudarshan Chakra</li> "
				+ "<li>Aspect Charts (4 Types)</li> "
				+ "<li>Planetary Avasthas & Tara Chakras</li> "
				+ "<li>Vimshottari - Dasha & Antara Dasha</li> "
				+ "<li>Vimshottari - Current Patyantara Dasha</li> "
				+ "<li>Vimshottari - Current Shookshma Dasha</li> "
				+ "<li>Vimshottari - Current Prana Dasha</li> "
				+ "<li>Vimshottari - Patyantara Page 1</li> "
				+ "<li>Vimshottari - Patyantara Page 2</li> "
				+ "<li>Vimshottari - Patyantara Page 3</li> "
				+ "<li>Vimshottari - Patyantara Page 4</li> "
				+ "<li>Vimshottari - Patyantara Page 5</li> "
				+ "<li>Vimshottari - Patyantara Page 6</li> "
				+ "<li>Vimshottari - Patyantara Page 7</li> "
				+ "<li>Vimshottari - Patyantara Page 8</li> "
				+ "<li>Vimshottari - Patyantara Page 9</li> "
				+ "<li>Planetary Positions (Gochar)</li> "
				+ "<li>Shani Sadhesati (Transit Saturn)</li> "
				+ "<li>General and Mental Characteristics</li> "
				+ "<li>Predictions from Planetary Combinations (Yoga)</li> "
				+ "<li>Prediction from Transit of Planets</li> "
				+ "<li>Shani Sadhesati Prediction (All Part)</li> "
				+ "<li>Shani Sadhesati Prediction (First Part)</li> "
				+ "<li>Shani Sadhesati Prediction (Second Part)</li> "
				+ "<li>Shani Sadhesati Prediction (Third Part)</li> "
				+ "<li>Vimshottari Prediction - Current Dasha, Antara & Patyantara)</li> "
				+ "<li>Vimshottari Prediction - Current Dasha (Antara & Patyantara)</li> "
				+ "<li>Vimshottari Prediction Full (Dasha & Antara)</li> "
				+ "<li>Vimshottari Prediction Full (Dasha, Antara & Patyantara)</li> "
				+ "<li>Recommendation for suitable Gemstone (Ratna)</li> "
				+ "<li>Janma Rashi Based Rudraksha recommendation</li> "
				+ "</ul> "
				+ " "
				+ "<h3>Details from " + "Marriage Matching" + "</h3> "
				+ "<ul> " + "<li>Astrological Particulars (Vara-Vadhu)</li> "
				+ "<li>Planetary Positions & Kundali (Vara-Vadhu)</li> "
				+ "<li>Ashta-koota agreement & Gun-milan score (max. 36 points)</li> "
				+ "<li>Dwadasha-koota agreement & Gun-milan score (max. 50 points)</li> "
				+ "<li>Dosha-Samyam (or Balancing of Malefic Influences)</li> "
				+ "<li>Ashta-Koota Milan from all Planets</li> "
				+ "<li>Kuja-Dosha (Manglik Blemish) & its cancellation</li> "
				+ "<li>Checking for presence of other obstructive factors</li> "
				+ "<li>Compatibility results between two charts</li> "
				+ "<li>Sympathy and antipathy between two charts</li> "
				+ "</ul> "
				+ " "
				+ "<h3>Notable Features</h3> "
				+ "<ul> "
				+ "<li>Astrologer's Note "
				+ "<li>Birth Day Reminder "
				+ "<li>Baby Name Selection "
				+ "<li>Planets Information "
				+ "<li>Astrological Profile "				
				+ "<li>Lal Kitab - Planets Info Viewer "				
				+ "<li>Lal Kitab - Aspect Viewer "				
				+ "<li>Unknown Kundali Maker "
				+ "<li>Shubh/Ashubh Planet Setting "				
				+ "<li>Planetary Combination Search in Varshaphala "
				+ "<li>Customized Prediction and Upay "
				+ "<li>Customized Prediction Viewer "
				+ "<li>Print Daily Panchang in Detail "
				+ "</ul>";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass call comes first, as Activity requires, before any view work.
		super.onCreate(savedInstanceState);
		// Inflates the layout that bindViews searches, so it must come before bindViews.
		setContentView(R.layout.activity_red_astro_pre8);

		bindViews();

		// Must come before the page string is built below, or contentHtml would still be empty.
		loadContentList();
		
		// Listeners can only be set after bindViews has assigned the views; before that the fields
		// are null.
		callButton.setOnClickListener(this);
		
		websiteLink.setOnClickListener(this);		
		
		// Wraps the list in a full page whose body text is justified.
		String en = "<html><body style='text-align:justify'>" + contentHtml
				+ "</body></html>";
		
		WebSettings webSettings = webView.getSettings();
		
		
	
		// Picks the WebView default font size from the screen size class: small gets 12, normal
		// gets 14, and large and xlarge both get 18. Any other value, such as an undefined size,
		// keeps the WebView's own default. For example, a device reporting
		// SCREENLAYOUT_SIZE_NORMAL gets 14.
		switch (DeviceUtil.getScreenLayoutSize(this.getApplicationContext()))

		{

		case Configuration.SCREENLAYOUT_SIZE_SMALL:

			webSettings.setDefaultFontSize(12);

			break;

		case Configuration.SCREENLAYOUT_SIZE_NORMAL:

			webSettings.setDefaultFontSize(14);

			break;

		case Configuration.SCREENLAYOUT_SIZE_LARGE:

			webSettings.setDefaultFontSize(18);

			break;

		case Configuration.SCREENLAYOUT_SIZE_XLARGE:

			webSettings.setDefaultFontSize(18);

			break;
		}

		// Loads the string as UTF-8 HTML. With a null base URL the page has no origin of its own,
		// so relative links in it would not resolve.
		webView.loadDataWithBaseURL(null, en, "text/html", "UTF-8", null);

	}

	private void openWebsite() {
		try {
			// Hands the URL to whichever installed app handles ACTION_VIEW for http URIs.
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://products.example/Red-Astro-Pre-80.html")));

		} catch (Exception e) {
			// Runs only when startActivity throws, e.g. ActivityNotFoundException when no app can
			// open the link. Failures while the page itself loads happen in the other app and
			// never reach this handler.
			Toast.makeText(this, "Connecton Problem", Toast.LENGTH_LONG).show();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.red_astro_pre8, menu);
		// Returning true makes the inflated menu show.
		return true;
	}

}
