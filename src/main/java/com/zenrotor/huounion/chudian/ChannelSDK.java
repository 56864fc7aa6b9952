/*
 * Adapts the ChudianSDK channel library to the HuoUnionSDK plugin interfaces through one shared
 * instance. Most entry points first fetch the current Activity from HuoUnionSDK and return early
 * when it is null, often reporting a -1 code. Initialization registers this object as the activity
 * listener and installs a state-change callback; after that, lifecycle events are forwarded to
 * ChudianSDK. Login, payment and logout outcomes arrive later through ChudianSDK callbacks and are
 * relayed to the HuoUnion fetchers. The isSwitchAccount flag, set by callers before login or
 * switching, travels with failed account results, and the role stored by submitRoleEvent is reused
 * when the game exits.
 */
package com.zenrotor.huounion.chudian;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bbbtgo.supersdk.common.bean.PayInfoBean;
import com.bbbtgo.supersdk.common.bean.RoleInfoBean;
import com.bbbtgo.supersdk.common.callback.ISdkLoginCallback;
import com.bbbtgo.supersdk.common.callback.ISdkPayCallback;
import com.bbbtgo.supersdk.common.callback.ISdkStateChangeCallback;
import com.bbbtgo.supersdk.common.model.ChudianSDK;
import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.app.HuoUnionAppFetcher;
import com.zenrotor.huounion.sdk.domain.pojo.Mem;
import com.zenrotor.huounion.sdk.domain.pojo.UserToken;
import com.zenrotor.huounion.sdk.gson.Gson;
import com.zenrotor.huounion.sdk.pay.HuoUnionPayFetcher;
import com.zenrotor.huounion.sdk.pay.PayInfoWrapper;
import com.zenrotor.huounion.sdk.plugin.IActivityListener;
import com.zenrotor.huounion.sdk.user.HuoUnionUserFetcher;
import com.zenrotor.huounion.sdk.user.HuoUnionUserInfo;
import com.zenrotor.huounion.sdk.util.LogUtils;
import com.zenrotor.huounion.sdk.util.PhoneUtil;
import com.zenrotor.huounion.sdk.util.SDKParams;

import org.json.JSONObject;

public class ChannelSDK implements IActivityListener {

    /**
     * Reset to empty in appInit before the host params are read, so a null param set leaves it
     * empty rather than holding an earlier value.
     */
    private String appId = "";
    /**
     * Set through setSwitchAccount before sdkLogin or switchAccount runs. It is passed as the
     * third argument of each accountResult failure reported in this class.
     */
    private boolean isSwitchAccount = false;
    //角色信息
    RoleInfoBean mRoleInfoBean = new RoleInfoBean();

    /**
     * Returns the instance held by SingletonHolder; the holder class is loaded on first use, so
     * the instance is created once per class loader without explicit locking.
     */
    public static ChannelSDK getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Runs from the application proxy's onProxyCreate, before any Activity exists. It reads the
     * app_id and app_key entries and logs them.
     */
    public void appInit(Application application) {
        SDKParams sdkParams = HuoUnionSDK.getInstance().getSDKParams();
        appId = "";
        if (sdkParams != null) {
            appId = sdkParams.getString("app_id");
            String appKey = sdkParams.getString("app_key");
            LogUtils.i("sdk_chudian xiaomi param" + "\nappId:" + appId + "\nappKey:" + appKey);
        }
    }

    /**
     * The listener is registered before sdkInit so that lifecycle hooks such as onResume reach
     * this object. UserImpl calls this from its constructor, and calls it again from login when
     * the host reports the SDK as not initialized.
     */
    public void sdkInitWrapper() {
        HuoUnionSDK.getInstance().setActivityListener(this);
        this.sdkInit();
    }


    /**
     * Reports success code 1 only when onActivityCreate and the callback registration both return
     * without throwing. A null Activity or any exception reports -1 instead.
     */
    private void sdkInit() {
        // 初始化SDK
        Activity activity = HuoUnionSDK.getInstance().getContext();
        if (null == activity) {
            HuoUnionAppFetcher.onResult(-1, "初始化失败");
            return;
        }
        try {
            ChudianSDK.onActivityCreate(activity);
            // 设置回调函数
            ChudianSDK.setStateChangeCallback(new ISdkStateChangeCallback() {
                // A channel-side logout is reported as logout code 0, while an account switch
                // below is reported as code 1, so the host receives a different code for each
                // event.
                @Override
                public void onLogout() {
                    LogUtils.e("sdk_chudian onLogout 登出 ");
                    HuoUnionUserFetcher.onLogoutFinished(0);
                }

                @Override
                public void onSwitchAccount(String userId, String token) {
                    LogUtils.e("sdk_chudian onSwitchAccount 切换账号 userId" + userId + ",token" + token);
                    HuoUnionUserFetcher.onLogoutFinished(1);
                }
            });
            HuoUnionAppFetcher.onResult(1, "初始化成功");

        } catch (Exception e) {
            LogUtils.e("sdk_chudian sdkInit Exception:" + e.getMessage());
            e.printStackTrace();
            HuoUnionAppFetcher.onResult(-1, "初始化失败");
        }
    }

    /**
     * The outcome is delivered later through the login callback, not by a return value.
     */
    public void sdkLogin() {
        LogUtils.i("sdk_chudian on sdkLogin");
        Activity activity = HuoUnionSDK.getInstance().getContext();
        if (null == activity) {
            HuoUnionAppFetcher.onResult(-1, "初始化失败");
            return;
        }
        // 判断是否已联网
        boolean isNetAvailableFlag = PhoneUtil.isNetworkAvailable();
        // Connectivity is checked before calling ChudianSDK, so an offline attempt fails at once
        // and carries the current switch flag.
        if (!isNetAvailableFlag) {
            HuoUnionUserFetcher.accountResult(-1, "网络不给力", isSwitchAccount);
            return;
        }
        // 调用SDK登录
        ChudianSDK.login(activity, new ISdkLoginCallback() {
            @Override
            public void onLoginSuccess(String userId, String token, Bundle extra) {
                LogUtils.e("sdk_chudian onLoginSuccess 登录成功 userId：" + userId + ",token：" + token);
                Mem mem = new Mem();
                mem.setSdkMemId(userId);
                mem.setSdkToken(token);
                HuoUnionUserFetcher.accountSuccess(mem);
            }

            @Override
            public void onLoginFailed(String errorMsg) {
                LogUtils.e("sdk_chudian LOGIN_ERROR 登录失败 errorMsg：" + errorMsg);
                HuoUnionUserFetcher.accountResult(-1, "登录失败", isSwitchAccount);
            }
        });
    }

    /**
     * Only the null-Activity case is reported from here, as logout code -1. Otherwise this method
     * sends no result; the onLogout callback registered in sdkInit is the path that reports code
     * 0.
     */
    public void logout() {
        Activity activity = HuoUnionSDK.getInstance().getContext();
        if (null == activity) {
            HuoUnionUserFetcher.onLogoutFinished(-1);
            return;
        }
        ChudianSDK.logout(activity);
    }

    /**
     * payInfo must be non-empty JSON. An empty or null string fails with -1. Malformed text makes
     * new JSONObject throw JSONException, which the catch turns into a payment failure.
     */
    public void pay(final PayInfoWrapper wrapper, String payInfo, UserToken userToken) {
        LogUtils.i("sdk_chudian pay");
        final Activity activity = HuoUnionSDK.getInstance().getContext();
        if (null == activity) {
            HuoUnionAppFetcher.onResult(-1, "初始化失败");
            return;
        }
        try {
            if (TextUtils.isEmpty(payInfo)) {
                HuoUnionPayFetcher.onChannelPayResult(-1, "获取支付参数失败");
                return;
            }
            JSONObject payJson = new JSONObject(payInfo);
            // Declared final so the success callback can still report this order id after the
            // method has returned.
            final String orderId = wrapper.orderInfo.getOrderId();
            // Role fields come from the current game role. If getGameRole returns null, the
            // getters below throw, and the catch reports a payment failure.
            HuoUnionUserInfo huoUnionUserInfo = HuoUnionSDK.getInstance().getGameRole();
            PayInfoBean payInfoBean = new PayInfoBean();
            // ChudianSDK receives the price in fen, rounded to the nearest fen. For example, a
            // product price of 6.0 becomes 600.
            payInfoBean.setPrice((int) Math.round(wrapper.payInfo.getProductPrice() * 100));
            // The Fen unit matches the scaling by 100 above; changing one without the other
            // misstates the amount by a factor of 100.
            payInfoBean.setMoneyUnit(PayInfoBean.MoneyUnit.Fen);
            payInfoBean.setOrderId(wrapper.orderInfo.getOrderId());
            payInfoBean.setServerId(huoUnionUserInfo.getServerId());
            payInfoBean.setServerName(huoUnionUserInfo.getServerName());
            payInfoBean.setRoleId(huoUnionUserInfo.getRoleId());
            payInfoBean.setRoleName(huoUnionUserInfo.getRoleName());
            // Concatenating with an empty string turns the numeric level into text; for example,
            // 35 becomes "35".
            payInfoBean.setRoleLevel("" + huoUnionUserInfo.getRoleLevel());
            payInfoBean.setProductId(wrapper.payInfo.getProductId());
            payInfoBean.setProductName(wrapper.payInfo.getProductName());
            payInfoBean.setProductDesc(wrapper.payInfo.getProductDesc());
            payInfoBean.setExt1(wrapper.payInfo.getExt());
            // The Gson form is built only for the log line that follows.
            String payInfoJson = new Gson().toJson(payInfoBean);
            LogUtils.i("sdk_chudian pay : " + payInfoJson);
            ChudianSDK.pay(activity, payInfoBean, new ISdkPayCallback() {
                @Override
                public void onPaySuccess() {
                    LogUtils.i("sdk_chudian pay onSuccess:");
                    HuoUnionPayFetcher.onChannelPaySuccess(orderId);
                }

                @Override
                public void onPayCancel() {
                    LogUtils.i("sdk_chudian pay PAY_CANCEL errorMsg");
                    HuoUnionPayFetcher.onChannelPayResult(0, "取消支付");
                }

                @Override
                public void onPayFailed(String errorMsg) {
                    LogUtils.i("sdk_chudian pay PAY_ERROR errorMsg：" + errorMsg);
                    HuoUnionPayFetcher.onChannelPayResult(-1, "支付失败");
                }
            });
        } catch (Exception e) {
            LogUtils.i("sdk_chudian pay Exception errorMsg:" + e.getMessage());
            e.printStackTrace();
            HuoUnionPayFetcher.onChannelPayResult(-1, "支付失败");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        LogUtils.i("onRequestPermissionsResult requestCode=" + requestCode);
    }

    @Override
    public void onNewIntent(Intent intent) {
        Activity activity = HuoUnionSDK.getInstance().getContext();
        if (null == activity) {
            return;
        }
        ChudianSDK.onActivityNewIntent(activity, intent);
    }

    @Override
    public void onResume() {
        Activity activity = HuoUnionSDK.getInstance().getContext();
        if (null == activity) {
            return;
        }
        ChudianSDK.onActivityResume(activity);
    }

    @Override
    public void onStop() {
        Activity activity = HuoUnionSDK.getInstance().getContext();
        if (null == activity) {
            return;
        }
        ChudianSDK.onActivityStop(activity);
    }

    @Override
    public void onRestart() {
        Activity activity = HuoUnionSDK.getInstance().getContext();
        if (null == activity) {
            return;
        }
        ChudianSDK.onActivityRestart(activity);
    }

    @Override
    public void onPause() {
        Activity activity = HuoUnionSDK.getInstance().getContext();
        if (null == activity) {
            return;
        }
        ChudianSDK.onActivityPause(activity);
    }

    @Override
    public void onDestroy() {
        Activity activity = HuoUnionSDK.getInstance().getContext();
        if (null == activity) {
            return;
        }
        ChudianSDK.onActivityDestroy(activity);
    }

    @Override
    public void onStart() {
        Activity activity = HuoUnionSDK.getInstance().getContext();
        if (null == activity) {
            return;
        }
        ChudianSDK.onActivityStart(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity activity = HuoUnionSDK.getInstance().getContext();
        if (null == activity) {
            return;
        }
        ChudianSDK.onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public boolean onBackPressed() {
        Activity activity = HuoUnionSDK.getInstance().getContext();
        if (null == activity) {
            return false;
        }
        ChudianSDK.onActivityBackPressed(activity);
        exitGame();
        return true;
    }

    /**
     * Passes the role last stored by submitRoleEvent. Before any submission, this is the empty
     * RoleInfoBean created with the field.
     */
    public void exitGame() {
        Activity activity = HuoUnionSDK.getInstance().getContext();
        if (null == activity) {
            return;
        }
        ChudianSDK.exit(activity, mRoleInfoBean);
    }

    public void setSwitchAccount(boolean switchAccount) {
        isSwitchAccount = switchAccount;
    }

    /**
     * Switching is carried out as a call to logout(); no new login is started here. The offline
     * check mirrors sdkLogin and reports failure with the switch flag, which UserImpl.switchLogin
     * has just set to true.
     */
    public void switchAccount() {
        LogUtils.i("sdk_chudian on switchAccount");
        // 先判断 SDK 是否初始化
        if (HuoUnionSDK.getInstance().getContext() == null) {
            HuoUnionAppFetcher.onResult(-1, "初始化失败");
            return;
        }
        // 判断是否已联网
        boolean isNetAvailableFlag = PhoneUtil.isNetworkAvailable();
        if (!isNetAvailableFlag) {
            HuoUnionUserFetcher.accountResult(-1, "网络不给力", isSwitchAccount);
            return;
        }
        logout();
    }

    public void showAccountCenter() {
        Activity activity = HuoUnionSDK.getInstance().getContext();
        if (activity == null) {
            return;
        }
    }

    public void showFloatButton() {
        Activity activity = HuoUnionSDK.getInstance().getContext();
        if (activity == null) {
            return;
        }
    }

    public void hideFloatButton() {
    }

    /**
     * Stores the role in mRoleInfoBean, which exitGame reuses later, and sends it to ChudianSDK
     * with true as the second argument. Success reports code 1; an exception is only logged, and
     * no submit result is sent.
     */
    public void submitRoleEvent(HuoUnionUserInfo userInfo) {
        LogUtils.i("sdk_chudian submitRoleEvent");
        //判断sdk是否初始化
        if (HuoUnionSDK.getInstance().getContext() == null) {
            HuoUnionAppFetcher.onResult(-1, "初始化失败");
            return;
        }
        try {
            mRoleInfoBean.setRoleId(userInfo.getRoleId());
            mRoleInfoBean.setRoleName(userInfo.getRoleName());
            mRoleInfoBean.setRoleLevel("" + userInfo.getRoleLevel());
            mRoleInfoBean.setServerId(userInfo.getServerId());
            mRoleInfoBean.setRolePower(userInfo.getCombatNum());
            mRoleInfoBean.setServerName(userInfo.getServerName());
            LogUtils.i("sdk_chudian submitRoleEvent param" + "\n" + mRoleInfoBean.toString());
            ChudianSDK.setRoleInfo(mRoleInfoBean, true);
            HuoUnionUserFetcher.onSubmitRoleEventResult(1, "提交成功");
        } catch (Exception e) {
            LogUtils.i("sdk_chudian submitRoleEvent Exception errorMsg:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * The static field is initialized when this holder class is first touched, which happens in
     * getInstance.
     */
    public static class SingletonHolder {
        private static ChannelSDK instance = new ChannelSDK();
    }
}
