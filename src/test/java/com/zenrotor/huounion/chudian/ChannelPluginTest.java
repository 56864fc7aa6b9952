/*
 * Checks the Chudian channel plug-in end to end under Robolectric. Each test drives it the way
 * HostExample plays the union SDK host, then reads what the stub receivers and ChudianSDK
 * recorded. Results arrive as strings in the fetchers' static fields, shaped "code message", or
 * "code message isSwitchAccount" for account results. Pay beans, roles and lifecycle events land
 * in ChudianSDK's statics. All of this state, and the HuoUnionSDK singleton's context, is static,
 * so every test starts from the reset in startHost. Several tests clear that context to play a
 * game with no activity.
 */
package com.zenrotor.huounion.chudian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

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
import com.zenrotor.huounion.sdk.util.LogUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ChannelPluginTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh host; only the
     * static state below needs resetting by hand.
     */
    private final HostExample host = new HostExample();

    @Before
    public void startHost() {
        // These receivers and the channel stub keep results in static fields, which can carry over
        // from an earlier test, so they are cleared before start runs.
        HuoUnionUserFetcher.lastAccount = null;
        HuoUnionUserFetcher.lastLogout = null;
        HuoUnionUserFetcher.lastRole = null;
        HuoUnionPayFetcher.last = null;
        // A named account makes the stub's login succeed; tests set it to null to make the channel
        // refuse.
        ChudianSDK.account = "player1";
        ChudianSDK.payAnswer = ChudianSDK.PayAnswer.UNPAID;
        ChudianSDK.lastPay = null;
        // Cleared before start so that the "create" sent during start's init is the first event,
        // as the exact-list checks below expect.
        ChudianSDK.events.clear();
        // Starting the host last means its init result and "create" event are the ones the tests
        // see.
        host.start();
    }

    private void goOffline() {
        // PhoneUtil asks this same ConnectivityManager, through HuoUnionSDK's context, so a null
        // active network makes isNetworkAvailable return false.
        ConnectivityManager cm = (ConnectivityManager) host.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private boolean logged(String text) {
        // Matches a substring of any message logged under the host logger's tag, so a check passes
        // wherever the text sits in a longer line.
        return ShadowLog.getLogsForTag(LogUtils.TAG).stream().anyMatch(item -> item.msg.contains(text));
    }

    @Test
    public void proxyCreateReadsAppIdAndKeyFromHostParams() {
        // Expects the values that HostExample.start put into SDKParams under app_id and app_key.
        assertTrue(logged("appId:1001\nappKey:key-1001"));
    }

    @Test
    public void initRegistersListenerWithChannel() {
        assertSame(ChannelSDK.getInstance(), HuoUnionSDK.getInstance().getActivityListener());
        assertEquals(Arrays.asList("create"), ChudianSDK.events);
        assertEquals("1 初始化成功", HuoUnionAppFetcher.last);
        assertTrue(HuoUnionAppFetcher.isSDKInitialized());
    }

    @Test
    public void initWithoutActivityFailsAndLoginRerunsIt() {
        // With the context cleared, building a UserImpl reruns init, which must report failure;
        // the later login without an activity then fails too, with switch flag false.
        HuoUnionSDK.getInstance().setContext(null);
        new UserImpl(null);
        assertEquals("-1 初始化失败", HuoUnionAppFetcher.last);
        host.user.login();
        assertEquals("-1 登录失败 false", HuoUnionUserFetcher.lastAccount);
        assertEquals("-1 游戏资源加载失败", HuoUnionAppFetcher.last);

        // Restoring the activity lets the next login rerun init and report success.
        HuoUnionSDK.getInstance().setContext(host.activity);
        host.user.login();
        assertEquals("1 初始化成功", HuoUnionAppFetcher.last);
    }

    @Test
    public void loginSignsInChannelAccount() {
        host.user.login();
        // The stub's login makes a random token, so the expected string is built from
        // ChudianSDK.token after the call.
        assertEquals("success player1 " + ChudianSDK.token, HuoUnionUserFetcher.lastAccount);
    }

    @Test
    public void loginFailsWhenChannelRefusesOrOffline() {
        ChudianSDK.account = null;
        host.user.login();
        assertEquals("-1 登录失败 false", HuoUnionUserFetcher.lastAccount);

        ChudianSDK.account = "player1";
        // The account is still named, so the stub would sign in; getting the network message
        // instead shows the plug-in checks the network first.
        goOffline();
        host.user.login();
        assertEquals("-1 网络不给力 false", HuoUnionUserFetcher.lastAccount);
    }

    @Test
    public void logoutSignsOutOfChannel() {
        host.user.login();
        host.user.logout();
        // Code 0 arrives through the stub's logout, which calls the state callback's onLogout and
        // clears the token.
        assertEquals("0", HuoUnionUserFetcher.lastLogout);
        assertNull(ChudianSDK.token);

        HuoUnionSDK.getInstance().setContext(null);
        host.user.logout();
        assertEquals("-1", HuoUnionUserFetcher.lastLogout);
    }

    @Test
    public void switchLoginLogsOut() {
        host.user.switchLogin();
        assertEquals("0", HuoUnionUserFetcher.lastLogout);
        // Online, a switch only logs out; no account result is reported, so lastAccount keeps its
        // reset value of null.
        assertNull(HuoUnionUserFetcher.lastAccount);
    }

    @Test
    public void switchOfflineAndSwitchInChannelUi() {
        goOffline();
        host.user.switchLogin();
        // Offline, the switch fails with switch flag true and never reaches logout.
        assertEquals("-1 网络不给力 true", HuoUnionUserFetcher.lastAccount);
        assertNull(HuoUnionUserFetcher.lastLogout);

        // Plays a switch made in the channel's own UI; the plug-in reports it to the host as
        // logout code 1.
        ChudianSDK.switchAccount("player2");
        assertEquals("1", HuoUnionUserFetcher.lastLogout);
    }

    @Test
    public void payBuildsChannelOrderAndReportsUnpaid() {
        host.pay.pay(HostExample.order("order-1", "{\"item\":\"gems60\"}"), new UserToken());
        assertEquals("-1 支付失败", HuoUnionPayFetcher.last);
        // 6.0 yuan becomes 600 in the Fen unit.
        assertEquals(600, ChudianSDK.lastPay.getPrice());
        assertEquals("order-1", ChudianSDK.lastPay.getOrderId());
        // The logged JSON carries the game role set in start, with level 10 as a string.
        assertTrue(logged("\"roleId\":\"r1\",\"roleName\":\"Hero\",\"roleLevel\":\"10\""));

        host.pay.pay(new PayInfoWrapper(new PayInfo(1.18f, "gems12", "12 gems", "A few gems", "x1"),
                new OrderInfo("order-7", "{}")), new UserToken());
        // 1.18f is slightly below 1.18, so 1.18f * 100 lands just under 118 and a plain int cast
        // would give 117; the expected 118 needs rounding.
        assertEquals(118, ChudianSDK.lastPay.getPrice());
    }

    @Test
    public void payReportsPaidAndCancelled() {
        ChudianSDK.payAnswer = ChudianSDK.PayAnswer.PAID;
        host.pay.pay(HostExample.order("order-2", "{}"), new UserToken());
        assertEquals("success order-2", HuoUnionPayFetcher.last);

        ChudianSDK.payAnswer = ChudianSDK.PayAnswer.CANCELLED;
        host.pay.pay(HostExample.order("order-3", "{}"), new UserToken());
        assertEquals("0 取消支付", HuoUnionPayFetcher.last);
    }

    @Test
    public void payRejectsEmptyOrMalformedExtAndMissingActivity() {
        // An empty ext is refused as missing pay parameters, while text that is not valid JSON
        // fails as a general pay failure.
        host.pay.pay(HostExample.order("order-4", ""), new UserToken());
        assertEquals("-1 获取支付参数失败", HuoUnionPayFetcher.last);
        host.pay.pay(HostExample.order("order-5", "{oops"), new UserToken());
        assertEquals("-1 支付失败", HuoUnionPayFetcher.last);
        HuoUnionSDK.getInstance().setContext(null);
        host.pay.pay(HostExample.order("order-6", "{}"), new UserToken());
        assertEquals("-1 支付失败，关闭游戏重启试试", HuoUnionPayFetcher.last);
        // lastPay was reset before start and nothing paid earlier in this test, so null shows none
        // of the three orders reached ChudianSDK.pay.
        assertNull(ChudianSDK.lastPay);
    }

    @Test
    public void submitRoleHandsRoleToChannel() {
        host.user.submitRoleEvent(host.role);
        assertEquals("1 提交成功", HuoUnionUserFetcher.lastRole);
        // Level 10 arrives as a string and combatNum 999 as rolePower.
        assertEquals("RoleInfoBean{roleId=r1, roleName=Hero, roleLevel=10, serverId=s1, serverName=Server 1, "
                + "rolePower=999}", ChudianSDK.role.toString());
    }

    @Test
    public void lifecycleReachesChannelWhileActivityExists() {
        IActivityListener listener = HuoUnionSDK.getInstance().getActivityListener();
        listener.onNewIntent(new Intent());
        listener.onStart();
        listener.onRestart();
        listener.onResume();
        listener.onPause();
        listener.onStop();
        listener.onDestroy();
        listener.onActivityResult(7, 0, null);
        // Permission results are only logged, not forwarded, so they add no event.
        listener.onRequestPermissionsResult(3, new String[0], new int[0]);
        assertEquals(Arrays.asList("create", "newIntent", "start", "restart", "resume", "pause", "stop", "destroy",
                "result 7"), ChudianSDK.events);
        assertTrue(logged("onRequestPermissionsResult requestCode=3"));

        HuoUnionSDK.getInstance().setContext(null);
        listener.onResume();
        // Nine events are "create" plus the eight forwarded above; with no activity, onResume must
        // not reach the channel.
        assertEquals(9, ChudianSDK.events.size());
    }

    @Test
    public void backPressExitsWithLastSubmittedRole() {
        host.user.submitRoleEvent(host.role);
        IActivityListener listener = HuoUnionSDK.getInstance().getActivityListener();
        // Back press is consumed: ChudianSDK.exit receives the role given to setRoleInfo and
        // finishes the activity.
        assertTrue(listener.onBackPressed());
        assertSame(ChudianSDK.role, ChudianSDK.exitRole);
        assertTrue(host.activity.isFinishing());

        HuoUnionSDK.getInstance().setContext(null);
        // Without an activity the plug-in leaves the back press to the game.
        assertFalse(listener.onBackPressed());
    }
}
