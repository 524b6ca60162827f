package com.nortetor.appekundali.chart6;

import com.nortetor.appekundali.base.BaseChart;
import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.tables.UserSettings;

/**
 * This class maps indices 1..27 to dasha lords, year fractions and localized dasha names. It also
 * reads period values from two ephemeris objects. Callers must set altEphemeris, and ephemeris for
 * getTotalYears, before using the year methods.
 */
public class ChartPart extends BaseChart
{
/**
 * The ephemeris fields below start null. Each year method dereferences one of them with no check.
 */
public String birthPlace;
String language;
	
	PanchangCalculator ephemeris = null;
	public PanchangCalculator altEphemeris = null;
	public UserSettings birth = null;

	
String[][] entries;
public int[] balanceIndex;
double[] intervals;
String[][] descriptions;
int[] antardashaLords;
String[][] antardashaTable;
int[] indices;
  String[] labels;

       public String tableEntry(int row, int column)
       {
         // entries must be filled before the first call. A null table throws a
         // NullPointerException, and a row or column out of range throws an
         // ArrayIndexOutOfBoundsException.
         return entries[row][column];
       }
       public int getTotalYears()
       {
    
         // This reads the package-private ephemeris, which starts null. It must be assigned before
         // the call, or the call throws a NullPointerException. getAltTotalYears makes the same
         // lookup against altEphemeris.
         return ephemeris.getPlanetDignity(ephemeris.getSign(14));
       }
       
       public int sumSubPeriods(int index)
       {
         // The four parts are added as doubles and only the total is cast, so the truncation
         // toward zero happens once. For example, parts of 1.4 each give a sum of 5.6, which
         // returns 5, not the 4 that truncating each part would give.
         return (int)(getCycleYearsPart(index, 1) + getCycleYearsPart(index, 2) + getCycleYearsPart(index, 3) + getCycleYearsPart(index, 4));
       }
       
       public int getAltTotalYears()
       {
     
         // This is the same sign-14 lookup as getTotalYears, but it reads altEphemeris. It throws
         // if altEphemeris has not been assigned.
         return altEphemeris.getPlanetDignity(altEphemeris.getSign(14));
       }
       
       // Maps an index of 1..27 to the lord of its dasha
       public int getLordIndex(int index)
       {
         // This table repeats every 8 indices. Remainders 1 to 7 of index % 8 give 2, 1, 5, 3, 4,
         // 7, 6, and multiples of 8 give 8. For example, 9 and 25 both give 2. Any index outside
         // 1..27 returns 0. The index groups are the same ones getDashaName uses, so a lord and
         // its name stay paired.
         int i = 0;
         switch (index)
         {
         case 4: 
         case 12: 
         case 20: 
           i = 3;
           break;
         case 5: 
         case 13: 
         case 21: 
           i = 4;
           break;
         case 6: 
         case 14: 
         case 22: 
           i = 7;
           break;
         case 7: 
         case 15: 
         case 23: 
           i = 6;
           break;
         case 3: 
         case 11: 
         case 19: 
         case 27: 
           i = 5;
           break;
         case 2: 
         case 10: 
         case 18: 
         case 26: 
           i = 1;
           break;
         case 1: 
         case 9: 
         case 17: 
         case 25: 
           i = 2;
           break;
         case 8: 
         case 16: 
         case 24: 
           i = 8;
           break;
         }
         return i;
       }
       
       /**
        * Each fraction is k/116, with k running from 11 to 18: index 1 gives 11/116, 3 gives
        * 12/116, 5 gives 13/116, 7 gives 14/116, 9 gives 15/116, 2 gives 16/116, 4 gives 17/116
        * and 6 gives 18/116. Since 11 + 12 + ... + 18 = 116, the eight listed indices add up to
        * 1.0. Any other index, 8 included, returns 0.0.
        */
       public double getYearFraction(int index)
       {
         double d = 0.0D;
         switch (index)
         {
         case 1: 
           d = 0.09482758620689655D;
           break;
         case 9: 
           d = 0.12931034482758622D;
           break;
         case 7: 
           d = 0.1206896551724138D;
           break;
         case 5: 
           d = 0.11206896551724138D;
           break;
         case 3: 
           d = 0.10344827586206896D;
           break;
         case 2: 
           d = 0.13793103448275862D;
           break;
         case 4: 
           d = 0.14655172413793102D;
           break;
         case 6: 
           d = 0.15517241379310345D;
         }
         return d;
       }
       
       public int getCycleLength()
       {
         // This is a plain alias, so it always matches getCycleYears.
         return getCycleYears();
       }
       
       public int getStartIndex()
       {
         return getRulingPlanet();
       }
       
       /**
        * Unlike getLordIndex, this table has no single period. The groups are {1}, {2,13,21},
        * {3,14,22}, {4,15,23}, {5,8,16,24}, {6,9,17,25}, {7,10,18,26}, {11,19,27} and {12,20}. It
        * returns values from 1 to 7, or 9, and 8 never comes back. Any index outside 1..27 returns
        * 0.
        */
       public int getNextLordIndex(int index)
       {
         int i = 0;
         switch (index)
         {
         case 12: 
         case 20: 
           i = 9;
           break;
         case 5: 
         case 8: 
         case 16: 
         case 24: 
           i = 1;
           break;
         case 6: 
         case 9: 
         case 17: 
         case 25: 
           i = 3;
           break;
         case 7: 
         case 10: 
         case 18: 
         case 26: 
           i = 5;
           break;
         case 2: 
         case 13: 
         case 21: 
           i = 2;
           break;
         case 3: 
         case 14: 
         case 22: 
           i = 4;
           break;
         case 4: 
         case 15: 
         case 23: 
           i = 6;
           break;
         case 11: 
         case 19: 
         case 27: 
           i = 7;
           break;
         case 1: 
           i = 9;
         }
         return i;
       }
      
       public int getDashaYears()
       {
         // This is the only method that branches on getCountry(). It reads sign 1 when
         // getCountry() is true and sign 2 otherwise, both from altEphemeris, so altEphemeris must
         // be assigned first.
         if (altEphemeris.getCountry()) {
           return altEphemeris.getPlanetDignity(altEphemeris.getSign(1));
         }
         return altEphemeris.getPlanetDignity(altEphemeris.getSign(2));
       }
       
       // Dasha name for the index in the selected language; empty for an unknown language or index
       public String getDashaName(int index)
       {
         String str = "";
         // language must not be null, or equalsIgnoreCase throws a NullPointerException. The keys
         // match without regard to case but must be spelled exactly as written here, e.g. "telgu"
         // or "gujrati". Any other spelling falls through to the empty string.
         if (language.equalsIgnoreCase("english")) {
           switch (index)
           {
           case 4: 
           case 12: 
           case 20: 
             str = "Bhramari(Mars) Dasha";
             break;
           case 5: 
           case 13: 
           case 21: 
             str = "Bhadrika(Mercury) Dasha";
             break;
           case 6: 
           case 14: 
           case 22: 
             str = "Ulka(Saturn) Dasha";
             break;
           case 7: 
           case 15: 
           case 23: 
             str = "Siddha(Venus) Dasha";
             break;
           case 3: 
           case 11: 
           case 19: 
           case 27: 
             str = "Dhanya(Jupiter) Dasha";
             break;
           case 2: 
           case 10: 
           case 18: 
           case 26: 
             str = "Pingala(Sun) Dasha";
             break;
           case 1: 
           case 9: 
           case 17: 
           case 25: 
             str = "Mangala(Moon) Dasha";
             break;
           case 8: 
           case 16: 
           case 24: 
             str = "Sankata(Rahu) Dasha";
           }
         } else if (language.equalsIgnoreCase("udiya")) {
           switch (index)
           {
           case 4: 
           case 12: 
           case 20: 
             str = "\u00b5\u00ff\u00f7\u00fe\u00c0\u00ff\u00ea (\u00fe\u00e8\u00ff\u00c1\u00ff) \u2019\u00ff\u00c9\u00e6";
             break;
           case 5: 
           case 13: 
           case 21: 
             str = "\u00b5\u00ff\u00e6\u2019\u00ff\u00f7\u00e7L\u00ff\u00e6 (\u00af\u00eb\u00ff\u2122) \u2019\u00ff\u00c9\u00e6";
             break;
           case 6: 
           case 14: 
           case 22: 
             str = "D\u00e1\u00ff\u00e6 (\u00c9\u0153\u00ff\u00e7) \u2019\u00ff\u00c9\u00e6";
             break;
           case 7: 
           case 15: 
           case 23: 
             str = "\u00d3\u00e7\u2022\u00e6 (\u00c9\u00ebL\u00ff\u00f7) \u2019\u00ff\u00c9\u00e6";
             break;
           case 3: 
           case 11: 
           case 19: 
           case 27: 
             str = "\u2122\u0153\u00ff\u00bf (\u00af\u00f5\u00ff\u00dc\u00ff\u00d8\u2020\u00ff\u00e7) \u2019\u00ff\u00c9\u00e6";
             break;
           case 2: 
           case 10: 
           case 18: 
           case 26: 
             str = "\u00a8\u00e7\u00e8\u00ff\u00c1\u00ff\u00e6 (\u00d3\u00ed\u00be\u00f6\u00bf) \u2019\u00ff\u00c9\u00e6";
             break;
           case 1: 
           case 9: 
           case 17: 
           case 25: 
             str = "\u00fe\u00e8\u00ff\u00c1\u00ff\u00e6 (`\u00ff\u00a2\u00ff\u00f7\u00fe\u00e6) \u2019\u00ff\u00c9\u00e6";
             break;
           case 8: 
           case 16: 
           case 24: 
             str = "\u00d3\u00f3L\u00ffs (\u00c0\u00ff\u00e6\u00dc\u00eb\u00ff) \u2019\u00ff\u00c9\u00e6";
           }
         } else if (language.equalsIgnoreCase("kannada")) {
           switch (index)
           {
           case 4: 
           case 12: 
           case 20: 
             str = "\u00a8s\u00c0\u00e6\u00aa\u00c0\u00c4j (\u00aa\u00c0\u00c4AU\u00c0\u00bc\u00c0) z\u00c9\u00b8\u00c9";
             break;
           case 5: 
           case 13: 
           case 21: 
             str = "\u00a8s\u00c0\u00a2\u00e6P\u00c1 (\u00a7\u00c4zs\u00c0) z\u00c9\u00b8\u00c9";
             break;
           case 6: 
           case 14: 
           case 22: 
             str = "G\u00af\u00c1\u00cc (\u00b1\u00c0\u00a4) z\u00c9\u00b8\u00c9";
             break;
           case 7: 
           case 15: 
           case 23: 
             str = "\u00b9z\u00c0\u00de (\u00b1\u00c0\u00c4P\u00c0\u00e6) z\u00c9\u00b8\u00c9";
             break;
           case 3: 
           case 11: 
           case 19: 
           case 27: 
             str = "zs\u00c0\u00a3\u00c1\u00e5 (\u00a7\u00c8\u00ba\u00c0\u00b8\u00c0\u00e0w) z\u00c9\u00b8\u00c9";
             break;
           case 2: 
           case 10: 
           case 18: 
           case 26: 
             str = "\u00a6AU\u00c0\u00bc\u00c0 (\u00b8\u00c0\u00c6Ai\u00c0\u00c4\u00f0) z\u00c9\u00b8\u00c9";
             break;
           case 1: 
           case 9: 
           case 17: 
           case 25: 
             str = "\u00aa\u00c0\u00c4AU\u00c0\u00bc\u00c0 (Z\u00c0Az\u00c0\u00e6) z\u00c9\u00b8\u00c9";
             break;
           case 8: 
           case 16: 
           case 24: 
             str = "\u00b8\u00c0AP\u00c0l (g\u00c1\u00ba\u00c0\u00c4) z\u00c9\u00b8\u00c9";
           }
         }  else if (language.equalsIgnoreCase("tamil")) {
 			
				switch (index)
 					{
 						case 4:
 						case 12:
 						case 20:
 							str =  "\u00f4\u00c3\u00c1\u00c3\u00a2 (\u00a6\u00ba\u00f9\u00c5\u00a1\u00f6) \u00be\u00a8\u00ba";
 							break;
 						case 5:
 						case 13:
 						case 21:
 							str =  "\u00c0\u00f2\u00c3\u00a2\u00b8 (\u00d2\u00be\u00fd) \u00be\u00a8\u00ba";
 							break;
 						case 6:
 						case 14:
 						case 22:
 							str =  "\u00af\u00f8\u00b8\u00a1 (\u00ba\u00c9\u00a2) \u00be\u00a8\u00ba";
 							break;

 						case 7:
 						case 15:
 						case 23:
 							str =  "\u2026\u00a2\u00f2\u00be (\u00cd\u00ec\u00b8\u00a2\u00c3\u00fd) \u00be\u00a8\u00ba";
 							break;

 						case 3:
 						case 11:
 						case 19:
 						case 27:
 							str =  "\u00be\u00a1\u00c9\u00a2\u00c2\u00f5 (\u00f4\u00c3\u00a2\u00b8\u0160\u00c0\u00be\u00a2) \u00be\u00a8\u00ba";
 							break;
 						case 2:
 						case 10:
 						case 18:
 						case 26:
 							str =  "\u00c0\u00a2\u00ed\u00b8\u00c7 (\u00dd\u00c3\u00a2\u00c2\u00fd) \u00be\u00a8\u00ba";
 							break;
 						case 1:
 						case 9:
 						case 17:
 						case 25:
 							str =  "\u00c1\u00ed\u00b8\u00c7 (\u00ba\u00f3\u00be\u00a2\u00c3\u00fd) \u00be\u00a8\u00ba";
 							break;
 						case 8:
 						case 16:
 						case 24:
 							str =  "\u00ba\u00ed\u00b8\u00bc (\u00c3\u00a1\u00cc) \u00be\u00a8\u00ba";
 							break;
 					}
 				} 
				else if (language.equalsIgnoreCase("marathi")) {
 				 				switch (index)
 				 					{
 				 						case 4:
 				 						case 12:
 				 						case 20:
 				 							str =  "^\u00abm_ar (_\u00a7Ji) Xem";
 				 							break;
 				 						case 5:
 				 						case 13:
 				 						case 21:
 				 							str =  "^\u00d0rH$m (~wY) Xem";
 				 							break;
 				 						case 6:
 				 						case 14:
 				 						case 22:
 				 							str =  "C\u00ebH$m (e{Z) Xem";
 				 							break;

 				 						case 7:
 				 						case 15:
 				 							str =  "{g\u00d5m (ewH\u00ab$) Xem";
 				 							break;
 				 						case 23:
 				 							str =  "{g\u00d5m (ewH\u00ab$) Xem";
 				 							break;

 				 						case 3:
 				 						case 11:
 				 						case 19:
 				 						case 27:
 				 							str =  "Y\u00dd`m (Jw\u00ea$) Xem";
 				 							break;
 				 						case 2:
 				 						case 10:
 				 						case 18:
 				 						case 26:
 				 							str =  "qnJbm (gy`\u00a9) Xem";
 				 							break;
 				 						case 1:
 				 						case 9:
 				 						case 17:
 				 						case 25:
 				 							str =  "_\u00a7Jbm (M\u00a7\u00d0) Xem";
 				 							break;
 				 						case 8:
 				 						case 16:
 				 						case 24:
 				 							str =  "g\u00a7H$Q>m (amh\u00fe) Xem";
 				 							break;
 				 					}
 				 				}
				
				else if (language.equalsIgnoreCase("malyali")) {
	  					switch (index)
	  						{
	  							case 4:
	  							case 12:
	  							case 20:
	  								str =  "{`macn (Ip-P\u00b3) Zim";
	  								break;
	  							case 5:
	  							case 13:
	  							case 21:
	  								str =  "`{ZnI (_p-[\u00b3) Zim";
	  								break;
	  							case 6:
	  							case 14:
	  							case 22:
	  								str =  "D\u00c2\u00a1 (i-\\n) Zim";
	  								break;

	  							case 7:
	  							case 15:
	  								str =  "kn\u00b2 (ip-{I\u00b3) Zim";
	  								break;
	  							case 23:
	  								str =  "kn\u00b2 (ip-{I\u00b3) Zim";
	  								break;

	  							case 3:
	  							case 11:
	  							case 19:
	  							case 27:
	  								str =  "[\\y (Kp-cp) Zim";
	  								break;
	  							case 2:
	  							case 10:
	  							case 18:
	  							case 26:
	  								str =  "]nwKf (kq-cy\u00b3) Zim";
	  								break;
	  							case 1:
	  							case 9:
	  							case 17:
	  							case 25:
	  								str =  "IpP\u00b3 (N-{\u00b5\u00b3) Zim";
	  								break;
	  							case 8:
	  							case 16:
	  							case 24:
	  								str =  "k\u00a6S (cm-lp) Zim";
	  								break;
	  						}
	  					}
				else if (language.equalsIgnoreCase("bengali")) {
	  					switch (index)
	  						{
	  							case 4:
	  							case 12:
	  							case 20:
	  								str =  "\u00ef\u00a1jl\u00a3 [j\u2030m] cn\u00a1";
	  								break;
	  							case 5:
	  							case 13:
	  							case 21:
	  								str =  "i\u00a2\u00e2L\u00a1 [h\u00a4d] cn\u00a1";
	  								break;
	  							case 6:
	  							case 14:
	  							case 22:
	  								str =  "E\u00f3\u00a1 [n\u00a2e] cn\u00a1";
	  								break;

	  							case 7:
	  							case 15:
	  								str =  "\u00a2p\u00dc\u00a1 [\u00f6\u0153\u00b2] cn\u00a1";
	  								break;
	  							case 23:
	  								str =  "\u00a2p\u00dc\u00a1 [\u00f6\u0153\u00b2] cn\u00a1";
	  								break;

	  							case 3:
	  							case 11:
	  							case 19:
	  							case 27:
	  								str =  "de\u00c9 [h\u00abq\u00d8f\u00a2a] cn\u00a1";
	  								break;
	  							case 2:
	  							case 10:
	  							case 18:
	  							case 26:
	  								str =  "\u00a2f\u2030m\u00a1 [p\u00a7k\u00d1] cn\u00a1";
	  								break;
	  							case 1:
	  							case 9:
	  							case 17:
	  							case 25:
	  								str =  "j\u2030m\u00a1 [Q\u00bec\u00caj\u00a1] cn\u00a1";
	  								break;
 	  							case 8:
	  							case 16:
	  							case 24:
	  								str =  "pwLV\u00a1 [l\u00a1\u00fd] cn\u00a1";
	  								break;
	  						}
	  					}
				else if (language.equalsIgnoreCase("hindi")) {
	  					switch (index)
	  						{
	  							case 4:
	  							case 12:
	  							case 20:
	  								str =  "भ्रमरी (मंगल)";
	  								break;
	  							case 5:
	  							case 13:
	  							case 21:
	  								str =  "\u0090द्रिका (बुध)";
	  								break;
	  							case 6:
	  							case 14:
	  							case 22:
	  								str =  "उल्का (शनि)";
	  								break;

	  							case 7:
	  							case 15:
	  								str =  "सिद्धा (शुक्र)";
	  								break;
	  							case 23:
	  								str =  "सिद्धा (शुक्र)";
	  								break;

	  							case 3:
	  							case 11:
	  							case 19:
	  							case 27:
	  								str =  "धन्या (बृहस्पति)";
	  								break;
	  							case 2:
	  							case 10:
	  							case 18:
	  							case 26:
	  								str =  "पिंगला (सूर्य)";
	  								break;
	  							case 1:
	  							case 9:
	  							case 17:
	  							case 25:
	  								str =  "मंगला (चन्द्रमा)";
	  								break;
 	  							case 8:
	  							case 16:
	  							case 24:
	  								str =  "संकटा (राहु)";
	  								break;
	  						}
	  					}
		 				
				else if (language.equalsIgnoreCase("telgu")) {
	  					switch (index)
	  						{
	  							case 4:
	  							case 12:
	  							case 20:
	  								str = "\u00a2\u0192\u008f\u2019=\u00b6i(\u00e4\u203a\u00bdA_\u00c8\u00b0) ^\u00ce\u2030\u00d7";
	  								break;
	  							case 5:
	  							case 13:
	  							case 21:
	  								str = "\u0192\u008f\u2019\u00a2kH\u203a(|\u00b0^\u008f\u00ce\u00b0_\u00c8\u00b0) ^\u00ce\u2030\u00d7";
	  								break;
	  							case 6:
	  							case 14:
	  								str = "L\u0081\u00f8(\u2030\u00d7x) ^\u00ce\u2030\u00d7";
	  								break;
	  							case 22:
	  								str = "L\u0081\u00f8(\u2030\u00d7x) ^\u00ce\u2030\u00d7";
	  								break;
	  							case 7:
	  							case 15:
	  							case 23:
	  								str = "\u2039\u00b2^\u00ce\u0153(\u2030\u00d7\u00c3\u00a2\u00e4\u203a\u00bd_\u00c8\u00b0) ^\u00ce\u2030\u00d7";
	  								break;
	  							case 3:
	  							case 11:
	  							case 19:
	  							case 27:
	  								str = "^\u008f\u00ce#\u00bc(Q\u00ae\u00b0~\u00a1\u00b0_\u00c8\u00b0) ^\u00ce\u2030\u00d7";
	  								break;
	  							case 2:
	  							case 10:
	  							case 18:
	  							case 26:
	  								str = "\u201e\u00b2OQ\u00ae\u02c6\u00d7)(~\u00a1q) ^\u00ce\u2030\u00d7";
	  								break;
	  							case 1:
	  							case 9:
	  							case 17:
	  							case 25:
	  								str = "=\u00b0OQ\u00ae\u02c6\u00d7(K\u00c7O\u00a2^\u00ce\u00b0_\u00c8\u00b0) ^\u00ce\u2030\u00d7";
	  								break;
	  							case 8:
	  							case 16:
	  							case 24:
	  								str = "\u2039\u00acOH\u203a@(~\u0152\u201a\u00ac\u2022) ^\u00ce\u2030\u00d7";
	  								break;
	  						}
	  					}
						else if (language.equalsIgnoreCase("gujrati")) {
	  					switch (index)
	  						{
	  							case 4:
	  							case 12:
	  							case 20:
	  								str = "\u00a8\u00c9\u00a9\u00c9\u00f9\u00d2(\u00a9\u00c9\u00c5N\u00c9\u00b1\u00c9) q\u00b6\u00c9\u00c9";
	  								break;
	  							case 5:
	  							case 13:
	  							case 21:
	  								str = "\u00a7\u00c9\u00carH\u00c9(\u00a5\u00c9\u00d6y\u00c9) q\u00b6\u00c9\u00c9";
	  								break;
	  							case 6:
	  							case 14:
	  								str = "A\u00b1H\u00c9(\u00b6\u00c9\u00ca{\u00c9) q\u00b6\u00c9\u00c9";
	  								break;
	  							case 22:
	  								str = "A\u00b1H\u00c9(\u00b6\u00c9\u00ca{\u00c9) q\u00b6\u00c9\u00c9";
	  								break;
	  							case 7:
	  							case 15:
	  							case 23:
	  								str = "\u00ca\u00bb\u00c9u\u00c9(\u00b6\u00c9\u00d6J) q\u00b6\u00c9\u00c9";
	  								break;
	  							case 3:
	  							case 11:
	  							case 19:
	  							case 27:
	  								str = "y\u00c9{\u00ab\u00c9\u00c9(\u00a5\u00c9\u00de\u00be\u00bb~\u00c9\u00cal\u00c9) q\u00b6\u00c9\u00c9";
	  								break;
	  							case 2:
	  							case 10:
	  							case 18:
	  							case 26:
	  								str = "\u00ca~\u00c9\u00c5N\u00c9\u00b1\u00c9\u00c9(\u00bb\u00c9\u00da\u00ab\u00c9\u00c7) q\u00b6\u00c9\u00c9";
	  								break;
	  							case 1:
	  							case 9:
	  							case 17:
	  							case 25:
	  								str = "\u00a9\u00c9\u00c5N\u00c9\u00b1\u00c9\u00c9(S\u00c9\u00c5r) q\u00b6\u00c9\u00c9";
	  								break;
	  							case 8:
	  							case 16:
	  							case 24:
	  								str =  "\u00bb\u00c9\u00c5H\u00f7\u00c9(\u00f9\u00c9\u00be\u00d6) q\u00b6\u00c9\u00c9";
	  								break;
	  						}
	  					}
         return str;
       }
       
       public int getCycleYears()
       {
         // Like getDashaYears, this reads altEphemeris, so that field must be set before the call.
         // getCycleLength returns this same value.
         return altEphemeris.getPlanetDignity(computeLagna());
       }
       
       /**
        * This table repeats every 9 indices. It depends only on (index - 1) % 9: remainders 0 to 8
        * give 9, 6, 1, 2, 3, 8, 5, 7, 4 in that order. For example, 10 and 19 both give 9. Any
        * index outside 1..27 returns 0.
        */
       public int getSubLordIndex(int index)
       {
         int i = 0;
         switch (index)
         {
         case 2: 
         case 11: 
         case 20: 
           i = 6;
           break;
         case 3: 
         case 12: 
         case 21: 
           i = 1;
           break;
         case 4: 
         case 13: 
         case 22: 
           i = 2;
           break;
         case 5: 
         case 14: 
         case 23: 
           i = 3;
           break;
         case 6: 
         case 15: 
         case 24: 
           i = 8;
           break;
         case 7: 
         case 16: 
         case 25: 
           i = 5;
           break;
         case 8: 
         case 17: 
         case 26: 
           i = 7;
           break;
         case 9: 
         case 18: 
         case 27: 
           i = 4;
           break;
         case 1: 
         case 10: 
         case 19: 
           i = 9;
         }
         return i;
       }
       

}
