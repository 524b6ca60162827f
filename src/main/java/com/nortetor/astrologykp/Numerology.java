/*
 * Shows a fixed list of the app's report contents as HTML in a WebView, next to a button that
 * places a phone call. onCreate inflates the layout, looks up both views with initViews and fills
 * contentHtml with buildContentHtml. It then wraps that fragment in a page, sets a default font
 * size from the screen-size bucket and loads it. The activity is the call button's click listener,
 * so taps reach onClick, which hands btnCall to dialContactNumber. The view fields and contentHtml
 * hold usable values only after onCreate has run these steps in order.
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

import com.nortetor.appekundali.helper.DeviceUtil;
import com.nortetor.astrologykppro.R;

/**
 * Activity that is also the click listener for its own call button, so onClick receives taps only
 * from views registered with setOnClickListener(this).
 */
public class Numerology extends Activity implements OnClickListener{
	/**
	 * Set by initViews; stays null until onCreate has inflated the layout and called it.
	 */
	WebView webView;
	ImageButton callButton;
	/**
	 * Holds only a body fragment, without html or body tags; it starts empty, is replaced in full
	 * by buildContentHtml and is then wrapped in onCreate.
	 */
	String contentHtml="";
	
	/**
	 * Looks up the WebView and the call button in the inflated layout. It must run after
	 * setContentView, because findViewById finds nothing before the layout exists, and the later
	 * setOnClickListener and getSettings calls would then fail on null.
	 */
	private void initViews()
	{
		webView = (WebView)findViewById(R.id.webView1);
		callButton = (ImageButton)findViewById(R.id.btnCall);
	}
	
	/**
	 * Builds the whole contents page as one string from headings and nested lists: h2 for the
	 * title, h3 per section, h4 per subsection, with ul and ol nesting. It reads no input, so
	 * every call yields the same markup.
	 */
	private void buildContentHtml()
	{
		// Plain assignment rather than +=, so calling this more than once replaces the page
		// instead of appending a second copy. The literals are concatenated in display order, so
		// moving an item means moving its string together with the surrounding ul or ol tags to
		// keep the nesting balanced.
		contentHtml="<h2>List Of Contents:</h2>"+
				"<h3>Contents of Main Horoscope Section</h3>"+
					" <h4>Charts & Tables </h4> "+
					"  <ul>"+
						"<li>Astrological Particulars (Indian & Western), Notable Factors, Ghata-Chakra, etc.</li> "+
						"<li>The longitudes, positions, & dispositions of Planets; Lagna- & Navamsh- Kundalis</li> "+
						"<li>The 12 Bhavas (House-Cusps & Spans); Bhava-Kundali & Bhava-Chalit Kundali</li> "+
						"<li>The Shodasha-Varga (16 Divisional) Charts [ with options for 10 or 7 or 6 Vargas ]</li> "+
						"<li>The positions of 'Sun'-based and 'Weekday'-based Upa-Grahas (as per 2 methods)</li> "+
						"<li>Panetary Karakas, Padas (of Grahas, Bhavas, & Rashis), Various kinds of Aspects</li> "+
						"<li>Various Tara-Chakras: Sannadi, Nava-Tara, Tri-Nadi, Sthuna, & Arkhas ( 4 & 8 )</li> "+
						"<li>Graha-Maitri: Naisargika Maitri, Tatkalika Maitri, & Panchadha Maitri Chakras]</li> "+
						"<li> Determination of Shad-Bala*: Graha Bala, Ishta Phala, Kashta Phala, & Bhava Bala</li> "+
						"<li>The Argala Chakras: Mukhya-, Gouna-, Virodha-, & Vishesha- Argalas for planets</li> "+
						"<li>Sudarshan Chakra (for viewing Lagna-, Chandra-, and Surya- Kundalis at a glance)</li> "+
						"<li>Ashtakavarga: Bhinna Ashtakavarga of Planets, Lagna, & Rahu; Sarva Ashtakavarga</li> "+
						"<li>Tri-Pap Chakra & observations from Tri-Ayudh Chakra (Rath Chakra, Ghurna Chakra & Chapa Chakra)</li> "+
						"<li>All Aspects ( Parashari, Jaimini & Tajaka ) "+
						"</li>   <li>Krishnamurthi Paddhati "+
								"<ol>"+
								" <li>Planetary Positions & Dispositions</li> "+
								"<li>Calculations of Sub, Sub-Sub & Sub-Sub-Sub Lords of Houses and Planets</li> "+
								"</ol> "+
							"</li> "+
					"</ul> "+ 
										
					"<ul>"+
						"<li>Various Kind of Dasha "+ 
							"<ol> "+
								"<li>Vimshottari Dasha (Traditional) upto 5 levels: Maha-Dasha, Antara-Dasha, Pratyantara-Dasha, Sooksha-Dasha, & Prana-Dasha</li> "+
								"<li>Vimshottari Dasha (Alternate) upto 3 levels: Maha-Dasha, Rashi-Bhukti, & Kaksha-Antara</li> "+
								"<li>Tribhagi Dasha upto 3 levels: Maha-Dasha, Antara-Dasha, & Pratyantara-Dasha </li> "+
								"<li>Dwadashottari Dasha (Alternate) upto 3 levels: Maha-Dasha, Rashi-Bhukti, & Kaksha-Antara</li> "+
								"<li>Shodashottari Dasha (Alternate) upto 3 levels: Maha-Dasha, Rashi-Bhukti, & Kaksha-Antara</li> "+
								"<li>Ashtottari Dasha (2 Methods): Aridradi & Krittikadi</li> "+
								"<li>Shashti-Hayani Dasha</li> "+
								"<li>Yogini Dasha</li> "+
								"<li>Shat-Trimsha Dasha </li> "+
								"<li>Jaimini Chara Dasha (Neelkanta's Method)</li> "+
								"<li>Jaimini Chara Dasha (Method of RaghavaBhatta & NrisimhaSuri)</li> "+
							"</ol>"+
						"</li> "+
					"</ul> "+
							
					" <h4>General Predictions Section</h4> "+
								
					" <ul>"+
						"<li>Genaral Prediction - Physical Appearance, Mental Qualities, & Notable Characteristics "+
						 " <li>Predictions from various astrological constatnt (Barahaspatya 'Samvatsara'(60 Jovian Years), Soura 'Ayan', 'Ritu'(Seasons), 'Masa' (Month), 'Paksha', Weekday, Birth in Day or Night, Surya-Sidhanta Yoga, Tithi, Karana, Nakshatra, Lagna, Hora, Drekkana, Pranapada, Gulika, Deha Rashi (= Body), 'Gana', 'Varna'.</li> "+
						 " <li>Planetary Combinations (Yoga) Applicable in Kundali "+
							"- Important Yogas: Dhana Yogas, Vitta Hani Yogas, Nabhasha Yogas, Anishta Yogas, Ravi Yogas, Chandra Yogas, Pancha Mahapurusha Yogas, Graha Malika Yogas, Arishta Yogas (Coverage of approx 750 Yogas) </li> "+
							" <li>Predictions of Planets situated in Various Signs and Houses</li> "+
							" <li>Planetary Placements Related Predictions (Western) </li>"+
							" <li>Gems & Rudraksha recommendation for Planets</li>"+
					" </ul>"+
							
					" <ul>"+
						"<li>Specific Predictions (Research based predictions) "+
							"<ol> "+
								"<li>Various Parts of Body and their functions</li> "+
								"<li>Appearance, Physical Structure & Skin-Complexion</li> "+
								"<li>Estimating the possible skin-complexion</li> "+
								"<li>Cumulative effect of planets on skin-complexion</li> "+
								"<li>Estimating the possible bulk of the figure (when grown-up)</li> "+
								"<li>The Eyes & Eye-Sight</li> "+
								"<li>Teeth, Tongue & Speech</li> "+
								"<li>The Ears & Hearing</li> "+
								"<li>The Arms, Hands & Shoulders</li> "+
								"<li>The Heart & The Back</li> "+
								"<li>The Stomach & Digestion System</li> "+
								"<li>Generation, Circulation & Elimination System</li> "+
								"<li>Thighs, Knees, Shanks, Feet & Toes</li> "+
								"<li>Estimating the possible height (when grown-up)</li> "+
							"</ol>"+
						"</li>"+
					"</ul> "+
							
					" <ul>"+
						"<li>Checking the Prospect of Education "+
					"<ol> "+
						"<li>Aptitude and Proficiency (from 2nd House)</li> "+
						"<li>Informal studies (from 3rd House)</li> "+
						"<li>Hand-writing (from 3rd House)</li> "+
						"<li>Special role of the Ascendant-lord</li> "+
						"<li>General Education - (from 4th-house)</li> "+
						"<li>Intelligence, memory, merit - (from 5th-house)</li> "+
						"<li>Application-oriented education - (Inter-relationship between the 4th-lord and the 5th-lord)</li> "+
						"<li>Application-oriented education - (Inter-relationship between the other angular- and trinal- lords)</li> "+
						"<li>Higher-/ Professional- education & Research - (from 9th House)</li> "+
						"<li>Study of Occult subjects/ Mysteries/ Research - (from 12th House)</li> "+
						"<li>Deeper Studies/ Research/ Uncommon Pursuits - (from 8th House)</li> "+
						"<li>Prospect of Education and Areas of interest - (from Bhinnashtakavarga of Mercury)</li> "+
						"<li>Considerations from the Exchange of Planetary TERMS : For ascertaining inclinations and interest</li> "+
						"<li>Considerations from the 10th-house : For Acuired Knowledge, which can be utilized in profession</li> "+
						"<li>Considerations from the Divisional Chart Chaturvimshamsha : The quality- and extent- of education</li> "+
						"<li>Considerations from the total number of dots in Bhinnashtakavarga</li> "+
					"</ol></li>"+
				" </ul> "+
								
				" <ul><li>Checking Prospect of Profession</li>"+
				" <li>Observations from K.C.D Jeeva-Rashi and Amsha-Rashi</li>"+
				" <li>Checking Prospect of Marriage </li>"+
				" <li>Checking Health & Disease </li>"+
				" <li>Travels, Tours, & Foreign Journey</li>"+
				" <li>Favorable Direction - Where to Go ?</li>"+
				" </ul>   "+
								
				"<h4>Dasha Predictions Section</h4>  "+
								
				"<ul>"+
				"<li>Vimshottari Dasha Prediction - Dasha, Antar & Patyantar</li> "+
				"<li>Ashtottari Dasha Prediction</li> "+
				"<li>Yogini Dasha Prediction</li> "+
				"<li>Jaimini Chara Dasha (Method of RaghavaBhatta & NrisimhaSuri) Prediction</li> "+
				"</ul> "+
								
				"<h3>Contents of Marriage Matching Section</h3>  "+
								
				"<h4>Charts & Tables</h4>  "+
				"<ul><li>Planetary Positions & Dispositions</li> "+
				"<li>Astrological Particulars</li> "+
				"<li>Ashta-koota agreement & Gun-milan score (max. 36 points)</li> "+
				"<li>Dwadasha-koota agreement & Gun-milan score (max. 50 points)</li> "+
				"<li>Dosha-Samyam ( or Balancing of Malefic Influences) </li> "+
				"</ul> "+ 
				
				 "  <h4>Prediction Section</h4>"+
				" <ul>"+ 
				" <li>Kuja-Dosha (Manglik Blemish) & its cancellation</li>"+
				" <li>Checking for presence of other obstructive factors</li>"+
				" <li>Compatibility results between two charts</li>"+
			  	 " <li>Sympathy and antipathy between two charts</li>"+
			   " </ul>"+
								
				 " <h3>Contents of Marriage Matching Section</h3>"+
								
				"  <h4>Charts & Tables</h4>"+ 
								
				"  <ul>"+
				"<li>Planetary Positions & Dispositions</li>"+
				" <li>Astrological Particulars</li>"+
				" <li>Ashta-koota agreement & Gun-milan score (max. 36 points)</li>"+
				" <li>Dwadasha-koota agreement & Gun-milan score (max. 50 points)</li>"+
				" <li>Dosha-Samyam ( or Balancing of Malefic Influences) </li>"+
				" </ul>"+
								
				"  <h4>Prediction Section</h4>"+
				" <ul>"+ 
				  " <li>Kuja-Dosha (Manglik Blemish) & its cancellation</li>"+
				  " <li>Checking for presence of other obstructive factors</li>"+
				  " <li>Compatibility results between two charts</li>"+
				  " <li>Sympathy and antipathy between two charts</li>"+
				" </ul>"+
								
				"  <h3>Contents of Varsha-Phala Section</h3>"+
								
				"  <h4>Charts & Tables</h4>"+
								
				 "  <ul><li>Planetary Positions & Dispositions</li>"+
				  " <li>Astrological Particulars</li>"+
				  " <li>Saham in Varshphal</li>"+
				  " <li>Dwadash Varga Charts </li>"+
				  " <li>Dashas applicable in Varshphala</li>"+
					" </ul>"+
								
					"  <h4>Various Dasha</h4>"+
								
 		    		"  <ul><li>Patyayini Dasha</li>"+
 		    		" <li>Mudda-Vimshottari Dasha</li>"+
 		    		" <li>Mudda-Yogini Dasha</li>"+
 		    		" <li>Mudda-Shodashottari Dasha</li>"+
 		    		" <li>Jaimini Chara Dasha- Varsha Phal</li>"+
 		    		" </ul>"+
   		    				
 		    		"  <h4>Prediction Section</h4>"+
   		    				
   		     		"  <ul>"+
   		     				"<li>Important Predictions from Varshphala (Ashtak Chakra, Dhundhiraja Padhati, Varsheshwar and Muntha)</li>"+
   		     				" <li>Applicable Tajika Yogas in Varshphala </li>"+
   		     				" <li>Predictions from Varshphala Saham</li>"+
   		     				" <li>Varsha-Phala Predictions from Mudda-Vimshottari Dasha</li>"+
   		     				" <li>Varsha-Phala Predictions from Patyayini Dasha</li>"+
   		     		" </ul>"+
						
					"  <h3>Contents of Transit Section</h3>"+
					
					"  <ul><li>Transit Saturn (Sadhe-Sati)</li>"+
					" <li>Transit Jupiter</li>"+
					" <li>Sarva Graha Gochar</li>"+
					" <li>Viewing Transit from Ashtaka Varga</li>"+
				 " </ul>"+
								
				"  <h3>Various Tools</h3>"+
				" <ul>"+ 
										
				 " <li>Baby Name Selector (Select baby names from 45000 baby names)</li>"+
				 " <li>Birth day reminder.</li>"+
				 " <li>All available information of each Planets, Signs & Nakshtra in one place</li>"+
				
				" </ul>"+
								
				"  <h3>Notable Features</h3>"+
				" <ul>"+ 
				   " <li>100% Accurate Calculations</li>"+
				   " <li>Well designed work screens</li>"+
				   " <li>4 types of charts styles ( North Indian, South Indian, East Indian & Sri lankan) </li>"+
				   " <li>A lot of graphical interaface features </li>"+
				   " <li>Longitude, Latitude database of more than 180,000 places </li>"+
				   " <li>10 types of ayanamsha</li>"+
				   " <li>6 types of House cusp</li>"+
				" </ul>"	;
	}
	
	/**
	 * Starts a direct call to the number held in the contact_number string resource. ACTION_CALL
	 * dials without showing the dialer first, so the app needs the CALL_PHONE permission granted.
	 * Without it, startActivity throws a SecurityException instead of dialing.
	 */
	private void dialContactNumber()
	{
		Intent phoneIntent = new Intent(Intent.ACTION_CALL);
        // Builds a tel: URI by prefixing the resource text; for a resource value of 12345 the data
        // becomes tel:12345.
        phoneIntent.setData(Uri.parse("tel:" + getResources().getString(R.string.contact_number)));
        startActivity(phoneIntent);
	}
	
	/**
	 * Dispatches on the clicked view's id. Only btnCall is handled; clicks from any other view
	 * fall through the switch and do nothing.
	 */
	@Override
	public void onClick(View v)
	{
		switch(v.getId())
		{
			case R.id.btnCall:
				dialContactNumber();
				break;
		}
	}
	
	/**
	 * Order matters here: the layout is set before initViews so the lookups succeed, and
	 * buildContentHtml runs before its result is wrapped a few lines below.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_numerology);
		initViews();
		buildContentHtml();
		
		// Registered only after initViews, because callButton is null before then.
		callButton.setOnClickListener(this);
		// Wraps the fragment in a full document whose body justifies text to both margins.
		String htmlContent = "<html><body style='text-align:justify'>"+contentHtml+"</body></html>";
		WebSettings ws =  webView.getSettings();
		// Chooses the WebView's default font size from the screen-layout size bucket: small gets
		// 12, normal 14, and both large and xlarge get 18. Any other value, such as an undefined
		// size, matches no case and leaves the WebView's own default in place.
		switch(DeviceUtil.getScreenLayoutSize(getApplicationContext()))
		{
			case Configuration.SCREENLAYOUT_SIZE_SMALL:
				ws.setDefaultFontSize(12);
				break;
			case Configuration.SCREENLAYOUT_SIZE_NORMAL:
				ws.setDefaultFontSize(14);
				break;
			case Configuration.SCREENLAYOUT_SIZE_LARGE:
				ws.setDefaultFontSize(18);
				break;
			case Configuration.SCREENLAYOUT_SIZE_XLARGE:
				ws.setDefaultFontSize(18);
				break;
		}
		
		// With a null base URL the page has no location from which to resolve relative links or
		// resources. The content is declared as UTF-8 HTML, and no history URL is recorded.
		webView.loadDataWithBaseURL(null, htmlContent, "text/html","UTF-8", null);
	}

	/**
	 * Inflates the numerology menu resource into the options menu; returning true tells the
	 * framework to show it.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.numerology, menu);
		return true;
	}

}
