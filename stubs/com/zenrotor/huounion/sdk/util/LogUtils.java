// Stand-in for the union SDK host's logger.
package com.zenrotor.huounion.sdk.util;

import android.util.Log;

public class LogUtils {
    public static final String TAG = "HuoUnion";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
