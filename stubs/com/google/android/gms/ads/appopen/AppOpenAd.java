// Stand-in for the Google Mobile Ads SDK's app-open ad (not served here). A load answers through
// AdLoadCallback.answerLoad; showing one only logs.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;

public class AppOpenAd {
    private final String adUnitId;

    private AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        callback.answerLoad(adUnitId, new AppOpenAd(adUnitId));
    }

    public void show(Activity activity) {
        Log.i("Ads", "full-screen ad shown " + adUnitId);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
