// Stand-in for the Google Mobile Ads SDK's entry point (not served here): initialising only logs
// and tells the listener.
package e3;

import android.content.Context;
import android.util.Log;

public class c_2 {

    public static void a(Context context, b3.b_2 listener) {
        Log.i("Ads", "initialised for " + context.getPackageName());
        listener.a();
    }
}
