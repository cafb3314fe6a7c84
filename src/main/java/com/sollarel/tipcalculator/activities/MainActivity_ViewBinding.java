/*
 * Connects a MainActivity to its inflated layout. The constructor fills each widget field of the
 * target, typed to the field's class, from source by layout id, and attaches listeners that call
 * back into the target. The four text fields forward each finished edit to their after…Changed
 * method, and the people field also forwards focus changes. The two round buttons forward clicks.
 * The views that carry listeners are also kept in this binding's public fields, and the target's
 * fields and listeners are all in place once the constructor returns.
 */
package com.sollarel.tipcalculator.activities;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputLayout;
import com.sollarel.tipcalculator.R;
import com.sollarel.tipcalculator.widget.EditTextWithClearButton;
import com.sollarel.tipcalculator.widget.EditTextWithSuffix;

import z1.b_2;
import z1.c_2;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Fields are assigned in the order shown, and invalidNumberFormatString is assigned last, after
   * every listener has been attached.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    target.textInputLayoutBillAmount = c_2.a(c_2.b(source, R.id.textInputLayoutBillAmount, "field 'textInputLayoutBillAmount'"), R.id.textInputLayoutBillAmount, "field 'textInputLayoutBillAmount'", TextInputLayout.class);
    View view;
    // The description string names both the field and the handler method wired to this view below,
    // so it refers to both names.
    view = c_2.b(source, R.id.billAmountEditText, "field 'billAmountEditText' and method 'afterBillAmountChanged'");
    target.billAmountEditText = c_2.a(view, R.id.billAmountEditText, "field 'billAmountEditText'", EditTextWithClearButton.class);
    // The same view is held both here and in target.billAmountEditText, so this binding keeps its
    // own reference to the view that carries the watcher.
    billAmountView = view;
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // Only afterTextChanged forwards to the target, and the other two callbacks are empty
      // because TextWatcher requires all three. The target is called once per edit, after the text
      // has changed, with no arguments, so afterBillAmountChanged must read the text from the
      // bound field itself.
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterBillAmountChanged();
      }
    });
    target.textInputLayoutPeople = c_2.a(c_2.b(source, R.id.textInputLayoutPeople, "field 'textInputLayoutPeople'"), R.id.textInputLayoutPeople, "field 'textInputLayoutPeople'", TextInputLayout.class);
    // The people field is the only one that gets a focus listener as well as a text watcher.
    view = c_2.b(source, R.id.peopleEditText, "field 'peopleEditText', method 'peopleOnFocusChange', and method 'afterPeopleChanged'");
    target.peopleEditText = c_2.a(view, R.id.peopleEditText, "field 'peopleEditText'", EditTextWithClearButton.class);
    peopleView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        // hasFocus is passed through unchanged, so peopleOnFocusChange runs both when focus is
        // gained and when it is lost.
        target.peopleOnFocusChange(hasFocus);
      }
    });
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterPeopleChanged();
      }
    });
    target.textInputLayoutTipPercent = c_2.a(c_2.b(source, R.id.textInputLayoutTipPercent, "field 'textInputLayoutTipPercent'"), R.id.textInputLayoutTipPercent, "field 'textInputLayoutTipPercent'", TextInputLayout.class);
    view = c_2.b(source, R.id.tipPercentEditText, "field 'tipPercentEditText' and method 'afterTipPercentChanged'");
    // The tip percent field is bound as EditTextWithSuffix, while the other three text fields are
    // EditTextWithClearButton.
    target.tipPercentEditText = c_2.a(view, R.id.tipPercentEditText, "field 'tipPercentEditText'", EditTextWithSuffix.class);
    tipPercentView = view;
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTipPercentChanged();
      }
    });
    target.textInputLayoutTipAmount = c_2.a(c_2.b(source, R.id.textInputLayoutTipAmount, "field 'textInputLayoutTipAmount'"), R.id.textInputLayoutTipAmount, "field 'textInputLayoutTipAmount'", TextInputLayout.class);
    view = c_2.b(source, R.id.tipAmountEditText, "field 'tipAmountEditText' and method 'afterTipAmountChanged'");
    target.tipAmountEditText = c_2.a(view, R.id.tipAmountEditText, "field 'tipAmountEditText'", EditTextWithClearButton.class);
    tipAmountView = view;
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTipAmountChanged();
      }
    });
    target.tipPercentSeekBar = c_2.a(c_2.b(source, R.id.tipPercentSeekBar, "field 'tipPercentSeekBar'"), R.id.tipPercentSeekBar, "field 'tipPercentSeekBar'", SeekBar.class);
    view = c_2.b(source, R.id.buttonRoundDown, "field 'buttonRoundDown' and method 'onClickButtonRoundDown'");
    target.buttonRoundDown = c_2.a(view, R.id.buttonRoundDown, "field 'buttonRoundDown'", Button.class);
    roundDownButtonView = view;
    // The override of a(View) forwards each click to onClickButtonRoundDown and does not pass on
    // the clicked view.
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clickedView) {
        target.onClickButtonRoundDown();
      }
    });
    view = c_2.b(source, R.id.buttonRoundUp, "field 'buttonRoundUp' and method 'onClickButtonRoundUp'");
    target.buttonRoundUp = c_2.a(view, R.id.buttonRoundUp, "field 'buttonRoundUp'", Button.class);
    roundUpButtonView = view;
    // Works like the round-down button but forwards to onClickButtonRoundUp.
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clickedView) {
        target.onClickButtonRoundUp();
      }
    });
    target.resultPerPersonTextView = c_2.a(c_2.b(source, R.id.resultPerPersonTextView, "field 'resultPerPersonTextView'"), R.id.resultPerPersonTextView, "field 'resultPerPersonTextView'", TextView.class);
    target.resultTotalTextView = c_2.a(c_2.b(source, R.id.resultTotalTextView, "field 'resultTotalTextView'"), R.id.resultTotalTextView, "field 'resultTotalTextView'", TextView.class);
    target.adView = c_2.a(c_2.b(source, R.id.adView, "field 'adView'"), R.id.adView, "field 'adView'", AdView.class);
    // The context comes from the source view, so the string is resolved with that view's resources
    // and configuration, such as its locale.
    Context context = source.getContext();
    target.invalidNumberFormatString = context.getResources().getString(R.string.invalid_number_format);
  }

  /**
   * These six fields are written only in the constructor above, and each holds a view that has a
   * listener attached.
   */
  public View billAmountView;

  public View peopleView;

  public View tipPercentView;

  public View tipAmountView;

  public View roundDownButtonView;

  public View roundUpButtonView;
}
