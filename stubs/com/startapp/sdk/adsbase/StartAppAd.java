// Stand-in for the StartApp ad SDK, which no registry here serves: showAd logs a line.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public static void showAd(Context context) {
        Log.i("StartAppAd", "StartApp ad shown");
    }
}
