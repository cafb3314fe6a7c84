/*
 * Runs the tip calculator screen. ButterKnife text watchers link the fields: the bill or the tip
 * percent sets the tip amount, the tip amount sets the percent, and each change refreshes the
 * total and per-person results. The updating flag in follow stops a field that was set from
 * writing back. Every field is read through read, which also shows or clears its layout error. The
 * activity also shows a banner ad. When started with AskForRating, it shows a chain of rating
 * dialogs whose callbacks open the store page or store a do-not-ask flag.
 */
package com.sollarel.tipcalculator.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputLayout;
import com.sollarel.tipcalculator.R;
import com.sollarel.tipcalculator.widget.EditTextWithClearButton;
import com.sollarel.tipcalculator.widget.EditTextWithSuffix;

import java.util.Locale;
import java.util.function.DoubleUnaryOperator;

import app.dialog.RateDialogFragment;
import app.dialog.RateFromMenuDialogFragment;
import app.dialog.UsefulDialogFragment;
import e.h_2;

/**
 * The tip calculator: bill amount, number of people and tip percent or amount give the total and
 * the amount per person.
 */
public class MainActivity extends h_2 implements RateDialogFragment.RateDialogListener,
        RateFromMenuDialogFragment.RateFromMenuListener, UsefulDialogFragment.UsefulDialogListener {

    /** True while a MainActivity exists; SplashActivity then starts no other. */
    public static boolean isActivityStarted = false;

    /**
     * These fields are injected by ButterKnife.bind in onCreate and are null before it runs; the
     * tests read them directly.
     */
    @BindView(R.id.textInputLayoutBillAmount)
    public TextInputLayout textInputLayoutBillAmount;
    @BindView(R.id.billAmountEditText)
    public EditTextWithClearButton billAmountEditText;
    @BindView(R.id.textInputLayoutPeople)
    public TextInputLayout textInputLayoutPeople;
    @BindView(R.id.peopleEditText)
    public EditTextWithClearButton peopleEditText;
    @BindView(R.id.textInputLayoutTipPercent)
    public TextInputLayout textInputLayoutTipPercent;
    @BindView(R.id.tipPercentEditText)
    public EditTextWithSuffix tipPercentEditText;
    @BindView(R.id.textInputLayoutTipAmount)
    public TextInputLayout textInputLayoutTipAmount;
    @BindView(R.id.tipAmountEditText)
    public EditTextWithClearButton tipAmountEditText;
    @BindView(R.id.tipPercentSeekBar)
    public SeekBar tipPercentSeekBar;
    @BindView(R.id.buttonRoundDown)
    public Button buttonRoundDown;
    @BindView(R.id.buttonRoundUp)
    public Button buttonRoundUp;
    @BindView(R.id.resultPerPersonTextView)
    public TextView resultPerPersonTextView;
    @BindView(R.id.resultTotalTextView)
    public TextView resultTotalTextView;
    @BindView(R.id.adView)
    public AdView adView;
    /**
     * read shows this as the error of any field whose text is not a number.
     */
    @BindString(R.string.invalid_number_format)
    public String invalidNumberFormatString;

    /** True while a field is set from another, so that its own change doesn't loop back. */
    private boolean updating = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved theme, applied as SettingsFragment.K applies it.
        boolean isDarkTheme = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("dark_theme", false);
        // The night mode is set before super.onCreate so the activity is created in the saved
        // mode.
        AppCompatDelegate.setDefaultNightMode(
                isDarkTheme ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding also attaches the annotated listeners. It comes after setContentView has filled
        // the fields from the layout, so the layout's own text triggers none of them.
        ButterKnife.bind(this);
        isActivityStarted = true;

        tipPercentSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags and key presses pass this check; follow's setProgress reports
                // fromUser false and so never writes back into the percent field. The text is a
                // whole number, such as "11" rather than "11.00".
                if (fromUser) {
                    tipPercentEditText.setText(String.valueOf(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The layout's tip percent sets the tip amount, the seek bar and the results.
        afterTipPercentChanged();

        // The banner's unit id comes from resources; under the tests its request ends in a "no
        // fill" log.
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adView.setAdSize(AdSize.BANNER);
        adView.a(new AdRequest(new AdRequest.Builder()));

        // Each creation with this extra counts one more request before showing the first dialog.
        if (getIntent().getBooleanExtra("AskForRating", false)) {
            // Counted here, SplashActivity reads it against its cap.
            SharedPreferences preferences = getSharedPreferences("Rating", MODE_PRIVATE);
            preferences.edit()
                    .putInt("number_of_ratings", preferences.getInt("number_of_ratings", 0) + 1)
                    .apply();
            // The answer to this dialog comes back through onYes2 or onNo2.
            new UsefulDialogFragment().s0(u(), null);
        }
    }

    @Override
    protected void onDestroy() {
        isActivityStarted = false;
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Settings opens SettingsActivity, and rate opens the menu rating dialog, whose answers
        // arrive at onYes and onNo.
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.action_rate) {
            new RateFromMenuDialogFragment().s0(u(), null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The change is handed to afterTipPercentChanged, which also covers an empty bill: it reads as
     * 0 and gives a tip of 0.00.
     */
    @OnTextChanged(value = R.id.billAmountEditText, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterBillAmountChanged() {
        // The tip percent stays, the tip amount follows the bill.
        afterTipPercentChanged();
    }

    @OnFocusChange(R.id.peopleEditText)
    public void peopleOnFocusChange(boolean hasFocus) {
        // An empty field reads as 0.
        Double people = read(peopleEditText, textInputLayoutPeople);
        // This runs only when the field loses focus, where a 0 or an empty count becomes "1".
        // While typing, a 0 only makes updateResults keep the last results. A non-number stays as
        // typed and shows its error.
        if (!hasFocus && people != null && people == 0) {
            peopleEditText.setText("1");
        }
    }

    @OnTextChanged(value = R.id.peopleEditText, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterPeopleChanged() {
        // The number of people feeds only the results, never the tip fields.
        updateResults();
    }

    @OnTextChanged(value = R.id.tipPercentEditText, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTipPercentChanged() {
        // Both fields are read before the updating check, so their errors stay current even while
        // follow sets the text. A bill of 200 at 10 percent gives a tip of 200 * 10 / 100 = 20.00.
        Double tipPercent = read(tipPercentEditText, textInputLayoutTipPercent);
        Double billAmount = read(billAmountEditText, textInputLayoutBillAmount);
        if (updating || tipPercent == null || billAmount == null) {
            return;
        }
        // The seek bar gets the raw percent, not the tip: 12.6 percent sets progress 13.
        follow(tipAmountEditText, billAmount * tipPercent / 100, tipPercent);
        updateResults();
    }

    @OnTextChanged(value = R.id.tipAmountEditText, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTipAmountChanged() {
        Double tipAmount = read(tipAmountEditText, textInputLayoutTipAmount);
        Double billAmount = read(billAmountEditText, textInputLayoutBillAmount);
        if (updating || tipAmount == null || billAmount == null) {
            return;
        }
        // With no bill there is no percent to give.
        if (billAmount > 0) {
            // A tip of 40 on a bill of 200 gives 40 / 200 * 100 = 20, written as "20.00".
            double tipPercent = tipAmount / billAmount * 100;
            follow(tipPercentEditText, tipPercent, tipPercent);
        }
        updateResults();
    }

    /** Sets a field from another one, and the seek bar, with no change looping back. */
    private void follow(EditText field, double value, double tipPercent) {
        // setText runs the other field's watcher at once. With updating true that watcher returns
        // early, so the field the user is typing in is not rewritten.
        updating = true;
        field.setText(format(value));
        // Math.round rounds half up, so 12.5 becomes 13.
        tipPercentSeekBar.setProgress((int) Math.round(tipPercent));
        updating = false;
    }

    @OnClick(R.id.buttonRoundDown)
    public void onClickButtonRoundDown() {
        roundTotal(Math::floor);
    }

    @OnClick(R.id.buttonRoundUp)
    public void onClickButtonRoundUp() {
        roundTotal(Math::ceil);
    }

    /** Moves the total to a whole amount by changing the tip, which never goes below 0. */
    private void roundTotal(DoubleUnaryOperator rounding) {
        // A bill of 100 and a tip of 15.5 make 115.5; floor gives a tip of 15.00 and ceil gives
        // 16.00. A bill of 10.5 and a tip of 0.3 make 10.8, which floors to 10, so the -0.5 is
        // raised to 0.00.
        Double billAmount = read(billAmountEditText, textInputLayoutBillAmount);
        Double tipAmount = read(tipAmountEditText, textInputLayoutTipAmount);
        if (billAmount == null || tipAmount == null) {
            return;
        }
        // Rounded to cents first, so that 115.00 in binary isn't taken for a bit more or less.
        double total = Math.round((billAmount + tipAmount) * 100) / 100.0;
        // This setText fires afterTipAmountChanged, which updates the percent, the seek bar and
        // the results.
        tipAmountEditText.setText(format(Math.max(0, rounding.applyAsDouble(total) - billAmount)));
    }

    private void updateResults() {
        Double billAmount = read(billAmountEditText, textInputLayoutBillAmount);
        Double tipAmount = read(tipAmountEditText, textInputLayoutTipAmount);
        Double people = read(peopleEditText, textInputLayoutPeople);
        // An invalid field or zero people leaves the previous results on screen instead of
        // clearing them.
        if (billAmount == null || tipAmount == null || people == null || people == 0) {
            return;
        }
        double total = billAmount + tipAmount;
        resultTotalTextView.setText(format(total));
        // A total of 115 shared by 4 shows 28.75.
        resultPerPersonTextView.setText(format(total / people));
    }

    /**
     * The number in the field, 0 when it is empty, or null when it is not a number, which its
     * layout then shows.
     */
    private Double read(EditText field, TextInputLayout layout) {
        // read runs on every refresh, so a field's error also appears or clears when a different
        // field changes.
        String text = field.getText().toString();
        Double number = text.isEmpty() ? Double.valueOf(0) : parse(text);
        layout.setError(number == null ? invalidNumberFormatString : null);
        return number;
    }

    private static Double parse(String text) {
        try {
            // This follows Double.valueOf's syntax: "1e2" reads as 100 and surrounding spaces are
            // allowed, but a comma as the decimal separator does not parse.
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String format(double number) {
        // Locale.US keeps the decimal separator a '.', which parse can read back. Two places give
        // values such as 28.75 and 115.00.
        return String.format(Locale.US, "%.2f", number);
    }

    @Override
    public void onYes2() {
        // A yes to the first dialog opens the rating dialog, whose answers come to onRateNow,
        // onRateLater and onNeverAskAgain.
        new RateDialogFragment().s0(u(), null);
    }

    @Override
    public void onNo2() {
    }

    @Override
    public void onRateNow() {
        openStorePage();
        doNotAskAgain();
    }

    @Override
    public void onRateLater() {
    }

    @Override
    public void onNeverAskAgain() {
        doNotAskAgain();
    }

    @Override
    public void onYes() {
        // Unlike onRateNow, rating from the menu opens the page but sets no flag.
        openStorePage();
    }

    @Override
    public void onNo() {
    }

    private void openStorePage() {
        // This opens the store page for the app's own package name.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }

    private void doNotAskAgain() {
        // The flag is stored in the same "Rating" file as the request counter written in onCreate.
        getSharedPreferences("Rating", MODE_PRIVATE).edit().putBoolean("do_not_ask_again", true).apply();
    }
}
