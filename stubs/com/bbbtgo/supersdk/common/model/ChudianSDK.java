// Stand-in for the channel's sign-in and billing SDK (not served anywhere). It signs in the account
// that its caller names, answers every payment unpaid unless a test sets the answer, and keeps the
// lifecycle calls it sees.
package com.bbbtgo.supersdk.common.model;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bbbtgo.supersdk.common.bean.PayInfoBean;
import com.bbbtgo.supersdk.common.bean.RoleInfoBean;
import com.bbbtgo.supersdk.common.callback.ISdkLoginCallback;
import com.bbbtgo.supersdk.common.callback.ISdkPayCallback;
import com.bbbtgo.supersdk.common.callback.ISdkStateChangeCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ChudianSDK {
    public enum PayAnswer { UNPAID, PAID, CANCELLED }

    /** The account the player would sign in with; null when none is named. */
    public static String account;
    public static String token;
    public static PayAnswer payAnswer = PayAnswer.UNPAID;
    public static PayInfoBean lastPay;
    public static RoleInfoBean role;
    public static RoleInfoBean exitRole;
    public static final List<String> events = new ArrayList<>();
    private static ISdkStateChangeCallback stateChangeCallback;

    public static void onActivityCreate(Activity activity) {
        events.add("create");
    }

    public static void setStateChangeCallback(ISdkStateChangeCallback callback) {
        stateChangeCallback = callback;
    }

    public static void login(Activity activity, ISdkLoginCallback callback) {
        if (account == null) {
            callback.onLoginFailed("no account");
            return;
        }
        token = UUID.randomUUID().toString();
        callback.onLoginSuccess(account, token, new Bundle());
    }

    public static void logout(Activity activity) {
        token = null;
        stateChangeCallback.onLogout();
    }

    /** Plays the player switching to another account in the channel's own UI. */
    public static void switchAccount(String newAccount) {
        account = newAccount;
        token = UUID.randomUUID().toString();
        stateChangeCallback.onSwitchAccount(account, token);
    }

    public static void pay(Activity activity, PayInfoBean payInfoBean, ISdkPayCallback callback) {
        lastPay = payInfoBean;
        if (payAnswer == PayAnswer.PAID) {
            callback.onPaySuccess();
        } else if (payAnswer == PayAnswer.CANCELLED) {
            callback.onPayCancel();
        } else {
            callback.onPayFailed("unpaid");
        }
    }

    public static void setRoleInfo(RoleInfoBean roleInfoBean, boolean isCreate) {
        role = roleInfoBean;
    }

    public static void exit(Activity activity, RoleInfoBean roleInfoBean) {
        exitRole = roleInfoBean;
        activity.finish();
    }

    public static void onActivityNewIntent(Activity activity, Intent intent) {
        events.add("newIntent");
    }

    public static void onActivityStart(Activity activity) {
        events.add("start");
    }

    public static void onActivityRestart(Activity activity) {
        events.add("restart");
    }

    public static void onActivityResume(Activity activity) {
        events.add("resume");
    }

    public static void onActivityPause(Activity activity) {
        events.add("pause");
    }

    public static void onActivityStop(Activity activity) {
        events.add("stop");
    }

    public static void onActivityDestroy(Activity activity) {
        events.add("destroy");
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        events.add("result " + requestCode);
    }

    public static void onActivityBackPressed(Activity activity) {
        events.add("backPressed");
    }
}
