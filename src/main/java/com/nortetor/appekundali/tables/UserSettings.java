/*
 * Holds one person's birth data, location, time zone, language and country as strings, with an
 * ayanamsa number, a period count, a daylight-saving flag and sunrise, sunset, moonrise and
 * moonset strings, each behind a plain getter and setter. Every string starts empty rather than
 * null. The schedule and period calculators read birth date, time, place, coordinates, time zone
 * and ayanamsa from it and pass them to the ephemeris calls.
 */
package com.nortetor.appekundali.tables;

public class UserSettings {

	private String name = "";
	/**
	 * DashaSchedule parses its last four characters as a year and keeps its first six as the date
	 * prefix, so the value must end in a four-digit year.
	 */
	private String birthDate="";

	private String birthTime="";
	private String birthPlace="";
	private String latitude="";
	private String longitude="";
	private String timeZone="";
	private String language="";
	private String country="";

	/**
	 * Passed unchanged as the ayanamsa argument of every computeLongitudeAt call in DashaSchedule.
	 */
	private int ayanamsa = 7;
	private int periodCount = 3;
	/**
	 * Read and written through isDst and setDst.
	 */
	private boolean useDst = false;

	private String sunrise = "";
	private String sunset = "";
	private String moonrise = "";
	private String moonset = "";
	

	public String getName() {
		return name;
	}

	public void setAyanamsa(int ayanamsa) {
		this.ayanamsa = ayanamsa;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDst(boolean isUseDst) {
		this.useDst = isUseDst;
	}

	public String getBirthDate() {
		return birthDate;
	}

	public void setPeriodCount(int periodCount) {
		this.periodCount = periodCount;
	}

	public void setBirthDate(String date) {
		birthDate = date;
	}

	public String getBirthTime() {
		return birthTime;
	}

	public void setBirthTime(String time) {
		birthTime = time;
	}

	public String getBirthPlace() {
		return birthPlace;
	}

	public void setBirthPlace(String place) {
		birthPlace = place;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public int getAyanamsa() {
		return this.ayanamsa;
	}

	public void setSunrise(String string) {
		this.sunrise = string;
	}

	public int getPeriodCount() {
		return periodCount;
	}

	public void setSunset(String string) {
		this.sunset = string;
	}

	public void setMoonrise(String string) {
		this.moonrise = string;
	}

	public boolean isDst() {
		return this.useDst;
	}

	public String getSunrise() {
		return this.sunrise;
	}

	public void setMoonset(String string) {
		this.moonset = string;
	}

	public String getSunset() {
		return this.sunset;
	}

	public String getMoonrise() {
		return this.moonrise;
	}

	public String getMoonset() {
		return this.moonset;
	}

}
