/*
 * Shows the details of one desktop software product, chosen by an integer index passed in the
 * launching Intent under the key "position". onCreate binds the widgets and then fills the fields
 * through loadProduct: the image, name, language, price, compatibility text, an HTML contents list
 * and a product web address. showDetails copies those fields into the labels, and loadContentHtml
 * renders the HTML in a WebView with a font size chosen by the screen size class. The fields are
 * the only state the methods share, so loadProduct must run before showDetails, loadContentHtml or
 * openWebsite read them. Clicks on the call button or the link text reach onClick, which either
 * dials a number stored in resources or opens the product page in another app.
 */
package com.nortetor.astrologykp;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nortetor.appekundali.helper.DeviceUtil;
import com.nortetor.astrologykppro.R;

/**
 * The activity is also its own click listener, so a single onClick method serves both clickable
 * views and tells them apart by view id. The listener is attached only at the end of onCreate,
 * after the views have been found and filled.
 */
public class DesktopProductDescription extends Activity implements
		OnClickListener {

	/**
	 * Displays the product's HTML contents list. loadContentHtml changes this view's font settings
	 * and then loads the wrapped HTML into it.
	 */
	WebView webView;
	/**
	 * Tapping this button dials the contact number, but only when the device reports telephony
	 * support; otherwise the user sees a toast instead.
	 */
	ImageButton callButton;
	/**
	 * This TextView acts as a clickable link. Its click opens websiteUrl, the address that
	 * loadProduct stored for the current product. This class sets only its listener, not its text.
	 */
	TextView websiteLink;
	/**
	 * Holds the drawable whose resource id loadProduct stores in imageResId. showDetails sets it.
	 */
	ImageView imageView;
	/**
	 * showDetails fills these four labels with the plain strings from loadProduct. The text is
	 * shown exactly as stored and is not read as HTML.
	 */
	TextView nameView, languageView, priceView, compatibilityView;

	/**
	 * position is the product index read from the launching Intent. imageResId is the drawable id
	 * that loadProduct picks for that index. Both stay 0 until onCreate and loadProduct set them,
	 * and 0 is also a valid index, the first product.
	 */
	int position, imageResId;
	/**
	 * contentHtml starts as an empty string, so an index that matches no case still gives
	 * loadContentHtml an empty body to wrap. Concatenating a null would put the literal text
	 * "null" on the page. The other strings start as null and get values only inside loadProduct's
	 * cases.
	 */
	String contentHtml = "", productName, language, price, compatibility,
			websiteUrl;

	/**
	 * Each widget is looked up by its id in the inflated layout, so this must run after
	 * setContentView. A missing id gives null, which fails at the first use of that field. A
	 * widget of another type under the same id makes its cast throw ClassCastException.
	 */
	private void initViews() {
		webView = (WebView) findViewById(R.id.webView1);
		callButton = (ImageButton) findViewById(R.id.btnCall);
		websiteLink = (TextView) findViewById(R.id.tvWebsiteLink);
		imageView = (ImageView) findViewById(R.id.ivProductImage);
		nameView = (TextView) findViewById(R.id.tvProductName);
		languageView = (TextView) findViewById(R.id.tvProductLanguage);
		priceView = (TextView) findViewById(R.id.tvProductPrice);
		compatibilityView = (TextView) findViewById(R.id.tvProductCompatibility);
	}

	/**
	 * Maps a product index to a fixed set of display values using one switch. Each index from 0 to
	 * 7 assigns all seven fields: imageResId, productName, language, price, compatibility,
	 * contentHtml and websiteUrl. After any of those calls, nothing from an earlier product
	 * remains. For example, pos 5 sets drawable ekundali4, the name "E-Kundali 4.0" and the price
	 * text "MRP- Rs. 1250/-". Any other index falls to default and leaves every field as it was.
	 */
	private void loadProduct(int pos) {
		// The case labels are the product indices. Their meaning depends entirely on the order the
		// launching screen uses when it puts the index into "position".
		switch (pos) {
		// Index 0. Its contents list is the only one that groups entries under h3 section headings
		// beneath the single h2 title, starting with the work screens.
		case 0:
			imageResId = R.drawable.redastropre8;
			productName = "Red Astro Premium 8.0";
			language = "Hindi-English";
			// The price is display text with its currency prefix and is never parsed or used in
			// arithmetic. Changing its format therefore affects only what the price label shows.
			price = "MRP- Rs. 25000/-";
			// Every case assigns this same compatibility sentence. A change that applies to all
			// products must be made in all eight cases.
			compatibility = "Compatible with Xp, Vista, Win 7 and 8";

			// The concatenated literals are all compile-time constants, so Java joins them into
			// one string when compiling, not at run time. The spaces between tags carry no
			// meaning, because HTML collapses whitespace between block elements when the WebView
			// renders it.
			contentHtml = "<h2>List of Contents</h2>"
					+ " <h3>Work Screens</h3>"
					+ " <ul>"
					+ " <li>WS - Lal Kitab Main WorkScreen</li>"
					+ " <li>WS - Lal Kitab Varshaphala WorkScreen</li>"
					+ " <li>WS - (Lal Kitab and Lal Kitab Moon Kundali in detail)</li>"
					+ " <li>WS - (Lal Kitab Kundali in detail)</li>"
					+ " <li>WS - (Lal Kitab Moon Kundali in detail)</li>"
					+ " <li>WS - Lal Kitab Kundalis based on Bhava Chalit</li>"
					+ " <li>WS - (Vedic Astrology in detail)</li>"
					+ " <li>WS - (Lal Kitab Marriage Matching)</li>"
					+ " <li>WS - Marriage Matching</li>"
					+ " <li>WS - Adyakshar based Marriage Matching</li>"
					+ "  </ul>"
					+ " <h3>Details from Lal Kitab Lagna Kundali</h3>"
					+ " <ul>"
					+ "  <li>Cover Page Lal Kitab</li>"
					+ " <li>Navagraha Stuti - Prayer</li>"
					+ " <li>Astrological Particulars</li>"
					+ " <li>Planetary Details & Kundali - 1</li>"
					+ " <li>Planetary Details & Kundali - 2</li>"
					+ " <li>Planetary Details & Kundali - 3</li>"
					+ " <li>35 year's Cycle (Natural)</li>"
					+ " <li>35 year's Cycle (Birth Time Planet)</li>"
					+ " <li>Lal Kitab Aspects</li>"
					+ " <li>Palm Design from Lal Kitab</li>"
					+ " <li>General Predictions and Remedies (LK)</li>"
					+ " <li>Planet In House Predictions</li>"
					+ " <li>Planet In House Predictions (New)</li>"
					+ " <li>Life Analysis (Lal Kitab Yogas)</li>"
					+ " <li>Rin - Pitri and Other Important Predictions</li>"
					+ " <li>Conjoined Planets Prediction</li>"
					+ " <li>Shani Sadhesati Prediction</li>"
					+ " <li>Vimshottari Dasha Remedies</li>"
					+ " <li>Kaal-Sarpa Yoga</li>"
					+ " <li>Manglik Blemish (Lal-Kitab)</li>"
					+ " <li>Numerological Report</li>"
					+ " <li>120 Years Varsha Kundali (8 Page)</li>"
					+ " <li>120 Years Varsha Kundali (14 Page)</li>"
					+ " <li>Cover Page VP</li>"
					+ " <li>Varsha-Phala Page</li>"
					+ " <li>Varsha-Phala with Month Kundali</li>"
					+ " <li>Aspects in Varshaphala</li>"
					+ " <li>Varsha Phala Result & Remedies</li>"
					+ " <li>Varsha Phala Result & Remedies (New)</li>"
					+ " <li>Varsha Phala Result & Remedies (Mix)</li>"
					+ " </ul>"
					+ "  <h3>Details from Lal Kitab Moon Kundali</h3>"
					+ " <ul>"
					+ " <li>Planetary Details & Kundali (Moon Kundali)</li>"
					+ " <li>Lal Kitab Aspects (Moon Kundali)</li>"
					+ " <li>Planet In House Predictions (Moon Kundali)</li>"
					+ " <li>Planet In House Predictions New (Moon Kundali)</li>"
					+ " <li>Life Analysis (Lal Kitab Yogas from Moon Kundali)</li>"
					+ " <li>Rin-Pitri and Other Important Predictions (Moon Kundali)</li>"
					+ " <li>Conjoined Planets Prediction (Moon Kundali)</li>"
					+ " <li>Varsha-Phala Page (Moon Kundali)</li>"
					+ " <li>Aspects in Varshaphala (Moon Kundali)</li>"
					+ " <li>Varsha Phala Result & Remedies (Moon Kundali)</li>"
					+ " <li>Varsha Phala Result & Remedies New (Moon Kundali)</li>"
					+ " </ul>"
					+ "  <h3>Details from Lal Kitab Bhava Chalit Kundali</h3>"
					+ " <ul>"
					+ " <li>Planetary Details & Kundali (Bhava Chalit)</li>"
					+ " <li>Lal Kitab Aspects (Bhava Chalit)</li>"
					+ " <li>Planet In House Predictions (Bhava Chalit)</li>"
					+ " <li>Planet In House Predictions New (Bhava Chalit)</li>"
					+ " <li>Life Analysis (Lal Kitab Yogas from Bhava Chalit)</li>"
					+ " <li>Rin-Pitri and Other Important Predictions (Bhava Chalit)</li>"
					+ " <li>Conjoined Planets Prediction (Bhava Chalit)</li>"
					+ " <li>Varsha Phala Result & Remedies (Bhava Chalit)</li>"
					+ " <li>Varsha Phala Result & Remedies New (Bhava Chalit)</li>"
					+ " </ul>"
					+ "  <h3>Details from Vedic Astrology</h3>"
					+ " <ul>"
					+ " <li>Cover Page Vedic Astrology</li>"
					+ " <li>Planetary Positions & Kundali</li>"
					+ " <li>Bhava Sphutas & Kundalis</li>"
					+ " <li>Graha Maitri Chakra</li>"
					+ " <li>Shodasha Varga Charts</li>"
					+ " <li>ShadBala & Bhava Bala</li>"
					+ " <li>Ashtaka Varga Charts</li>"
					+ " <li>Observations from Sarvashtakavarga</li>"
					+ " <li>Planetary Positions & Chart - K.P.</li>"
					+ " <li>Sudarshan Chakra</li>"
					+ " <li>Aspect Charts (4 Types)</li>"
					+ " <li>Planetary Avasthas & Tara Chakras</li>"
					+ " <li>Vimshottari - Dasha & Antara Dasha</li>"
					+ " <li>Vimshottari - Current Patyantara Dasha</li>"
					+ " <li>Vimshottari - Current Shookshma Dasha</li>"
					+ " <li>Vimshottari - Current Prana Dasha</li>"
					+ " <li>Vimshottari - Patyantara Page 1</li>"
					+ " <li>Vimshottari - Patyantara Page 2</li>"
					+ " <li>Vimshottari - Patyantara Page 3</li>"
					+ " <li>Vimshottari - Patyantara Page 4</li>"
					+ " <li>Vimshottari - Patyantara Page 5</li>"
					+ " <li>Vimshottari - Patyantara Page 6</li>"
					+ " <li>Vimshottari - Patyantara Page 7</li>"
					+ " <li>Vimshottari - Patyantara Page 8</li>"
					+ " <li>Vimshottari - Patyantara Page 9</li>"
					+ " <li>Planetary Positions (Gochar)</li>"
					+ " <li>Shani Sadhesati (Transit Saturn)</li>"
					+ " <li>General and Mental Characteristics</li>"
					+ " <li>Predictions from Planetary Combinations (Yoga)</li>"
					+ " <li>Prediction from Transit of Planets</li>"
					+ " <li>Shani Sadhesati Prediction (All Part)</li>"
					+ " <li>Shani Sadhesati Prediction (First Part)</li>"
					+ " <li>Shani Sadhesati Prediction (Second Part)</li>"
					+ " <li>Shani Sadhesati Prediction (Third Part)</li>"
					+ " <li>Vimshottari Prediction - Current Dasha, Antara & Patyantara)</li>"
					+ " <li>Vimshottari Prediction - Current Dasha (Antara & Patyantara)</li>"
					+ " <li>Vimshottari Prediction Full (Dasha & Antara)</li>"
					+ " <li>Vimshottari Prediction Full (Dasha, Antara & Patyantara)</li>"
					+ " <li>Recommendation for suitable Gemstone (Ratna)</li>"
					+ " <li>Janma Rashi Based Rudraksha recommendation</li>"
					+ " </ul>"
					+ "  <h3>Details from Marriage Matching</h3>"
					+ " <ul>"
					+ " <li>Astrological Particulars (Vara-Vadhu)</li>"
					+ " <li>Planetary Positions & Kundali (Vara-Vadhu)</li>"
					+ " <li>Ashta-koota agreement & Gun-milan score (max. 36 points)</li>"
					+ " <li>Dwadasha-koota agreement & Gun-milan score (max. 50 points)</li>"
					+ " <li>Dosha-Samyam (or Balancing of Malefic Influences)</li>"
					+ " <li>Ashta-Koota Milan from all Planets</li>"
					+ " <li>Kuja-Dosha (Manglik Blemish) & its cancellation</li>"
					+ " <li>Checking for presence of other obstructive factors</li>"
					+ " <li>Compatibility results between two charts</li>"
					+ " <li>Sympathy and antipathy between two charts</li>"
					+ " </ul>"
					+ "  <h3>Notable Features</h3>"
					+ " <ul>"
					+ " <li>Astrologer's Note"
					+ " <li>Birth Day Reminder"
					+ " <li>Baby Name Selection"
					+ " <li>Planets Information"
					+ " <li>Astrological Profile"
					+ " <li>Lal Kitab - Planets Info Viewer"
					+ " <li>Lal Kitab - Aspect Viewer"
					+ " <li>Unknown Kundali Maker"
					+ " <li>Shubh/Ashubh Planet Setting"
					+ " <li>Planetary Combination Search in Varshaphala"
					+ " <li>Customized Prediction and Upay"
					+ " <li>Customized Prediction Viewer"
					+ " <li>Print Daily Panchang in Detail"
					+ " </ul>";

			// An absolute http URL, which openWebsite passes unchanged to Uri.parse. The scheme
			// must stay in the string, because the system uses it to find an app that can handle
			// ACTION_VIEW.
			websiteUrl = "http://shop.example/Red-Astro-Pre-80.html";
			// Each case needs its break. Without it, control falls through to the next case and
			// overwrites every field with the next product's values.
			break;

		// Index 1. It uses the same language and compatibility text as index 0, but a different
		// drawable, price and contents list.
		case 1:
			imageResId = R.drawable.redastropro8;
			productName = "Red Astro professional 8.0";
			language = "Hindi-English";
			price = "MRP- Rs. 12500/-";
			compatibility = "Compatible with Xp, Vista, Win 7 and 8";
			
			// This list has no section headings; it is split only into consecutive ul elements,
			// which the WebView renders as separate bullet groups, one after another.
			contentHtml = "<h2>List of Contents</h2>"
					+ " <ul>"
					+ " <li>Work Screen - Lal Kitab Kundali and Lal Kitab Moon Kundali in Detail</li>"
					+ " <li>Work Screen - Lal Kitab Kundali in Detail</li>"
					+ " <li>Work Screen - Lal Kitab Moon Kundali in Detail</li>"
					+ " <li>Work Screen - Vedic Astrology in Detail</li>"
					+ " <li>Work Screen - Lal Kitab Marriage Matching</li>"
					+ " <li>Work Screen - Marriage Matching</li>"
					+ " <li>Work Screen - Adyakshar Based Marriage Matching</li>"
					+ " </ul>"
					+ " <ul>"
					+ " <li>Astrological Particulars</li>"
					+ " <li>Planetary Details and Kundali</li>"
					+ " <li>Lal Kitab 35 year's cycle</li>"
					+ " <li>Lal Kitab Aspects (All Aspects)</li>"
					+ " <li>Lal Kitab Aspects (Moon Kundali)</li>"
					+ " <li>Palm Design from Lal Kitab</li>"
					+ " <li>Varsha-Phala Details & Kundali</li>"
					+ " <li>Varsha-Phala with Month Kundali</li>"
					+ " <li>All Aspects in Varshaphala Chart</li>"
					+ " <li>Varsha-Phala from Lal-Kitab Moon Kundali</li>"
					+ " <li>Varsha-Phala with Month Kundalis (Moon Kundali)</li>"
					+ " <li>All Aspects in Varshaphala From Lal-Kitab Moon Kundali</li>"
					+ " <li>Varshaphala Model Prints</li>"
					+ " <li>General Predictions and Remedies from Lal Kitab</li>"
					+ " <li>Bhav Phala and Upay in LalKitab</li>"
					+ " <li>Bhav Phala and Upay- New System</li>"
					+ " <li>Life Analysis through Lal Kitab</li>"
					+ " <li>Other Important Predictions from Lal-Kitab</li>"
					+ " <li>Conjoined Planets results From Lal Kitab</li>"
					+ " <li>Recommendation for suitable Gemstone (Ratna)</li>"
					+ " <li>Janma Rashi (Moon Sign) based Rudraksha recommendation</li>"
					+ " <li>Shani Sadhesati Prediction & Upaya - Lal Kitab</li>"
					+ " <li>Vimshottari dasha prediction and remedies - Lal Kitab</li>"
					+ " <li>Numerological report for Gems, Rudraksha, Mantra, Yantra and Remedies</li>"
					+ " <li>Manglik Blemish (Kuja Dosha)  - Applicability, Effect & Remedies</li>"
					+ " <li>Kaal-Sarpa Yoga - Applicability, Effect & Remedies</li>"
					+ " <li>General Predictions and Remedies From VarshaPhala</li>"
					+ " <li>General Predictions and Remedies From VarshaPhala- New System</li>"
					+ " </ul>"
					+ " <ul>"
					+ " <li>Planetary Positions & Kundali</li>"
					+ " <li>Bhava Sphutas & Kundalis</li>"
					+ " <li>Graha Maitri Chakra</li>"
					+ " <li>Shodasha Varga Charts</li>"
					+ " <li>ShadBala & Bhava Bala</li>"
					+ " <li>Ashtaka Varga Charts</li>"
					+ " <li>Observations from Sarvashtakavarga</li>"
					+ " <li>Krishnamurti Paddhati- Planetary Positions & Chart</li>"
					+ " <li>Sudarshan Chakra</li>"
					+ " <li>Aspect Charts (4 Types)</li>"
					+ " <li>Planetary Avasthas & Tara Chakras</li>"
					+ " <li>Vimshottari Dasha - Traditional Method</li>"
					+ " <li>Planetary Positions (Gochar)</li>"
					+ " <li>Transit Saturn (Sadhe-Sati)</li>"
					+ " <li>General and Mental Characteristics</li>"
					+ " <li>Predictions from Planetary Combinations (Yoga)</li>"
					+ " <li>Prediction from Transit of Planets</li>"
					+ " <li>Shani Sadhesati (Transit Saturn) Prediction</li>"
					+ " <li>Vimshottari Dasha Prediction</li>"
					+ " </ul>"
					+ " <ul>"
					+ " <li>Select/feed chart for matching </li>"
					+ " <li>Planetary Positions & Kundali (Vara-Vadhu)</li>"
					+ " <li>Ashta-koota agreement & Gun-milan score (max. 36 points)</li>"
					+ " <li>Dwadasha-koota agreement & Gun-milan score (max. 50 points)</li>"
					+ " <li>Dosha-Samyam ( or Balancing of Malefic Influences)</li>"
					+ " <li>Ashta-Koota Milan from all Planets</li>"
					+ " <li>Kuja-Dosha (Manglik Blemish) & its cancellation</li>"
					+ " <li>Checking for presence of other obstructive factors</li>"
					+ " <li>Compatibility results between two charts</li>"
					+ " <li>Sympathy and antipathy between two charts</li>"
					+ " </ul>"
					+ " <ul>"
					+ " <li>A4/Diary/Pocket size printing</li>"
					+ " <li>Almost 500 pages of printouts</li>"
					+ " <li>Astrologer's Note</li>"
					+ " <li>Birth Day Reminder</li>"
					+ " <li>Baby Name Selcetion</li>"
					+ " <li>Planets Information</li>"
					+ " <li>Astrological Profile</li>"
					+ " <li>Lal Kitab-Planets Info Viewer</li>"
					+ " <li>Lal Kitab-Aspect Viewer</li>"
					+ " <li>Unknown Kundali Maker</li>"
					+ " <li>Shubh/Ashubh Planet Setiing</li>"
					+ " <li>Planetary Combination Search in Varshaphala</li>"
					+ " <li>Customized Prediction and Upay</li>"
					+ " <li>Customized Prediction Viewer </li>"
					+ " </ul>";
			// The product page opened for index 1. openWebsite reads it only when the link text is
			// tapped.
			websiteUrl = "http://shop.example/Red-Astro-Pro-80.html";
			break;

		// Index 2. Its contents list is a single flat ul with no nested lists.
		case 2:
			imageResId = R.drawable.vaastu;
			productName = "Lal-Kitab Vastu 3.5";
			language = "Hindi-English";
			price = "MRP- Rs. 5000/-";
			compatibility = "Compatible with Xp, Vista, Win 7 and 8";
			
			// A single unnested list under the h2 title. The first item begins with extra spaces
			// inside the literal, which HTML rendering collapses.
			contentHtml = "<h2>List of Contents</h2>"
					+ "  <ul>"
					+ "  <li>Vastu Prayer</li>"
					+ " <li> Prayer</li>"
					+ " <li>Worship of Lord Vishvakarma</li>"
					+ " <li>Astrological Particulars</li>"
					+ " <li>Planetary Positions and Kundali (Vedic Astrology)</li>"
					+ " <li>Planetary Positions and Kundali (Lal Kitab Astrology)</li>"
					+ " <li>Planetary Aspects (Lal Kitab)</li>"
					+ " <li>Planetary Positions and Kundali (Varsha Phala)</li>"
					+ " <li>House Chart (Lagna Kundali)</li>"
					+ " <li>Prediction and Remedies from all Planets situated in House Chart (Makaan Kundali) - According to Lal Kitab Lagna, Bhava, Moon and Constructed House Chart</li>"
					+ " <li>Prediction and Remedies from Saturn situated in House Chart (Makaan Kundali) - According to Lal Kitab Lagna, Bhava, Moon and Constructed House Chart</li>"
					+ " <li>Precautions and Remedies/Totake for House Chart (Makaan Kundali) - According to Lal Kitab Lagna, Bhava, Moon and Constructed House Chart</li>"
					+ " <li>Rules and Precautions related to House</li>"
					+ " <li>House of Planets</li>"
					+ " <li>Vastu and Panch Tatwa</li>"
					+ " <li>All Shape of Plots</li>"
					+ " <li>Vastu and Directions</li>"
					+ " <li>Directions of rooms in House, Precautions and Remedies</li>"
					+ " </ul>";
			// Product page for index 2, read later by openWebsite.
			websiteUrl = "http://shop.example/Lal-Kitab-Vaastu.html";
			break;

		// Index 3. It uses the same drawable, ekundali6, as index 4, so the image alone does not
		// tell the two apart; the name, language and price do.
		case 3:
			imageResId = R.drawable.ekundali6;
			productName = "E-Kundali Premium 6.0";
			language = "Hindi-English-Bangla-Telugu";
			price = "MRP- Rs. 5000/-";
			compatibility = "Compatible with Xp, Vista, Win 7 and 8";

			// The lists here are nested, with ol elements inside li items of a ul, which render as
			// numbered sub-lists under a bullet. Several literals sit on one source line, but they
			// still join into the same single string.
			contentHtml = "<h2>List Of Contents:</h2>"
					+ "<h3>Contents of Main Horoscope Section</h3>"
					+ " <h4>Charts & Tables </h4>"
					+ "   <ul><li>Astrological Particulars (Indian & Western), Notable Factors, Ghata-Chakra, etc.</li>"
					+ " <li>The longitudes, positions, & dispositions of Planets; Lagna- & Navamsh- Kundalis</li>"
					+ " <li>The 12 Bhavas (House-Cusps & Spans); Bhava-Kundali & Bhava-Chalit Kundali</li>"
					+ " <li>The Shodasha-Varga (16 Divisional) Charts [ with options for 10 or 7 or 6 Vargas ]</li>"
					+ " <li>The positions of 'Sun'-based and 'Weekday'-based Upa-Grahas (as per 2 methods)</li>"
					+ " <li>Panetary Karakas, Padas (of Grahas, Bhavas, & Rashis), Various kinds of Aspects</li>"
					+ " <li>Various Tara-Chakras: Sannadi, Nava-Tara, Tri-Nadi, Sthuna, & Arkhas ( 4 & 8 )</li>"
					+ " <li>Graha-Maitri: Naisargika Maitri, Tatkalika Maitri, & Panchadha Maitri Chakras]</li>"
					+ " <li> Determination of Shad-Bala*: Graha Bala, Ishta Phala, Kashta Phala, & Bhava Bala</li>"
					+ " <li>The Argala Chakras: Mukhya-, Gouna-, Virodha-, & Vishesha- Argalas for planets</li>"
					+ " <li>Sudarshan Chakra (for viewing Lagna-, Chandra-, and Surya- Kundalis at a glance)</li>"
					+ " <li>Ashtakavarga: Bhinna Ashtakavarga of Planets, Lagna, & Rahu; Sarva Ashtakavarga</li>"
					+ " <li>Tri-Pap Chakra & observations from Tri-Ayudh Chakra (Rath Chakra, Ghurna Chakra & Chapa Chakra)</li>"
					+ " <li>All Aspects ( Parashari, Jaimini & Tajaka ) </li>"
					+ "   <li>Krishnamurthi Paddhati"
					+ " <ol> <li>Planetary Positions & Dispositions</li>"
					+ " <li>Calculations of Sub, Sub-Sub & Sub-Sub-Sub Lords of Houses and Planets</li> </ol> </li>"
					+ " </ul>"
					+ " <ul><li>Various Kind of Dasha <ol> <li>Vimshottari Dasha (Traditional) upto 5 levels: Maha-Dasha, Antara-Dasha, Pratyantara-Dasha, Sooksha-Dasha, & Prana-Dasha</li>"
					+ " <li>Vimshottari Dasha (Alternate) upto 3 levels: Maha-Dasha, Rashi-Bhukti, & Kaksha-Antara</li>"
					+ " <li>Tribhagi Dasha upto 3 levels: Maha-Dasha, Antara-Dasha, & Pratyantara-Dasha </li>"
					+ " <li>Dwadashottari Dasha (Alternate) upto 3 levels: Maha-Dasha, Rashi-Bhukti, & Kaksha-Antara</li>"
					+ " <li>Shodashottari Dasha (Alternate) upto 3 levels: Maha-Dasha, Rashi-Bhukti, & Kaksha-Antara</li>"
					+ " <li>Ashtottari Dasha (2 Methods): Aridradi & Krittikadi</li>" + " <li>Shashti-Hayani Dasha</li>"
					+ " <li>Yogini Dasha</li>" + " <li>Shat-Trimsha Dasha </li>" + " <li>Jaimini Chara Dasha (Neelkanta's Method)</li>"
					+ " <li>Jaimini Chara Dasha (Method of RaghavaBhatta & NrisimhaSuri)</li>" + " </ol></li> </ul>"
					+ "  <h4>General Predictions Section</h4>"
					+ "  <ul><li>Genaral Prediction - Physical Appearance, Mental Qualities, & Notable Characteristics"
					+ "  <li>Predictions from various astrological constatnt (Barahaspatya 'Samvatsara'(60 Jovian Years), Soura 'Ayan', 'Ritu'(Seasons), 'Masa' (Month), 'Paksha', Weekday, Birth in Day or Night, Surya-Sidhanta Yoga, Tithi, Karana, Nakshatra, Lagna, Hora, Drekkana, Pranapada, Gulika, Deha Rashi (= Body), 'Gana', 'Varna'.</li>"
					+ "  <li>Planetary Combinations (Yoga) Applicable in Kundali - Important Yogas: Dhana Yogas, Vitta Hani Yogas, Nabhasha Yogas, Anishta Yogas, Ravi Yogas, Chandra Yogas, Pancha Mahapurusha Yogas, Graha Malika Yogas, Arishta Yogas (Coverage of approx 750 Yogas) </li>"
					+ "  <li>Predictions of Planets situated in Various Signs and Houses</li>"
					+ "  <li>Planetary Placements Related Predictions (Western) </li> <li>Gems & Rudraksha recommendation for Planets</li> </ul>"
					+ " <ul><li>Specific Predictions (Research based predictions) <ol> <li>Various Parts of Body and their functions</li>"
					+ " <li>Appearance, Physical Structure & Skin-Complexion</li>"
					+ " <li>Estimating the possible skin-complexion</li>"
					+ " <li>Cumulative effect of planets on skin-complexion</li>"
					+ " <li>Estimating the possible bulk of the figure (when grown-up)</li>"
					+ " <li>The Eyes & Eye-Sight</li>" + " <li>Teeth, Tongue & Speech</li>" + " <li>The Ears & Hearing</li>"
					+ " <li>The Arms, Hands & Shoulders</li>" + " <li>The Heart & The Back</li>" + " <li>The Stomach & Digestion System</li>"
					+ " <li>Generation, Circulation & Elimination System</li>" + " <li>Thighs, Knees, Shanks, Feet & Toes</li>"
					+ " <li>Estimating the possible height (when grown-up)</li>" + " </ol></li></ul>"
					+ "  <ul><li>Checking the Prospect of Education <ol> <li>Aptitude and Proficiency (from 2nd House)</li>"
					+ " <li>Informal studies (from 3rd House)</li>" + " <li>Hand-writing (from 3rd House)</li>"
					+ " <li>Special role of the Ascendant-lord</li>" + " <li>General Education - (from 4th-house)</li>"
					+ " <li>Intelligence, memory, merit - (from 5th-house)</li>"
					+ " <li>Application-oriented education - (Inter-relationship between the 4th-lord and the 5th-lord)</li>"
					+ " <li>Application-oriented education - (Inter-relationship between the other angular- and trinal- lords)</li>"
					+ " <li>Higher-/ Professional- education & Research - (from 9th House)</li>"
					+ " <li>Study of Occult subjects/ Mysteries/ Research - (from 12th House)</li>"
					+ " <li>Deeper Studies/ Research/ Uncommon Pursuits - (from 8th House)</li>"
					+ " <li>Prospect of Education and Areas of interest - (from Bhinnashtakavarga of Mercury)</li>"
					+ " <li>Considerations from the Exchange of Planetary TERMS : For ascertaining inclinations and interest</li>"
					+ " <li>Considerations from the 10th-house : For Acuired Knowledge, which can be utilized in profession</li>"
					+ " <li>Considerations from the Divisional Chart Chaturvimshamsha : The quality- and extent- of education</li>"
					+ " <li>Considerations from the total number of dots in Bhinnashtakavarga</li>" + " </ol></li> </ul>"
					+ "  <ul><li>Checking Prospect of Profession</li>" + " <li>Observations from K.C.D Jeeva-Rashi and Amsha-Rashi</li>"
					+ " <li>Checking Prospect of Marriage </li>" + " <li>Checking Health & Disease </li>"
					+ " <li>Travels, Tours, & Foreign Journey</li>" + " <li>Favorable Direction - Where to Go ?</li> </ul>"
					+ "   <h4>Dasha Predictions Section</h4>"
					+ "  <ul><li>Vimshottari Dasha Prediction - Dasha, Antar & Patyantar</li>"
					+ " <li>Ashtottari Dasha Prediction</li>" + " <li>Yogini Dasha Prediction</li>"
					+ " <li>Jaimini Chara Dasha (Method of RaghavaBhatta & NrisimhaSuri) Prediction</li> </ul>"
					+ " <h3>Contents of Marriage Matching Section</h3>"
					+ "  <h4>Charts & Tables</h4>"
					+ "  <ul><li>Planetary Positions & Dispositions</li>" + " <li>Astrological Particulars</li>"
					+ " <li>Ashta-koota agreement & Gun-milan score (max. 36 points)</li>"
					+ " <li>Dwadasha-koota agreement & Gun-milan score (max. 50 points)</li>"
					+ " <li>Dosha-Samyam ( or Balancing of Malefic Influences) </li> </ul>   <h4>Prediction Section</h4>"
					+ " <ul> <li>Kuja-Dosha (Manglik Blemish) & its cancellation</li>"
					+ " <li>Checking for presence of other obstructive factors</li>"
					+ " <li>Compatibility results between two charts</li>" + " <li>Sympathy and antipathy between two charts</li>"
					+ " </ul>" + " <h3>Contents of Marriage Matching Section</h3>" + "  <h4>Charts & Tables</h4>"
					+ "  <ul><li>Planetary Positions & Dispositions</li>" + " <li>Astrological Particulars</li>"
					+ " <li>Ashta-koota agreement & Gun-milan score (max. 36 points)</li>"
					+ " <li>Dwadasha-koota agreement & Gun-milan score (max. 50 points)</li>"
					+ " <li>Dosha-Samyam ( or Balancing of Malefic Influences) </li> </ul>"
					+ "  <h4>Prediction Section</h4> <ul> <li>Kuja-Dosha (Manglik Blemish) & its cancellation</li>"
					+ " <li>Checking for presence of other obstructive factors</li>"
					+ " <li>Compatibility results between two charts</li>" + " <li>Sympathy and antipathy between two charts</li> </ul>"
					+ "  <h3>Contents of Varsha-Phala Section</h3>"
					+ "  <h4>Charts & Tables</h4>"
					+ "  <ul><li>Planetary Positions & Dispositions</li>"
					+ " <li>Astrological Particulars</li>" + " <li>Saham in Varshphal</li>" + " <li>Dwadash Varga Charts </li>"
					+ " <li>Dashas applicable in Varshphala</li>" + " </ul>"
					+ "  <h4>Various Dasha</h4>"
					+ "  <ul><li>Patyayini Dasha</li>" + " <li>Mudda-Vimshottari Dasha</li>" + " <li>Mudda-Yogini Dasha</li>"
					+ " <li>Mudda-Shodashottari Dasha</li>" + " <li>Jaimini Chara Dasha- Varsha Phal</li>" + " </ul>"
					+ "  <h4>Prediction Section</h4>"
					+ "  <ul><li>Important Predictions from Varshphala (Ashtak Chakra, Dhundhiraja Padhati, Varsheshwar and Muntha)</li>"
					+ " <li>Applicable Tajika Yogas in Varshphala </li>" + " <li>Predictions from Varshphala Saham</li>"
					+ " <li>Varsha-Phala Predictions from Mudda-Vimshottari Dasha</li>"
					+ " <li>Varsha-Phala Predictions from Patyayini Dasha</li>" + " </ul>"
					+ "  <h3>Contents of Transit Section</h3>"
					+ "  <ul><li>Transit Saturn (Sadhe-Sati)</li>" + " <li>Transit Jupiter</li>" + " <li>Sarva Graha Gochar</li>"
					+ " <li>Viewing Transit from Ashtaka Varga</li>" + " </ul>"
					+ "  <h3>Various Tools</h3> <ul>"
					+ " <li>Baby Name Selector (Select baby names from 45000 baby names)</li>"
					+ " <li>Birth day reminder.</li>" + " <li>All available information of each Planets, Signs & Nakshtra in one place</li>"
					+ " </ul>" + "  <h3>Notable Features</h3> <ul>" + " <li>100% Accurate Calculations</li>"
					+ " <li>Well designed work screens</li>"
					+ " <li>4 types of charts styles ( North Indian, South Indian, East Indian & Sri lankan) </li>"
					+ " <li>A lot of graphical interaface features </li>"
					+ " <li>Longitude, Latitude database of more than 180,000 places </li>" + " <li>10 types of ayanamsha</li>"
					+ " <li>6 types of House cusp</li> </ul>";

			// Product page for index 3.
			websiteUrl = "http://shop.example/E-Kundali-Primium-60.html";
			break;

		// Index 4. It shares its drawable with index 3 and has its own name, language list and
		// price.
		case 4:
			imageResId = R.drawable.ekundali6;
			productName = "E-Kundali Professional 6.0";
			// Unlike the hyphen-joined language values of the other cases, this one is a
			// comma-separated list with a leading asterisk. languageView shows it verbatim.
			language = "*Hindi, English, Bangla, Marathi, Gujarati, Tamil, Malyalam, Kannada";
			price = "MRP- Rs. 2500/-";
			compatibility = "Compatible with Xp, Vista, Win 7 and 8";
			
			// The same section layout as index 3's list: h3 sections, h4 subsections, and ul or ol
			// lists. The only difference is that each literal sits on its own source line.
			contentHtml = "<h2>List Of Contents:</h2>"
					+ " <h3>Contents of Main Horoscope Section</h3>"
					+ " <h4>Charts & Tables </h4>"
					+ "   <ul><li>Astrological Particulars (Indian & Western), Notable Factors, Ghata-Chakra, etc.</li>"
					+ " <li>The longitudes, positions, & dispositions of Planets; Lagna- & Navamsh- Kundalis</li>"
					+ " <li>The 12 Bhavas (House-Cusps & Spans); Bhava-Kundali & Bhava-Chalit Kundali</li>"
					+ " <li>The Shodasha-Varga (16 Divisional) Charts [ with options for 10 or 7 or 6 Vargas ]</li>"
					+ " <li>The positions of 'Sun'-based and 'Weekday'-based Upa-Grahas (as per 2 methods)</li>"
					+ " <li>Panetary Karakas, Padas (of Grahas, Bhavas, & Rashis), Various kinds of Aspects</li>"
					+ " <li>Various Tara-Chakras: Sannadi, Nava-Tara, Tri-Nadi, Sthuna, & Arkhas ( 4 & 8 )</li>"
					+ " <li>Graha-Maitri: Naisargika Maitri, Tatkalika Maitri, & Panchadha Maitri Chakras]</li>"
					+ " <li> Determination of Shad-Bala*: Graha Bala, Ishta Phala, Kashta Phala, & Bhava Bala</li>"
					+ " <li>The Argala Chakras: Mukhya-, Gouna-, Virodha-, & Vishesha- Argalas for planets</li>"
					+ " <li>Sudarshan Chakra (for viewing Lagna-, Chandra-, and Surya- Kundalis at a glance)</li>"
					+ " <li>Ashtakavarga: Bhinna Ashtakavarga of Planets, Lagna, & Rahu; Sarva Ashtakavarga</li>"
					+ " <li>Tri-Pap Chakra & observations from Tri-Ayudh Chakra (Rath Chakra, Ghurna Chakra & Chapa Chakra)</li>"
					+ " <li>All Aspects ( Parashari, Jaimini & Tajaka ) </li>"
					+ "   <li>Krishnamurthi Paddhati"
					+ " <ol> <li>Planetary Positions & Dispositions</li>"
					+ " <li>Calculations of Sub, Sub-Sub & Sub-Sub-Sub Lords of Houses and Planets</li> </ol> </li>"
					+ " </ul>"
					+ " <ul><li>Various Kind of Dasha <ol> <li>Vimshottari Dasha (Traditional) upto 5 levels: Maha-Dasha, Antara-Dasha, Pratyantara-Dasha, Sooksha-Dasha, & Prana-Dasha</li>"
					+ " <li>Vimshottari Dasha (Alternate) upto 3 levels: Maha-Dasha, Rashi-Bhukti, & Kaksha-Antara</li>"
					+ " <li>Tribhagi Dasha upto 3 levels: Maha-Dasha, Antara-Dasha, & Pratyantara-Dasha </li>"
					+ " <li>Dwadashottari Dasha (Alternate) upto 3 levels: Maha-Dasha, Rashi-Bhukti, & Kaksha-Antara</li>"
					+ " <li>Shodashottari Dasha (Alternate) upto 3 levels: Maha-Dasha, Rashi-Bhukti, & Kaksha-Antara</li>"
					+ " <li>Ashtottari Dasha (2 Methods): Aridradi & Krittikadi</li>"
					+ " <li>Shashti-Hayani Dasha</li>"
					+ " <li>Yogini Dasha</li>"
					+ " <li>Shat-Trimsha Dasha </li>"
					+ " <li>Jaimini Chara Dasha (Neelkanta's Method)</li>"
					+ " <li>Jaimini Chara Dasha (Method of RaghavaBhatta & NrisimhaSuri)</li>"
					+ " </ol></li>"
					+ " </ul>"
					+ "  <h4>General Predictions Section</h4>"
					+ "  <ul><li>Genaral Prediction - Physical Appearance, Mental Qualities, & Notable Characteristics"
					+ "  <li>Predictions from various astrological constatnt (Barahaspatya 'Samvatsara'(60 Jovian Years), Soura 'Ayan', 'Ritu'(Seasons), 'Masa' (Month), 'Paksha', Weekday, Birth in Day or Night, Surya-Sidhanta Yoga, Tithi, Karana, Nakshatra, Lagna, Hora, Drekkana, Pranapada, Gulika, Deha Rashi (= Body), 'Gana', 'Varna'.</li>"
					+ "  <li>Planetary Combinations (Yoga) Applicable in Kundali - Important Yogas: Dhana Yogas, Vitta Hani Yogas, Nabhasha Yogas, Anishta Yogas, Ravi Yogas, Chandra Yogas, Pancha Mahapurusha Yogas, Graha Malika Yogas, Arishta Yogas (Coverage of approx 750 Yogas) </li>"
					+ "  <li>Predictions of Planets situated in Various Signs and Houses</li>"
					+ "  <li>Planetary Placements Related Predictions (Western) </li> <li>Gems & Rudraksha recommendation for Planets</li>"
					+ " </ul>"
					+ " <ul><li>Specific Predictions (Research based predictions) <ol> <li>Various Parts of Body and their functions</li>"
					+ " <li>Appearance, Physical Structure & Skin-Complexion</li>"
					+ " <li>Estimating the possible skin-complexion</li>"
					+ " <li>Cumulative effect of planets on skin-complexion</li>"
					+ " <li>Estimating the possible bulk of the figure (when grown-up)</li>"
					+ " <li>The Eyes & Eye-Sight</li>"
					+ " <li>Teeth, Tongue & Speech</li>"
					+ " <li>The Ears & Hearing</li>"
					+ " <li>The Arms, Hands & Shoulders</li>"
					+ " <li>The Heart & The Back</li>"
					+ " <li>The Stomach & Digestion System</li>"
					+ " <li>Generation, Circulation & Elimination System</li>"
					+ " <li>Thighs, Knees, Shanks, Feet & Toes</li>"
					+ " <li>Estimating the possible height (when grown-up)</li>"
					+ " </ol></li></ul>"
					+ "  <ul><li>Checking the Prospect of Education <ol> <li>Aptitude and Proficiency (from 2nd House)</li>"
					+ " <li>Informal studies (from 3rd House)</li>"
					+ " <li>Hand-writing (from 3rd House)</li>"
					+ " <li>Special role of the Ascendant-lord</li>"
					+ " <li>General Education - (from 4th-house)</li>"
					+ " <li>Intelligence, memory, merit - (from 5th-house)</li>"
					+ " <li>Application-oriented education - (Inter-relationship between the 4th-lord and the 5th-lord)</li>"
					+ " <li>Application-oriented education - (Inter-relationship between the other angular- and trinal- lords)</li>"
					+ " <li>Higher-/ Professional- education & Research - (from 9th House)</li>"
					+ " <li>Study of Occult subjects/ Mysteries/ Research - (from 12th House)</li>"
					+ " <li>Deeper Studies/ Research/ Uncommon Pursuits - (from 8th House)</li>"
					+ " <li>Prospect of Education and Areas of interest - (from Bhinnashtakavarga of Mercury)</li>"
					+ " <li>Considerations from the Exchange of Planetary TERMS : For ascertaining inclinations and interest</li>"
					+ " <li>Considerations from the 10th-house : For Acuired Knowledge, which can be utilized in profession</li>"
					+ " <li>Considerations from the Divisional Chart Chaturvimshamsha : The quality- and extent- of education</li>"
					+ " <li>Considerations from the total number of dots in Bhinnashtakavarga</li>"
					+ " </ol></li>"
					+ " </ul>"
					+ "  <ul><li>Checking Prospect of Profession</li>"
					+ " <li>Observations from K.C.D Jeeva-Rashi and Amsha-Rashi</li>"
					+ " <li>Checking Prospect of Marriage </li>"
					+ " <li>Checking Health & Disease </li>"
					+ " <li>Travels, Tours, & Foreign Journey</li>"
					+ " <li>Favorable Direction - Where to Go ?</li>"
					+ " </ul>"
					+ "   <h4>Dasha Predictions Section</h4>"
					+ "  <ul><li>Vimshottari Dasha Prediction - Dasha, Antar & Patyantar</li>"
					+ " <li>Ashtottari Dasha Prediction</li>"
					+ " <li>Yogini Dasha Prediction</li>"
					+ " <li>Jaimini Chara Dasha (Method of RaghavaBhatta & NrisimhaSuri) Prediction</li>"
					+ " </ul>"
					+ " <h3>Contents of Marriage Matching Section</h3>"
					+ "  <h4>Charts & Tables</h4>"
					+ "  <ul><li>Planetary Positions & Dispositions</li>"
					+ " <li>Astrological Particulars</li>"
					+ " <li>Ashta-koota agreement & Gun-milan score (max. 36 points)</li>"
					+ " <li>Dwadasha-koota agreement & Gun-milan score (max. 50 points)</li>"
					+ " <li>Dosha-Samyam ( or Balancing of Malefic Influences) </li> </ul>"
					+ "   <h4>Prediction Section</h4>"
					+ " <ul> <li>Kuja-Dosha (Manglik Blemish) & its cancellation</li>"
					+ " <li>Checking for presence of other obstructive factors</li>"
					+ " <li>Compatibility results between two charts</li>"
					+ " <li>Sympathy and antipathy between two charts</li>"
					+ " </ul>"
					+ " <h3>Contents of Marriage Matching Section</h3>"
					+ "  <h4>Charts & Tables</h4>"
					+ "  <ul><li>Planetary Positions & Dispositions</li>"
					+ " <li>Astrological Particulars</li>"
					+ " <li>Ashta-koota agreement & Gun-milan score (max. 36 points)</li>"
					+ " <li>Dwadasha-koota agreement & Gun-milan score (max. 50 points)</li>"
					+ " <li>Dosha-Samyam ( or Balancing of Malefic Influences) </li> </ul>"
					+ "  <h4>Prediction Section</h4>"
					+ " <ul> <li>Kuja-Dosha (Manglik Blemish) & its cancellation</li>"
					+ " <li>Checking for presence of other obstructive factors</li>"
					+ " <li>Compatibility results between two charts</li>"
					+ " <li>Sympathy and antipathy between two charts</li>"
					+ " </ul>"
					+ "  <h3>Contents of Varsha-Phala Section</h3>"
					+ "  <h4>Charts & Tables</h4>"
					+ "  <ul><li>Planetary Positions & Dispositions</li>"
					+ " <li>Astrological Particulars</li>"
					+ " <li>Saham in Varshphal</li>"
					+ " <li>Dwadash Varga Charts </li>"
					+ " <li>Dashas applicable in Varshphala</li>"
					+ " </ul>"
					+ "  <h4>Various Dasha</h4>"
					+ "  <ul><li>Patyayini Dasha</li>"
					+ " <li>Mudda-Vimshottari Dasha</li>"
					+ " <li>Mudda-Yogini Dasha</li>"
					+ " <li>Mudda-Shodashottari Dasha</li>"
					+ " <li>Jaimini Chara Dasha- Varsha Phal</li>"
					+ " </ul>"
					+ "  <h4>Prediction Section</h4>"
					+ "  <ul><li>Important Predictions from Varshphala (Ashtak Chakra, Dhundhiraja Padhati, Varsheshwar and Muntha)</li>"
					+ " <li>Applicable Tajika Yogas in Varshphala </li>"
					+ " <li>Predictions from Varshphala Saham</li>"
					+ " <li>Varsha-Phala Predictions from Mudda-Vimshottari Dasha</li>"
					+ " <li>Varsha-Phala Predictions from Patyayini Dasha</li>"
					+ " </ul>"
					+ "  <h3>Contents of Transit Section</h3>"
					+ "  <ul><li>Transit Saturn (Sadhe-Sati)</li>"
					+ " <li>Transit Jupiter</li>"
					+ " <li>Sarva Graha Gochar</li>"
					+ " <li>Viewing Transit from Ashtaka Varga</li>"
					+ " </ul>"
					+ "  <h3>Various Tools</h3>"
					+ " <ul>"
					+ " <li>Baby Name Selector (Select baby names from 45000 baby names)</li>"
					+ " <li>Birth day reminder.</li>"
					+ " <li>All available information of each Planets, Signs & Nakshtra in one place</li>"
					+ " </ul>"
					+ "  <h3>Notable Features</h3>"
					+ " <ul> <li>100% Accurate Calculations</li>"
					+ " <li>Well designed work screens</li>"
					+ " <li>4 types of charts styles ( North Indian, South Indian, East Indian & Sri lankan) </li>"
					+ " <li>A lot of graphical interaface features </li>"
					+ " <li>Longitude, Latitude database of more than 180,000 places </li>"
					+ " <li>10 types of ayanamsha</li>"
					+ " <li>6 types of House cusp</li>"
					+ " </ul>";
			
			
			// Product page for index 4, passed by openWebsite to ACTION_VIEW.
			websiteUrl = "http://shop.example/E-Kundali-Profesional-60.html";
			break;

		// Index 5. Its language value is a comma-separated list without spaces, and the label
		// shows it as given.
		case 5:
			imageResId = R.drawable.ekundali4;
			productName = "E-Kundali 4.0";
			language = "Hindi,English,Bangla,Gujrati,Marathi,Telugu,Kannada";
			price = "MRP- Rs. 1250/-";
			compatibility = "Compatible with Xp, Vista, Win 7 and 8";
			
			// Some items hold non-ASCII characters such as the en dash. They live in the Java
			// String itself and reach the WebView through loadDataWithBaseURL, which is given
			// UTF-8 as the encoding. The h3 headings split the list into horoscope, matching,
			// transit, varsha-phala and feature groups.
			contentHtml = "<h2>List of Contents</h2>"
					+ " <h3>Horoscope Section</h3> <ul> <li>Astrological Particulars</li>" + "  <li>Planetary Positions & Dispositions (Extended)</li>"
					+ "  <li>Bhava Sphutas & Kundalis</li>" + "  <li>Shodasha Varga Charts</li>"
					+ "  <li>Jaimini Lagna Charts</li>" + "  <li>Drekkana(PVT), Drekkana( S.N.), Arudha Lagna, Upa-Pada Lagna</li>"
					+ "  <li>Hora Lagna(VK), Hora Lagna(SV), Ayur Lagna, Paka Lagna</li>"
					+ "  <li>Indu Lagna, Divya Lagna, Tara Lagna, Tripravana Lagna</li>" + "  <li>Multi-Divisional Charts</li>"
					+ "  <li>Graha Maitri Chakras</li>" + "  <li>Sudarshan Chakra</li>" + "  <li>Ashtaka Varga Charts</li>"
					+ "  <li>Observations from Sarvashtakavarga</li>" + "  <li>Planetary Avasthas & Tara Chakras</li>"
					+ "  <li>Vimshottari Dasha – Division up to 5 levels ( Antar, Patyantar, Sookshma & Pran Dasha)</li>"
					+ "  <li>Ashtottari Dasha</li>" + "  <li>Yogini Dasha</li>" + "  <li>Jaimini Chara Dasha (NLKT)</li>"
					+ "  <li>Jaimini Chara Dasha (RBNS)</li>" + "  <li>General & Mental Characteristics</li>"
					+ "  <li>General Characteristics & Specific Attributes ( Based on Astrological Particulars)</li>"
					+ "  <li>Vimshottari Dasha Prediction</li>" + "  <li>Remedial Measures (Recommendation for Gems & Rudraksha)</li>"
					+ " </ul>" + " <h3>Marriage Matching Section</h3>" + " <ul>" + " <li>Astrological Particulars of Vara-Vadhu</li>"
					+ "  <li>Planetary Positions & Kundali of Vara-Vadhu</li>"
					+ "  <li>Ashta-koota agreement & Gun-milan score (max. 36 points)</li>"
					+ "  <li>Compatibility Results & Manglik (Kuja) Dosha</li>" + " </ul>"
					+ " <h3>Transit ( Gochar ) Section</h3>" + " <ul>" + " <li>Planetary Positions & Dispositions"
					+ "     of Gochar</li>" + "  <li>Shani Sadhe-Shati</li>" + "  <li>Prediction-Transits of Planets in the Zodiac</li>"
					+ " </ul>" + " <h3>Varsha-Phala Section</h3> <ul>"
					+ "  <li>Planetary Positions & Dispositions of Varsha-Phala</li>"
					+ "  <li>Dwadash Vargiya Charts</li>" + "  <li>Graha Bala in Varsha-Phala Chart</li>"
					+ "  <li>Mudda-Shodashottari Dasha</li>" + "  <li>Varsha-Phala Predictions from Patyayni Dasha</li>" + " </ul>"
					+ "  <h3>Notable Features :-</h3> <ul>" + " <li>Panchang in detail.</li>"
					+ "  <li>Provision to Set Printing.</li>" + "  <li>File Based Data Storage.</li>"
					+ "  <li>Provision to Store & Print Jataka Details.</li>"
					+ "  <li>100% Accurate Calculations.</li>"
					+ "  <li>Provision to cast National and International Charts (Kundali).</li>"
					+ "  <li>North, South, East Indian and Sri Lankan Chart (Kundali) Style.</li>"
					+ "  <li>14 Types of Ayanamshas.</li>" + "  <li>About 150 Pages of Printouts. </li>" + " </ul>";
			// Product page for index 5.
			websiteUrl = "http://shop.example/E-Kundali-40.html";
			break;

		// Index 6. Its name, drawable and three-language value are set here.
		case 6:
			imageResId = R.drawable.jaimini_light;
			productName = "Jaimini Light 2.0";
			language = "Hindi-English-Telugu";
			price = "MRP- Rs. 2000/-";
			compatibility = "Compatible with Xp, Vista, Win 7 and 8";
			
			// Two unordered lists: a general one, then a second one under the "Predictions
			// Section" heading. No list is nested.
			contentHtml = "<h2>List of Contents</h2>"
					+ " <ul>"
					+ " <li>Astrological Particulars (as per Jaimini principles).</li>"
					+ " <li>Planetary Positions, Longitudes of Upa-Grahas, and Lagna Kundali.</li>"
					+ " <li>Sapta-Karakas, Ashta-Karakas, Jaimini Aspects - Frontal and Lateral.</li>"
					+ " <li>Graha Balas and Bhava Balas - In the light of Jaimini principles.</li>"
					+ " <li>4 Charts - Lagna Kundali, Navamsha Kundali (Traditional), Navamsha Kundali (KrishnaMishra), Karakamsha Lagna Kundali.</li>"
					+ " <li>4 Charts - Drekkana Kundali (Parivritti Traya), Drekkana Kundali (Somanath), Arudha Lagna Kundali, Upa-Pada Lagna Kundali.</li>"
					+ " <li>4 Charts - Hora Lagna, Bhava Lagna, Ghatika Lagna, Paka Lagna.</li>"
					+ " <li>4 Charts - Indu Lagna, Divya Lagna, Tara Lagna, Tripravana Lagna.</li>"
					+ " <li>4 Charts - Panchamamsha (D-5), Shashtamsha (D-6), Ashtamamsha (D-8), Rudramsha (D-11)."
					+ "List of Jaimini Chara Dasha (NLKT) and Jaimini Chara Dasha (RB-NS).</li>"
					+ " <li>List of Trikona Dasha (NLKT) and Trikona Dasha (RB-NS).</li>"
					+ " <li>List of Sthira Dasha and Brahma-Graha Dasha.</li>"
					+ " <li>List of Mandooka Dasha and Trikuta Dasha.</li>"
					+ " <li>List of Atma-Karaka Dasha and Upa-Karaka Graha Dasha.</li>"
					+ " <li>Navamsha Kundali and PadaNath-Amsha Dasha.</li>"
					+ " <li>Ekadashamsha Chart and Rudra-Mandooka Dasha.</li>"
					+ " <li>Argalas: Mukhya-, Gouna-, Virodha-, and Vishesha-.</li>"
					+ " <li>Bhuktis and Antaras of Jaimini Chara Dasha (NLKT).</li>"
					+ " <li>Bhuktis and Antaras of Jaimini Chara Dasha (RB-NS).</li>"
					+ " <li>Bhuktis and Antaras of Trikona Dasha (NLKT).</li>"
					+ " <li>Bhuktis and Antaras of Trikona Dasha (RB-NS).</li>"
					+ " <li>Bhuktis and Antaras of Jaimini Sthira Dasha.</li>"
					+ " <li>Bhuktis and Antaras of Brahma-Graha Dasha.</li>"
					+ " <li>Bhuktis and Antaras of Mandooka Dasha.</li>"
					+ " <li>Bhuktis and Antaras of Jaimini Trikuta Dasha.</li>"
					+ " <li>Experimental method (of JCD divs. and subdivs.).</li>"
					+ " </ul>" + "  <h3>Predictions Section</h3>" + " <ul>"
					+ " <li>Predictions from Karakamsha, and various signs from it.</li>"
					+ " <li>Predictions from the Yogas - as per Jaimini principles.</li>"
					+ " <li>Predictions from Jaimini Chara Dasha (RB-NS).</li>"
					+ " <li>Predictions from Trikona Dasha (RB-NS).</li>"
					+ " <li>Predictions from Jaimini Sthira Dasha (RB-NS).</li>"
					+ " <li>Predictions from Brahma-Graha Dasha (RB-NS).</li>"
					+ " <li>Predictions from Mandooka Dasha (RB-NS).</li>"
					+ " <li>Predictions from Jaimini Trikuta Dasha (RB-NS).</li>"
					+ " <li>Predictions from Atma-Karaka Dasha (RB-NS).</li>"
					+ " <li>Predictions from Upa-Karaka Graha Dasha (RB-NS).</li>"
					+ " <li>Planetary Contributions (various methods).</li>" + " <li>General Introduction to Jaimini Light, (version 1.0).</li>"
					+ " <li>Additional Information for interested Readers.</li>" + " </ul>";
			
			// Product page for index 6.
			websiteUrl = "http://shop.example/Jaimini-Light-20.html";
			break;

		// Index 7, the last index handled. Its contents list, assigned just below, uses HTML
		// character entities and u tags for underlined terms.
		case 7:
			imageResId = R.drawable.numerology35;
			productName = "Numerology 3.5";
			language = "Hindi, English";
			price = "MRP- Rs. 5000/-";
			compatibility = "Compatible with Xp, Vista, Win 7 and 8";
			
			// Entities such as &quot; and &amp; in this list are decoded by the WebView, because
			// the string is rendered as HTML, not as plain text.
			contentHtml = "<h2>List of Contents</h2>"
					+ " <ul>"
					+ " <li>The Chief Constituents of Western Numerology"
					+ " <ol> <li>Significations of The Name Number </li>"
					+ " <li>Significations of The Date Number </li>"
					+ " <li>Significations of The Signature Figure</li>"
					+ " </ol>"
					+ " </li>"
					+ " <li>Finding The <u>&quot;Name Number&quot;</u> By Using Various Methods :"
					+ " <ol> <li>As Per The Chaldean System </li>"
					+ " <li>As Per The Pythagorean System </li>"
					+ " <li>As Per The Hebrew System </li>"
					+ " <li>As Per The System Of Numerary </li>"
					+ " </ol>"
					+ " </li>"
					+ " <li>The Symbolic Significations of The Individual Numbers:"
					+ " <ol> <li>Interpretations By Chaldean Method</li>"
					+ " <li>Interpretations By Pythagorean Method</li>"
					+ " </ol>"
					+ " </li>"
					+ " <li>Description of The Twenty-Two <u>&quot;Tarot&quot;</u> Enumeration Keys  :"
					+ " <ol> <li>Symbolic Significations</li>"
					+ " <li>Allegorical Significations</li>"
					+ " </ol>"
					+ " </li>"
					+ " <li>The <u>&quot;Numeroscope&quot;</u> (or Numerological Horoscope) :</li>"
					+ " <li>Generic Results of The <u>'Numerical Conjunctions'</u> :"
					+ " <ol> <li>Tripple Conjunction – Vertical.</li>"
					+ " <li>Tripple Conjunction – Horizontal. </li>"
					+ " <li>Double Conjunction – Vertical.</li>"
					+ " <li>Double Conjunction – Horizontal.</li>"
					+ "  </ol>"
					+ " </li>"
					+ " <li> Answering Interesting Questions Through Numerology :"
					+ " <ol> <li>Guess What A Person Is Thinking of or About ?</li>"
					+ " <li>Whereabouts of Something Misplaced or Lost ?</li>"
					+ " <li>Success or Realization of The Object In View.</li>"
					+ " </ol>"
					+ " </li>"
					+ "  <li>Results of Planets Ruling The Weekday, Hour &amp; Minute.</li>"
					+ " <li>Divination of Winning Numbers – Single Digit &amp; Double Digit.</li>"
					+ " <li>Ancient Indian Numerology - <u>&quot;Ashtamangalam&quot;</u> Paddhati : (For Answering Specific Queries Of Serious Nature)"
					+ "<ol> <li>Happenings Of Past – Present – Future ?</li>"
					+ " <li>Prospect During The Year Ahead ?</li>"
					+ " </ol>"
					+ " </li>"
					+ "   <li>Composite Predictions from Sun-Sign and Root Number (General, Finance, Health, Favorable Dates, Unfavorable Dates, Favorable Colors, Favorable Gemstones, Climacteric years of your life) "
					+ "</li>"
					+ "   <li>Numerological Particulars in at least 50  different heads.</li>"
					+ " <li>Name change option.</li>"
					+ " <li>Numerological Dasha System.</li>"
					+ " <li>Daily Prediction with Important things for that particulars day.</li>"
					+ " <li>Monthly Prediction with Important things for that particulars month.</li>"
					+ " <li>Yearly Prediction</li>"
					+ " <li>Predictions for different Signs for that day.</li>"
					+ " <li>In depth analysis of your name and nick name</li>"
					+ " <li>Life analysis through numerology (General analysis and precautions, Ailments and Remedies, Profession or Occupation, Weak Periods, Strong Periods, Favorable Days, Friendship, Romance, Married Life, Favorable Gems, Favorable Herbs, Herbal Bath, Donations, Deity, Various Mantras (Gaytri, graham, jaap), Fasting, Vastu, Yantra ) "
					+ "</li>"
					+ " <li>You can check compatibility between your Name and Date of Birth with other factors like House Number., Mobile Number, PAN Number, Account Number, Voter I-Card Number, Aadhar Card Number and much more. "
					+ "</li>"
					+ " </ul>";
					
			// Product page for index 7.
			websiteUrl = "http://shop.example/numerology-35.html";
			break;
		// Any index other than 0 to 7 changes nothing. In a fresh activity that leaves contentHtml
		// empty, the other strings null and imageResId at 0 when showDetails and loadContentHtml
		// read them.
		default:
			break;
		}
	}

	/**
	 * Copies the values stored by loadProduct into the image and the four labels. It reads only
	 * fields, so it must run after both initViews and loadProduct; calling it again after loading
	 * another index would refresh the display.
	 */
	private void showDetails() {
		// imageResId is a resource id, not a bitmap. The ImageView loads the drawable from
		// resources when this call runs.
		imageView.setImageResource(imageResId);
		nameView.setText(productName);
		languageView.setText(language);
		priceView.setText(price);
		compatibilityView.setText(compatibility);
	}

	/**
	 * Builds a full HTML document around contentHtml, sets the WebView's default font size from
	 * the screen size class, then loads the document. contentHtml is read at call time, so
	 * changing it later has no visible effect until this method runs again.
	 */
	private void loadContentHtml() {
		
		// For example, contentHtml "<h2>List of Contents</h2> <ul>...</ul>" becomes "<html><body
		// style='text-align:justify'><h2>List of Contents</h2> <ul>...</ul></body></html>". Single
		// quotes around the style value avoid escaping double quotes inside the Java literal.
		String summary="<html><body style='text-align:justify'>"+contentHtml+"</body></html>";
	
		// The WebSettings object belongs to this WebView. The font size is set before loading, so
		// the first render of the page already uses it.
		WebSettings setting=webView.getSettings();
		// The helper's result is compared only against Configuration's SCREENLAYOUT_SIZE
		// constants. Any value that is not one of the four listed matches no case; for example,
		// SCREENLAYOUT_SIZE_UNDEFINED leaves the WebView's own default font size in place.
		int size=DeviceUtil.getScreenLayoutSize(getApplicationContext());
		switch(size){
			
			// setDefaultFontSize sets the base size for text that has no explicit size. The h2, h3
			// and h4 headings scale from this base, so small screens get 12 and everything on the
			// page shrinks with it.
			case Configuration.SCREENLAYOUT_SIZE_SMALL: 
				setting.setDefaultFontSize(12);
				break;
				
			// Normal-size screens get 14, between the small and large settings.
			case Configuration.SCREENLAYOUT_SIZE_NORMAL:
				setting.setDefaultFontSize(14);
				break;
				
			// Large screens get 18.
			case Configuration.SCREENLAYOUT_SIZE_LARGE:
				setting.setDefaultFontSize(18);				
				break;
				
			// Extra-large screens use the same 18 as large ones, so text does not grow further on
			// the biggest screens.
			case Configuration.SCREENLAYOUT_SIZE_XLARGE:
				setting.setDefaultFontSize(18);
				break;
		
		}
		
		// A null base URL makes the page's base "about:blank", so relative links would resolve to
		// nothing; the product lists contain none. Unlike loadData, loadDataWithBaseURL takes the
		// markup as it is, so characters such as '#' or '%' in the lists need no percent-encoding.
		// The null history URL likewise defaults to "about:blank".
		webView.loadDataWithBaseURL(null, summary, "text/html",
				"UTF-8", null);
	}

	/**
	 * ACTION_CALL starts the call directly, with no dialer screen for confirmation. Android allows
	 * this only when the app holds the CALL_PHONE permission; without it, startActivity throws
	 * SecurityException. onClick calls this method only after the telephony check passes.
	 */
	private void dialPhone() {
		Intent i = new Intent(Intent.ACTION_CALL);
		// The number comes from the string resource contact_number and is prefixed with "tel:" to
		// form a telephone URI. A resource value of 12345 gives the URI "tel:12345", which the
		// system routes to the phone app.
		i.setData(Uri.parse("tel:"
				+ getResources().getString(R.string.contact_number)));
		// Unlike openWebsite, this startActivity is not wrapped in a try block, so any exception
		// it throws reaches the caller.
		startActivity(i);
	}

	/**
	 * ACTION_VIEW asks the system for an app registered for the URL's scheme, usually a browser.
	 * Any exception from building or starting the Intent is caught, and the user stays on this
	 * screen.
	 */
	private void openWebsite() {
		try {
			// websiteUrl is whatever loadProduct last stored, so the link opens the page of the
			// product currently shown.
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(websiteUrl));
			startActivity(i);
		} catch (Exception ex) {
			// The toast is the only feedback on failure. For example, when no installed app can
			// handle the URL, startActivity throws ActivityNotFoundException and this message
			// appears for the long toast duration.
			Toast.makeText(this, "Connecton Problem", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Dispatches clicks by view id. Only the call button and the link text have this listener, and
	 * any other id falls through the switch with no effect.
	 */
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.btnCall:
			// Devices without telephony, such as many tablets, get a toast instead of a call
			// attempt. dialPhone therefore runs only when the helper reports that a phone facility
			// exists.
			if (DeviceUtil.hasTelephony(getApplicationContext())) {
				dialPhone();
			} else {
				Toast.makeText(this, "Call Facility Not Available In This Device", Toast.LENGTH_LONG)
				.show();
			}
			// The break keeps a call-button click from falling through into the website case and
			// opening the browser as well.
			break;

		// Tapping the link text opens the product page. No connectivity check is made here;
		// openWebsite simply hands the URL to another app.
		case R.id.tvWebsiteLink:
			openWebsite();
			break;
		}
	}

	/**
	 * Runs the setup in a fixed order. Inflate the layout, find the views, read the index, load
	 * that product's values, show them, render the HTML, and only then attach click listeners.
	 * Each step depends on what the step before it produced.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Activity requires super.onCreate to be called before anything else; skipping it makes
		// the framework throw SuperNotCalledException.
		super.onCreate(savedInstanceState);
		// The layout must be inflated first, or every findViewById in initViews would return null.
		setContentView(R.layout.activity_desktop_product_description);

		initViews();

		// The index comes from the launching Intent's extras under the key "position".
		// Bundle.getInt returns 0 when the key is absent, which selects the first product.
		position = getIntent().getExtras().getInt("position");
		// loadProduct must come before showDetails and loadContentHtml, since both read the fields
		// it assigns.
		loadProduct(position);
		showDetails();
		// Renders the contents HTML after the labels are filled. The call reads contentHtml as set
		// by loadProduct and settles the font size before loading.
		loadContentHtml();

		// Both views share this activity as their listener. onCreate finishes before the activity
		// becomes visible, so no click can arrive before the fields are filled.
		callButton.setOnClickListener(this);
		websiteLink.setOnClickListener(this);

	}

	/**
	 * Inflates this screen's menu resource into the options menu. Returning true tells the
	 * framework to display it.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.desktop_product_description, menu);
		return true;
	}

}
