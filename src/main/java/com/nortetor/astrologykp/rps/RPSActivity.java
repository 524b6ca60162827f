/*
 * Hosts two pages in a ViewPager with one action-bar tab each, and keeps the two in step.
 * onTabSelected moves the pager, and TabPageChangeListener selects the tab when the page changes.
 * After that setup, onCreate calls computePanchang, which configures a ChartCalculator for fixed
 * New Delhi settings at the current date and time.
 */
package com.nortetor.astrologykp.rps;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.nortetor.appekundali.base.BaseChart;
import com.nortetor.appekundali.chart3.ChartCalculator;
import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.tables.UserSettings;
import com.nortetor.astrologykppro.R;

public class RPSActivity extends FragmentActivity 
	implements ActionBar.TabListener {
	
	RPSPagerAdapter pagerAdapter;
	ViewPager viewPager;
	/**
	 * Static, so the last computePanchang call from any instance replaces the values every
	 * instance sees.
	 */
	static String panchangResult;
	static ChartCalculator calculator;
	UserSettings chartInput;
	
	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
	    // Switch the ViewPager to the page of the given tab.
	    viewPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab,
			FragmentTransaction ft) {
		
	}
	
	/**
	 * Everything except the date, the time and the myAyanamsha preference is fixed here;
	 * Integer.parseInt throws NumberFormatException if that preference is not an integer string.
	 */
	public void computePanchang() {
		BaseChart dateHelper = new BaseChart();
		chartInput = new UserSettings();
		chartInput.setSunset("english");
		chartInput.setSunrise("M");
		chartInput.setName("ABC");
		chartInput.setBirthDate(dateHelper.getDate());
		chartInput.setLanguage(dateHelper.getTime());
		chartInput.setMoonrise("New Delhi");
		chartInput.setBirthPlace("077:13:00");
		chartInput.setLatitude("028:39:00");
		chartInput.setLongitude("E");
		chartInput.setTimeZone("N");
		chartInput.setBirthTime("+05 H 30 M");
		chartInput.setCountry("+00:00");
		chartInput.setPeriodCount(2);
		chartInput.setMoonset("north indian");
		chartInput.setAyanamsa(1);
		chartInput.setDst(false);
		
		calculator = new ChartCalculator();
		PanchangCalculator panchangCalculator = new PanchangCalculator();
		int ayanamsha = Integer.parseInt(PreferenceManager
				.getDefaultSharedPreferences(getBaseContext()).getString(
						"myAyanamsha", "2"));
		calculator.configure(chartInput, panchangCalculator, ayanamsha);
		panchangResult = chartInput.getSunset();
	}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_rps);
    pagerAdapter = new RPSPagerAdapter(getSupportFragmentManager());
    ActionBar actionBar = getActionBar();
    actionBar.setHomeButtonEnabled(false);
    actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
    viewPager = (ViewPager) findViewById(R.id.pager);
    viewPager.setAdapter(pagerAdapter);
    // Must be set up with viewPager assigned before tabs are added, because adding the first tab
    // selects it and calls onTabSelected, which moves viewPager.
    viewPager.setOnPageChangeListener(new TabPageChangeListener(this, actionBar));
 
    // Add a tab for each page, with the page's title and this activity as listener
    for (int i = 0; i < pagerAdapter.getCount(); i++) {
      actionBar.addTab(
          actionBar.newTab()
              .setText(pagerAdapter.getPageTitle(i))
              .setTabListener(this));
    }
    
    computePanchang();
    
  }

}
