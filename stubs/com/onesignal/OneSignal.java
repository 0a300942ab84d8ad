// Stand-in for the OneSignal push SDK (not served here): set-up only logs.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {

    public static void initWithContext(Context context) {
        Log.i("OneSignal", "initialised for " + context.getPackageName());
    }

    public static void setAppId(String appId) {
        Log.i("OneSignal", "app id " + appId);
    }
}
