/*
 * Stand-in for the StartApp ad SDK: a plain class with the members the app calls. It shows no ads;
 * it keeps the account and app that it was last initialised with, which ads would be counted to.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

    public static String accountId;
    public static String appId;

    public static void init(Context context, String accountId, String appId, boolean returnAds) {
        StartAppSDK.accountId = accountId;
        StartAppSDK.appId = appId;
    }
}
