/*
 * Sets up each test by giving every media source the same fixed length, holding animation frames
 * to the looper clock and launching MainActivity through setup, so it is created, started and
 * resumed before the test body runs. Helpers then advance the main looper, click views, read texts
 * and report which file is playing. Subclasses share the controller and activity fields.
 */
package com.rallaria.dabsorysh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Launches MainActivity from the launcher intent, with MyApplication, as a phone would. The
 * device's part: every track lasts TRACK_MS, and animation frames follow the looper clock.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LaunchedAppTest {
    /**
     * 200000 ms prints as 3:20, the total the tests expect.
     */
    static final int TRACK_MS = 200000;
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void launch() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(TRACK_MS, 0));
        ShadowChoreographer.setPaused(true);
        Application application = RuntimeEnvironment.getApplication();
        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        activity = controller.get();
    }

    /**
     * Idles in 50 ms steps, rounding up: run(75) idles 100 ms and run(0) idles none.
     */
    void run(long ms) {
        for (long t = 0; t < ms; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        run(50);
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Fails with a NullPointerException when no snackbar is on screen.
     */
    String snackbarText() {
        return ((TextView) activity.getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    /**
     * Gives null unless the player is in STARTED, so a paused or stopped player reports nothing.
     */
    String playing() {
        return shadowOf(activity.mediaPlayer).getState() == ShadowMediaPlayer.State.STARTED
                ? activity.currentSong : null;
    }
}
