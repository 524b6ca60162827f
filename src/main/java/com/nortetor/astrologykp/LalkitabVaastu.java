/*
 * Presents a fixed HTML contents list in a WebView, with a call button and a text link that opens
 * a web page. Before calling, onClick checks DeviceUtil.hasTelephony and shows a toast on devices
 * without telephony. onCreate binds the views and fills contents. It then registers both click
 * targets and loads the page with a font size picked from the screen class.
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
import android.widget.TextView;
import android.widget.Toast;

import com.nortetor.appekundali.helper.DeviceUtil;
import com.nortetor.astrologykppro.R;

public class LalkitabVaastu extends Activity implements View.OnClickListener{

		WebView webView;
		ImageButton callButton;
		TextView websiteLink;
		/**
		 * loadContents appends to this string, so it is filled once, from onCreate.
		 */
		String contents="";
			
		private void bindViews(){
			webView=(WebView)findViewById(R.id.webView1);
			callButton=(ImageButton)findViewById(R.id.btnCall);
			websiteLink=(TextView)findViewById(R.id.tvWebsiteLink);
		}
		
		private void loadContents(){
			// One heading and a single unordered list; the markup is wrapped in html and body tags
			// later, in onCreate.
			contents+="<h2>List of Contents</h2>  <ul>  <li>Vastu Prayer</li> "
					+ "<li> Prayer</li> "
					+ "<li>Worship of Lord Vishvakarma</li> "
					+ "<li>Astrological Particulars</li> "
					+ "<li>Planetary Positions and Kundali (Vedic Astrology)</li> "
					+ "<li>Planetary Positions and Kundali (Lal Kitab Astrology)</li> "
					+ "<li>Planetary Aspects (Lal Kitab)</li> "
					+ "<li>Planetary Positions and Kundali (Varsha Phala)</li> "
					+ "<li>House Chart (Lagna Kundali)</li> "
					+ "<li>Prediction and Remedies from all Planets situated in House Chart (Makaan Kundali) - According to Lal Kitab Lagna, Bhava, Moon and Constructed House Chart</li> "
					+ "<li>Prediction and Remedies from Saturn situated in House Chart (Makaan Kundali) - According to Lal Kitab Lagna, Bhava, Moon and Constructed House Chart</li> "
					+ "<li>Precautions and Remedies/Totake for House Chart (Makaan Kundali) - According to Lal Kitab Lagna, Bhava, Moon and Constructed House Chart</li> "
					+ "<li>Rules and Precautions related to House</li> "
					+ "<li>House of Planets</li> "
					+ "<li>Vastu and Panch Tatwa</li> "
					+ "<li>All Shape of Plots</li> "
					+ "<li>Vastu and Directions</li> "
					+ "<li>Directions of rooms in House, Precautions and Remedies</li> "
					+ "</ul>";
					
		}
		
		private void callContact(){
			Intent intent=new Intent(Intent.ACTION_CALL);
			intent.setData(Uri.parse("tel:" + getResources().getString(R.string.contact_number)));
			startActivity(intent);
		}
		
		/**
		 * startActivity throws ActivityNotFoundException when no app handles the view intent; the
		 * catch turns that, or any other exception, into a toast.
		 */
		private void openWebsite(){
			try{
				Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse("http://vedic-books.example/Lal-Kitab-Vaastu.html"));
				startActivity(intent);
			}
			catch (Exception ex){
				Toast.makeText(this, "Connecton Problem", Toast.LENGTH_LONG).show();
			}
		}
		
		@Override
		public void onClick(View v) {
			switch (v.getId()){
				// Checking telephony first means callContact runs only on devices that report a
				// telephony feature.
				case R.id.btnCall : if(DeviceUtil.hasTelephony(getApplicationContext())){
												callContact();
											}
											else{
												Toast.makeText(this, "Call Facility Not Available In This Device", Toast.LENGTH_LONG).show();
											}
											break;
				// The TextView acts as a link only because onCreate registers this activity as its
				// click listener.
				case R.id.tvWebsiteLink : openWebsite();
												break;
			}
		}

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_lalkitab_vaastu);
			
			bindViews();
			loadContents();
			
			callButton.setOnClickListener(this);
			// Both click targets share this listener, and onClick tells them apart by view id.
			websiteLink.setOnClickListener(this);
			
			String summary = "<html><body style='text-align:justify'>" + contents + "</body></html>";
			WebSettings webSettings=webView.getSettings();
			// Font size follows the device's screen size class
			int mScreenLayout=DeviceUtil.getScreenLayoutSize(getApplicationContext());
			// Same 12, 14 and 18 scale as the other contents page; size classes outside 1 to 4
			// keep the default.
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
			
			// A null base URL with the UTF-8 encoding loads the markup directly, without
			// percent-encoding.
			webView.loadDataWithBaseURL(null, summary, "text/html", "UTF-8", null);
		}

		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// Inflate the menu; this adds items to the action bar if it is present.
			getMenuInflater().inflate(R.menu.lalkitab_vaastu, menu);
			return true;
		}

		
		
	}
