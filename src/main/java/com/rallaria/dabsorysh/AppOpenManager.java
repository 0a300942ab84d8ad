package com.rallaria.dabsorysh;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Shows an app-open ad when the app comes to the foreground, that is when an activity starts
 * while none was started, and then loads the next one.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private final Application application;
    private g3.a_2 appOpenAd;
    private int startedActivities = 0;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    private void fetchAd() {
        g3.a_2.b(application, application.getString(R.string.admob_app_open), new v2.e_2(new v2.e_2.a_2()),
                new g3.b_2() {
                    @Override
                    public void i(Object ad) {
                        appOpenAd = (g3.a_2) ad;
                    }

                    @Override
                    public void g(v2.i_2 loadAdError) {
                        appOpenAd = null;
                    }
                });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0 && appOpenAd != null) {
            appOpenAd.e(activity);
            appOpenAd = null;
            fetchAd();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
