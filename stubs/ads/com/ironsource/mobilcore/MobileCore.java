/*
 * Stand-in for the MobileCore ad SDK: a plain class with the members the app calls. It shows no ads.
 */
package com.ironsource.mobilcore;

import android.app.Activity;

public class MobileCore {

    public enum LOG_TYPE { DEBUG }

    public enum AD_UNITS { INTERSTITIAL }

    public static void init(Activity activity, String hashCode, LOG_TYPE logType, AD_UNITS... adUnits) {
    }
}
