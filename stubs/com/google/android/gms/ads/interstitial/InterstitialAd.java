// Stand-in for the Google Mobile Ads SDK's interstitial ad (not served here). A load answers through
// AdLoadCallback.answerLoad; showing one only logs.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    private final String adUnitId;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.answerLoad(adUnitId, new InterstitialAd(adUnitId));
    }

    public void show(Activity activity) {
        Log.i("Ads", "full-screen ad shown " + adUnitId);
    }
}
