// Stand-in for the union SDK host's account result receiver: logs each result and keeps the last.
package com.zenrotor.huounion.sdk.user;

import com.zenrotor.huounion.sdk.domain.pojo.Mem;
import com.zenrotor.huounion.sdk.util.LogUtils;

public class HuoUnionUserFetcher {
    public static String lastAccount;
    public static String lastLogout;
    public static String lastRole;

    public static void accountSuccess(Mem mem) {
        lastAccount = "success " + mem.sdkMemId + " " + mem.sdkToken;
        LogUtils.i("account: " + lastAccount);
    }

    public static void accountResult(int code, String msg, boolean isSwitchAccount) {
        lastAccount = code + " " + msg + " " + isSwitchAccount;
        LogUtils.i("account: " + lastAccount);
    }

    public static void onLogoutFinished(int code) {
        lastLogout = String.valueOf(code);
        LogUtils.i("logout: " + lastLogout);
    }

    public static void onSubmitRoleEventResult(int code, String msg) {
        lastRole = code + " " + msg;
        LogUtils.i("role: " + lastRole);
    }
}
