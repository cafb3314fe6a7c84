/*
 * Assigns SplashActivity's progressBar field from the splash screen progress bar in the given
 * source view, typed as ProgressBar, and binds nothing else.
 */
package com.sollarel.tipcalculator.activities;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.sollarel.tipcalculator.R;

import z1.c_2;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    target.progressBar = c_2.a(c_2.b(source, R.id.splashScreenProgressBar, "field 'progressBar'"), R.id.splashScreenProgressBar, "field 'progressBar'", ProgressBar.class);
  }
}
