package com.rallaria.dabsorysh;

import android.app.Application;

import e3.c_2;

public class MyApplication extends Application {

    @Override
    public final void onCreate() {
        // Runs once per process, before any activity is created. No field here keeps the
        // AppOpenManager.
        super.onCreate();
        c_2.a(this, new AdsInitCallback());
        new AppOpenManager(this);
    }

}
