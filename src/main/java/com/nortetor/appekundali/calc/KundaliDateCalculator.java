/*
 * Turns a birth time string and UserSettings into two formatted strings: a slash-separated date
 * and a colon-separated time. Both public methods follow the same path. They read three integers
 * from birthTime through PanchangCalculator, build a t, configure an am, and pass both with a
 * parameter object to am.a. The value it returns seeds a second t, whose hour fraction is rounded
 * to whole seconds and combined with the offset parsed from the settings; each field is then
 * padded to two digits. They differ only in an extra eph.a call on the converted place values and
 * in building aq from a caller-given number instead of ap.
 */
package com.nortetor.appekundali.calc;

import a.am;
import a.ap;
import a.aq;
import a.o;
import a.t;
import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.tables.UserSettings;

/**
 * Calculates birth date and time strings.
 */
public class KundaliDateCalculator {

	/**
	 * Reads characters 1–2 as whole hours and characters 6–7 as minutes divided by 60, so the
	 * string needs at least eight characters or substring throws. A leading '+' makes the sum
	 * negative; any other first character keeps it positive. Example: with "05" and "30" in those
	 * spots the result is -5.5 after '+', or 5.5 otherwise.
	 */
	private double parseUtcOffset(String birthTimeFocus) {
		double offset;
		if (birthTimeFocus.startsWith("+")) {
		 offset=-(Double.parseDouble(birthTimeFocus.substring(1,3)) + Double
					.parseDouble(birthTimeFocus.substring(6,8)) /60);
		} else {
		 offset=Double.parseDouble(birthTimeFocus.substring(1,3))+Double.parseDouble(birthTimeFocus.substring(6,8)) /60;
		}
		return offset;
	}
	    
	   
		
		/**
		 * Prefixes a zero for any value up to 9, so 7 gives "07" and 0 gives "00"; 10 and above
		 * are returned as they are, e.g. "12".
		 */
		public String padTwoDigits(int n)
		{
		    return n > 9 ? "" + n: "0" + n;
		}
		
		 public  String[] calculateDates(double ayanamsa,String birthTime,String  bp,boolean bDaylightSave,UserSettings us)
			{
				PanchangCalculator pc=new PanchangCalculator();
				am eph = new am();
				
				String [] arrParamsTime=new String[2];
				
				//Date & Time Update
				int nYear, nMonth, nDay, nHour, nMin, nSec;
				
				Double MyValueN;
				Double MyValueE;
				
				MyValueN = pc.toHours(us.getBirthPlace());
				MyValueE =  pc.toHours(us.getLatitude());
				double MyValueAlt=0;
				double jdUT;
		       
				// The three integers read from birthTime go straight into the t constructor,
				// together with a delta of zero.
				nHour =  pc.yearOf(birthTime);
				nMin=  pc.monthOf(birthTime);
				nSec= pc.dayOf(birthTime);
				double MyDeltaT=0;
			    t jd = new t(nHour, nMin, nSec, MyDeltaT);
				// This eph.a call runs before param is built, and before eph is used in the
				// eph.a(param, ...) call below.
				int MyValSwitchTimeUT = pc.getPlanetGroup(us.getPeriodCount());
				eph.a(MyValSwitchTimeUT, MyDeltaT, MyValueAlt);
			    // Both numbers are fixed here and are passed to ap along with the converted place
			    // values and ayanamsa.
			    int MyValueFlags = 196610;
				int MyValueHouses = 80;
				ap param = new ap(eph,
						0,
						MyValueHouses, MyValueN, MyValueE,
						MyValueFlags, ayanamsa);
			    // dt takes no part in the am calculation; it is applied only when jdw.a builds the
			    // returned fields.
			    double dt= parseUtcOffset(us.getBirthTime());
			    
			    jdUT = eph.a(param, jd.a(), bDaylightSave);
				
				t jdw = new t(jdUT);
				nYear = jdw.d();
				nMonth = jdw.e();
				nDay = jdw.c();
				// adds half a second (in hours) so the seconds are rounded
				double hourOfDay = 0.0001388888888888889 + jdw.f();
				// Example: if f() is 10.9999 (10:59:59.64), adding half a second gives 11.000039,
				// which splits into 11 h, 0 min and 0 s rather than 10:59:59.
				nHour = (int) hourOfDay;
				nMin = (int) ((hourOfDay - nHour) * 60);
				nSec = (int) (((hourOfDay - nHour) * 60 - nMin) * 60);
				//result Fill
				o _ReturnValue = jdw.a(nDay, nYear, nMonth, nHour,
						nMin, nSec, dt);
				// The date string joins fields c, b and a of the returned object with slashes. The
				// time joins d and e with f floored to whole seconds, each part padded to two
				// digits.
				arrParamsTime[0]=padTwoDigits(_ReturnValue.c )+"/"+  
						padTwoDigits(_ReturnValue.b)+"/"+
						padTwoDigits(_ReturnValue.a);
				arrParamsTime[1]=padTwoDigits(_ReturnValue.d)+":"+  
						padTwoDigits( _ReturnValue.e)+":"+  
						padTwoDigits( (int) Math.floor(_ReturnValue.f));
				return arrParamsTime;
						}
		 
		 /**
				 * Like {@link #calculateDates}, but also sets the birth place position
				 * and passes the given value to the calculation parameters.
				 * @param nHouseSysSGC
				 * @param ayanamsa
				 * @param birthTime
				 * @param bp
				 * @param bDaylightSave
				 * @param us
				 * @return date and time strings
				 */
				 public  String[] calculateDatesWithHouse(int nHouseSysSGC, double ayanamsa,String birthTime,String  bp,boolean bDaylightSave,UserSettings us)
					{
						PanchangCalculator pc=new PanchangCalculator();
						am eph = new am();
						
						String [] arrParamsTime=new String[2];
						//Date & Time Update
						int nYear, nMonth, nDay, nHour, nMin, nSec;
						
						Double MyValueN;
						Double MyValueE;
						
						MyValueN = pc.toHours(us.getBirthPlace());
						MyValueE =  pc.toHours(us.getLatitude());
						 // Unlike calculateDates, the converted place values are passed to eph.a
						 // here, before the group call below, and the altitude is a literal 0.0.
						 eph.a( MyValueN ,  MyValueE, 0);
						double jdUT;
				       
						nHour =  pc.yearOf(birthTime);
						nMin=  pc.monthOf(birthTime);
						nSec= pc.dayOf(birthTime);
						double MyDeltaT=0;
					    t jd = new t(nHour, nMin, nSec, MyDeltaT);
						int MyValSwitchTimeUT = pc.getPlanetGroup(us.getPeriodCount());
						eph.a(MyValSwitchTimeUT, MyDeltaT, 0.0);
						
					    int MyValueFlags = 196610;
					    
						// aq takes the caller's nHouseSysSGC in place of the fixed 80 and gets no
						// place values as arguments; those reach eph only through the earlier
						// eph.a call.
						aq param = new aq(eph,
								nHouseSysSGC, MyValueFlags, 
								ayanamsa);
						
					    double dt= parseUtcOffset(us.getBirthTime());
					    
					    jdUT = eph.a(param, jd.a(), bDaylightSave);
						
						t jdw = new t(jdUT);
						nYear = jdw.d();
						nMonth = jdw.e();
						nDay = jdw.c();
						// adds half a second (in hours) so the seconds are rounded
						double hourOfDay = 0.0001388888888888889 + jdw.f();
						nHour = (int) hourOfDay;
						nMin = (int) ((hourOfDay - nHour) * 60);
						nSec = (int) (((hourOfDay - nHour) * 60 - nMin) * 60);
						//result Fill
						o _ReturnValue = jdw.a(nDay, nYear, nMonth, nHour,
								nMin, nSec, dt);
						arrParamsTime[0]=padTwoDigits(_ReturnValue.c )+"/"+  
								padTwoDigits(_ReturnValue.b)+"/"+
								padTwoDigits(_ReturnValue.a);
						arrParamsTime[1]=padTwoDigits(_ReturnValue.d)+":"+  
								padTwoDigits( _ReturnValue.e)+":"+  
								padTwoDigits( (int) Math.floor(_ReturnValue.f));
						
						return arrParamsTime;
						}
}
