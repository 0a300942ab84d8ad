// Stand-in for the Google Mobile Ads SDK's ad load callback (not served here). answerLoad is the
// stand-in's own: the full-screen ads' loads answer through it.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    // Answers on the main looper with the ad or, for an empty ad unit id, an error.
    public final void answerLoad(final String adUnitId, final AdT ad) {
        Log.i("Ads", "full-screen ad load " + adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    onAdFailedToLoad(new LoadAdError("no ad unit id"));
                } else {
                    onAdLoaded(ad);
                }
            }
        });
    }
}
