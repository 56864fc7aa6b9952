// Stand-in for the union SDK host's init result receiver: logs each result and keeps the last.
package com.zenrotor.huounion.sdk.app;

import com.zenrotor.huounion.sdk.util.LogUtils;

public class HuoUnionAppFetcher {
    public static String last;
    private static boolean initialized;

    public static void onResult(int code, String msg) {
        initialized = code == 1;
        last = code + " " + msg;
        LogUtils.i("init: " + last);
    }

    public static boolean isSDKInitialized() {
        return initialized;
    }
}
