/*
 * Stand-in for the StartApp ad SDK: a plain class with the members the app calls. It shows no ads.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

    public static void init(Context context, String accountId, String appId, boolean returnAds) {
    }
}
