package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/** Stand-in for Mobile Ads' banner view: no ad is ever served, so it stays empty. */
public class AdView extends View {

    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
    }

    /** Loads an ad: none is served. */
    public void a(AdRequest request) {
        // Loads nothing; the library first requires the ad size and unit id to be set.
        Log.i("Ads", "Banner " + adUnitId + ": no fill");
    }
}
