/*
 * Plays the union SDK host in the order the plug-in expects, and ChannelPluginTest reuses it for
 * every test. start sets the channel params before the proxy's create, which reads them. It then
 * creates a real Robolectric activity and hands it, with the game role, to HuoUnionSDK before the
 * plug-in's user and pay objects are built, since their init needs that activity. run walks one
 * session and only prints results; it asserts nothing.
 */
package com.zenrotor.huounion.chudian;

import android.app.Activity;

import com.bbbtgo.supersdk.common.model.ChudianSDK;
import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.app.HuoUnionAppFetcher;
import com.zenrotor.huounion.sdk.domain.pojo.UserToken;
import com.zenrotor.huounion.sdk.pay.HuoUnionPayFetcher;
import com.zenrotor.huounion.sdk.pay.OrderInfo;
import com.zenrotor.huounion.sdk.pay.PayInfo;
import com.zenrotor.huounion.sdk.pay.PayInfoWrapper;
import com.zenrotor.huounion.sdk.plugin.IActivityListener;
import com.zenrotor.huounion.sdk.user.HuoUnionUserFetcher;
import com.zenrotor.huounion.sdk.user.HuoUnionUserInfo;
import com.zenrotor.huounion.sdk.util.SDKParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the union SDK host under Robolectric: starts the plug-in as the host does, then makes each
 * call of a game session and prints the result the host's fetchers get.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    Activity activity;
    UserImpl user;
    PayImpl pay;
    /**
     * Used both as the game role that pay reads from HuoUnionSDK and as the role submitted to the
     * channel.
     */
    final HuoUnionUserInfo role = new HuoUnionUserInfo("r1", "Hero", 10, "s1", "Server 1", 999);

    /** The host's start: params, proxy create, the game's activity, the plug-in's user and pay. */
    void start() {
        SDKParams params = new SDKParams();
        params.put("app_id", "1001");
        params.put("app_key", "key-1001");
        // Must come before onProxyCreate, which reads app_id and app_key from these params.
        HuoUnionSDK.getInstance().setSDKParams(params);
        new ChannelProxyApplication().onProxyCreate(RuntimeEnvironment.getApplication());
        // setup drives the activity through create, start and resume, so it is live before the
        // plug-in sees it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // UserImpl's init needs this context; with null it reports init failure.
        HuoUnionSDK.getInstance().setContext(activity);
        HuoUnionSDK.getInstance().setGameRole(role);
        user = new UserImpl(activity);
        pay = new PayImpl(activity);
    }

    /**
     * The price is fixed at 6.0 yuan, which becomes 600 in the channel's Fen unit; only the order
     * id and ext string change between calls.
     */
    static PayInfoWrapper order(String orderId, String ext) {
        return new PayInfoWrapper(new PayInfo(6.0f, "gems60", "60 gems", "A pouch of gems", "x1"),
                new OrderInfo(orderId, ext));
    }

    @Test
    public void run() {
        start();
        print("init", HuoUnionAppFetcher.last);
        // Set again because the static account may have been changed by an earlier test.
        ChudianSDK.account = "player1";
        user.login();
        print("login", HuoUnionUserFetcher.lastAccount);
        user.submitRoleEvent(role);
        print("submit role", HuoUnionUserFetcher.lastRole);
        pay.pay(order("order-1", "{\"item\":\"gems60\"}"), new UserToken());
        print("pay (unpaid)", HuoUnionPayFetcher.last);
        IActivityListener listener = HuoUnionSDK.getInstance().getActivityListener();
        listener.onResume();
        listener.onPause();
        print("lifecycle seen by the channel", ChudianSDK.events.toString());
        user.switchLogin();
        print("switch account, logout finished", HuoUnionUserFetcher.lastLogout);
        user.logout();
        print("logout finished", HuoUnionUserFetcher.lastLogout);
        // A true result comes with the activity finishing, since ChudianSDK.exit calls finish.
        print("back press handled", listener.onBackPressed() + ", activity finishing " + activity.isFinishing());
    }

    private static void print(String job, String result) {
        System.out.println(job + ": " + result);
    }
}
