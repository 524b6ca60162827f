/*
 * Shows a read-only page of four tables for one chart: general birth details, a panchang-style
 * summary, and two ruling-planet tables, one for the birth moment and one for the current date and
 * time at the birth place. onCreate binds the views, decodes the birth settings and the computed
 * chart from JSON intent extras, then fills each table in turn. Each fill method asks a matching
 * builder for a String[][] grid and turns every grid row into a striped TableRow of TextViews. The
 * builders pick Hindi or English labels from the language field and take their values from
 * ChartCalculator, PanchangCalculator and PlanetaryPeriods calls. The same extras bundle is passed
 * on unchanged when a navigation button opens another page.
 */
package com.nortetor.astrologykp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.nortetor.appekundali.base.BaseChart;
import com.nortetor.appekundali.chart3.ChartCalculator;
import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.data.PlanetaryPeriods;
import com.nortetor.appekundali.format.ChartFormatter;
import com.nortetor.appekundali.helper.FontSizeUtil;
import com.nortetor.appekundali.helper.JsonConverter;
import com.nortetor.appekundali.tables.UserSettings;
import com.nortetor.astrologykppro.R;

/**
 * Holds the views and the decoded chart state as fields so the builders and onClick can share
 * them. loadData must run before any builder, since each one reads settings, chart and language.
 */
public class AstrologicalPaticularsActivity extends FragmentActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    ImageButton btnPages, btnHome, btnLagna, btnCusp, btnAspect, btnVim, btnApps;
    TextView tvPageHeading, tvTableName, tvChartName, headingMainDetails;
    TextView headingAvkahadaChakra, headingBirthTimeRp, headingCurrentTimeRp, tvBirthTime, tvCurrentTime, tvAbbreviation, tvMsg;
    TableLayout tableMainDetails, tableAvkahadaChakra, tableBirthTimeRp, tableCurrentTimeRp;
    /**
     * Birth chart decoded from the "kp" extra. Every birth-time row reads from it, while the
     * current-time table builds its own ChartCalculator instead.
     */
    ChartCalculator chart;
    /**
     * Assigned only while the dasha rows of the summary table are built.
     */
    PanchangCalculator panchang;
    UserSettings settings;
    /**
     * Set from settings.getSunset() in loadData. A value equal to "hindi", ignoring case, selects
     * Hindi labels; anything else selects English.
     */
    String language;
    /**
     * Scratch row shared by all four fill methods. Each loop iteration replaces it with a new
     * TableRow before adding it to a table.
     */
    TableRow tableRow;
    /**
     * Compared with the spinner position in onItemSelected. Nothing in this class assigns it, so
     * it keeps its default of 0.
     */
    int selectedPage;
    /**
     * Kept from loadData so onClick can forward the same extras to the next activity.
     */
    Bundle extras;

    /**
     * Caches the layout widgets. It must follow setContentView, because findViewById searches the
     * inflated layout.
     */
    private void bindViews() {
        btnHome = (ImageButton) findViewById(R.id.btnHome);
        btnLagna = (ImageButton) findViewById(R.id.btnLagna);
        btnCusp = (ImageButton) findViewById(R.id.btnCusp);
        btnAspect = (ImageButton) findViewById(R.id.btnAspect);
        btnVim = (ImageButton) findViewById(R.id.btnVim);
        btnApps = (ImageButton) findViewById(R.id.btnApps);
        btnPages = (ImageButton) findViewById(R.id.btnPages);
        tvPageHeading = (TextView) findViewById(R.id.tvPageHeading);
        tvChartName = (TextView) findViewById(R.id.tvChartName);
        tvTableName = (TextView) findViewById(R.id.tvTableName);
        tableMainDetails = (TableLayout) findViewById(R.id.tableMainDetails);
        tableAvkahadaChakra = (TableLayout) findViewById(R.id.tableAvkahadaChakra);
        tableBirthTimeRp = (TableLayout) findViewById(R.id.tableBirthTimeRP);
        tableCurrentTimeRp = (TableLayout) findViewById(R.id.tableCurrentTimeRP);
        headingMainDetails = (TextView) findViewById(R.id.heading_main_details);
        headingAvkahadaChakra = (TextView) findViewById(R.id.heading_avkahada_chakra);
        headingBirthTimeRp = (TextView) findViewById(R.id.heading_birth_time_rp);
        headingCurrentTimeRp = (TextView) findViewById(R.id.heading_current_time_rp);
        tvBirthTime = (TextView) findViewById(R.id.tvBirthTime);
        tvCurrentTime = (TextView) findViewById(R.id.tvCurrentTime);
        tvAbbreviation = (TextView) findViewById(R.id.tvAbbreviation);
        tvMsg = (TextView) findViewById(R.id.tvMsg);
    }

    private void loadData() {
        // The page relies on the starting intent carrying the "mWho" and "kp" extras, since every
        // builder dereferences settings and chart.
        extras = getIntent().getExtras();
        JsonConverter converter = new JsonConverter();
        settings = converter.fromJson(extras.getString("mWho"), UserSettings.class);
        chart = converter.fromJson(extras.getString("kp"), ChartCalculator.class);
        // The value of getSunset acts as the language switch for all labels on the page.
        language = settings.getSunset();
    }

    /**
     * Adds rows of the main-details grid to tableMainDetails as label/value pairs. Column 0 is
     * bold and column 1 gets a ": " prefix.
     */
    private void fillMainDetails() {
        String[][] rows = buildMainDetailsRows();
        TextView[] cells = new TextView[2];
        int numRows = 14;
        int numCols = 2;

        // numRows is an inclusive bound, so the loop adds 15 rows, i = 0 through 14.
        for (int i = 0; i <= numRows; i++) {
            tableRow = new TableRow(this);
            // Width 0, height -1 (MATCH_PARENT) and weight 1 split the row width evenly between
            // the cells. The single params object is set on both cells of the row.
            TableRow.LayoutParams params = new TableRow.LayoutParams(0, -1, 1f);
            for (int j = 0; j < numCols; j++) {
                cells[j] = new TextView(this);
                cells[j].setLayoutParams(params);
                cells[j].setPadding(3, 3, 3, 3);
                cells[j].setTextSize(FontSizeUtil.getFontSizeForLevel(getApplicationContext(), 2));
                cells[j].setGravity(Gravity.LEFT);
                cells[j].setTextColor(Color.BLACK);
                // Even rows (0, 2, 4, ...) get the light blue background, which gives a striped
                // table.
                if (i % 2 == 0)
                    cells[j].setBackgroundColor(getResources().getColor(R.color.light_blue));
                if (j == 0) {
                    cells[j].setTypeface(null, Typeface.BOLD);
                    cells[j].setText(rows[i][j]);
                } else {
                    cells[j].setText(": " + rows[i][j]);
                }
                tableRow.addView(cells[j]);
            }
            tableMainDetails.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Builds a 19 x 2 grid of label and value strings. Both language branches fill the same rows,
     * in the same order, with the same values; only the labels differ.
     */
    private String[][] buildMainDetailsRows() {
        String[][] rows = new String[19][2];

        if (language.equalsIgnoreCase("hindi")) {
            rows[0][0] = "नाम";
            rows[0][1] = settings.getName();
            rows[1][0] = "जन्म दिन";
            rows[1][1] = settings.getBirthDate();
            rows[2][0] = "जन्म समय";
            // The birth-time row shows settings.getLanguage(). The same value is parsed by toHours
            // as the birth time further down.
            rows[2][1] = settings.getLanguage();
            rows[3][0] = "वार";
            String birthDate = settings.getBirthDate();
            String birthTime = settings.getLanguage();
            // The birth-date sunrise comes back as a time string, and timeGap puts it on the
            // same date as the birth time so the two can be compared.
            String sunriseTime = chart.getEventTime(1, birthDate, settings);
            double diffA = chart.timeGap(birthDate, birthTime);
            double diffB = chart.timeGap(birthDate, sunriseTime);
            // dayOfWeek gives the index for the calendar date. getWeekdayName then turns the
            // chosen index into a name, using style 1 in the current language.
            int dayIndex = chart.dayOfWeek(birthDate);
            // births before sunrise belong to the previous weekday
            int weekday = diffA < diffB ? dayIndex - 1 : dayIndex;
            rows[3][1] = ChartFormatter.getWeekdayName(weekday, 1, language);
            rows[4][0] = "जन्म स्थान";
            rows[4][1] = settings.getMoonrise();
            rows[5][0] = "रेखांश";
            // The longitude value joins getBirthPlace and getLongitude with a space. The latitude
            // row below likewise joins getLatitude and getTimeZone.
            rows[5][1] = settings.getBirthPlace() + " " + settings.getLongitude();
            rows[6][0] = "अक्षांश";
            rows[6][1] = settings.getLatitude() + " " + settings.getTimeZone();
            rows[7][0] = "टाइम जोन";
            rows[7][1] = settings.getBirthTime();
            rows[8][0] = "यु./ग्रीष्म समय संस्कार";
            rows[8][1] = settings.getCountry();
            rows[9][0] = "जी. एम. टी. समय";
            // Takes characters 1 to 5 of getCountry and appends ":00AM" so toHours can read them
            // as a correction in hours. getCountry must be at least 6 characters long, or
            // substring throws.
            String gmtOffsetText = settings.getCountry().substring(1, 6) + ":00AM";
            String timeZone = settings.getBirthTime();
            // Rebuilds the zone as a time string from characters 1–2 and 6–7 of getBirthTime,
            // which must be at least 8 characters long. For example, characters "05" and "30" give
            // "005:30:00AM".
            String zoneOffsetText = "0" + timeZone.substring(1, 3) + ":" + timeZone.substring(6, 8) + ":00AM";
            double birthHours = chart.toHours(settings.getLanguage());
            double gmtOffsetHours = chart.toHours(gmtOffsetText);
            double zoneHours = chart.toHours(zoneOffsetText);
            // Both candidates are computed, and the sign at character 0 of the zone picks one: '+'
            // subtracts the zone, anything else adds it. With birthHours 10.0, a correction of 1.0
            // and a zone of 5.5, '+' gives 10 - 1 - 5.5 = 3.5 before normalizeHours.
            double gmtA = chart.normalizeHours(birthHours - gmtOffsetHours - zoneHours);
            double gmtB = chart.normalizeHours(birthHours - gmtOffsetHours + zoneHours);
            // toTimeString turns the chosen hour value back into text for display.
            String gmtText = timeZone.charAt(0) == '+' ? chart.toTimeString(gmtA) : chart.toTimeString(gmtB);
            rows[9][1] = gmtText;
            rows[10][0] = "स्थानीय समय संस्कार";
            // If local mean time is later than the entered birth time, the difference is shown
            // unsigned; otherwise it gets a "-" prefix, so equal times show a minus before zero.
            // computeTimeDiff runs up to three times here with the same arguments.
            String lmtText = chart.computeTimeDiff(settings.getBirthPlace(), settings.getLanguage(), settings) > chart.toHours(settings.getLanguage()) ?
                    chart.toTimeString(chart.computeTimeDiff(settings.getBirthPlace(), settings.getLanguage(), settings) - chart.toHours(settings.getLanguage())) :
                    "-" + chart.toTimeString(chart.toHours(settings.getLanguage()) - chart.computeTimeDiff(settings.getBirthPlace(), settings.getLanguage(), settings));
            rows[10][1] = lmtText;
            rows[11][0] = "स्थानीय समय";
            // Local mean time is the computeTimeDiff result on its own, formatted with
            // toTimeString and followed by " hrs".
            rows[11][1] = chart.toTimeString(chart.computeTimeDiff(settings.getBirthPlace(), settings.getLanguage(), settings)) + " hrs";
            rows[12][0] = "सांपातिक काल";
            rows[12][1] = chart.computeLocalTime(settings) + " hrs";
            rows[13][0] = "सूर्योदय";
            // Sunrise is recomputed here with the same arguments used for the weekday test above.
            // The sunset row uses getAltEventTime with the same arguments.
            rows[13][1] = chart.getEventTime(1, settings.getBirthDate(), settings);
            rows[14][0] = "सूर्यास्त";
            rows[14][1] = chart.getAltEventTime(1, settings.getBirthDate(), settings);
            rows[15][0] = "विक्रम संवत";
            // Rows 15 to 18 carry labels with empty values in both branches.
            rows[15][1] = "";
            rows[16][0] = "सक सवंत";
            rows[16][1] = "";
            rows[17][0] = "सम्वत्सर";
            rows[17][1] = "";
            rows[18][0] = "सम्वत्सर अधिपति";
            rows[18][1] = "";
        } else {
            rows[0][0] = "Name";
            rows[0][1] = settings.getName();
            rows[1][0] = "Date of Birth";
            rows[1][1] = settings.getBirthDate();
            rows[2][0] = "Time of Birth";
            rows[2][1] = settings.getLanguage();
            rows[3][0] = "Vaar";
            String birthDate = settings.getBirthDate();
            String birthTime = settings.getLanguage();
            String sunriseTime = chart.getEventTime(1, birthDate, settings);
            double diffA = chart.timeGap(birthDate, birthTime);
            double diffB = chart.timeGap(birthDate, sunriseTime);
            int dayIndex = chart.dayOfWeek(birthDate);
            // births before sunrise belong to the previous weekday
            int weekday = diffA < diffB ? dayIndex - 1 : dayIndex;
            rows[3][1] = ChartFormatter.getWeekdayName(weekday, 1, language);
            rows[4][0] = "Place of Birth";
            rows[4][1] = settings.getMoonrise();
            rows[5][0] = "Longitude";
            rows[5][1] = settings.getBirthPlace() + " " + settings.getLongitude();
            rows[6][0] = "Latitude";
            rows[6][1] = settings.getLatitude() + " " + settings.getTimeZone();
            rows[7][0] = "Time Zone";
            rows[7][1] = settings.getBirthTime();
            rows[8][0] = "War/Daylight Corr";
            rows[8][1] = settings.getCountry();
            rows[9][0] = "GMT At Birth";
            String gmtOffsetText = settings.getCountry().substring(1, 6) + ":00AM";
            String timeZone = settings.getBirthTime();
            String zoneOffsetText = "0" + timeZone.substring(1, 3) + ":" + timeZone.substring(6, 8) + ":00AM";
            double birthHours = chart.toHours(settings.getLanguage());
            double gmtOffsetHours = chart.toHours(gmtOffsetText);
            double zoneHours = chart.toHours(zoneOffsetText);
            double gmtA = chart.normalizeHours(birthHours - gmtOffsetHours - zoneHours);
            double gmtB = chart.normalizeHours(birthHours - gmtOffsetHours + zoneHours);
            String gmtText = timeZone.charAt(0) == '+' ? chart.toTimeString(gmtA) : chart.toTimeString(gmtB);
            rows[9][1] = gmtText;
            rows[10][0] = "LMT Correction";
            String lmtText = chart.computeTimeDiff(settings.getBirthPlace(), settings.getLanguage(), settings) > chart.toHours(settings.getLanguage()) ?
                    chart.toTimeString(chart.computeTimeDiff(settings.getBirthPlace(), settings.getLanguage(), settings) - chart.toHours(settings.getLanguage())) :
                    "-" + chart.toTimeString(chart.toHours(settings.getLanguage()) - chart.computeTimeDiff(settings.getBirthPlace(), settings.getLanguage(), settings));
            rows[10][1] = lmtText;
            rows[11][0] = "Local Mean Time";
            rows[11][1] = chart.toTimeString(chart.computeTimeDiff(settings.getBirthPlace(), settings.getLanguage(), settings)) + " hrs";
            rows[12][0] = "Sidreal Time";
            rows[12][1] = chart.computeLocalTime(settings) + " hrs";
            rows[13][0] = "Sun Rise Time";
            rows[13][1] = chart.getEventTime(1, settings.getBirthDate(), settings);
            rows[14][0] = "Sun Set Time";
            rows[14][1] = chart.getAltEventTime(1, settings.getBirthDate(), settings);
            rows[15][0] = "Vikram Samvat";
            rows[15][1] = "";
            rows[16][0] = "Saka Samvat";
            rows[16][1] = "";
            rows[17][0] = "Samvastar";
            rows[17][1] = "";
            rows[18][0] = "Samvatsara Lord";
            rows[18][1] = "";
        }
        return rows;
    }

    /**
     * Renders the summary grid into tableAvkahadaChakra with the same striping, bold label column
     * and ": " prefix as fillMainDetails. Here i runs 0 through 13, covering all 14 rows.
     */
    private void fillAvkahadaChakra() {
        String[][] rows = buildAvkahadaRows();
        TextView[] cells = new TextView[2];
        int numRows = 13;
        int numCols = 2;

        for (int i = 0; i <= numRows; i++) {
            tableRow = new TableRow(this);
            TableRow.LayoutParams params = new TableRow.LayoutParams(0, -1, 1f);
            for (int j = 0; j < numCols; j++) {
                cells[j] = new TextView(getApplicationContext());
                cells[j].setLayoutParams(params);
                cells[j].setPadding(3, 3, 3, 3);
                cells[j].setTextSize(FontSizeUtil.getFontSizeForLevel(getApplicationContext(), 2));
                cells[j].setGravity(Gravity.LEFT);
                cells[j].setTextColor(Color.BLACK);
                if (i % 2 == 0)
                    cells[j].setBackgroundColor(getResources().getColor(R.color.light_blue));
                if (j == 0) {
                    cells[j].setTypeface(null, Typeface.BOLD);
                    cells[j].setText(rows[i][j]);
                } else {
                    cells[j].setText(": " + rows[i][j]);
                }
                tableRow.addView(cells[j]);
            }
            tableAvkahadaChakra.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Builds a 14 x 2 summary grid. Body index 14 feeds the Lagna rows and index 2 the Moon rows;
     * a sign's lord comes from getPlanetDignity of the sign, and a nakshatra's lord from
     * getNakshatraLord.
     */
    private String[][] buildAvkahadaRows() {
        String[][] rows = new String[14][2];

        if (language.equalsIgnoreCase("hindi")) {
            rows[0][0] = "लग्न";
            // getSign(14) gives the Lagna sign index, which ChartFormatter names in style 1 for
            // the current language.
            rows[0][1] = ChartFormatter.getSignName(chart.getSign(14), 1, language);
            rows[1][0] = "लग्नाधिपति";
            rows[1][1] = ChartFormatter.getPlanetName(chart.getPlanetDignity(chart.getSign(14)), 1, language);
            rows[2][0] = "राशि (चन्द्रमा)";
            rows[2][1] = ChartFormatter.getSignName(chart.getSign(2), 1, language);
            rows[3][0] = "राशिपति";
            rows[3][1] = ChartFormatter.getPlanetName(chart.getPlanetDignity(chart.getSign(2)), 1, language);
            rows[4][0] = "नक्षत्र";
            // The nakshatra name of body 2 is followed by its pada number in brackets.
            rows[4][1] = ChartFormatter.getNakshatraName(chart.getNakshatraOf(2), 1, language) + "(" + chart.getPadaOf(2) + ")";
            rows[5][0] = "नक्षत्रपति";
            rows[5][1] = ChartFormatter.getPlanetName(chart.getNakshatraLord(chart.getNakshatraOf(2)), 1, language);
            rows[6][0] = "तिथि";
            // A getTimeZone result of exactly 2 prefixes the tithi with the Krishna label; any
            // other value gets Shukla.
            if (chart.getTimeZone() == 2) {
                rows[6][1] = "कृष्ण " + chart.getTithiName(chart.getBirthPlace());
            } else {
                rows[6][1] = "शुक्ल " + chart.getTithiName(chart.getBirthPlace());
            }
            rows[7][0] = "करण \t";
            rows[7][1] = chart.getKaranaName(chart.getLatitude());
            rows[8][0] = "सूर्य सिद्धान्त योग";
            rows[8][1] = chart.getYogaName(chart.getLongitude());
            rows[9][0] = "दशा दिन";
            // Fixed text; no calculation feeds this row.
            rows[9][1] = "365.25 D";
            rows[10][0] = "भोग्य दशा";
            // A fresh PanchangCalculator is loaded from the birth settings and handed to
            // PlanetaryPeriods. computeAll and then computeSookshma run before lordAt,
            // elapsedYears, getCurrentIndex, currentLord and deepLord are read.
            panchang = new PanchangCalculator();
            panchang.loadBirthData(settings);
            PlanetaryPeriods periods = new PlanetaryPeriods(settings, panchang);
            periods.computeAll();
            periods.computeSookshma();
            // The balance row shows the lord at index 0, then the formatted elapsedYears value.
            rows[10][1] = chart.getPlanetName(1, periods.lordAt(0)) + "  :  " + chart.formatDuration(periods.elapsedYears());
            rows[11][0] = "वर्तमान दशा";
            // Joins three levels with "-": the planet for getCurrentIndex, then currentLord, then
            // deepLord. Each is named through chart.getPlanetName with first argument 1.
            rows[11][1] = chart.getPlanetName(1, periods.getCurrentIndex()) + "-" + chart.getPlanetName(1, periods.currentLord) + "-" + chart.getPlanetName(1, periods.deepLord);
            rows[12][0] = "होरा";
            // The hora lord is looked up for the birth time string after BaseChart.normalizeTime.
            rows[12][1] = ChartFormatter.getPlanetName(chart.getHoraLordAt(BaseChart.normalizeTime(settings.getLanguage())), 1, language);
            rows[13][0] = "अयनांश";
            // Pairs a fixed Krishnamurti label with computeCorrection for the birth date and mode
            // 2, formatted by toTimeString.
            rows[13][1] = "Krishnamurti (" + chart.toTimeString(chart.computeCorrection(settings.getBirthDate(), 2)) + ")";
        } else {
            rows[0][0] = "Lagna(Ascendant)";
            rows[0][1] = ChartFormatter.getSignName(chart.getSign(14), 1, language);
            rows[1][0] = "Lagna Lord";
            rows[1][1] = ChartFormatter.getPlanetName(chart.getPlanetDignity(chart.getSign(14)), 1, language);
            rows[2][0] = "Rashi(Moon-sign)";
            rows[2][1] = ChartFormatter.getSignName(chart.getSign(2), 1, language);
            rows[3][0] = "Rashi Lord";
            rows[3][1] = ChartFormatter.getPlanetName(chart.getPlanetDignity(chart.getSign(2)), 1, language);
            rows[4][0] = "Nakshatra(Constellation)";
            rows[4][1] = ChartFormatter.getNakshatraName(chart.getNakshatraOf(2), 1, language) + "(" + chart.getPadaOf(2) + ")";
            rows[5][0] = "Nakshatra-lord";
            rows[5][1] = ChartFormatter.getPlanetName(chart.getNakshatraLord(chart.getNakshatraOf(2)), 1, language);
            rows[6][0] = "Tithi(Moon's elongation)";
            if (chart.getTimeZone() == 2) {
                rows[6][1] = "Krishna " + chart.getTithiName(chart.getBirthPlace());
            } else {
                rows[6][1] = "Shukla " + chart.getTithiName(chart.getBirthPlace());
            }
            rows[7][0] = "Karana(Half-Tithi) \t";
            rows[7][1] = chart.getKaranaName(chart.getLatitude());
            rows[8][0] = "Surya Siddhanta Yoga";
            rows[8][1] = chart.getYogaName(chart.getLongitude());
            rows[9][0] = "Dasha Days";
            rows[9][1] = "365.25 D";
            rows[10][0] = "Dasha Balance";
            panchang = new PanchangCalculator();
            panchang.loadBirthData(settings);
            PlanetaryPeriods periods = new PlanetaryPeriods(settings, panchang);
            periods.computeAll();
            periods.computeSookshma();
            rows[10][1] = chart.getPlanetName(1, periods.lordAt(0)) + "  :  " + chart.formatDuration(periods.elapsedYears());
            rows[11][0] = "Current Dashas";
            rows[11][1] = chart.getPlanetName(1, periods.getCurrentIndex()) + "-" + chart.getPlanetName(1, periods.currentLord) + "-" + chart.getPlanetName(1, periods.deepLord);
            rows[12][0] = "Hora";
            rows[12][1] = ChartFormatter.getPlanetName(chart.getHoraLordAt(BaseChart.normalizeTime(settings.getLanguage())), 1, language);
            rows[13][0] = "Aynamsha";
            rows[13][1] = "Krishnamurti (" + chart.toTimeString(chart.computeCorrection(settings.getBirthDate(), 2)) + ")";
        }
        return rows;
    }

    /**
     * Renders the 7 x 3 ruling-planet grid into tableBirthTimeRp. Unlike the two-column tables,
     * row 0 is a bold header and no ": " prefix is added.
     */
    private void fillBirthTimeRp() {
        String[][] rows = buildBirthTimeRpRows();
        TextView[] cells = new TextView[3];
        int numRows = 6;
        int numCols = 3;

        // i runs 0 through 6 inclusive, matching the 7 grid rows.
        for (int i = 0; i <= numRows; i++) {
            tableRow = new TableRow(this);
            TableRow.LayoutParams params = new TableRow.LayoutParams(0, -1, 1f);
            for (int j = 0; j < numCols; j++) {
                cells[j] = new TextView(this);
                cells[j].setLayoutParams(params);
                cells[j].setPadding(3, 3, 3, 3);
                cells[j].setTextSize(FontSizeUtil.getFontSizeForLevel(getApplicationContext(), 2));
                cells[j].setGravity(Gravity.LEFT);
                cells[j].setTextColor(Color.BLACK);
                if (i % 2 == 0)
                    cells[j].setBackgroundColor(getResources().getColor(R.color.light_blue));
                // Only the header row is bold, across all three columns.
                if (i == 0) {
                    cells[j].setTypeface(null, Typeface.BOLD);
                }
                cells[j].setText(rows[i][j]);
                tableRow.addView(cells[j]);
            }
            tableBirthTimeRp.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Column 1 holds body index 14 and column 2 holds body index 2. Sign lord and star lord come
     * from the sign and nakshatra; the three sub levels come from getDegree of the body through
     * getDegreePlanet, getSubLord and getSubSubLord.
     */
    private String[][] buildBirthTimeRpRows() {
        String[][] rows = new String[7][3];

        if (language.equalsIgnoreCase("hindi")) {
            rows[0][0] = "शासक ग्रह";
            rows[0][1] = "लग्न";
            rows[0][2] = "चन्द्रमा";
            rows[1][0] = "राशिपति \t";
            rows[1][1] = ChartFormatter.getPlanetName(chart.getPlanetDignity(chart.getSign(14)), 1, language);
            rows[1][2] = ChartFormatter.getPlanetName(chart.getPlanetDignity(chart.getSign(2)), 1, language);
            rows[2][0] = "नक्षत्रपति ";
            rows[2][1] = ChartFormatter.getPlanetName(chart.getNakshatraLord(chart.getNakshatraOf(14)), 1, language);
            rows[2][2] = ChartFormatter.getPlanetName(chart.getNakshatraLord(chart.getNakshatraOf(2)), 1, language);
            rows[3][0] = "उपस्वामि";
            rows[3][1] = ChartFormatter.getPlanetName(chart.getDegreePlanet(chart.getDegree(14)), 1, language);
            rows[3][2] = ChartFormatter.getPlanetName(chart.getDegreePlanet(chart.getDegree(2)), 1, language);
            rows[4][0] = "उ.उप स्वामि";
            rows[4][1] = ChartFormatter.getPlanetName(chart.getSubLord(chart.getDegree(14)), 1, language);
            rows[4][2] = ChartFormatter.getPlanetName(chart.getSubLord(chart.getDegree(2)), 1, language);
            rows[5][0] = "उ.उ.उप स्वामि";
            rows[5][1] = ChartFormatter.getPlanetName(chart.getSubSubLord(chart.getDegree(14)), 1, language);
            rows[5][2] = ChartFormatter.getPlanetName(chart.getSubSubLord(chart.getDegree(2)), 1, language);
            rows[6][0] = "दिवस पति";
            // The day lord comes from chart.getLanguage(), read as a planet index. It has a single
            // value, so the third cell stays empty.
            rows[6][1] = ChartFormatter.getPlanetName(chart.getLanguage(), 1, language);
            rows[6][2] = "";
        } else {
            rows[0][0] = "RPs";
            rows[0][1] = "Lagna";
            rows[0][2] = "Moon";
            rows[1][0] = "Sign Lord \t";
            rows[1][1] = ChartFormatter.getPlanetName(chart.getPlanetDignity(chart.getSign(14)), 1, language);
            rows[1][2] = ChartFormatter.getPlanetName(chart.getPlanetDignity(chart.getSign(2)), 1, language);
            rows[2][0] = "Star Lord";
            rows[2][1] = ChartFormatter.getPlanetName(chart.getNakshatraLord(chart.getNakshatraOf(14)), 1, language);
            rows[2][2] = ChartFormatter.getPlanetName(chart.getNakshatraLord(chart.getNakshatraOf(2)), 1, language);
            rows[3][0] = "Sub Lord";
            rows[3][1] = ChartFormatter.getPlanetName(chart.getDegreePlanet(chart.getDegree(14)), 1, language);
            rows[3][2] = ChartFormatter.getPlanetName(chart.getDegreePlanet(chart.getDegree(2)), 1, language);
            rows[4][0] = "SS lord";
            rows[4][1] = ChartFormatter.getPlanetName(chart.getSubLord(chart.getDegree(14)), 1, language);
            rows[4][2] = ChartFormatter.getPlanetName(chart.getSubLord(chart.getDegree(2)), 1, language);
            rows[5][0] = "SSS Lord";
            rows[5][1] = ChartFormatter.getPlanetName(chart.getSubSubLord(chart.getDegree(14)), 1, language);
            rows[5][2] = ChartFormatter.getPlanetName(chart.getSubSubLord(chart.getDegree(2)), 1, language);
            rows[6][0] = "Day Lord";
            rows[6][1] = ChartFormatter.getPlanetName(chart.getLanguage(), 1, language);
            rows[6][2] = "";
        }
        // Also sets the caption above the table as a side effect, so this must run after
        // bindViews.
        tvBirthTime.setText("Date/Time: " + settings.getBirthDate() + " / " + settings.getLanguage());
        return rows;
    }

    private void fillCurrentTimeRp() {
        String[][] rows = buildCurrentTimeRpRows();
        TextView[] cells = new TextView[3];
        int numRows = 6;
        int numCols = 3;

        for (int i = 0; i <= numRows; i++) {
            tableRow = new TableRow(this);
            TableRow.LayoutParams params = new TableRow.LayoutParams(0, -1, 1f);
            for (int j = 0; j < numCols; j++) {
                cells[j] = new TextView(this);
                cells[j].setLayoutParams(params);
                cells[j].setPadding(3, 3, 3, 3);
                cells[j].setTextSize(FontSizeUtil.getFontSizeForLevel(getApplicationContext(), 2));
                cells[j].setGravity(Gravity.LEFT);
                cells[j].setTextColor(Color.BLACK);
                if (i % 2 == 0)
                    cells[j].setBackgroundColor(getResources().getColor(R.color.light_blue));
                if (i == 0) {
                    cells[j].setTypeface(null, Typeface.BOLD);
                }
                cells[j].setText(rows[i][j]);
                tableRow.addView(cells[j]);
            }
            tableCurrentTimeRp.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Builds the same grid as buildBirthTimeRpRows, but from a chart computed for now, and writes
     * the current date and time caption.
     */
    private String[][] buildCurrentTimeRpRows() {
        // builds a chart for the current date and time at the birth place
        PanchangCalculator currentPanchang = new PanchangCalculator();
        // This chart is empty until configure runs below.
        ChartCalculator currentChart = new ChartCalculator();
        // The new settings copy language, place, coordinates, directions, zone, DST, calculation
        // mode and house system from the birth settings, with today's date and time.
        UserSettings currentSettings = new UserSettings();
        // Copying getSunset keeps the new settings on the same language as this page.
        currentSettings.setSunset(settings.getSunset());
        currentSettings.setSunrise(settings.getSunrise());
        currentSettings.setName(settings.getName());
        // Date and time come from the new PanchangCalculator's getDate and getTime. They go into
        // the same fields that hold birth date and time for the birth chart.
        currentSettings.setBirthDate(currentPanchang.getDate());
        currentSettings.setLanguage(currentPanchang.getTime());
        currentSettings.setBirthPlace(settings.getBirthPlace());
        currentSettings.setLongitude(settings.getLongitude());
        currentSettings.setLatitude(settings.getLatitude());
        currentSettings.setTimeZone(settings.getTimeZone());
        currentSettings.setBirthTime(settings.getBirthTime());
        currentSettings.setCountry(settings.getCountry());
        currentSettings.setPeriodCount(settings.getPeriodCount());
        currentSettings.setMoonset(settings.getMoonset());
        currentSettings.setAyanamsa(settings.getAyanamsa());
        // Preferences are read while the grid is built, so a changed preference affects this table
        // the next time onCreate runs.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // The "trueRahu" preference, default false, is stored through setDst.
        currentSettings.setDst(prefs.getBoolean("trueRahu", false));
        // The "myAyanamsha" preference string, default "2", is parsed into the mode passed to
        // configure. A non-numeric stored value makes Integer.parseInt throw
        // NumberFormatException. configure must run before any getter below reads currentChart.
        currentChart.configure(currentSettings, currentPanchang, Integer.parseInt(prefs.getString("myAyanamsha", "2")));
        tvCurrentTime.setText("Date/Time: " + currentSettings.getBirthDate() + " / " + currentSettings.getLanguage());

        String[][] rows = new String[7][3];
        if (language.equalsIgnoreCase("hindi")) {
            rows[0][0] = "शासक ग्रह";
            rows[0][1] = "लग्न";
            rows[0][2] = "चन्द्रमा";
            rows[1][0] = "राशिपति \t";
            rows[1][1] = ChartFormatter.getPlanetName(currentChart.getPlanetDignity(currentChart.getSign(14)), 1, language);
            rows[1][2] = ChartFormatter.getPlanetName(currentChart.getPlanetDignity(currentChart.getSign(2)), 1, language);
            rows[2][0] = "नक्षत्रपति ";
            rows[2][1] = ChartFormatter.getPlanetName(currentChart.getNakshatraLord(currentChart.getNakshatraOf(14)), 1, language);
            rows[2][2] = ChartFormatter.getPlanetName(currentChart.getNakshatraLord(currentChart.getNakshatraOf(2)), 1, language);
            rows[3][0] = "उपस्वामि";
            rows[3][1] = ChartFormatter.getPlanetName(currentChart.getDegreePlanet(currentChart.getDegree(14)), 1, language);
            rows[3][2] = ChartFormatter.getPlanetName(currentChart.getDegreePlanet(currentChart.getDegree(2)), 1, language);
            rows[4][0] = "उ.उप स्वामि";
            rows[4][1] = ChartFormatter.getPlanetName(currentChart.getSubLord(currentChart.getDegree(14)), 1, language);
            rows[4][2] = ChartFormatter.getPlanetName(currentChart.getSubLord(currentChart.getDegree(2)), 1, language);
            rows[5][0] = "उ.उ.उप स्वामि";
            rows[5][1] = ChartFormatter.getPlanetName(currentChart.getSubSubLord(currentChart.getDegree(14)), 1, language);
            rows[5][2] = ChartFormatter.getPlanetName(currentChart.getSubSubLord(currentChart.getDegree(2)), 1, language);
            rows[6][0] = "दिवस पति";
            // The day lord here comes from currentPanchang, not from the chart.
            rows[6][1] = ChartFormatter.getPlanetName(currentPanchang.getLanguage(), 1, language);
            rows[6][2] = "";
        } else {
            rows[0][0] = "RPs";
            rows[0][1] = "Lagna";
            rows[0][2] = "Moon";
            rows[1][0] = "Sign Lord \t";
            rows[1][1] = ChartFormatter.getPlanetName(currentChart.getPlanetDignity(currentChart.getSign(14)), 1, language);
            rows[1][2] = ChartFormatter.getPlanetName(currentChart.getPlanetDignity(currentChart.getSign(2)), 1, language);
            rows[2][0] = "Star Lord";
            rows[2][1] = ChartFormatter.getPlanetName(currentChart.getNakshatraLord(currentChart.getNakshatraOf(14)), 1, language);
            rows[2][2] = ChartFormatter.getPlanetName(currentChart.getNakshatraLord(currentChart.getNakshatraOf(2)), 1, language);
            rows[3][0] = "Sub Lord";
            rows[3][1] = ChartFormatter.getPlanetName(currentChart.getDegreePlanet(currentChart.getDegree(14)), 1, language);
            rows[3][2] = ChartFormatter.getPlanetName(currentChart.getDegreePlanet(currentChart.getDegree(2)), 1, language);
            rows[4][0] = "SS lord";
            rows[4][1] = ChartFormatter.getPlanetName(currentChart.getSubLord(currentChart.getDegree(14)), 1, language);
            rows[4][2] = ChartFormatter.getPlanetName(currentChart.getSubLord(currentChart.getDegree(2)), 1, language);
            rows[5][0] = "SSS Lord";
            rows[5][1] = ChartFormatter.getPlanetName(currentChart.getSubSubLord(currentChart.getDegree(14)), 1, language);
            rows[5][2] = ChartFormatter.getPlanetName(currentChart.getSubSubLord(currentChart.getDegree(2)), 1, language);
            rows[6][0] = "Day Lord";
            rows[6][1] = ChartFormatter.getPlanetName(currentPanchang.getLanguage(), 1, language);
            rows[6][2] = "";
        }
        return rows;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.btnPages:
                intent = new Intent(this, PageList.class);
                intent.putExtras(extras);
                startActivity(intent);
                break;
            case R.id.btnHome:
                intent = new Intent(this, MainActivity.class);
                intent.putExtras(extras);
                startActivity(intent);
                break;
            case R.id.btnApps:
                intent = new Intent(this, AppsDesk.class);
                intent.putExtras(extras);
                startActivity(intent);
                break;
            case R.id.btnLagna:
                intent = new Intent(this, MainPage.class);
                intent.putExtras(extras);
                startActivity(intent);
                break;
            case R.id.btnVim:
                intent = new Intent(this, VimshottariDasha.class);
                intent.putExtras(extras);
                startActivity(intent);
                break;
            case R.id.btnCusp:
                intent = new Intent(this, CuspalActivity.class);
                intent.putExtras(extras);
                startActivity(intent);
                break;
            case R.id.btnAspect:
                intent = new Intent(this, PlanetaryAspectsVedicActivity.class);
                intent.putExtras(extras);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView, since Android rejects window
        // features once content is set. The fullscreen flag hides the status bar.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_astrological_paticulars);
        // bindViews needs the inflated layout. loadData must come before the language check and
        // the fills, which read settings, chart and language.
        bindViews();
        loadData();
        btnPages.setOnClickListener(this);
        btnHome.setOnClickListener(this);
        btnLagna.setOnClickListener(this);
        btnCusp.setOnClickListener(this);
        btnAspect.setOnClickListener(this);
        btnVim.setOnClickListener(this);
        btnApps.setOnClickListener(this);
        if (language.equalsIgnoreCase("hindi")) {
            tvPageHeading.setText("ज्योतिष सारिणी");
            // Hindi clears the main-details heading and replaces the others; in English the
            // headings keep their layout text.
            headingMainDetails.setText("");
            headingAvkahadaChakra.setText("\u0905\u0935\u0915\u0939\u0921\u093c\u093e \u091a\u0915\u094d\u0930");
            headingBirthTimeRp.setText("शासक ग्रह - जन्म समय");
            headingCurrentTimeRp.setText("तात्कालीक शासक ग्रह");
        } else {
            tvPageHeading.setText("Astrological Particulars");
        }
        // Each fill appends rows to its table, so calling these again without clearing the tables
        // would duplicate rows.
        fillMainDetails();
        fillAvkahadaChakra();
        fillBirthTimeRp();
        fillCurrentTimeRp();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the main_page menu; returning true shows it.
        getMenuInflater().inflate(R.menu.main_page, menu);
        return true;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Resolves the target activity by joining the package name with
        // ActivityNames.names[position]. A missing class only prints the stack trace.
        Class<?> navigateTo = null;
        try {
            navigateTo = Class.forName("com.nortetor.astrologykp." + ActivityNames.names[position]);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Nothing is started when the position equals selectedPage, which here means position 0.
        if (selectedPage != position) {
            startActivity(new Intent(getApplicationContext(), navigateTo));
        }
    }

    /**
     * Empty: clearing the spinner selection leaves the page as it is.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Only defers to the superclass. The tables are built once in onCreate, so the current-time
     * table keeps the time at which the activity was created.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
