// Stand-in for the Google Mobile Ads SDK's full-screen ad (not served here). A load answers on the
// main looper, with a new ad or, for an empty ad unit id, an error; showing one only logs.
package g3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class a_2 {
    private final String adUnitId;

    private a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void b(Context context, final String adUnitId, v2.e_2 request, final b_2 callback) {
        Log.i("Ads", "full-screen ad load " + adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    callback.g(new v2.i_2("no ad unit id"));
                } else {
                    callback.i(new a_2(adUnitId));
                }
            }
        });
    }

    public void e(Activity activity) {
        Log.i("Ads", "full-screen ad shown " + adUnitId);
    }
}
