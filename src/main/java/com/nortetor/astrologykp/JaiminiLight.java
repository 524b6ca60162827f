/*
 * Presents a fixed HTML list of chart, dasha and prediction topics in a WebView, with a button
 * that calls the contact number stored in string resources. onCreate first binds the views, then
 * appends the list to contents. It then wraps the list in a justified body, picks the default font
 * size from the screen class and loads the page.
 */
package com.nortetor.astrologykp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.nortetor.appekundali.helper.DeviceUtil;
import com.nortetor.astrologykppro.R;

public class JaiminiLight extends Activity implements View.OnClickListener{
	
	WebView webView;
	ImageButton callButton;
	/**
	 * loadContents appends to this string instead of replacing it, so it runs once, from onCreate.
	 */
	String contents="";
	
	/**
	 * Must run after setContentView, because findViewById only finds views in the inflated layout.
	 */
	private void bindViews(){
		webView=(WebView)findViewById(R.id.webView1);
		callButton=(ImageButton)findViewById(R.id.btnCall);
	}
	
	private void loadContents(){
		// Builds two lists, one under a heading and one under a subheading; the trailing spaces
		// after each tag collapse in HTML rendering.
		contents+="<h2>List of Contents</h2> "
				+ "<ul> "
				+ "<li>Astrological Particulars (as per Jaimini principles).</li> "
				+ "<li>Planetary Positions, Longitudes of Upa-Grahas, and Lagna Kundali.</li> "
				+ "<li>Sapta-Karakas, Ashta-Karakas, Jaimini Aspects - Frontal and Lateral.</li> "
				+ "<li>Graha Balas and Bhava Balas - In the light of Jaimini principles.</li> "
				+ "<li>4 Charts - Lagna Kundali, Navamsha Kundali (Traditional), Navamsha Kundali (KrishnaMishra), Karakamsha Lagna Kundali.</li> "
				+ "<li>4 Charts - Drekkana Kundali (Parivritti Traya), Drekkana Kundali (Somanath), Arudha Lagna Kundali, Upa-Pada Lagna Kundali.</li> "
				+ "<li>4 Charts - Hora Lagna, Bhava Lagna, Ghatika Lagna, Paka Lagna.</li> "
				+ "<li>4 Charts - Indu Lagna, Divya Lagna, Tara Lagna, Tripravana Lagna.</li> "
				+ "<li>4 Charts - Panchamamsha (D-5), Shashtamsha (D-6), Ashtamamsha (D-8), Rudramsha (D-11).</li> "
				+ "<li>List of Jaimini Chara Dasha (NLKT) and Jaimini Chara Dasha (RB-NS).</li> "
				+ "<li>List of Trikona Dasha (NLKT) and Trikona Dasha (RB-NS).</li> "
				+ "<li>List of Sthira Dasha and Brahma-Graha Dasha.</li> "
				+ "<li>List of Mandooka Dasha and Trikuta Dasha.</li> "
				+ "<li>List of Atma-Karaka Dasha and Upa-Karaka Graha Dasha.</li> "
				+ "<li>Navamsha Kundali and PadaNath-Amsha Dasha.</li> "
				+ "<li>Ekadashamsha Chart and Rudra-Mandooka Dasha.</li> "
				+ "<li>Argalas: Mukhya-, Gouna-, Virodha-, and Vishesha-.</li> "
				+ "<li>Bhuktis and Antaras of Jaimini Chara Dasha (NLKT).</li> "
				+ "<li>Bhuktis and Antaras of Jaimini Chara Dasha (RB-NS).</li> "
				+ "<li>Bhuktis and Antaras of Trikona Dasha (NLKT).</li> "
				+ "<li>Bhuktis and Antaras of Trikona Dasha (RB-NS).</li> "
				+ "<li>Bhuktis and Antaras of Jaimini Sthira Dasha.</li> "
				+ "<li>Bhuktis and Antaras of Brahma-Graha Dasha.</li> "
				+ "<li>Bhuktis and Antaras of Mandooka Dasha.</li> "
				+ "<li>Bhuktis and Antaras of Jaimini Trikuta Dasha.</li> "
				+ "<li>Experimental method (of JCD divs. and subdivs.).</li> "
				+ "</ul> "
				+ " "
				+ "<h3>Predictions Section</h3> "
				+ "<ul> "
				+ "<li>Predictions from Karakamsha, and various signs from it.</li> "
				+ "<li>Predictions from the Yogas - as per Jaimini principles.</li> "
				+ "<li>Predictions from Jaimini Chara Dasha (RB-NS).</li> "
				+ "<li>Predictions from Trikona Dasha (RB-NS).</li> "
				+ "<li>Predictions from Jaimini Sthira Dasha (RB-NS).</li> "
				+ "<li>Predictions from Brahma-Graha Dasha (RB-NS).</li> "
				+ "<li>Predictions from Mandooka Dasha (RB-NS).</li> "
				+ "<li>Predictions from Jaimini Trikuta Dasha (RB-NS).</li> "
				+ "<li>Predictions from Atma-Karaka Dasha (RB-NS).</li> "
				+ "<li>Predictions from Upa-Karaka Graha Dasha (RB-NS).</li> "
				+ "<li>Planetary Contributions (various methods).</li> "
				+ "<li>General Introduction to Jaimini Light, (version 1.0).</li> "
				+ "<li>Additional Information for interested Readers.</li> "
				+ "</ul>"
			+ "" ;
	}
	
	private void callContact(){
		// ACTION_CALL places the call at once, unlike ACTION_DIAL, which only opens the dialer
		// with the number filled in.
		Intent intent=new Intent(Intent.ACTION_CALL);
		// The "tel:" scheme plus the resource number forms the URI that the phone app reads.
		intent.setData(Uri.parse("tel:" + getResources().getString(R.string.contact_number)));
		startActivity(intent);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()){
			// Only the call button is registered with this listener, so no other id reaches this
			// switch.
			case R.id.btnCall : callContact();
									break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jamini_light);
		
		bindViews();
		loadContents();
		
		// Attached after bindViews, because callButton is null until then.
		callButton.setOnClickListener(this);
		
		// Unlike the house help page, no background colour is set, so the WebView's default shows.
		String summary = "<html><body style='text-align:justify'>" + contents + "</body></html>";
		WebSettings webSettings=webView.getSettings();
		// Font size follows the device's screen size class
		int mScreenLayout=DeviceUtil.getScreenLayoutSize(getApplicationContext());
		// Fonts here run smaller than on the house help page, 12, 14 and 18 against 14, 16 and 22;
		// unknown size classes keep the default.
		switch (mScreenLayout){
			case 1 : 	webSettings.setDefaultFontSize(12);
													break;
			case 2: 	webSettings.setDefaultFontSize(14);
													break;
			case 3: 	webSettings.setDefaultFontSize(18);
													break;
			case 4: 	webSettings.setDefaultFontSize(18);
													break;
		}
		
		webView.loadDataWithBaseURL(null, summary, "text/html", "UTF-8", null);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.jamini_light, menu);
		return true;
	}

}
