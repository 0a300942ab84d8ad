/*
 * Checks the screen's dialogs, outgoing intents and ad and push set-up. install makes the package
 * manager resolve an intent to a made-up activity, started pops the next intent the app started,
 * and logs counts log lines by tag and prefix. Logs pile up from launch onwards, so counts taken
 * before an action are compared with counts after it.
 */
package com.rallaria.dabsorysh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class ScreenActionsTest extends LaunchedAppTest {

    /**
     * Registers a resolver for exactly this intent; the share test shows that nothing starts
     * before one is added.
     */
    private void install(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.device";
        info.activityInfo.name = "Handler";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    private Intent view(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    private Dialog openDialog(int id) {
        click(id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void clickIn(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        run(50);
    }

    /**
     * Each call consumes one intent and gives null when none is left.
     */
    private Intent started() {
        return shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    private long logs(String tag, String start) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.startsWith(start)).count();
    }

    @Test
    public void backAsksBeforeExit() {
        // The exit dialog ignores back presses and outside touches; cancle closes it and keeps the
        // activity, and exit finishes it.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.onBackPressed();
        dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertTrue(dialog.isShowing());
        clickIn(dialog, R.id.cancle);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        clickIn(ShadowDialog.getLatestDialog(), R.id.exit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreSharesOpensPolicyAndCloses() {
        // Sharing starts nothing until a text/plain ACTION_SEND handler exists. Then the text is
        // sharing_text_for_share, a space and the package name.
        Dialog dialog = openDialog(R.id.more);
        clickIn(dialog, R.id.shareme);
        assertNull(started());
        install(new Intent(Intent.ACTION_SEND).setType("text/plain"));
        clickIn(dialog, R.id.shareme);
        Intent share = started();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.getString(R.string.sharing_text_for_share) + " com.rallaria.dabsorysh",
                share.getStringExtra(Intent.EXTRA_TEXT));
        clickIn(dialog, R.id.privacyluk);
        assertEquals(Uri.parse("https://policy.example/application_policy.html"), started().getData());
        clickIn(dialog, R.id.back);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void moreMusicOpensStoreOrWebPage() {
        // With activity checks off, the market intent is recorded as started. Once checks are on
        // and only the web page resolves, starting the market intent throws, so the single
        // recorded start must be the web page.
        click(R.id.moremusic);
        assertEquals(activity.getString(R.string.marketAccount), started().getDataString());
        shadowOf(activity.getApplication()).checkActivities(true);
        install(view(activity.getString(R.string.urlMarkerAccount)));
        click(R.id.moremusic);
        assertEquals(activity.getString(R.string.urlMarkerAccount), started().getDataString());
        assertNull(started());
    }

    @Test
    public void rateOpensStoreOrWebPageAndCloses() {
        // Same fall-back as more music, with this package's store page in both forms.
        Dialog dialog = openDialog(R.id.rate);
        clickIn(dialog, R.id.okBu);
        assertEquals("market://details?id=com.rallaria.dabsorysh", started().getDataString());
        shadowOf(activity.getApplication()).checkActivities(true);
        install(view("http://play.google.com/store/apps/details?id=com.rallaria.dabsorysh"));
        clickIn(dialog, R.id.okBu);
        assertEquals("http://play.google.com/store/apps/details?id=com.rallaria.dabsorysh", started().getDataString());
        clickIn(dialog, R.id.txtclose);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void everyFourthCountShowsALoadedInterstitial() {
        // Seven shuffle clicks show no interstitial, and the eighth shows one and requests exactly
        // one new load. With the held ad cleared, four dialog openings add no show but one
        // not-loaded message under TAG.
        long loads = logs("Ads", "full-screen ad load interstitial");
        for (int i = 0; i < 7; i++) {
            click(R.id.btn_shuffle);
        }
        assertEquals(0, logs("Ads", "full-screen ad shown interstitial"));
        click(R.id.btn_shuffle);
        assertEquals(1, logs("Ads", "full-screen ad shown interstitial"));
        assertEquals(loads + 1, logs("Ads", "full-screen ad load interstitial"));
        activity.interstitialAd = null;
        openDialog(R.id.more).dismiss();
        openDialog(R.id.rate).dismiss();
        openDialog(R.id.more).dismiss();
        openDialog(R.id.rate).dismiss();
        assertEquals(1, logs("Ads", "full-screen ad shown"));
        assertEquals(1, logs("TAG", "The interstitial wasn't loaded yet."));
    }

    @Test
    public void startSetsUpBannerPushAndAppOpenAd() {
        assertTrue(activity.findViewById(R.id.adView) instanceof com.google.android.gms.ads.AdView);
        assertTrue(logs("Ads", "banner load requested") > 0);
        assertEquals(1, logs("OneSignal", "initialised for com.rallaria.dabsorysh"));
        assertEquals(1, logs("OneSignal", "app id " + activity.getString(R.string.ONESIGNAL_APP_ID)));
        // Stopping brings the started count to zero, so restarting shows one more app-open ad. A
        // pause and resume without a stop does not start the activity again and shows none.
        long shown = logs("Ads", "full-screen ad shown app-open");
        controller.pause().stop();
        run(100);
        controller.restart().resume();
        assertEquals(shown + 1, logs("Ads", "full-screen ad shown app-open"));
        controller.pause();
        controller.resume();
        assertEquals(shown + 1, logs("Ads", "full-screen ad shown app-open"));
    }

    @Test
    public void optionsItemFinishesOnHomeElseShowsTitle() {
        // Any item but home shows its title in a snackbar; home finishes the activity.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.more).setTitle("Settings"));
        run(500);
        assertEquals("Settings", snackbarText());
        assertFalse(activity.isFinishing());
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
