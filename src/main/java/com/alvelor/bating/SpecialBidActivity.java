/*
 * Builds a list of special-mode bids for the mode passed in the launching intent, checks them
 * against limits loaded from the server, and submits them. onCreate reads the intent extras, lets
 * configureModeUi build the controls for the mode, and then calls loadGameData, which fills in the
 * wallet balance, bid limits and bid date. Every entry path ends in addBids. It reads the chosen
 * value, expands it through generate into one or more digits or panels, checks points against the
 * limits and the wallet, and merges the result into the shared bids list that render draws.
 * Confirming sends that list to the server one bid type at a time, and each group leaves the list
 * once the server accepts it.
 */
package com.alvelor.bating;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alvelor.HomeActivity;
import com.alvelor.R;
import com.alvelor.retrofit.ApiConnection;
import com.alvelor.retrofit.AppKeyHolderClass;
import com.alvelor.retrofit.RetrofitClient;
import com.alvelor.session.MySession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpecialBidActivity extends AppCompatActivity {

    /**
     * Lookup sets of three-digit panels. SP entries have three distinct digits, DP entries have
     * exactly two equal digits, and TP entries have all three digits equal. The linked sets keep
     * the listed order, so panels generated from them come out in this order.
     */
    static final Set<String> SP = set("120 123 124 125 126 127 128 129 130 134 135 136 137 138 139 140 145 146 147 148 149 150 156 157 158 159 160 167 168 169 170 178 179 180 189 190 230 234 235 236 237 238 239 240 245 246 247 248 249 250 256 257 258 259 260 267 268 269 270 278 279 280 289 290 340 345 346 347 348 349 350 356 357 358 359 360 367 368 369 370 378 379 380 389 390 450 456 457 458 459 460 467 468 469 470 478 479 480 489 490 560 567 568 569 570 578 579 580 589 590 670 678 679 680 689 690 780 789 790 890");
    static final Set<String> DP = set("100 110 112 113 114 115 116 117 118 119 122 133 144 155 166 177 188 199 200 220 223 224 225 226 227 228 229 233 244 255 266 277 288 299 300 330 334 335 336 337 338 339 344 355 366 377 388 399 400 440 445 446 447 448 449 455 466 477 488 499 500 550 556 557 558 559 566 577 588 599 600 660 667 668 669 677 688 699 700 770 778 779 788 799 800 880 889 899 900 990");
    static final Set<String> TP = set("000 111 222 333 444 555 666 777 888 999");

    /**
     * Pending bids in the order they were added. addBids merges into this list, render draws it,
     * and submitGroup removes entries from it by identity as each group is accepted.
     */
    private final ArrayList<Bid> bids = new ArrayList<>();
    private ApiConnection api;
    private ProgressDialog progress;
    private EditText digits;
    private EditText points;
    private LinearLayout digitsRow;
    private LinearLayout pointsRow;
    private TextView digitsLabel;
    private LinearLayout rows;
    private LinearLayout options;
    private LinearLayout tableHeader;
    private TextView count;
    private TextView total;
    private TextView wallet;
    private TextView help;
    private Button submit;
    private Button addButton;

    /**
     * Set once from the intent extras in onCreate. Both configureModeUi and generate branch on
     * this exact string.
     */
    private String mode = "";
    private String label = "";
    private String gameId = "";
    private String gameTitle = "";
    private String gameStatus = "";
    private String userId = "";
    private String date = "";
    /**
     * Value picked on a choice button or on the Odd/Even buttons. selectedEntryValue reads it only
     * when the digits row is hidden, and addBids resets it to empty after every successful add.
     */
    private String selectedValue = "";
    /**
     * Panel types chosen in the SP/DP/TP row. Modes that show that row seed it with SP before the
     * row is built, so the button highlighted at start matches the set.
     */
    private final LinkedHashSet<String> selectedPanaTypes = new LinkedHashSet<>();
    /**
     * True while Half is selected. It starts true to match the Half button that
     * addRedBracketControls highlights at start.
     */
    private boolean halfRedBracket = true;
    /**
     * Filled by loadGameData. A 0 from a missing or unreadable field turns off the matching min or
     * max check in addBids, while a wallet of 0 rejects any add with positive points.
     */
    private int walletAmount;
    private int minBid;
    private int maxBid;
    /**
     * Single-digit inputs. addChoicePanaControls creates all three and addCycleJodiControls
     * creates only left and right. They stay null in other modes, and choiceMiddle stays null in
     * cycle_jodi.
     */
    private EditText choiceLeft;
    private EditText choiceMiddle;
    private EditText choiceRight;

    /**
     * Splits on single spaces into an insertion-ordered set, so the listed order survives and
     * repeated entries collapse into one.
     */
    private static Set<String> set(String values) {
        return new LinkedHashSet<>(Arrays.asList(values.split(" ")));
    }

    /**
     * Mode-specific controls are built before the input type and click handlers are wired.
     * loadGameData runs last, and until it answers walletAmount stays 0, so addBids refuses any
     * bid with positive points as exceeding the wallet.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_bid);

        mode = value("mode");
        label = value("label");
        gameId = value("gameid");
        gameTitle = value("title");
        gameStatus = value("game_status");
        // The same session user id is later sent as unique_token when loading the game and as
        // user_id on submit.
        userId = new MySession(getApplicationContext()).getSession_userid();
        api = RetrofitClient.INSTANCE.getService();
        progress = new ProgressDialog(this);
        progress.dismiss();

        digits = findViewById(R.id.special_digits);
        points = findViewById(R.id.special_points);
        digitsRow = findViewById(R.id.special_digits_row);
        pointsRow = findViewById(R.id.special_points_row);
        digitsLabel = findViewById(R.id.special_digits_label);
        rows = findViewById(R.id.special_rows);
        options = findViewById(R.id.special_options);
        tableHeader = findViewById(R.id.special_table_header);
        count = findViewById(R.id.special_count);
        total = findViewById(R.id.special_total);
        wallet = findViewById(R.id.special_wallet);
        help = findViewById(R.id.special_help);
        submit = findViewById(R.id.special_submit);
        addButton = findViewById(R.id.special_add);
        TextView title = findViewById(R.id.special_title);
        // With no game title only the label shows; otherwise both are joined, e.g. title "Morning"
        // and label "Red Jodi" give "Morning - Red Jodi".
        title.setText(gameTitle.isEmpty() ? label : gameTitle + " - " + label);

        findViewById(R.id.special_back).setOnClickListener(v -> onBackPressed());
        configureModeUi();
        // The key listener accepts digits plus comma, space, dot and minus as separators, which
        // tokenize later splits on. setRawInputType asks for a numeric keyboard without replacing
        // that listener.
        if (digits.getVisibility() == View.VISIBLE) {
            digits.setKeyListener(DigitsKeyListener.getInstance("0123456789, .-"));
            digits.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        // When game_status is "2", Open is disabled and Close is checked. addBids reads the Open
        // radio, so every new bid is then recorded under Close.
        if ("2".equals(gameStatus)) {
            RadioButton open = findViewById(R.id.special_open);
            open.setEnabled(false);
            ((RadioButton) findViewById(R.id.special_close)).setChecked(true);
        }
        addButton.setOnClickListener(v -> addBids());
        submit.setOnClickListener(v -> confirmSubmit());
        styleAddButton();
        updateSubmitButtonState();
        loadGameData();
    }

    /**
     * Missing extras become empty strings, so the later equals and contains checks on mode and the
     * labels never see null.
     */
    private String value(String key) {
        String v = getIntent().getStringExtra(key);
        return v == null ? "" : v;
    }

    /**
     * Picks the controls and help text by mode, and the order of tests matters because some use
     * contains. choice_pana must be tested before the catch-all contains("pana") branch, and any
     * mode containing "motor" takes the motor branch. A mode matched by none keeps the visible
     * digits field with a comma-separated hint.
     */
    private void configureModeUi() {
        String text = "Enter values separated by comma or space.";
        if (isDigitBulkMode()) {
            text = "Enter points, then tap a result digit. Matching bids will be added automatically.";
            addBulkDigitRow();
            hideDigitInput();
            // Bulk modes hide Add because each result-digit button adds bids on its own tap.
            addButton.setVisibility(View.GONE);
        } else if (mode.contains("motor")) {
            text = "Enter exactly 4 motor digits. Valid matching panels will be prepared automatically.";
            digits.setHint("4 digit motor, e.g. 1289");
            digits.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        } else if (mode.equals("group_jodi")) {
            text = "Enter two Jodi digits and points. Eight matching family bids will be added.";
            digitsLabel.setText("Jodi Digit");
            digits.setHint("Enter Digit");
            digits.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        } else if (mode.equals("sp_dp_tp")) {
            text = "Select SP/DP/TP types and then select a result digit.";
            // SP is seeded before addTypeRow so the set and the highlighted button agree from the
            // start.
            selectedPanaTypes.add("SP");
            addTypeRow();
            addChoiceRow("Result digit", new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"}, false);
            hideDigitInput();
        } else if (mode.equals("odd_even")) {
            text = "Enter points, then tap Odd or Even to add all five digits automatically.";
            addOddEvenControls();
            hideDigitInput();
            addButton.setVisibility(View.GONE);
        } else if (mode.equals("digit_jodi")) {
            text = "Select one digit to generate all Jodi combinations containing it.";
            addChoiceRow("Select digit", new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"}, false);
            hideDigitInput();
        } else if (mode.equals("red_bracket")) {
            text = "Select Half or Full Red Bracket, enter points and add the matching Jodi group.";
            moveOptionsBeforePoints();
            addRedBracketControls();
            hideDigitInput();
        } else if (mode.equals("red_jodi")) {
            text = "Select a Red Jodi, enter points and tap Add.";
            addChoiceRow("Select Red Jodi", new String[]{
                    "00", "11", "22", "33", "44", "50", "61", "72", "83", "94",
                    "05", "16", "27", "38", "49", "55", "66", "77", "88", "99"
            }, false);
            hideDigitInput();
        } else if (mode.equals("sp_common") || mode.equals("dp_common")) {
            text = "Select a common digit, enter points and tap Add to generate matching panels.";
            addChoiceRow("Select Common Digit", new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"}, false);
            hideDigitInput();
        } else if (mode.equals("cycle_jodi")) {
            text = "Enter Open Ank and Close Ank, then add the Cycle Jodi.";
            addCycleJodiControls();
            hideDigitInput();
        } else if (mode.equals("panel_group")) {
            text = "Enter a valid Single Pana. Its complete panel family will be generated.";
            digits.setHint("Single Pana, e.g. 120");
            digits.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        } else if (mode.equals("two_digit_panel") || mode.equals("two_digit_pana")) {
            text = "Enter two digits. All valid panels containing both digits will be generated.";
            digits.setHint("Two digits, e.g. 12");
            digits.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        } else if (mode.equals("choice_pana")) {
            text = "Select SP, DP or TP and enter one digit in each position.";
            moveOptionsBeforePoints();
            addChoicePanaControls();
            hideDigitInput();
        } else if (mode.contains("pana")) {
            text = "Enter valid 3-digit panels separated by comma or space.";
            digits.setHint("Panels separated by comma");
        } else {
            digits.setHint("Digits separated by comma");
        }
        help.setText(text);
    }

    /**
     * Two one-digit boxes whose values selectedEntryValue joins left then right, e.g. Open 3 and
     * Close 7 give the jodi "37".
     */
    private void addCycleJodiControls() {
        options.addView(optionLabel("Cycle Jodi"));
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        options.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        choiceLeft = choiceDigitInput("Open Ank");
        choiceRight = choiceDigitInput("Close Ank");
        for (EditText input : new EditText[]{choiceLeft, choiceRight}) {
            // Zero width with weight 1 makes the inputs share the row width equally.
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(0, dp(54), 1);
            p.setMargins(dp(3), 0, dp(3), dp(8));
            row.addView(input, p);
        }
    }

    private void hideDigitInput() {
        digitsRow.setVisibility(View.GONE);
    }

    /**
     * The index of pointsRow is read after options is removed, so options lands directly before
     * pointsRow whether it sat above or below it. Reading the index before removal could be off by
     * one.
     */
    private void moveOptionsBeforePoints() {
        LinearLayout parent = (LinearLayout) options.getParent();
        parent.removeView(options);
        int pointsIndex = parent.indexOfChild(pointsRow);
        parent.addView(options, pointsIndex);
    }

    /**
     * A one-digit numeric box. The length filter and the digit-only key listener keep each
     * position to a single character, so filled boxes join into a string one character per box.
     */
    private EditText choiceDigitInput(String hint) {
        EditText input = new EditText(this);
        input.setHint(hint);
        input.setGravity(Gravity.CENTER);
        input.setTextSize(14);
        input.setTypeface(getResources().getFont(R.font.gilroy_medium));
        input.setBackgroundResource(R.drawable.special_input_background);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        return input;
    }

    /**
     * choice_pana controls: the SP/DP/TP row followed by left, middle and right digit boxes that
     * selectedEntryValue joins into a panel, e.g. 1, 2 and 0 give "120".
     */
    private void addChoicePanaControls() {
        selectedPanaTypes.add("SP");
        addTypeRow();
        LinearLayout digitRow = new LinearLayout(this);
        digitRow.setOrientation(LinearLayout.HORIZONTAL);
        digitRow.setGravity(Gravity.CENTER);
        options.addView(digitRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        choiceLeft = choiceDigitInput("Left Digit");
        choiceMiddle = choiceDigitInput("Middle Digit");
        choiceRight = choiceDigitInput("Right Digit");
        for (EditText input : new EditText[]{choiceLeft, choiceMiddle, choiceRight}) {
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(0, dp(54), 1);
            p.setMargins(dp(3), 5, dp(3), dp(8));
            digitRow.addView(input, p);
        }
    }

    /**
     * Half and Full act as a radio pair. Their original background and text colors are captured
     * before any restyling and passed to setPanelTypeSelected on every switch. halfRedBracket then
     * decides in generate whether five or ten jodis are produced.
     */
    private void addRedBracketControls() {
        options.addView(optionLabel("Bracket Type"));
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        options.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Button half = choiceButton("Half");
        Button full = choiceButton("Full");
        Drawable halfBackground = half.getBackground();
        Drawable fullBackground = full.getBackground();
        ColorStateList halfText = half.getTextColors();
        ColorStateList fullText = full.getTextColors();
        LinearLayout.LayoutParams halfParams = new LinearLayout.LayoutParams(0, dp(50), 1);
        halfParams.setMargins(dp(3), 0, dp(3), dp(8));
        LinearLayout.LayoutParams fullParams = new LinearLayout.LayoutParams(0, dp(50), 1);
        fullParams.setMargins(dp(3), 0, dp(3), dp(8));
        row.addView(half, halfParams);
        row.addView(full, fullParams);
        setPanelTypeSelected(half, true, halfBackground, halfText);
        setPanelTypeSelected(full, false, fullBackground, fullText);
        half.setOnClickListener(v -> {
            halfRedBracket = true;
            setPanelTypeSelected(half, true, halfBackground, halfText);
            setPanelTypeSelected(full, false, fullBackground, fullText);
        });
        full.setOnClickListener(v -> {
            halfRedBracket = false;
            setPanelTypeSelected(half, false, halfBackground, halfText);
            setPanelTypeSelected(full, true, fullBackground, fullText);
        });
    }

    /**
     * The four bulk modes add bids straight from a digit button tap and keep the points value
     * between adds.
     */
    private boolean isDigitBulkMode() {
        return mode.equals("single_bulk") || mode.equals("jodi_bulk")
                || mode.equals("single_pana_bulk") || mode.equals("double_pana_bulk");
    }

    /**
     * Ten digit buttons, five per row, with a new row starting at index 0 and 5. A tap stores its
     * digit and calls addBids at once, so points must already be entered.
     */
    private void addBulkDigitRow() {
        options.addView(optionLabel("Select result digit"));
        LinearLayout row = null;
        for (int index = 0; index < 10; index++) {
            if (index % 5 == 0) {
                row = new LinearLayout(this);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(Gravity.CENTER);
                options.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            String value = String.valueOf(index);
            Button button = choiceButton(value);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp(52), 1);
            params.setMargins(dp(3), 0, dp(3), dp(8));
            // row is never null here because the first pass, index 0, creates it.
            row.addView(button, params);
            button.setOnClickListener(v -> {
                selectedValue = value;
                addBids();
            });
        }
    }

    private TextView optionLabel(String text) {
        TextView v = new TextView(this);
        v.setText(text);
        v.setTextColor(Color.DKGRAY);
        v.setTextSize(14);
        v.setTypeface(getResources().getFont(R.font.gilroy_semi_bold));
        v.setPadding(0, dp(8), 0, dp(6));
        return v;
    }

    /**
     * The unselected look shared by every option button; setPanelTypeSelected later switches
     * between this look and the selected one.
     */
    private Button choiceButton(String value) {
        Button b = new Button(this);
        b.setText(value);
        b.setTextSize(14);
        b.setAllCaps(false);
        b.setTypeface(getResources().getFont(R.font.gilroy_medium));
        b.setBackgroundResource(R.drawable.special_choice_inactive);
        b.setBackgroundTintList(ColorStateList.valueOf(0xFFFCE8EF));
        b.setTextColor(0xFF71364A);
        return b;
    }

    /**
     * A single-select row of value buttons laid out five per row. A tap stores the value and
     * restyles every button, so only the tapped one shows as selected. The maps keep each button's
     * original background and text colors for that restyle.
     */
    private void addChoiceRow(String title, String[] values, boolean multi) {
        options.addView(optionLabel(title));
        ArrayList<Button> buttons = new ArrayList<>();
        HashMap<Button, Drawable> backgrounds = new HashMap<>();
        HashMap<Button, ColorStateList> textColors = new HashMap<>();
        LinearLayout row = null;
        for (int index = 0; index < values.length; index++) {
            if (index % 5 == 0) {
                row = new LinearLayout(this);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(Gravity.CENTER);
                options.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            String value = values[index];
            Button b = choiceButton(value);
            buttons.add(b);
            backgrounds.put(b, b.getBackground());
            textColors.put(b, b.getTextColors());
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(0, dp(48), 1);
            p.setMargins(dp(2), 0, dp(2), dp(8));
            row.addView(b, p);
            b.setOnClickListener(v -> {
                selectedValue = value;
                for (Button x : buttons) {
                    setPanelTypeSelected(x, x == b, backgrounds.get(x), textColors.get(x));
                }
            });
        }
    }

    /**
     * Three toggle buttons for SP, DP and TP that add or remove their type in selectedPanaTypes.
     * generate reads that set for sp_dp_tp, and addBids reads it for choice_pana.
     */
    private void addTypeRow() {
        options.addView(optionLabel("Panel type (one or more)"));
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        options.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        for (String value : new String[]{"SP", "DP", "TP"}) {
            Button b = choiceButton(value);
            Drawable defaultBackground = b.getBackground();
            ColorStateList defaultTextColors = b.getTextColors();
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(0, dp(48), 1);
            p.setMargins(dp(3), 5, dp(3), dp(8));
            row.addView(b, p);
            setPanelTypeSelected(b, value.equals("SP"), defaultBackground, defaultTextColors);
            b.setOnClickListener(v -> {
                // At least one panel type always stays selected
                if (selectedPanaTypes.contains(value)) {
                    if (selectedPanaTypes.size() > 1) {
                        selectedPanaTypes.remove(value);
                    }
                } else {
                    selectedPanaTypes.add(value);
                }
                // The highlight is set from the set contents rather than flipped, so a refused
                // removal of the last type leaves its button selected.
                setPanelTypeSelected(b, selectedPanaTypes.contains(value), defaultBackground, defaultTextColors);
            });
        }
    }

    /**
     * Applies the selected look (coral tint, white text, raised) or the inactive look. Alpha is
     * reset to fully opaque in both cases, so a button never keeps a faded state.
     */
    private void setPanelTypeSelected(Button button, boolean selected, Drawable defaultBackground, ColorStateList defaultTextColors) {
        if (selected) {
            button.setBackgroundResource(R.drawable.btnbackground);
            button.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.design_coral)));
            button.setTextColor(Color.WHITE);
            button.setElevation(dp(3));
        } else {
            button.setBackgroundResource(R.drawable.special_choice_inactive);
            button.setBackgroundTintList(ColorStateList.valueOf(0xFFFCE8EF));
            button.setTextColor(0xFF71364A);
            button.setElevation(0);
        }
        button.setAlpha(1f);
    }

    /**
     * Clears options first, then builds Odd and Even buttons that both start unselected. Each tap
     * highlights its own button, stores "odd" or "even" and calls addBids, which generate turns
     * into the five odd or five even single digits.
     */
    private void addOddEvenControls() {
        options.removeAllViews();

        options.addView(optionLabel("Choose Game Type"));

        LinearLayout typeRow = new LinearLayout(this);
        typeRow.setOrientation(LinearLayout.HORIZONTAL);
        options.addView(typeRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        Button oddButton = choiceButton("Odd");
        Button evenButton = choiceButton("Even");

        Drawable oddBg = oddButton.getBackground();
        Drawable evenBg = evenButton.getBackground();
        ColorStateList oddText = oddButton.getTextColors();
        ColorStateList evenText = evenButton.getTextColors();

        LinearLayout.LayoutParams oddParams =
                new LinearLayout.LayoutParams(0, dp(48), 1);
        oddParams.setMargins(0, 0, dp(6), dp(8));

        LinearLayout.LayoutParams evenParams =
                new LinearLayout.LayoutParams(0, dp(48), 1);
        evenParams.setMargins(dp(6), 0, 0, dp(8));

        typeRow.addView(oddButton, oddParams);
        typeRow.addView(evenButton, evenParams);

        setPanelTypeSelected(oddButton, false, oddBg, oddText);
        setPanelTypeSelected(evenButton, false, evenBg, evenText);

        oddButton.setOnClickListener(v -> {
            setPanelTypeSelected(oddButton, true, oddBg, oddText);
            setPanelTypeSelected(evenButton, false, evenBg, evenText);
            selectedValue = "odd";
            addBids();
        });

        evenButton.setOnClickListener(v -> {
            setPanelTypeSelected(oddButton, false, oddBg, oddText);
            setPanelTypeSelected(evenButton, true, evenBg, evenText);
            selectedValue = "even";
            addBids();
        });
    }

    /**
     * Fetches the bid window for this game. The response sets walletAmount, minBid, maxBid and
     * date, which addBids and submitGroup depend on. The progress dialog is dismissed first on
     * success, error and failure alike.
     */
    private void loadGameData() {
        JsonObject b = new JsonObject();
        b.addProperty("app_key", new AppKeyHolderClass().getAppKey());
        b.addProperty("unique_token", userId);
        b.addProperty("env_type", "Prod");
        b.addProperty("game_id", gameId);
        progress.show();
        api.Bid_window_currentdate(b).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> c, Response<JsonObject> r) {
                progress.dismiss();
                if (!r.isSuccessful() || r.body() == null) {
                    error("Unable to load game details");
                    return;
                }
                JsonObject o = r.body();
                walletAmount = num(o, "wallet_amt");
                minBid = num(o, "min_bid_amount");
                maxBid = num(o, "max_bid_amount");
                // Prefers new_date, then date, then an empty string, e.g. a response with only
                // date uses that value.
                date = str(o, "new_date", str(o, "date", ""));
                wallet.setText("\u20B9 " + walletAmount);
            }

            @Override
            public void onFailure(Call<JsonObject> c, Throwable t) {
                progress.dismiss();
                error(getString(R.string.unable_to_connect));
            }
        });
    }

    /**
     * Reads an int field. It falls back to 0 when the key is absent, since get returns null there,
     * or when the value is not numeric, so a malformed response never throws out of this method.
     */
    private static int num(JsonObject o, String key) {
        try {
            return o.get(key).getAsInt();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The same fallback for strings. A JSON boolean true reads as "true", which is what
     * submitGroup compares the status against.
     */
    private static String str(JsonObject o, String key, String fallback) {
        try {
            return o.get(key).getAsString();
        } catch (Exception e) {
            return fallback;
        }
    }

    /**
     * Validates points, expands the chosen value, checks the wallet, and only then merges. Every
     * failure returns before bids is touched, so a rejected add leaves the list unchanged.
     */
    private void addBids() {
        int pts;
        try {
            // Empty or non-numeric points throw here and put the error on the points field.
            pts = Integer.parseInt(points.getText().toString().trim());
        } catch (Exception e) {
            points.setError("Enter points");
            return;
        }
        // A limit of 0 means none was loaded, and that check is skipped.
        if (minBid > 0 && pts < minBid) {
            error("Minimum bid is " + minBid);
            return;
        }
        if (maxBid > 0 && pts > maxBid) {
            error("Maximum bid is " + maxBid);
            return;
        }
        String chosenValue = selectedEntryValue();
        // For choice_pana the joined value must be a known panel whose type is among the selected
        // types. For example, "112" is a DP panel and is refused while only SP is selected.
        if (mode.equals("choice_pana")) {
            if (!chosenValue.matches("\\d{3}") || !allPanas().contains(chosenValue)) {
                error("Enter a valid SP, DP or TP panel");
                return;
            }
            String selectedType = SP.contains(chosenValue) ? "SP" : DP.contains(chosenValue) ? "DP" : "TP";
            if (!selectedPanaTypes.contains(selectedType)) {
                error("Entered panel is " + selectedType + ". Please select " + selectedType + " first.");
                return;
            }
        }
        List<String> generated = generate(chosenValue);
        if (generated.isEmpty()) {
            error("Please select or enter a valid value");
            return;
        }
        // The session is read from the Open radio at add time and forms part of the key findBid
        // matches on.
        String session = ((RadioButton) findViewById(R.id.special_open)).isChecked() ? "Open" : "Close";
        // Existing bids for the same digit, type and session are replaced, not added twice
        int projected = currentTotal();
        for (String d : generated) {
            String type = typeFor(d);
            int existing = findBid(d, type, session);
            projected += pts - (existing >= 0 ? bids.get(existing).points : 0);
        }
        // The whole group is checked before any change, so a group that would exceed the wallet is
        // not added at all rather than added in part.
        if (projected > walletAmount) {
            error("Insufficient wallet balance. Required: " + projected);
            return;
        }
        // This pass makes the same replace-or-append choice as the projection above, so the new
        // list total equals projected.
        for (String d : generated) {
            String type = typeFor(d);
            int existing = findBid(d, type, session);
            if (existing >= 0) {
                bids.get(existing).points = pts;
            } else {
                bids.add(new Bid(d, pts, session, type));
            }
        }
        digits.setText("");
        // choiceMiddle is touched only in choice_pana, the one mode that creates it.
        if (mode.equals("choice_pana")) {
            choiceLeft.setText("");
            choiceMiddle.setText("");
            choiceRight.setText("");
            choiceLeft.requestFocus();
        }
        if (mode.equals("cycle_jodi")) {
            choiceLeft.setText("");
            choiceRight.setText("");
            choiceLeft.requestFocus();
        }
        // Bulk modes keep points so the user can tap several result digits with the same amount.
        if (!isDigitBulkMode()) {
            points.setText("");
        }
        selectedValue = "";
        render();
        if (isDigitBulkMode()) {
            Snackbar notice = Snackbar.make(findViewById(R.id.special_root),
                    generated.size() + " bids for digit " + chosenValue + " added", Snackbar.LENGTH_SHORT);
            notice.getView().setBackgroundColor(getColor(R.color.greenhome));
            notice.show();
        }
    }

    /**
     * Builds the raw entry. It joins the choice boxes for choice_pana and cycle_jodi, otherwise
     * takes the typed digits when the digits row is visible, and else the button value in
     * selectedValue. An empty box shortens the joined string, and generate then rejects it.
     */
    private String selectedEntryValue() {
        if (mode.equals("choice_pana")) {
            return choiceLeft.getText().toString().trim()
                    + choiceMiddle.getText().toString().trim()
                    + choiceRight.getText().toString().trim();
        }
        if (mode.equals("cycle_jodi")) {
            return choiceLeft.getText().toString().trim() + choiceRight.getText().toString().trim();
        }
        return digitsRow.getVisibility() == View.VISIBLE ? digits.getText().toString().trim() : selectedValue;
    }

    /**
     * Expands one entry into distinct bid values for the current mode. The linked set drops
     * duplicates while keeping first-seen order, and an empty result makes addBids show an error.
     */
    private List<String> generate(String input) {
        LinkedHashSet<String> out = new LinkedHashSet<>();
        String c = input.trim().toLowerCase(Locale.US);
        if (mode.equals("single_bulk") && c.matches("\\d")) {
            out.add(c);
            return new ArrayList<>(out);
        }
        // jodi_bulk: for each first digit 0 to 9, the second digit is chosen so the pair's digit
        // sum ends in the result. For example, result 3 gives 03, 12, 21, 30, 49, 58, 67, 76, 85,
        // 94.
        if (mode.equals("jodi_bulk") && c.matches("\\d")) {
            int result = Integer.parseInt(c);
            for (int first = 0; first < 10; first++) {
                int second = (result - first + 10) % 10;
                out.add(String.format(Locale.US, "%d%d", first, second));
            }
            return new ArrayList<>(out);
        }
        // Keeps SP panels whose digit sum ends in the result, e.g. result 5 keeps "140" (sum 5)
        // and "159" (sum 15). The DP branch below works the same way.
        if (mode.equals("single_pana_bulk") && c.matches("\\d")) {
            int result = Integer.parseInt(c);
            for (String pana : SP) {
                if (sum(pana) % 10 == result) out.add(pana);
            }
            return new ArrayList<>(out);
        }
        if (mode.equals("double_pana_bulk") && c.matches("\\d")) {
            int result = Integer.parseInt(c);
            for (String pana : DP) {
                if (sum(pana) % 10 == result) out.add(pana);
            }
            return new ArrayList<>(out);
        }
        // red_bracket ignores the input and returns the five half pairs, or those five plus their
        // reversals when Full is selected.
        if (mode.equals("red_bracket")) {
            out.addAll(halfRedBracket ? Arrays.asList("05", "16", "27", "38", "49")
                    : Arrays.asList("05", "16", "27", "38", "49", "50", "61", "72", "83", "94"));
            return new ArrayList<>(out);
        }
        if (mode.equals("red_jodi") && c.matches("\\d{2}")) {
            out.add(c);
            return new ArrayList<>(out);
        }
        // Keeps every panel of the chosen set that contains the digit, e.g. sp_common with 5 keeps
        // "125" but not "120".
        if ((mode.equals("sp_common") || mode.equals("dp_common")) && c.matches("\\d")) {
            Set<String> source = mode.equals("sp_common") ? SP : DP;
            for (String pana : source) {
                if (pana.indexOf(c.charAt(0)) >= 0) out.add(pana);
            }
            return new ArrayList<>(out);
        }
        if (mode.equals("cycle_jodi") && c.matches("\\d{2}")) {
            out.add(c);
            return new ArrayList<>(out);
        }
        if (mode.equals("odd_even")) {
            if (c.equals("odd")) out.addAll(Arrays.asList("1", "3", "5", "7", "9"));
            if (c.equals("even")) out.addAll(Arrays.asList("0", "2", "4", "6", "8"));
            return new ArrayList<>(out);
        }
        if (mode.equals("group_jodi")) {
            // Each digit's family is the digit and its cut (digit + 5 mod 10)
            if (c.matches("\\d{2}")) {
                int first = c.charAt(0) - '0', second = c.charAt(1) - '0';
                int[] firstFamily = {first, (first + 5) % 10}, secondFamily = {second, (second + 5) % 10};
                for (int a : firstFamily) for (int b : secondFamily) {
                    out.add("" + a + b);
                    out.add("" + b + a);
                }
            }
            return new ArrayList<>(out);
        }
        // For "3" this yields 30, 03, 31, 13 and so on up to 39 and 93; "33" is produced twice but
        // kept once, giving 19 jodis.
        if (mode.equals("digit_jodi") && c.matches("\\d")) {
            for (int i = 0; i < 10; i++) {
                out.add(c + i);
                out.add(i + c);
            }
            return new ArrayList<>(out);
        }
        // Each selected type adds its panels whose digit sum ends in the result, e.g. result 0
        // includes SP "127" (sum 10).
        if (mode.equals("sp_dp_tp") && c.matches("\\d")) {
            int result = Integer.parseInt(c);
            if (selectedPanaTypes.contains("SP")) for (String p : SP) if (sum(p) % 10 == result) out.add(p);
            if (selectedPanaTypes.contains("DP")) for (String p : DP) if (sum(p) % 10 == result) out.add(p);
            if (selectedPanaTypes.contains("TP")) for (String p : TP) if (sum(p) % 10 == result) out.add(p);
            return new ArrayList<>(out);
        }
        // A panel qualifies when each of its digits appears somewhere in the 4-digit motor. For SP
        // and "1289" that gives 128, 129, 189 and 289. In DP, "112" and "119" also qualify,
        // because a repeated digit only needs to appear once in the motor.
        if (mode.equals("sp_motor") || mode.equals("dp_motor")) {
            if (!c.matches("\\d{4}")) return new ArrayList<>();
            Set<String> source = mode.equals("sp_motor") ? SP : DP;
            for (String p : source) {
                boolean ok = true;
                for (char x : p.toCharArray()) if (c.indexOf(x) < 0) ok = false;
                if (ok) out.add(p);
            }
            return new ArrayList<>(out);
        }
        if (mode.equals("panel_group")) {
            // Panels built from the entered digits and their cuts, with the same digit sum mod 5
            if (!SP.contains(c)) return new ArrayList<>();
            LinkedHashSet<Character> allowed = new LinkedHashSet<>();
            // Example: for "120" the allowed digits are 1, 6, 2, 7, 0 and 5, and the target is 3 %
            // 5 = 3. "125" (sum 8) and "567" (sum 18) are kept, while "160" (sum 7) is dropped.
            for (char x : c.toCharArray()) { allowed.add(x); allowed.add((char) ('0' + ((x - '0') + 5) % 10)); }
            int target = sum(c) % 5;
            for (String p : SP) {
                boolean ok = true;
                for (char x : p.toCharArray()) if (!allowed.contains(x)) ok = false;
                if (ok && sum(p) % 5 == target) out.add(p);
            }
            return new ArrayList<>(out);
        }
        if (mode.equals("two_digit_panel") || mode.equals("two_digit_pana")) {
            if (!c.matches("\\d{2}")) return new ArrayList<>();
            // Any SP, DP or TP panel holding both digits qualifies. With equal digits such as
            // "11", this reduces to every panel containing a 1.
            for (String p : allPanas()) if (p.indexOf(c.charAt(0)) >= 0 && p.indexOf(c.charAt(1)) >= 0) out.add(p);
            return new ArrayList<>(out);
        }
        if (mode.equals("choice_pana")) {
            // The value is accepted only if it is exactly three digits and a known panel; addBids
            // has already checked its type against the selection.
            if (c.matches("\\d{3}") && allPanas().contains(c)) out.add(c);
            return new ArrayList<>(out);
        }
        // The remaining modes parse free text. unit is the token length used to split long digit
        // runs: 1 for single_bulk, 2 for jodi_bulk, 3 for pana or panel modes, and 0 otherwise. A
        // single invalid token empties the whole result, e.g. panel input "123, 45" fails on "45".
        int unit = 0;
        if (mode.equals("single_bulk")) unit = 1;
        else if (mode.equals("jodi_bulk")) unit = 2;
        else if (mode.contains("pana") || mode.contains("panel")) unit = 3;
        for (String part : tokenize(c, unit)) {
            if (validToken(part)) out.add(part);
            else return new ArrayList<>();
        }
        return new ArrayList<>(out);
    }

    // Splits on non-digits; runs that are a multiple of unit are cut into unit-sized pieces
    private List<String> tokenize(String input, int unit) {
        // Example with unit 3: "123456,789" gives 123, 456 and 789, while "1234" is kept whole
        // because 4 is not a multiple of 3 and is later refused.
        ArrayList<String> values = new ArrayList<>();
        for (String part : input.split("\\D+")) {
            if (part.isEmpty()) continue;
            if (unit > 0 && part.length() > unit && part.length() % unit == 0) {
                for (int i = 0; i < part.length(); i += unit) values.add(part.substring(i, i + unit));
            } else values.add(part);
        }
        return values;
    }

    /**
     * Modes not matched by any test here accept no token, so free text in those modes yields no
     * bids.
     */
    private boolean validToken(String s) {
        if (mode.equals("single_bulk")) return s.matches("\\d");
        if (mode.equals("jodi_bulk")) return s.matches("\\d{2}");
        if (mode.equals("single_pana_bulk")) return SP.contains(s);
        if (mode.equals("double_pana_bulk")) return DP.contains(s);
        if (mode.contains("pana") || mode.contains("panel")) return allPanas().contains(s);
        return false;
    }

    /**
     * Builds a new set on each call, so adding to the result never changes SP, DP or TP.
     */
    private static Set<String> allPanas() {
        LinkedHashSet<String> all = new LinkedHashSet<>();
        all.addAll(SP); all.addAll(DP); all.addAll(TP);
        return all;
    }

    /**
     * Digit sum of a digit string, e.g. "127" gives 10. generate takes it mod 10 for result digits
     * and mod 5 for panel_group.
     */
    static int sum(String p) {
        int x = 0;
        for (char c : p.toCharArray()) x += c - '0';
        return x;
    }

    /**
     * Classifies by length first: one character is a single digit and two is a jodi.
     * Three-character values go by set membership, and anything not in SP or DP falls to Triple
     * Pana.
     */
    private String typeFor(String s) {
        if (s.length() == 1) return "Single Digit";
        if (s.length() == 2) return "Jodi Digit";
        if (SP.contains(s)) return "Single Pana";
        if (DP.contains(s)) return "Double Pana";
        return "Triple Pana";
    }

    /**
     * Linear search on digit, type and session together; the returned index lets addBids overwrite
     * points in place, and -1 means append.
     */
    private int findBid(String digit, String type, String session) {
        for (int i = 0; i < bids.size(); i++)
            if (bids.get(i).digit.equals(digit) && bids.get(i).type.equals(type) && bids.get(i).session.equals(session))
                return i;
        return -1;
    }

    private int currentTotal() {
        int t = 0;
        for (Bid b : bids) t += b.points;
        return t;
    }

    /**
     * Rebuilds every row from bids. Each remove button captures its row index, which stays valid
     * because every removal triggers a full rebuild before another tap. The header, count, total
     * and submit state are refreshed at the end.
     */
    private void render() {
        rows.removeAllViews();
        for (int i = 0; i < bids.size(); i++) {
            Bid b = bids.get(i);
            LinearLayout row = new LinearLayout(this);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dp(12), dp(8), dp(4), dp(8));
            // Even-indexed rows get the grey background, so rows alternate.
            row.setBackgroundColor(i % 2 == 0 ? 0xFFF3F3F3 : Color.WHITE);

            row.addView(rowCell(b.digit, 1, Color.DKGRAY));
            row.addView(rowCell(String.valueOf(b.points), 1, Color.DKGRAY));
            // Open bids are labeled in green and Close bids in coral, e.g. "SP (OPEN)".
            TextView typeCell = rowCell(shortBidType(b.type) + " (" + b.session.toUpperCase(Locale.US) + ")", 1.2f,
                    b.session.equals("Open") ? getColor(R.color.greenhome) : getColor(R.color.design_coral));
            typeCell.setTextSize(13);
            typeCell.setEllipsize(TextUtils.TruncateAt.END);
            row.addView(typeCell);

            Button remove = new Button(this);
            remove.setText("\u00D7");
            remove.setTextColor(getColor(R.color.design_coral));
            int at = i;
            remove.setOnClickListener(v -> {
                bids.remove(at);
                render();
            });
            row.addView(remove, new LinearLayout.LayoutParams(dp(48), dp(40)));
            rows.addView(row);
        }
        tableHeader.setVisibility(bids.isEmpty() ? View.GONE : View.VISIBLE);
        count.setText(bids.size() + " bids");
        total.setText("Total: " + currentTotal());
        updateSubmitButtonState();
    }

    private TextView rowCell(String value, float weight, int color) {
        TextView cell = new TextView(this);
        cell.setText(value);
        cell.setTextColor(color);
        cell.setGravity(Gravity.CENTER_VERTICAL);
        cell.setTypeface(getResources().getFont(R.font.gilroy_medium));
        cell.setSingleLine(true);
        cell.setTextSize(14);
        cell.setLayoutParams(new LinearLayout.LayoutParams(0, dp(46), weight));
        return cell;
    }

    /**
     * Short labels for the table; unknown types pass through unchanged.
     */
    private String shortBidType(String type) {
        if (type.equals("Single Digit")) return "SD";
        if (type.equals("Jodi Digit")) return "JD";
        if (type.equals("Single Pana")) return "SP";
        if (type.equals("Double Pana")) return "DP";
        if (type.equals("Triple Pana")) return "TP";
        return type;
    }

    /**
     * Submit is enabled only while bids is non-empty. render calls this, and the submit chain
     * calls it again when it stops.
     */
    private void updateSubmitButtonState() {
        boolean active = !bids.isEmpty();
        submit.setEnabled(active);
        submit.setBackgroundResource(active ? R.drawable.btnbackground : R.drawable.special_submit_disabled);
        submit.setBackgroundTintList(ColorStateList.valueOf(
                getColor(active ? R.color.design_coral : R.color.gray)));
        submit.setTextColor(active ? Color.WHITE : Color.DKGRAY);
        submit.setAlpha(1f);
        submit.setElevation(active ? dp(4) : 0);
    }

    private void styleAddButton() {
        addButton.setEnabled(true);
        addButton.setBackgroundResource(R.drawable.btnbackground);
        addButton.setBackgroundTintList(ColorStateList.valueOf(
                getColor(R.color.design_coral)));
        addButton.setTextColor(Color.WHITE);
        addButton.setAlpha(1f);
        addButton.setElevation(dp(4));
    }

    /**
     * Styles a dialog button as filled coral with white text or as the cancel style with coral
     * text, and gives both a minimum width and padding.
     */
    private void styleDialogAction(Button button, boolean filled) {
        button.setBackgroundTintList(null);
        button.setBackgroundResource(filled ? R.drawable.btnbackground : R.drawable.special_dialog_cancel);
        button.setBackgroundTintList(ColorStateList.valueOf(
                getColor(filled ? R.color.design_coral : R.color.white)));
        button.setTextColor(filled ? Color.WHITE : getColor(R.color.design_coral));
        button.setTypeface(getResources().getFont(R.font.gilroy_semi_bold));
        button.setMinWidth(dp(112));
        button.setPadding(dp(18), 0, dp(18), 0);
        button.setAlpha(1f);
    }

    /**
     * The buttons are styled in the show listener because AlertDialog creates them only when it is
     * shown, so getButton returns null before that.
     */
    private void confirmSubmit() {
        if (bids.isEmpty()) return;
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("Confirm Bid")
                .setMessage(buildConfirmationMessage())
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Confirm", (d, w) -> submit())
                .create();
        dialog.setOnShowListener(ignored -> {
            Button confirm = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            styleDialogAction(confirm, true);
            if (confirm.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) confirm.getLayoutParams();
                params.setMarginStart(dp(8));
                confirm.setLayoutParams(params);
            }
            Button cancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            styleDialogAction(cancel, false);
            if (cancel.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cancel.getLayoutParams();
                params.setMarginEnd(dp(8));
                cancel.setLayoutParams(params);
            }
        });
        dialog.show();
    }

    /**
     * Summarises per type, then lists at most the first 30 bids. For example, 45 bids show 30
     * lines plus "+15 more bids". Single Digit and Jodi Digit keep their full names in the
     * summary.
     */
    private String buildConfirmationMessage() {
        StringBuilder message = new StringBuilder();
        for (String type : Arrays.asList("Single Digit", "Jodi Digit", "Single Pana", "Double Pana", "Triple Pana")) {
            int entries = 0, pointsForType = 0;
            for (Bid bid : bids) {
                if (type.equals(bid.type)) {
                    entries++;
                    pointsForType += bid.points;
                }
            }
            if (entries > 0) {
                String shortName = type.equals("Single Pana") ? "SP" : type.equals("Double Pana") ? "DP" : type.equals("Triple Pana") ? "TP" : type;
                message.append(shortName).append(": ").append(entries)
                        .append(" bids \u2022 ").append(pointsForType).append(" points\n");
            }
        }
        message.append("\nBid List\n");
        int limit = Math.min(bids.size(), 30);
        for (int i = 0; i < limit; i++) {
            Bid bid = bids.get(i);
            message.append(bid.digit).append(" - ").append(bid.points)
                    .append(" (").append(bid.session).append(")\n");
        }
        if (bids.size() > limit) {
            message.append("+").append(bids.size() - limit).append(" more bids\n");
        }
        message.append("\nTotal Bids: ").append(bids.size())
                .append("\nTotal Amount: ").append(currentTotal());
        return message.toString();
    }

    /**
     * Splits bids into one group per type in a fixed order and skips empty groups. Submit is
     * disabled while the chain of requests runs.
     */
    private void submit() {
        ArrayList<ArrayList<Bid>> groups = new ArrayList<>();
        for (String type : Arrays.asList("Single Digit", "Jodi Digit", "Single Pana", "Double Pana", "Triple Pana")) {
            ArrayList<Bid> group = new ArrayList<>();
            for (Bid b : bids) if (type.equals(b.type)) group.add(b);
            if (!group.isEmpty()) groups.add(group);
        }
        progress.show();
        submit.setEnabled(false);
        submit.setAlpha(0.65f);
        submitGroup(groups, 0, "Bid submitted");
    }

    // Submits one bid type group per request, chaining to the next on success
    private void submitGroup(ArrayList<ArrayList<Bid>> groups, int index, String lastMessage) {
        // Past the last group every request has been accepted, so bids is empty and submit ends up
        // disabled. OK opens HomeActivity, and finishAffinity closes this task's activities.
        if (index >= groups.size()) {
            progress.dismiss();
            updateSubmitButtonState();
            AlertDialog success = new AlertDialog.Builder(this)
                    .setTitle("Bid Successfully Submitted")
                    .setMessage(lastMessage)
                    .setPositiveButton("OK", (d, w) -> {
                        startActivity(new Intent(this, HomeActivity.class));
                        finishAffinity();
                    })
                    .create();
            success.setOnShowListener(ignored -> styleDialogAction(success.getButton(AlertDialog.BUTTON_POSITIVE), true));
            success.show();
            return;
        }
        ArrayList<Bid> group = groups.get(index);
        JsonArray result = new JsonArray();
        int groupTotal = 0;
        for (Bid b : group) {
            groupTotal += b.points;
            JsonObject o = new JsonObject();
            // Jodi bids send an empty session; other types send their own. The header session
            // below is taken from the group's first bid.
            o.addProperty("session", "Jodi Digit".equals(b.type) ? "" : b.session);
            o.addProperty("digits", b.digit);
            o.addProperty("closedigits", "");
            o.addProperty("points", String.valueOf(b.points));
            result.add(o);
        }
        JsonObject n = new JsonObject();
        n.addProperty("user_id", userId);
        n.addProperty("Gamename", gameTitle);
        // totalbit covers only this group's points, not the whole list.
        n.addProperty("totalbit", String.valueOf(groupTotal));
        n.addProperty("gameid", gameId);
        n.addProperty("pana", group.get(0).type);
        n.addProperty("bid_date", date);
        n.addProperty("session", !"Jodi Digit".equals(group.get(0).type) ? group.get(0).session : "");
        n.add("result", result);
        JsonObject body = new JsonObject();
        body.addProperty("app_key", new AppKeyHolderClass().getAppKey());
        body.addProperty("env_type", "Prod");
        body.add("new_result", n);
        api.SubmitBidApi(body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> c, Response<JsonObject> r) {
                // Success needs an HTTP success, a body, and a status that reads as "true".
                // Anything else stops the chain and shows the server's msg when a body exists.
                if (!r.isSuccessful() || r.body() == null || !"true".equals(str(r.body(), "status", "false"))) {
                    progress.dismiss();
                    updateSubmitButtonState();
                    error(r.body() != null ? str(r.body(), "msg", "Bid failed") : "Bid failed");
                    return;
                }
                // Accepted bids leave the list by identity, since Bid does not override equals. If
                // a later group fails, only the unsent groups remain for another attempt.
                bids.removeAll(group);
                render();
                // The server's msg, when present, becomes the text shown in the final success
                // dialog.
                submitGroup(groups, index + 1, str(r.body(), "msg", lastMessage));
            }

            @Override
            public void onFailure(Call<JsonObject> c, Throwable t) {
                progress.dismiss();
                updateSubmitButtonState();
                error(getString(R.string.unable_to_connect));
            }
        });
    }

    private void error(String message) {
        Snackbar.make(findViewById(R.id.special_root), message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Converts dp to pixels with rounding, e.g. 8 dp at density 2.0 gives 16 px.
     */
    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }

    /**
     * One pending bid. points is mutable because a repeat add for the same digit, type and session
     * overwrites it in place.
     */
    private static class Bid {
        final String digit;
        int points;
        final String session;
        final String type;

        Bid(String d, int p, String s, String t) {
            digit = d;
            points = p;
            session = s;
            type = t;
        }
    }
}
