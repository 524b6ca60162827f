/*
 * Shows two grids of aspect names for a chart that arrives as JSON in the launching intent: planet
 * against planet, and planet against house cusp. onCreate hides the title bar, inflates the
 * layout, binds the views, decodes the profile and chart, wires the seven buttons, sets the
 * headings and then builds both tables. The tables read kpData and language, so the intent data
 * has to be loaded before they are built. Clicks either open help screens for numeric view ids or
 * move to other chart screens, most of which receive the same extras bundle so they show the same
 * chart.
 */
package com.nortetor.astrologykp;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.nortetor.appekundali.chart3.ChartCalculator;
import com.nortetor.appekundali.format.ChartFormatter;
import com.nortetor.appekundali.helper.FontSizeUtil;
import com.nortetor.appekundali.helper.JsonConverter;
import com.nortetor.appekundali.data.PanchangCalculator;
import com.nortetor.appekundali.tables.UserSettings;
import com.nortetor.astrologykppro.R;

public class PlanetaryAspectsWesternActivity extends android.support.v4.app.FragmentActivity implements
        OnClickListener, OnItemSelectedListener {
    /**
     * Kept from loadIntentData so the navigation buttons can pass the same "mWho" and "kp" entries
     * on to the next screen.
     */
    Bundle extras;

    TableLayout planetAspectTable, houseAspectTable;
    /**
     * Reused by both table builders: each outer loop pass points it at a fresh row before filling
     * and attaching it.
     */
    TableRow currentRow;
    UserSettings userProfile;
    /**
     * Source of every aspect cell; both tables ask it for an aspect type and then for the name of
     * that type.
     */
    ChartCalculator kpData;
    /**
     * Taken from the profile in loadIntentData; it picks the Hindi headings and is passed to every
     * planet-name lookup.
     */
    String language;
    /**
     * Used by the sign help cases in onClick to turn a number into the sign number that SignHelp
     * receives.
     */
    PanchangCalculator signs;

    /**
     * Each of these seven buttons is registered with this activity in onCreate, so they all go
     * through onClick.
     */
    ImageButton pagesButton, homeButton, lagnaButton, cuspButton, aspectButton, vimButton, appsButton;
    TextView pageHeading, chartNameText, tableNameText, planetaryTableTitle, houseTableTitle, abbreviationText, messageText;
    /**
     * onItemSelected starts a screen only when the picked position differs from this value.
     */
    int selectedIndex;

    /**
     * findViewById searches the inflated content view, so this has to run after setContentView;
     * before it, every lookup would return null.
     */
    private void findViews() {
        //Page elements
        homeButton = (ImageButton) findViewById(R.id.btnHome);
        lagnaButton = (ImageButton) findViewById(R.id.btnLagna);
        cuspButton = (ImageButton) findViewById(R.id.btnCusp);
        aspectButton = (ImageButton) findViewById(R.id.btnAspect);
        vimButton = (ImageButton) findViewById(R.id.btnVim);
        appsButton = (ImageButton) findViewById(R.id.btnApps);
        pagesButton = (ImageButton) findViewById(R.id.btnPages);
        pageHeading = (TextView) findViewById(R.id.tvPageHeading);
        chartNameText = (TextView) findViewById(R.id.tvChartName);
        tableNameText = (TextView) findViewById(R.id.tvTableName);
        planetaryTableTitle = (TextView) findViewById(R.id.planetary_table);
        houseTableTitle = (TextView) findViewById(R.id.house_table);
        planetAspectTable = (TableLayout) findViewById(R.id.tablePlanetaryAspect);
        houseAspectTable = (TableLayout) findViewById(R.id.tableHouseAspect);
        abbreviationText = (TextView) findViewById(R.id.tvAbbreviation);
        messageText = (TextView) findViewById(R.id.tvMsg);
    }

    /**
     * Both "mWho" and "kp" hold JSON strings that JsonConverter turns into a UserSettings and a
     * ChartCalculator; the table builders and heading code depend on both.
     */
    private void loadIntentData() {
        extras = getIntent().getExtras();
        JsonConverter jc = new JsonConverter();
        userProfile = jc.fromJson(extras.getString("mWho"), UserSettings.class);
        kpData = jc.fromJson(extras.getString("kp"), ChartCalculator.class);
        // The language value is read through getSunset() on the profile and later compared with
        // "hindi".
        language = userProfile.getSunset();
    }

    /**
     * Builds a 10 by 10 grid: row 0 and column 0 are headers, and rows and columns 1 to 9 each
     * stand for planets 1 to 9.
     */
    private void buildPlanetAspectTable() {
        TableRow.LayoutParams textParams;
        // Ten slots, one per column index 0 to 9; each slot is overwritten with a new view on
        // every row, so it only holds the current row's cells.
        TextView[] columns = new TextView[10];

        for (int i = 0; i <= 9; i++) {
            currentRow = new TableRow(this);
            // Width 0 with weight 1.0 makes all cells in a row share the width equally; one params
            // object is made per row and shared by that row's ten cells.
            textParams = new TableRow.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
            textParams.setMargins(1, 1, 1, 1);
            for (int j = 0; j <= 9; j++) {
                columns[j] = new TextView(this);
                columns[j].setLayoutParams(textParams);
                columns[j].setPadding(3, 3, 3, 3);
                // Every cell uses the same size level 1, headers included.
                columns[j].setTextSize(FontSizeUtil.getFontSizeForLevel(getApplicationContext(), 1));
                columns[j].setGravity(Gravity.CENTER_HORIZONTAL);
                if (i == 0) {
                    if (j == 0) {
                        columns[j].setText("Plts");
                    } else {
                        // Column j of the header row names planet j, matching the planet index
                        // used for that column in the body rows.
                        columns[j].setText(ChartFormatter.getPlanetName(j, 2, language));
                    }
                    columns[j].setTypeface(null, Typeface.BOLD);
                    columns[j].setTextColor(Color.WHITE);
                    // Header cells are bold white on green; body cells below get black text on
                    // wheat.
                    columns[j].setBackgroundColor(getResources().getColor(R.color.green));
                } else {
                    columns[j].setTextColor(Color.BLACK);
                    columns[j].setBackgroundColor(getResources().getColor(R.color.wheat));
                    if (j == 0) {
                        columns[j].setText(ChartFormatter.getPlanetName(i, 2, language));
                    } else {
                        // A planet is not aspected by itself, so the diagonal shows "--" instead
                        // of calling getAspectType.
                        if (i != j) {
                            // The column index goes first: the cell in row 3, column 5 shows
                            // getAspectName(2, getAspectType(5, 3)).
                            columns[j].setText(kpData.getAspectName(2, kpData.getAspectType(j, i)));
                        } else {
                            columns[j].setText("--");
                        }
                    }
                }
                currentRow.addView(columns[j]);
            }
            // Rows are appended to the table from the layout, so calling this a second time would
            // add a second set of rows below the first.
            planetAspectTable.addView(currentRow, new TableLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Builds a 10 by 13 grid: nine planet rows below a header row, and twelve house columns beside
     * the label column.
     */
    private void buildHouseAspectTable() {
        TableRow.LayoutParams textParams;
        // Thirteen slots for the label column plus houses 1 to 12.
        TextView[] columns = new TextView[13];

        for (int i = 0; i <= 9; i++) {
            currentRow = new TableRow(this);
            textParams = new TableRow.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
            textParams.setMargins(1, 1, 1, 1);
            // Unlike the planet table, there is no diagonal, so every body cell from column 1 to
            // 12 asks the chart for a value.
            for (int j = 0; j <= 12; j++) {
                columns[j] = new TextView(this);
                columns[j].setLayoutParams(textParams);
                columns[j].setPadding(3, 3, 3, 3);
                columns[j].setTextSize(FontSizeUtil.getFontSizeForLevel(getApplicationContext(), 1));
                columns[j].setGravity(Gravity.CENTER_HORIZONTAL);
                if (i == 0) {
                    if (j == 0) {
                        columns[j].setText("H");
                    } else {
                        // Header cells for columns 1 to 12 come from getHouseLabel; only the
                        // corner cell uses the literal "H".
                        columns[j].setText(ChartFormatter.getHouseLabel(j));
                    }
                    columns[j].setTypeface(null, Typeface.BOLD);
                    columns[j].setTextColor(Color.WHITE);
                    columns[j].setBackgroundColor(getResources().getColor(R.color.green));
                } else {
                    columns[j].setTextColor(Color.BLACK);
                    columns[j].setBackgroundColor(getResources().getColor(R.color.wheat));
                    if (j == 0) {
                        columns[j].setText(ChartFormatter.getPlanetName(i, 2, language));
                    } else {
                        // Here the row index goes first: row 2, column 7 shows getAspectName(2,
                        // getCuspAspectType(2, 7)), the reverse of the order used for planet
                        // pairs.
                        columns[j].setText(kpData.getAspectName(2, kpData.getCuspAspectType(i, j)));
                    }
                }
                currentRow.addView(columns[j]);
            }
            houseAspectTable.addView(currentRow, new TableLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this comes ahead
        // of the layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_planetary_aspects_western);
        findViews();
        // Has to run before the heading check and the table builders, which read language and
        // kpData.
        loadIntentData();

        pagesButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);
        lagnaButton.setOnClickListener(this);
        cuspButton.setOnClickListener(this);
        aspectButton.setOnClickListener(this);
        vimButton.setOnClickListener(this);
        appsButton.setOnClickListener(this);

        // Header Text
        if (language.equalsIgnoreCase("hindi")) {
            pageHeading.setText("दृष्टि (पाश्चात्य)");
            planetaryTableTitle.setText("ग्रह दृष्टि (पाश्चात्य)");
            houseTableTitle.setText("कस्प दृष्टि (पाश्चात्य)");
        } else {
            // Only the page heading is set here; the two table titles keep whatever text the
            // layout gives them.
            pageHeading.setText("Aspects (Western)");
        }

        // Both tables are built once per onCreate, from the chart decoded just above.
        buildPlanetAspectTable();
        buildHouseAspectTable();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the main_page menu; returning true lets the menu be shown.
        getMenuInflater().inflate(R.menu.main_page, menu);
        return true;
    }

    @Override
    public void onItemSelected(AdapterView<?> av, View v, int pos, long id) {
        Class targetActivity = null;
        try {
            // The class name is built from the package prefix and the entry at the selected
            // position in ActivityNames.names; a lookup failure only prints the stack trace.
            targetActivity = Class.forName("com.nortetor.astrologykp."
                    + ActivityNames.names[pos]);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Reselecting the position that matches selectedIndex does nothing; other positions start
        // the screen without passing any extras.
        if (selectedIndex != pos) {
            Intent intent = new Intent(getApplicationContext(), targetActivity);
            startActivity(intent);
        }
    }

    /**
     * Nothing happens when the selection is cleared.
     */
    public void onNothingSelected(AdapterView<?> av) {

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // The switch mixes small fixed ids, used for help screens, with generated resource ids for
        // the navigation buttons.
        switch (v.getId()) {

            // Ids 1 to 12 each open PlanetHelp with planetNumber equal to the id, so id 7 sends
            // planetNumber 7.
            case 1:
                intent = new Intent(this, PlanetHelp.class);
                intent.putExtra("planetNumber", 1);
                startActivity(intent);
                break;

            case 2:
                intent = new Intent(this, PlanetHelp.class);
                intent.putExtra("planetNumber", 2);
                startActivity(intent);
                break;

            case 3:
                intent = new Intent(this, PlanetHelp.class);
                intent.putExtra("planetNumber", 3);
                startActivity(intent);
                break;

            case 4:
                intent = new Intent(this, PlanetHelp.class);
                intent.putExtra("planetNumber", 4);
                startActivity(intent);
                break;

            case 5:
                intent = new Intent(this, PlanetHelp.class);
                intent.putExtra("planetNumber", 5);
                startActivity(intent);
                break;

            case 6:
                intent = new Intent(this, PlanetHelp.class);
                intent.putExtra("planetNumber", 6);
                startActivity(intent);
                break;

            case 7:
                intent = new Intent(this, PlanetHelp.class);
                intent.putExtra("planetNumber", 7);
                startActivity(intent);
                break;

            case 8:
                intent = new Intent(this, PlanetHelp.class);
                intent.putExtra("planetNumber", 8);
                startActivity(intent);
                break;

            case 9:
                intent = new Intent(this, PlanetHelp.class);
                intent.putExtra("planetNumber", 9);
                startActivity(intent);
                break;

            case 10:
                intent = new Intent(this, PlanetHelp.class);
                intent.putExtra("planetNumber", 10);
                startActivity(intent);
                break;

            case 11:
                intent = new Intent(this, PlanetHelp.class);
                intent.putExtra("planetNumber", 11);
                startActivity(intent);
                break;

            case 12:
                intent = new Intent(this, PlanetHelp.class);
                intent.putExtra("planetNumber", 12);
                startActivity(intent);
                break;

            // Id 14 opens HouseHelp for house 1 rather than a fourteenth entry.
            case 14:
                intent = new Intent(this, HouseHelp.class);
                intent.putExtra("houseNumber", 1);
                startActivity(intent);
                break;

            // Cases 101..112 and 114 subtract 100 before asking signs for the sign number. For
            // example, id 103 asks getSign(3).
            case 101:
                intent = new Intent(this, SignHelp.class);
                intent.putExtra("signNumber", signs.getSign(1));
                startActivity(intent);
                break;

            case 102:
                intent = new Intent(this, SignHelp.class);
                intent.putExtra("signNumber", signs.getSign(2));
                startActivity(intent);
                break;

            case 103:
                intent = new Intent(this, SignHelp.class);
                intent.putExtra("signNumber", signs.getSign(3));
                startActivity(intent);
                break;

            case 104:
                intent = new Intent(this, SignHelp.class);
                intent.putExtra("signNumber", signs.getSign(4));
                startActivity(intent);
                break;

            case 105:
                intent = new Intent(this, SignHelp.class);
                intent.putExtra("signNumber", signs.getSign(5));
                startActivity(intent);
                break;

            case 106:
                intent = new Intent(this, SignHelp.class);
                intent.putExtra("signNumber", signs.getSign(6));
                startActivity(intent);
                break;

            case 107:
                intent = new Intent(this, SignHelp.class);
                intent.putExtra("signNumber", signs.getSign(7));
                startActivity(intent);
                break;

            case 108:
                intent = new Intent(this, SignHelp.class);
                intent.putExtra("signNumber", signs.getSign(8));
                startActivity(intent);
                break;

            case 109:
                intent = new Intent(this, SignHelp.class);
                intent.putExtra("signNumber", signs.getSign(9));
                startActivity(intent);
                break;

            case 110:
                intent = new Intent(this, SignHelp.class);
                intent.putExtra("signNumber", signs.getSign(10));
                startActivity(intent);
                break;

            case 111:
                intent = new Intent(this, SignHelp.class);
                intent.putExtra("signNumber", signs.getSign(11));
                startActivity(intent);
                break;

            case 112:
                intent = new Intent(this, SignHelp.class);
                intent.putExtra("signNumber", signs.getSign(12));
                startActivity(intent);
                break;

            case 114:
                intent = new Intent(this, SignHelp.class);
                intent.putExtra("signNumber", signs.getSign(14));
                startActivity(intent);
                break;

            // Home and Apps start their screens with no extras, so they do not receive the current
            // chart.
            case R.id.btnHome:
                startActivity(new Intent(this, MainActivity.class));
                break;

            // Pages, Lagna, Vim, Cusp and Aspect forward the whole extras bundle, so the next
            // screen gets the same profile and chart JSON.
            case R.id.btnPages:
                intent = new Intent(this, PageList.class);
                intent.putExtras(extras);
                startActivity(intent);
                break;

            case R.id.btnApps:
                startActivity(new Intent(this, AppsDesk.class));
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
                // The aspect button switches to the Vedic aspect screen for the same chart.
                intent = new Intent(this, PlanetaryAspectsVedicActivity.class);
                intent.putExtras(extras);
                startActivity(intent);
                break;
        }
    }
}
