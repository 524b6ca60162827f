/*
 * Builds a 15-row, 8-column table inside a fragment's layout each time its view is created, taking
 * its data from RPSActivity's static calculator and panchangResult. onCreateView inflates the
 * layout and hands the root to populateTable. That method creates fresh TextViews cell by cell,
 * styles them by row kind and fills them through ChartFormatter lookups. The static calculator
 * must already be set when the view is created, since every data row calls it. The table is filled
 * once per view creation and is not refreshed here.
 */
package com.nortetor.astrologykp.rps;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.nortetor.appekundali.helper.FontSizeUtil;
import com.nortetor.appekundali.format.ChartFormatter;
import com.nortetor.astrologykppro.R;
import com.nortetor.color.ChartColors;

	public class PlanetaryPositionsFragment extends Fragment{
	 
	  @Override
	   public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
	     // attachToRoot is false because the fragment machinery adds the returned view to the
	     // container itself; attaching it here as well would add it twice.
	     View rootView = inflater.inflate(R.layout.fragment_rps_plt_potiotns, container,false);
	   	  populateTable(rootView);
	    return rootView; 
	   }
	  
	  public void populateTable(View rootView){
		 // One slot per column; the array is overwritten on every row, so it only ever holds the
		 // cells of the row being built.
		 TextView[] myTextViews = new TextView[8]; 
		 TableLayout tl = (TableLayout) rootView.findViewById(R.id.tablePlanetaryPositions);
		 // Header texts, indexed like the column counter j below.
		 String tmp[] ={"Plts", "Sign", "Deg", "Nak-Ch", "RL", "NL", "SL", "SS"};
		 String tempLabelsEnglish[]={"Plts", "Sign", "Deg", "Nak-Ch", "RL", "NL", "SL", "SS"};
		 
		 // row 0 is the header, rows 1..13 the planets (row 1 shows planet 14), row 14 the fortuna point
		 for (int i=0; i<=14; i++) {
			   // A width of 0 plus a weight makes the row split its width by weight. Six cells
			   // weigh 1 and two weigh 1.5, a total of 9. Deg and Nak-Ch therefore each get 1.5/9
			   // = 1/6 of the row and every other column 1/9. Both params objects are shared by
			   // all eight cells of a row.
			   TableRow tr = new TableRow(getActivity());   TableRow.LayoutParams tlp1 = new TableRow.LayoutParams(0, TableLayout.LayoutParams.MATCH_PARENT, 1);
			   TableRow.LayoutParams tlp2 = new TableRow.LayoutParams(0, TableLayout.LayoutParams.MATCH_PARENT, 1.5f);
			   tlp1.setMargins(1, 1, 1, 1); 
			   tlp2.setMargins(1, 1, 1, 1); 
			   for (int j=0; j<=7; j++) {
				   myTextViews[j] = new TextView(getActivity());
				   // Columns 2 and 3 hold the eight-character degree text and the nakshatra-pada
				   // text, so they take the wider params.
				   if(j==2 || j==3)
		  				   myTextViews[j].setLayoutParams(tlp2); 

				   else{
				   myTextViews[j].setLayoutParams(tlp1); 
				   }
				   myTextViews[j].setPadding(1, 1, 1, 1);
				   myTextViews[j].setTextSize(FontSizeUtil.getBodyFontSize(getActivity()));
				   myTextViews[j].setGravity(Gravity.CENTER_HORIZONTAL);
				   // Header row: bold white labels on the green colour resource.
				   if(i ==0 ){
					   myTextViews[j].setText(tmp[j]);
					   
					   myTextViews[j].setTypeface(null, Typeface.BOLD);
					   myTextViews[j].setTextColor(Color.WHITE);
					   myTextViews[j].setBackgroundColor(getResources().getColor(R.color.green));
				   }
				   
				   else if (i>=1 && i<14){
					   myTextViews[j].setTextColor(Color.BLACK);
					   myTextViews[j].setBackgroundColor(getResources().getColor(R.color.wheat));
					   
					   if(i==1){
						    if (j==0) {
						    	// View ids encode the column clicked: the planet cell gets the
						    	// planet index, 14 here, and the sign cell gets 100 plus it, 114,
						    	// so the two columns can be told apart.
						    	myTextViews[j].setText(ChartFormatter.getPlanetName(14, 3, RPSActivity.panchangResult).toString());
						    	myTextViews[j].setTextColor(ChartColors.getPrimaryColor(14));
						    	myTextViews[j].setClickable(true);
						    	myTextViews[j].setId(14);
						    }	 
						      
						      if (j==1) {
						    	  myTextViews[j].setText(ChartFormatter.getSignName(RPSActivity.calculator.getSign(14), 3, RPSActivity.panchangResult));
						    	  myTextViews[j].setTextColor(ChartColors.getSecondaryColor(RPSActivity.calculator.getSign(14)));
						    	  myTextViews[j].setClickable(true);
						    	  myTextViews[j].setId(100 + 14); 
						      	}
						      
						   
						      if (j==2) {
						    	  // getDegree gives the full longitude and reduceToSign brings it
						    	  // within the sign before formatting; only the first eight
						    	  // characters are shown. A shorter formatted string would throw
						    	  // StringIndexOutOfBoundsException.
						    	  String degreesMinSec = RPSActivity.calculator.formatDegree(RPSActivity.calculator.reduceToSign(RPSActivity.calculator.getDegree(14)), true);
						    	  myTextViews[j].setText(degreesMinSec.substring(0, 8));
						    
						      }
						      
						      if (j==3) {
						    	  // Shown as the nakshatra name, a dash, then the number from
						    	  // getPadaOf.
						    	  myTextViews[j].setText(ChartFormatter.getNakshatraName(RPSActivity.calculator.getNakshatraOf(14), 3, RPSActivity.panchangResult) + "-" +RPSActivity.calculator.getPadaOf(14));
						      }
						      
						      if (j==4) {
						    	  // The planet index that getPlanetDignity returns for this
						    	  // planet's sign is printed by name.
						    	  myTextViews[j].setText(ChartFormatter.getPlanetName(RPSActivity.calculator.getPlanetDignity(RPSActivity.calculator.getSign(14)), 3, RPSActivity.panchangResult).toString());
						
						      }
						      
						      if (j==5) {
						    	  // The nakshatra index is looked up again and mapped through
						    	  // getNakshatraLord to a planet index.
						    	  myTextViews[j].setText(ChartFormatter.getPlanetName(RPSActivity.calculator.getNakshatraLord(RPSActivity.calculator.getNakshatraOf(14)),3, RPSActivity.panchangResult).toString());
						      }
						      
						      if (j==6) {
						    	  // Unlike the Deg column, SL and SS take the full, unreduced
						    	  // longitude.
						    	  myTextViews[j].setText(ChartFormatter.getPlanetName(RPSActivity.calculator.getDegreePlanet(RPSActivity.calculator.getDegree(14)),3, RPSActivity.panchangResult).toString());
						      }
						      
						      if (j==7) {
						    	  myTextViews[j].setText(ChartFormatter.getPlanetName(RPSActivity.calculator.getSubLord(RPSActivity.calculator.getDegree(14)),3, RPSActivity.panchangResult).toString());
						      }
						  	
					   }
					   else{
						   // Rows 2 to 13 show planet indices 1 to 12 through i-1.
						   if (j==0) {
							   String temp = "";  
							   
							   // setPeriodCount and isInOrb each append their own marker when
							   // true: the Hindi markers when panchangResult is hindi, otherwise
							   // (R) and (C). With both true the name reads name(R)(C).
							   // panchangResult must not be null here, or equalsIgnoreCase throws.
							   if(RPSActivity.panchangResult.equalsIgnoreCase("hindi")){
								   if (RPSActivity.calculator.setPeriodCount(i-1)){
								    	temp = temp +"(व)";
								    	}
								    	if (RPSActivity.calculator.isInOrb(i-1)){
								    	temp = temp +"(अ)"; 
								    	}
							   }
							   
							   else{
								
									    if (RPSActivity.calculator.setPeriodCount(i-1)){
									    	temp = temp +"(R)";
									    	}
									    	if (RPSActivity.calculator.isInOrb(i-1)){
									    	temp = temp +"(C)"; 
									    	}
								    		
							   }
							   
						    	myTextViews[j].setText(ChartFormatter.getPlanetName(i-1, 3, RPSActivity.panchangResult) + temp);
						    	myTextViews[j].setTextColor(ChartColors.getPrimaryColor(i-1));
						    	myTextViews[j].setClickable(true);
						    	myTextViews[j].setId(i-1);
						      	}
						      
						      if (j==1) {
						    	  myTextViews[j].setText(ChartFormatter.getSignName(RPSActivity.calculator.getSign(i-1), 3, RPSActivity.panchangResult));
						    	  myTextViews[j].setTextColor(ChartColors.getSecondaryColor(RPSActivity.calculator.getSign(i-1)));
						    	  myTextViews[j].setClickable(true);
						    	  // For i=5 this gives 104, the sign cell of planet 4, following
						    	  // the same 100 offset as row 1.
						    	  myTextViews[j].setId(100 + i-1); 
						      	}
						   
						      if (j==2) {
						    	  String degreesMinSec = RPSActivity.calculator.formatDegree(RPSActivity.calculator.reduceToSign(RPSActivity.calculator.getDegree(i-1)), true);
						    	  myTextViews[j].setText(degreesMinSec.substring(0, 8));
						    
						      }
						      
						      if (j==3) {
						    	  myTextViews[j].setText(ChartFormatter.getNakshatraName(RPSActivity.calculator.getNakshatraOf(i-1), 3, RPSActivity.panchangResult) + "-" +RPSActivity.calculator.getPadaOf(i-1));
						      }
						      
						      if (j==4) {
						    	  myTextViews[j].setText(ChartFormatter.getPlanetName(RPSActivity.calculator.getPlanetDignity(RPSActivity.calculator.getSign(i-1)), 3, RPSActivity.panchangResult).toString());
						
						      }
						      
						      if (j==5) {
						    	  myTextViews[j].setText(ChartFormatter.getPlanetName(RPSActivity.calculator.getNakshatraLord(RPSActivity.calculator.getNakshatraOf(i-1)),3, RPSActivity.panchangResult).toString());
						      }
						      
						      if (j==6) {
						    	  myTextViews[j].setText(ChartFormatter.getPlanetName(RPSActivity.calculator.getDegreePlanet(RPSActivity.calculator.getDegree(i-1)),3, RPSActivity.panchangResult).toString());
						      }
						      
						      if (j==7) {
						    	  myTextViews[j].setText(ChartFormatter.getPlanetName(RPSActivity.calculator.getSubLord(RPSActivity.calculator.getDegree(i-1)),3, RPSActivity.panchangResult).toString());
						      }
						  	
						   
				      
				      
				   }
				   }

				   else if (i==14){
					   myTextViews[j].setTextColor(Color.BLACK);
					   myTextViews[j].setBackgroundColor(getResources().getColor(R.color.wheat));
					    if (j==0) {
					    	myTextViews[j].setText("FO");
					      	}
					      
					      if (j==1) {
					    	  // The (double)(int) cast drops the fraction before the sign lookup,
					    	  // so 59.9 becomes 59.0; the Deg column still formats the untruncated
					    	  // value.
					    	  myTextViews[j].setText(ChartFormatter.getSignName(RPSActivity.calculator.getSignOfDegree((double) (int) RPSActivity.calculator.getYogaLongitude()), 3, RPSActivity.panchangResult));
					      }
					   
					   
					    if (j==2) {
					    	  String degreesMinSec = RPSActivity.calculator.formatDegree(RPSActivity.calculator.reduceToSign(RPSActivity.calculator.getYogaLongitude()), true);
					    	  myTextViews[j].setText(degreesMinSec.substring(0, 8));
					    
					      }
					      
					      if (j==3) {
					    	  myTextViews[j].setText(ChartFormatter.getNakshatraName(RPSActivity.calculator.getNakshatraIndex(RPSActivity.calculator.getYogaLongitude()), 3, RPSActivity.panchangResult) + "-" +RPSActivity.calculator.getNakshatraPada(RPSActivity.calculator.getYogaLongitude()));
					      }
					      
					      if (j==4) {
					    	  
					  
					    	  // Uses the same truncated longitude as the Sign column, so the two
					    	  // columns agree.
					    	  myTextViews[j].setText(ChartFormatter.getPlanetName(RPSActivity.calculator.getPlanetDignity(RPSActivity.calculator.getSignOfDegree((double) (int) RPSActivity.calculator.getYogaLongitude())),3, RPSActivity.panchangResult).toString());
					      }
					      
					      if (j==5) {
					    
					    	  myTextViews[j].setText(ChartFormatter.getPlanetName(RPSActivity.calculator.getNakshatraLord(RPSActivity.calculator.getNakshatraIndex(RPSActivity.calculator.getYogaLongitude())),3, RPSActivity.panchangResult).toString());
					      }
					      
					      if (j==6) {
					    	  // SL and SS use the untruncated longitude.
					    	  myTextViews[j].setText(ChartFormatter.getPlanetName(RPSActivity.calculator.getDegreePlanet(RPSActivity.calculator.getYogaLongitude()),3, RPSActivity.panchangResult).toString());
					      }
					      
					      if (j==7) {
					    	  myTextViews[j].setText(ChartFormatter.getPlanetName(RPSActivity.calculator.getSubLord(RPSActivity.calculator.getYogaLongitude()),3, RPSActivity.panchangResult).toString());
					      }
					    
					    
					  
					  
					  
				   }

				   // Cells are added in column order 0 to 7, matching the header labels.
				   tr.addView(myTextViews[j]); 
				   }
			   // Each finished row is appended with wrap-content size; calling populateTable again
			   // on the same root would append 15 more rows below the existing ones.
			   tl.addView(tr, new TableLayout.LayoutParams(
				TableLayout.LayoutParams.WRAP_CONTENT,
				TableLayout.LayoutParams.WRAP_CONTENT)); 
			   }

		 
		 
	  }
	  
	 
}
