/*
 * Shows a varshphal chart's planetary strengths as one of three tables, chosen with a spinner.
 * onCreate binds the views, reads the stored user settings, and turns the chart JSON from the
 * launching intent into a ChartPart whose tables are computed once. It then fills the summary
 * lines and builds the first table. A spinner selection clears the shared TableLayout and rebuilds
 * it from the same ChartPart, so the fields set in loadData must be ready before any table builder
 * runs. The navigation buttons start other screens, and most of them pass the same chart JSON
 * along unchanged.
 */
package com.nortetor.astrologykp.varshphal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nortetor.appekundali.base.BaseChart;
import com.nortetor.appekundali.chart6.ChartPart;
import com.nortetor.appekundali.format.ChartFormatter;
import com.nortetor.appekundali.helper.FontSizeUtil;
import com.nortetor.appekundali.tables.PrefsStore;
import com.nortetor.appekundali.tables.UserSettings;
import com.nortetor.astrologykp.ActivityNames;
import com.nortetor.astrologykp.AppsDesk;
import com.nortetor.astrologykp.MainActivity;
import com.nortetor.astrologykppro.R;

public class GrahBala extends Activity implements View.OnClickListener,
		AdapterView.OnItemSelectedListener {

	// ============================================
	// FIELDS
	// ============================================

	String varshphalObj;
	/**
	 * Chart parsed from the intent JSON; computeAllTables must run on it before any of its score
	 * getters are read by the builders.
	 */
	ChartPart varshphalData;
	/**
	 * Scratch row shared by the three table builders; it only means anything while a build is
	 * adding cells to it.
	 */
	TableRow currentRow;
	Spinner dashaSpinner;
	/**
	 * Compared case-insensitively with "hindi" throughout; any other value gives the English
	 * texts.
	 */
	String language;
	TableLayout table;
	TextView headingView;
	TextView yearsView;
	TextView dateView;
	UserSettings userProfile;
	PrefsStore prefsStore;
	/**
	 * Cached in preferences under "vp_year", where 0 means no year has been stored yet.
	 */
	int varshYear;
	ImageButton btnVPMainMenu;
	ImageButton btnHome;
	ImageButton btnApps;
	ImageButton btnPanchVargeeyaBala;
	ImageButton btnPred;
	ImageButton btnLagna;
	ImageButton btnVedicVarshphal;

	// ============================================
	// PRIVATE HELPERS
	// ============================================

	private String getRowLabel(int rowIndex) {
		// Row labels for buildStrengthTable, indexed 0 to 7; an index outside that range returns
		// the empty string in either language.
		String label = "";
		if (language.equalsIgnoreCase("hindi")) {
			switch (rowIndex) {
			case 0:
				label = "बल";
				break;
			case 1:
				label = "क्षेत्र";
				break;
			case 2:
				label = "उच्च ";
				break;
			case 3:
				label = "हद्दा ";
				break;
			case 4:
				label = "द्रेक्कन";
				break;
			case 5:
				label = "नवांश ";
				break;
			case 6:
				label = "योग";
				break;
			case 7:
				label = "तुलनात्मक बल";
				break;
			default:
				break;
			}
		} else {
			switch (rowIndex) {
			case 0:
				label = "Strength";
				break;
			case 1:
				label = "Kshsetra";
				break;
			case 2:
				label = "Uchcha";
				break;
			case 3:
				label = "Hadda";
				break;
			case 4:
				label = "Drekkana";
				break;
			case 5:
				label = "Navamsha";
				break;
			case 6:
				label = "Total";
				break;
			case 7:
				label = "Relative Rating";
				break;
			default:
				break;
			}
		}
		return label;
	}

	/**
	 * Array order fixes the spinner positions, and onItemSelected maps positions 0, 1 and 2 to the
	 * strength, rashi and bala tables, so the two arrays must keep that order.
	 */
	private void setupSpinner() {
		if (language.equalsIgnoreCase("hindi")) {
			ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(
					this, R.layout.spinner_item_custom_medium_font,
					ActivityNames.BALA_TYPES_HINDI);
			dashaSpinner.setAdapter(spinnerAdapter);
		} else {
			ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(
					this, R.layout.spinner_item_custom_medium_font,
					ActivityNames.BALA_TYPES_ENGLISH);
			dashaSpinner.setAdapter(spinnerAdapter);
		}
	}

	private void bindViews() {
		// Must run after setContentView has inflated the layout, or every lookup finds nothing;
		// setListeners then relies on these fields.
		dashaSpinner = (Spinner) findViewById(R.id.spnVarhphalDasha);
		table = (TableLayout) findViewById(R.id.table);
		headingView = (TextView) findViewById(R.id.tvPageHeading);
		yearsView = (TextView) findViewById(R.id.tvVedicVPYears);
		dateView = (TextView) findViewById(R.id.tvVedicVPDate);
		btnVPMainMenu = (ImageButton) findViewById(R.id.btnVPMainMenu);
		btnHome = (ImageButton) findViewById(R.id.btnHome);
		btnApps = (ImageButton) findViewById(R.id.btnApps);
		btnPanchVargeeyaBala = (ImageButton) findViewById(R.id.btnPanchVargeeyaBala);
		btnPred = (ImageButton) findViewById(R.id.btnPred);
		btnLagna = (ImageButton) findViewById(R.id.btnLagna);
		btnVedicVarshphal = (ImageButton) findViewById(R.id.btnVedicVarshphal);
	}

	private void setListeners() {
		dashaSpinner.setOnItemSelectedListener(this);
		btnVPMainMenu.setOnClickListener(this);
		btnHome.setOnClickListener(this);
		btnApps.setOnClickListener(this);
		btnPanchVargeeyaBala.setOnClickListener(this);
		btnPred.setOnClickListener(this);
		btnLagna.setOnClickListener(this);
		btnVedicVarshphal.setOnClickListener(this);
	}

	private void loadData() {
		// The profile is read from the "mWho" preference, and loadData dereferences it directly
		// for the birth date, so a missing profile fails here.
		prefsStore = new PrefsStore();
		userProfile = (UserSettings) prefsStore.getObject(this, UserSettings.class,
				"mWho");

		// Use the stored varshphal year, or compute and store it on first use
		BaseChart baseChart = new BaseChart();
		// With 0 as the default, the first launch computes the year from the birth date and stores
		// it, and later launches reuse the stored value instead of recomputing it.
		varshYear = prefsStore.getInt2(this, "vp_year", 0);
		if (varshYear == 0) {
			varshYear = baseChart.getVarshphalYear(userProfile.getBirthDate(),
					userProfile.getLanguage());
			prefsStore.putInt(this, varshYear, "vp_year");
		}
		// Must be set before setupSpinner and showSummary run, since both branch on language.
		language = userProfile.getSunset();

		// The raw JSON text is also kept in varshphalObj so that onClick can forward it unchanged
		// to the next screen.
		varshphalObj = getIntent().getStringExtra("varshphal_obj");
		varshphalData = new Gson().fromJson(varshphalObj,
				ChartPart.class);
		// computeAllTables is called once, before showSummary and the table builders read from
		// varshphalData.
		varshphalData.computeAllTables();
	}

	// ============================================
	// PRIVATE - SUMMARY
	// ============================================

	private void showSummary() {
		// Both prefixes are chosen by language, and the rest of each line is built the same way in
		// both languages.
		String prefixVarshYears, prefixVarshDate;
		if (language.equalsIgnoreCase("hindi")) {
			prefixVarshYears = "वर्ष पूर्ण: ";
			prefixVarshDate = "वर्ष प्रवेश दिनांक: ";
		} else {
			prefixVarshYears = "Varhphal Years: ";
			prefixVarshDate = "Varhphal Date: ";
		}
		// Both summary lines use the same general font size, and it is read again on each call.
		yearsView.setTextSize(FontSizeUtil.getFontSize(this));
		dateView.setTextSize(FontSizeUtil.getFontSize(this));
		// The year taken from index 6 of the birth date is subtracted from varshYear; for example,
		// "15-08-1990" with 2024 gives 34. The bracket shows varshphalYear and varshphalYear + 1, such as
		// "(34-35)". parseInt throws if the text from index 6 is not a plain integer.
		yearsView.setText(prefixVarshYears
				+ (varshYear - Integer.parseInt(userProfile.getBirthDate()
						.substring(6))) + " (" + varshphalData.varshphalYear + "-"
				+ (varshphalData.varshphalYear + 1) + ")");
		// substring(0, 5) keeps only the first five characters of the formatted time and throws if
		// formatTime returns fewer than five.
		dateView.setText(prefixVarshDate + varshphalData.varshphalDate + ", "
				+ BaseChart.formatTime(varshphalData.varshphalTime).substring(0, 5)
				+ " Hrs");
	}

	// ============================================
	// PRIVATE - TABLE BUILDERS
	// ============================================

	/**
	 * Builds the strength table with 8 columns and 8 rows:
	 * heading, Kshetra, Uchcha, Hadda, Drekkana, Navamsha, Total, Relative Rating.
	 */
	private void buildStrengthTable() {
		// 8 columns
		TextView[] row = new TextView[8];
		// 8 rows
		for (int rowIndex = 0; rowIndex <= 7; rowIndex++) {
			// A new row is made on each pass; the row array is reused across rows, but each cell
			// is a fresh TextView, so no view is added to two parents.
			currentRow = new TableRow(this);
			// -1 is MATCH_PARENT. One params object is shared by all cells of the row. Column 0
			// holds the row label, and columns 1 to 7 each take their heading from getPlanetName(col,
			// 2, language).
			TableRow.LayoutParams rowParams = new TableRow.LayoutParams(-1, -1);
			for (int col = 0; col <= 7; col++) {
				row[col] = new TextView(this);
				// Rows are styled by index: row 0 is the red bold heading of planet names, rows 1
				// to 5 take computeDignityScore(col, rowIndex), row 6 takes averageScore(col), and
				// row 7 takes strengthLabel(col) in a smaller level-1 font.
				row[col].setLayoutParams(rowParams);
				row[col].setTextColor(Color.BLACK);
				row[col].setTextSize(FontSizeUtil.getBodyFontSize(this));
				row[col].setGravity(Gravity.CENTER);
				row[col].setPadding(2, 2, 2, 2);
				if (rowIndex == 0) {
					row[col].setTypeface(null, Typeface.BOLD);
					row[col].setBackgroundResource(R.drawable.red_rectangle_with_border);
					row[col].setTextColor(getResources().getColor(android.R.color.white));
					if (col == 0) {
						row[col].setText(getRowLabel(rowIndex));
					} else {
						row[col].setText(ChartFormatter.getPlanetName(col, 2, language));
					}
				} else if (rowIndex > 0 && rowIndex <= 5) {
					row[col].setBackgroundResource(R.drawable.border);
					if (col == 0) {
						row[col].setText(getRowLabel(rowIndex));
					} else {
						row[col].setText(varshphalData.computeDignityScore(col, rowIndex) + "");
					}
				} else if (rowIndex == 6) {
					row[col].setBackgroundResource(R.drawable.light_gray_rectangle_with_border);
					if (col == 0) {
						row[col].setText(getRowLabel(rowIndex));
					} else {
						row[col].setText(varshphalData.averageScore(col) + "");
					}
				} else if (rowIndex == 7) {
					row[col].setBackgroundResource(R.drawable.light_blue_rectangle_with_border);
					if (col == 0) {
						row[col].setText(getRowLabel(rowIndex));
					} else {
						row[col].setTextSize(FontSizeUtil.getFontSizeForLevel(this, 1));
						row[col].setText(varshphalData.strengthLabel(col) + "");
					}
				}
				currentRow.addView(row[col]);
			}
			// -2 is WRAP_CONTENT; rows are only appended, so callers must clear the table first,
			// as onItemSelected does, or a second table would stack below the first.
			table.addView(currentRow, new TableLayout.LayoutParams(-2, -2));
		}
	}

	/**
	 * Builds the divisional chart strength table with 8 columns and 15 rows:
	 * heading, Rashi, Hora, Drekkana, Chaturthamsha, Panchamamsha, Shashtamsha,
	 * Saptamammsha, Ashtamamasha, Navamha, Dashamsha, Ekadashamsha,
	 * Dwadashmamsha, Total, Relative Rating.
	 */
	private void buildRashiTable() {
		// 8 columns
		TextView[] row = new TextView[8];
		// 15 rows
		String[] hindiHeaders = { "बल", "राशि", "होरा", "द्रेक्कन",
				"चतुर्थांश", "पंचमांश", "षष्टांश", "सप्तमांश", "अष्मांश", "नवांश",
				"दसांश", "एकादसांश", "द्वादशांश", "योग", "तुलनात्मक\nबल" };
		// Both header arrays are indexed by rowIndex, so each needs exactly 15 entries matching
		// the 15 rows; "\n" splits a label over two lines in a narrow first column.
		String[] englishHeaders = { "Strength", "Rashi", "Hora", "Drekkana",
				"Chaturthamsha", "Panchamamsha", "Shashtamsha", "Saptamammsha",
				"Ashtamamasha", "Navamha", "Dashamsha", "Ekadashamsha",
				"Dwadashmamsha", "Total", "Relative\nRating" };
		// Rows 1 to 12 show stateOf(col, rowIndex) through formatSigned, row 13 the total, and row
		// 14 describeStrength; all cells use the level-1 font to fit 15 rows.
		for (int rowIndex = 0; rowIndex <= 14; rowIndex++) {
			currentRow = new TableRow(this);
			TableRow.LayoutParams rowParams = new TableRow.LayoutParams(-1, -1);
			for (int col = 0; col <= 7; col++) {
				row[col] = new TextView(this);
				row[col].setLayoutParams(rowParams);
				row[col].setTextColor(Color.BLACK);
				row[col].setTextSize(FontSizeUtil.getFontSizeForLevel(this, 1));
				row[col].setGravity(Gravity.CENTER);
				row[col].setPadding(2, 2, 2, 2);
				if (rowIndex == 0) {
					row[col].setTypeface(null, Typeface.BOLD);
					row[col].setBackgroundResource(R.drawable.red_rectangle_with_border);
					row[col].setTextColor(getResources().getColor(android.R.color.white));
					if (col == 0) {
						if (language.equalsIgnoreCase("hindi")) {
							row[col].setText(hindiHeaders[rowIndex]);
						} else {
							row[col].setText(englishHeaders[rowIndex]);
						}
					} else {
						String chartTitle = ChartFormatter.getPlanetName(col, 2, language);
						row[col].setText(chartTitle);
					}
				} else if (rowIndex > 0 && rowIndex <= 12) {
					row[col].setBackgroundResource(R.drawable.border);
					if (col == 0) {
						if (language.equalsIgnoreCase("hindi")) {
							row[col].setText(hindiHeaders[rowIndex]);
						} else {
							row[col].setText(englishHeaders[rowIndex]);
						}
					} else {
						row[col].setText(varshphalData.formatSigned(varshphalData.stateOf(col, rowIndex)) + "");
					}
				} else if (rowIndex == 13) {
					row[col].setBackgroundResource(R.drawable.light_gray_rectangle_with_border);
					if (col == 0) {
						if (language.equalsIgnoreCase("hindi")) {
							row[col].setText(hindiHeaders[rowIndex]);
						} else {
							row[col].setText(englishHeaders[rowIndex]);
						}
					} else {
						// The (int) cast drops any fraction toward zero before formatting; for
						// example, a total of -2.6 would show as the formatSigned form of -2.
						row[col].setText(varshphalData.formatSigned((int) varshphalData.stateTotal(col)) + "");
					}
				} else if (rowIndex == 14) {
					row[col].setBackgroundResource(R.drawable.light_blue_rectangle_with_border);
					if (col == 0) {
						if (language.equalsIgnoreCase("hindi")) {
							row[col].setText(hindiHeaders[rowIndex]);
						} else {
							row[col].setText(englishHeaders[rowIndex]);
						}
					} else {
						row[col].setText(varshphalData.describeStrength(col) + "");
					}
				}
				currentRow.addView(row[col]);
			}
			table.addView(currentRow, new TableLayout.LayoutParams(-2, -2));
		}
	}

	/**
	 * Builds the bala table with 8 columns and 7 rows:
	 * heading, Sthana Bala, Kshetra Bala, Oja-Yugma Bala,
	 * Diva Ratri Bala, Total, Relative Rating.
	 */
	private void buildBalaTable() {
		// 8 columns
		TextView[] row = new TextView[8];
		// 7 rows
		// 7 items
		String[] hindiHeaders = { "बल", "स्थान बल", "क्षेत्र बल", "ओज-युग्म बल",
				"दिवा-रात्रि बल", "योग", "तुलनात्मक बल" };
		// 7 items
		String[] englishHeaders = { "Strength", "Sthana\nBala", "Kshetra\nBala",
				"Oja-Yugma\nBala", "Diva Ratri\nBala",
				"Total", "Relative\nRating" };
		// Seven rows: row 0 heading, rows 1 to 4 from scoreFor(col, rowIndex), row 5 from
		// sumSubPeriods(col), and row 6 from describeOffset(col); the header arrays must stay
		// seven long to match.
		for (int rowIndex = 0; rowIndex <= 6; rowIndex++) {
			currentRow = new TableRow(this);
			TableRow.LayoutParams rowParams = new TableRow.LayoutParams(-1, -1);
			for (int col = 0; col <= 7; col++) {
				row[col] = new TextView(this);
				row[col].setLayoutParams(rowParams);
				row[col].setTextColor(Color.BLACK);
				// Body cells use the level-2 font here, while the last row switches its value
				// cells to level 1 below.
				row[col].setTextSize(FontSizeUtil.getFontSizeForLevel(this, 2));
				row[col].setGravity(Gravity.CENTER);
				row[col].setPadding(2, 2, 2, 2);
				if (rowIndex == 0) {
					row[col].setTypeface(null, Typeface.BOLD);
					row[col].setBackgroundResource(R.drawable.red_rectangle_with_border);
					row[col].setTextColor(getResources().getColor(android.R.color.white));
					if (col == 0) {
						if (language.equalsIgnoreCase("hindi")) {
							row[col].setText(hindiHeaders[rowIndex]);
						} else {
							row[col].setText(englishHeaders[rowIndex]);
						}
					} else {
						String chartTitle = ChartFormatter.getPlanetName(col, 2, language);
						row[col].setText(chartTitle);
					}
				} else if (rowIndex > 0 && rowIndex <= 4) {
					row[col].setBackgroundResource(R.drawable.border);
					if (col == 0) {
						if (language.equalsIgnoreCase("hindi")) {
							row[col].setText(hindiHeaders[rowIndex]);
						} else {
							row[col].setText(englishHeaders[rowIndex]);
						}
					} else {
						row[col].setText(varshphalData.scoreFor(col, rowIndex) + "");
					}
				} else if (rowIndex == 5) {
					row[col].setBackgroundResource(R.drawable.light_gray_rectangle_with_border);
					if (col == 0) {
						if (language.equalsIgnoreCase("hindi")) {
							row[col].setText(hindiHeaders[rowIndex]);
						} else {
							row[col].setText(englishHeaders[rowIndex]);
						}
					} else {
						row[col].setText(varshphalData.sumSubPeriods(col) + "");
					}
				} else if (rowIndex == 6) {
					row[col].setBackgroundResource(R.drawable.light_blue_rectangle_with_border);
					if (col == 0) {
						if (language.equalsIgnoreCase("hindi")) {
							row[col].setText(hindiHeaders[rowIndex]);
						} else {
							row[col].setText(englishHeaders[rowIndex]);
						}
					} else {
						row[col].setTextSize(FontSizeUtil.getFontSizeForLevel(this, 1));
						row[col].setText(varshphalData.describeOffset(col) + "");
					}
				}
				currentRow.addView(row[col]);
			}
			table.addView(currentRow, new TableLayout.LayoutParams(-2, -2));
		}
	}

	// ============================================
	// LIFECYCLE & LISTENER METHODS
	// ============================================

	@Override
	public void onClick(View view) {
		Intent intent;
		// Home and Apps start their screens without extras, and every other handled button
		// forwards varshphalObj as "varshphal_obj". finish is never called, so this screen stays
		// beneath the one it starts.
		switch (view.getId()) {
		case R.id.btnHome:
			intent = new Intent(this, MainActivity.class);
			startActivity(intent);
			break;
		case R.id.btnApps:
			intent = new Intent(this, AppsDesk.class);
			startActivity(intent);
			break;
		case R.id.btnLagna:
			intent = new Intent(this, VedicPltPositions.class);
			intent.putExtra("varshphal_obj",
					varshphalObj);
			startActivity(intent);
			break;
		case R.id.btnPred:
			intent = new Intent(this, DashaResult.class);
			intent.putExtra("varshphal_obj",
					varshphalObj);
			startActivity(intent);
			break;
		case R.id.btnVPMainMenu:
			intent = new Intent(this, VarshphalMainMenu.class);
			intent.putExtra("varshphal_obj",
					varshphalObj);
			startActivity(intent);
			break;
		case R.id.btnPanchVargeeyaBala:
			// Starts another instance of this same activity with the same chart, which rebuilds
			// everything from the JSON in a new onCreate.
			intent = new Intent(this, GrahBala.class);
			intent.putExtra("varshphal_obj",
					varshphalObj);
			startActivity(intent);
			break;
		case R.id.btnVedicVarshphal:
			intent = new Intent(this, VarshphalPltPositions.class);
			intent.putExtra("varshphal_obj",
					varshphalObj);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// 1 is FEATURE_NO_TITLE and 1024 is FLAG_FULLSCREEN; the feature request has to come
		// before setContentView, or the platform throws.
		requestWindowFeature(1);
		getWindow().setFlags(1024, 1024);
		setContentView(R.layout.activity_grah_bala);
		// The order matters: views must exist before listeners and data are used, and loadData
		// sets language and varshphalData, which setupSpinner, showSummary and the builder all
		// read.
		bindViews();
		loadData();
		setupSpinner();
		setListeners();
		showSummary();
		// If the spinner reports its first selection, position 0 clears the table and builds this
		// same table again, so it does not appear twice.
		buildStrengthTable();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the grah_bala menu resource; returning true makes the menu show.
		getMenuInflater().inflate(R.menu.grah_bala, menu);
		return true;
	}

	@Override
	public void onItemSelected(AdapterView adapterview, View view, int position,
			long id2) {
		// Each handled position clears the table before building, and any position other than 0 to
		// 2 leaves the current table as it is.
		if (position == 0) {
			table.removeAllViews();
			buildStrengthTable();
		}
		if (position == 1) {
			table.removeAllViews();
			buildRashiTable();
		}
		if (position == 2) {
			table.removeAllViews();
			buildBalaTable();
		}
	}

	/**
	 * Left empty, so the table keeps whatever it last showed when the selection is cleared.
	 */
	@Override
	public void onNothingSelected(AdapterView parent) {

	}

}
