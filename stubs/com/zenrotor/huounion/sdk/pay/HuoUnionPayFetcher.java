// Stand-in for the union SDK host's pay result receiver: logs each result and keeps the last.
package com.zenrotor.huounion.sdk.pay;

import com.zenrotor.huounion.sdk.util.LogUtils;

public class HuoUnionPayFetcher {
    public static String last;

    public static void onChannelPaySuccess(String orderId) {
        keep("success " + orderId);
    }

    public static void onChannelPayResult(int code, String msg) {
        keep(code + " " + msg);
    }

    private static void keep(String result) {
        last = result;
        LogUtils.i("pay: " + result);
    }
}
