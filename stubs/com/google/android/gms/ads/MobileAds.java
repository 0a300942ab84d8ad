// Stand-in for the Google Mobile Ads SDK's entry point (not served here): initialising only logs
// and tells the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.i("Ads", "initialised for " + context.getPackageName());
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
