/*
 * Shows a help page in a WebView for one planet, chosen by the int extra planetNumber. It reads
 * the UserSettings stored under mWho and takes the language from getSunset. HouseTextBuilder
 * supplies the labels, values and title, and ChartColors gives a heading colour per planet.
 * Numbers up to 9 get a heading, a table of the first 14 label-value pairs and paragraphs for
 * pairs 14 to 23; larger numbers get a placeholder. The back button and any pause both finish the
 * activity.
 */
package com.nortetor.astrologykp;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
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

public class PlanetHelp extends Activity implements OnClickListener{
	UserSettings userSettings;
	String language;
	WebView webView;
	Button backButton;
	String htmlContent;

	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.btnBack:
				finish();
				break;
		}
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_planet_help);
		
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		// getInt returns 0 when the key is absent, which takes the detailed branch below.
		int selectedPlanet = extras.getInt("planetNumber");
		
		webView = (WebView)findViewById(R.id.webView1);
		backButton = (Button)findViewById(R.id.btnBack);
		backButton.setOnClickListener(this);
		
		userSettings = (UserSettings) new PrefsStore().getObject(this, UserSettings.class,"mWho");
		language = userSettings.getSunset();
		
		String hexColor = ChartColors.toHexColor(ChartColors.getPrimaryColor(selectedPlanet));
		HouseTextBuilder houseTextBuilder = new HouseTextBuilder(language);
		String[] labels = houseTextBuilder.getPlanetLabels();
		String[] values = houseTextBuilder.getPlanetValues(selectedPlanet);
		
		// Only planet numbers up to 9 get detail text. The labels and values arrays must then hold
		// at least 24 entries, since indexes 0 to 23 are read directly, or an
		// ArrayIndexOutOfBoundsException is thrown.
		if(selectedPlanet<=9){
			htmlContent="<h2 style='text-align:center; color:"+hexColor+"'>"+ChartFormatter.getPlanetName(selectedPlanet, 1, language)+"</h2>";
			htmlContent+="<h3 style='text-align:center'>("+houseTextBuilder.getPlanetTitle(selectedPlanet)+")</h3>";
			htmlContent+="<table>";
			for(int i=0; i<14; i++)
			{
				htmlContent+="<tr style='margin-bottom:50px' valign='top'><td style='font-weight:bold'>"+labels[i]+"</td><td>: "+values[i]+"</td></tr>";				
			}
			htmlContent+="</table>";
			// Entries 14 to 23 are rendered as paragraphs, each with its bold label on its own
			// line above the value.
			for(int i=14; i<24; i++)
			{
				htmlContent+="<p><span style='font-weight:bold'>"+labels[i]+" :</span><br><span>"+values[i]+"</span></p>";
			}
		}else{
			htmlContent="<p>Available Soon...</p>";
		}
		
		String pageHtml = "<html><body style='background-color:#F5DEB3; text-align:justify'>"+htmlContent+"</body></html>";
		WebSettings ws = webView.getSettings();
		// Same screen-size bucket choice as the other pages but larger: small gets 14, normal 16,
		// and large and xlarge 22. Any other value keeps the WebView default.
		switch(DeviceUtil.getScreenLayoutSize(getApplicationContext()))
		{
			case Configuration.SCREENLAYOUT_SIZE_SMALL:
				ws.setDefaultFontSize(14);
				break;
			case Configuration.SCREENLAYOUT_SIZE_NORMAL:
				ws.setDefaultFontSize(16);
				break;
			case Configuration.SCREENLAYOUT_SIZE_LARGE:
				ws.setDefaultFontSize(22);
				break;
			case Configuration.SCREENLAYOUT_SIZE_XLARGE:
				ws.setDefaultFontSize(22);
				break;
		}
		
		webView.loadDataWithBaseURL(null, pageHtml, "text/html", "UTF-8", null);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.planet_help, menu);
		return true;
	}
	
	/**
	 * finish is called before super.onPause, so the page closes whenever the user leaves it.
	 */
	@Override
	protected void onPause()
	{
		finish();
		super.onPause();
	}

}
