/*
 * Initialises the mobile ads SDK with a no-op completion callback, then constructs an
 * AppOpenManager with this application.
 */
package com.rallaria.dabsorysh;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

public class MyApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, new AdsInitCallback());
        new AppOpenManager(this);
    }

}
