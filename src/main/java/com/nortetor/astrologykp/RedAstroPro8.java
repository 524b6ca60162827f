/*
 * Shows a fixed HTML feature list in a WebView, with a call button and a link that opens a web
 * page. onCreate inflates the layout, binds the views, builds contentHtml, registers this activity
 * as the click listener, sizes the font from the screen size class and loads the page. onClick
 * routes taps by view id to callNumber or openWebsite. The list here is a title followed by
 * several ul blocks with no section headings between them.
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

public class RedAstroPro8 extends Activity implements View.OnClickListener {

	WebView webView;

	/**
	 * Filled by loadContentList. onCreate must call that before wrapping this string, or the page
	 * comes out blank.
	 */
	String contentHtml = "";

	ImageButton callButton;

	TextView websiteLink;

	/**
	 * Must run after setContentView, since findViewById only searches the inflated
	 * activity_red_astro_pro8 layout.
	 */
	private void bindViews() {
		webView = (WebView) findViewById(R.id.webView1);
		callButton = (ImageButton) findViewById(R.id.btnCall);
		websiteLink = (TextView) findViewById(R.id.tvWebsiteLink);
	}

	@Override
	public void onClick(View v) {
		// Taps on views with any other id fall through the switch with no effect.
		switch (v.getId()) {

		case R.id.btnCall:
			// On a device for which DeviceUtil reports no telephony, a long toast is shown instead
			// of starting an ACTION_CALL intent.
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
		Resources res = getResources();

		// ACTION_CALL dials at once and needs the CALL_PHONE permission. This startActivity call
		// has no try/catch, so its exceptions reach onClick.
		final Intent intent = new Intent(Intent.ACTION_CALL);

		// The number comes from the contact_number resource with a tel: prefix, e.g. 12345 becomes
		// tel:12345.
		intent.setData(Uri.parse("tel:" + res.getString(R.string.contact_number)));

		startActivity(intent);

	}

	private void loadContentList() {
		// Concatenates unescaped HTML, so any markup characters added inside an item are parsed as
		// HTML. Each ul holds one group of li items, and the blocks follow each other with no
		// headings.
		contentHtml = "<h2>" + "List of Contents" + "</h2> " + "<ul> "
				+ "<li>Work Screen - Lal Kitab Kundali and Lal Kitab Moon Kundali in Detail</li> "
				+ "<li>Work Screen - Lal Kitab Kundali in Detail</li> "
				+ "<li>Work Screen - Lal Kitab Moon Kundali in Detail</li> "
				+ "<li>Work Screen - Vedic Astrology in Detail</li> "
				+ "<li>Work Screen - Lal Kitab Marriage Matching</li> "
				+ "<li>Work Screen - Marriage Matching</li> "
				+ "<li>Work Screen - Adyakshar Based Marriage Matching</li> "
				+ "</ul> " + "<ul> " + "<li>Astrological Particulars</li> "
				+ "<li>Planetary Details and Kundali</li> "
				+ "<li>Lal Kitab 35 year's cycle</li> "
				+ "<li>Lal Kitab Aspects (All Aspects)</li> "
				+ "<li>Lal Kitab Aspects (Moon Kundali)</li> "
				+ "<li>Palm Design from Lal Kitab</li> "
				+ "<li>Varsha-Phala Details & Kundali</li> "
				+ "<li>Varsha-Phala with Month Kundali</li> "
				+ "<li>All Aspects in Varshaphala Chart</li> "
				+ "<li>Varsha-Phala from Lal-Kitab Moon Kundali</li> "
				+ "<li>Varsha-Phala with Month Kundalis (Moon Kundali)</li> "
				+ "<li>All Aspects in Varshaphala From Lal-Kitab Moon Kundali</li> "
				+ "<li>Varshaphala Model Prints</li> "
				+ "<li>General Predictions and Remedies from Lal Kitab</li> "
				+ "<li>Bhav Phala and Upay in LalKitab</li> "
				+ "<li>Bhav Phala and Upay- New System</li> "
				+ "<li>Life Analysis through Lal Kitab</li> "
				+ "<li>Other Important Predictions from Lal-Kitab</li> "
				+ "<li>Conjoined Planets results From Lal Kitab</li> "
				+ "<li>Recommendation for suitable Gemstone (Ratna)</li> "
				+ "<li>Janma Rashi (Moon Sign) based Rudraksha recommendation</li> "
				+ "<li>Shani Sadhesati Prediction & Upaya - Lal Kitab</li> "
				+ "<li>Vimshottari dasha prediction and remedies - Lal Kitab</li> "
				+ "<li>Numerological report for Gems, Rudraksha, Mantra, Yantra and Remedies</li> "
				+ "<li>Manglik Blemish (Kuja Dosha)  - Applicability, Effect & Remedies</li> "
				+ "<li>Kaal-Sarpa Yoga - Applicability, Effect & Remedies</li> "
				+ "<li>General Predictions and Remedies From VarshaPhala</li> "
				+ "<li>General Predictions and Remedies From VarshaPhala- New System</li> "
				+ "</ul> "

				+ "<ul> " + "<li>Planetary Positions & Kundali</li> "
				+ "<li>Bhava Sphutas & Kundalis</li> "
				+ "<li>Graha Maitri Chakra</li> "
				+ "<li>Shodasha Varga Charts</li> "
				+ "<li>ShadBala & Bhava Bala</li> "
				+ "<li>Ashtaka Varga Charts</li> "
				+ "<li>Observations from Sarvashtakavarga</li> "
				+ "<li>Krishnamurti Paddhati- Planetary Positions & Chart</li> "
				+ "<li>Sudarshan Chakra</li> "
				+ "<li>Aspect Charts (4 Types)</li> "
				+ "<li>Planetary Avasthas & Tara Chakras</li> "
				+ "<li>Vimshottari Dasha - Traditional Method</li> "
				+ "<li>Planetary Positions (Gochar)</li> "
				+ "<li>Transit Saturn (Sadhe-Sati)</li> "
				+ "<li>General and Mental Characteristics</li> "
				+ "<li>Predictions from Planetary Combinations (Yoga)</li> "
				+ "<li>Prediction from Transit of Planets</li> "
				+ "<li>Shani Sadhesati (Transit Saturn) Prediction</li> "
				+ "<li>Vimshottari Dasha Prediction</li> " + "</ul> " + "<ul> "
				+ "<li>Select/feed chart for matching </li> "
				+ "<li>Planetary Positions & Kundali (Vara-Vadhu)</li> "
				+ "<li>Ashta-koota agreement & Gun-milan score (max. 36 points)</li> "
				+ "<li>Dwadasha-koota agreement & Gun-milan score (max. 50 points)</li> "
				+ "<li>Dosha-Samyam ( or Balancing of Malefic Influences)</li> "
				+ "<li>Ashta-Koota Milan from all Planets</li> "
				+ "<li>Kuja-Dosha (Manglik Blemish) & its cancellation</li> "
				+ "<li>Checking for presence of other obstructive factors</li> "
				+ "<li>Compatibility results between two charts</li> "
				+ "<li>Sympathy and antipathy between two charts</li> "
				+ "</ul> " + "<ul> " + "<li>A4/Diary/Pocket size printing</li> "
				+ "<li>Almost 500 pages of printouts</li> "
				+ "<li>Astrologer's Note</li> "
				+ "<li>Birth Day Reminder</li> "
				+ "<li>Baby Name Selcetion</li> "
				+ "<li>Planets Information</li> "
				+ "<li>Astrological Profile</li> "
				+ "<li>Lal Kitab-Planets Info Viewer</li> "
				+ "<li>Lal Kitab-Aspect Viewer</li> "
				+ "<li>Unknown Kundali Maker</li> "
				+ "<li>Shubh/Ashubh Planet Setiing</li> "
				+ "<li>Planetary Combination Search in Varshaphala</li> "
				+ "<li>Customized Prediction and Upay</li> "
				+ "<li>Customized Prediction Viewer </li> " + "</ul>";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before bindViews, because the views only exist once this layout is inflated.
		setContentView(R.layout.activity_red_astro_pro8);

		bindViews();

		// Runs before the page string is built so that contentHtml is no longer empty.
		loadContentList();

		callButton.setOnClickListener(this);

		websiteLink.setOnClickListener(this);

		String en = "<html><body style='text-align:justify'>" + contentHtml
				+ "</body></html>";

		WebSettings webSettings = webView.getSettings();

		

		// Small screens get font size 12, normal get 14, and large and xlarge get 18. Any other
		// size class leaves the WebView default unchanged.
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

		// The null base URL gives the page no origin, so relative links would not resolve.
		webView.loadDataWithBaseURL(null, en, "text/html", "UTF-8", null);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.red_astro_pro8, menu);
		// Returning true makes the inflated menu show.
		return true;
	}

	private void openWebsite() {
		try {
			// Passes the product page URL to whatever app handles ACTION_VIEW for http URIs.
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://products.example/Red-Astro-Pro-80.html")));

		} catch (Exception e) {
			// Shown only when startActivity throws, e.g. when no installed app can handle the
			// link. Page-load errors inside that app are not seen here.
			Toast.makeText(this, "Connecton Problem", Toast.LENGTH_LONG).show();
		}

	}

}
