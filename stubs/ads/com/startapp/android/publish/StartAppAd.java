/*
 * Stand-in for the StartApp ad SDK: a plain class with the members the app calls. It shows no ads.
 */
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public static void init(Context context, String accountId, String appId) {
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState) {
    }

    public boolean showAd() {
        return false;
    }

    public void loadAd() {
    }

    public void onBackPressed() {
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
