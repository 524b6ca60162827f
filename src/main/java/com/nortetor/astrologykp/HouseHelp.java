/*
 * Shows the text for one house, chosen by the "houseNumber" extra, as HTML in a WebView. The
 * heading and description come from HouseTextBuilder, which is built with the getSunset value of
 * the UserSettings stored under "mWho". Both the Back button and any pause finish the activity.
 */
package com.nortetor.astrologykp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.nortetor.appekundali.helper.DeviceUtil;
import com.nortetor.appekundali.helper.HouseTextBuilder;
import com.nortetor.appekundali.tables.PrefsStore;
import com.nortetor.appekundali.tables.UserSettings;
import com.nortetor.astrologykppro.R;

public class HouseHelp extends Activity implements View.OnClickListener{
	
	WebView webView;
	Button backButton;
	UserSettings session;
	String userName;
	
	String content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_house_help);
		
		Intent intent=getIntent();
		// Bundle.getInt returns 0 when the key is absent, and that 0 is then passed to
		// HouseTextBuilder.
		int houseNo=intent.getExtras().getInt("houseNumber");
		
		webView=(WebView)findViewById(R.id.webView1);
		backButton=(Button)findViewById(R.id.btnBack);
		backButton.setOnClickListener(this);
		
		session=(UserSettings) new PrefsStore().getObject(this, UserSettings.class, "mWho");
		userName=session.getSunset();
		
		HouseTextBuilder tbuilder=new HouseTextBuilder(userName);
		
		// The page is the centred heading followed by the description, wrapped in a body with a
		// fixed background colour and justified text.
		content="<h2 style='text-align:center; color:#000000'>" + tbuilder.getHeading(houseNo) + "</h2>";
		content+= tbuilder.getDescription(houseNo);
		String summary = "<html><body style='background-color:#F5DEB3; text-align:justify'>" + content + "</body></html>";
		
		WebSettings webSettings=webView.getSettings();
		// Font size follows the device's screen size class
		int mScreenLayout=DeviceUtil.getScreenLayoutSize(getApplicationContext());
		// Values other than 1 to 4 leave the WebView's default font size unchanged.
		switch (mScreenLayout){
			case 1 : 	webSettings.setDefaultFontSize(14);
													break;
			case 2: 	webSettings.setDefaultFontSize(16);
													break;
			case 3: 	webSettings.setDefaultFontSize(22);
													break;
			case 4: 	webSettings.setDefaultFontSize(22);
													break;
		}
		
		// loadDataWithBaseURL takes the markup as it is, so characters such as '#' in the colour
		// codes need no percent-encoding.
		webView.loadDataWithBaseURL(null, summary, "text/html", "UTF-8", null);		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.house_help, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.btnBack : finish();
									break;
		}
	}
	
	@Override
	protected void onPause() {
		// Finishing here closes the screen whenever it is left for any reason, so returning shows
		// the previous screen, not this page.
		finish();
		super.onPause();
	}
	
	
}
