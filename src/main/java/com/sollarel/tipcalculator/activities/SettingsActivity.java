/*
 * Shows a SettingsFragment in this activity's content area and turns the back button into
 * navigation up to the parent activity.
 */
package com.sollarel.tipcalculator.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.c0_2;
import androidx.fragment.app.k0_2;

import b0.g_2;

import e.h_2;

import app.dialog.SettingsFragment;

public class SettingsActivity extends h_2 {
  @Override
  public void onBackPressed() {
    Intent parentActivityIntent = g_2.a(this);

    // A null parent intent throws IllegalArgumentException rather than falling back to the default
    // back behaviour, because super.onBackPressed is never called here.
    if (parentActivityIntent == null) {
      throw new IllegalArgumentException("Activity "
          + this.getClass().getSimpleName()
          + " does not have a parent activity name specified. (Did you forget to add the android.support.PARENT_ACTIVITY <meta-data>  element in your manifest?)");
    } else {
      navigateUpTo(parentActivityIntent);
    }

    q.b();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    c0_2 fragmentManager = u();
    k0_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
    // A new SettingsFragment is created and committed on each onCreate, whether or not
    // savedInstanceState is null.
    SettingsFragment settingsFragment = new SettingsFragment();
    transaction.e(android.R.id.content, settingsFragment);
    transaction.c();
  }
}
