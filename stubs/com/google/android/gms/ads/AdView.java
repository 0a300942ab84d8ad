// Stand-in for the Google Mobile Ads SDK's banner view (not served here): an empty frame that logs
// each call. No ad is fetched or drawn.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize size) {
        Log.i("Ads", "banner size set");
    }

    public void setAdUnitId(String adUnitId) {
        Log.i("Ads", "banner ad unit " + adUnitId);
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "banner load requested");
    }
}
