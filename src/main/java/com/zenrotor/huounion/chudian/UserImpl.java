/*
 * Routes the host's user operations to the shared ChannelSDK instance. Construction starts channel
 * initialization. login either retries initialization or, once the host reports the SDK as
 * initialized, clears the switch flag and starts a channel login. logout and switchLogin set the
 * switch flag before delegating, so any failed account result carries it.
 */
package com.zenrotor.huounion.chudian;

import android.app.Activity;

import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.app.HuoUnionAppFetcher;
import com.zenrotor.huounion.sdk.user.HuoUnionUserFetcher;
import com.zenrotor.huounion.sdk.user.HuoUnionUserInfo;
import com.zenrotor.huounion.sdk.user.IUser;

public class UserImpl implements IUser {
    public UserImpl(Activity activity) {
        ChannelSDK.getInstance().sdkInitWrapper();
    }

    @Override
    public void login() {
        // When the SDK is not initialized, this attempt is failed at once and initialization is
        // retried. No login is started by this call.
        if (!HuoUnionAppFetcher.isSDKInitialized()) {
            HuoUnionUserFetcher.accountResult(-1, "登录失败", false);
            // Without an Activity, a retry would fail its own null check, so a load failure is
            // reported instead.
            if (HuoUnionSDK.getInstance().getContext() == null) {
                HuoUnionAppFetcher.onResult(-1, "游戏资源加载失败");
                return;
            }
            ChannelSDK.getInstance().sdkInitWrapper();
        } else {
            ChannelSDK.getInstance().setSwitchAccount(false);
            ChannelSDK.getInstance().sdkLogin();
        }
    }

    @Override
    public void logout() {
        ChannelSDK.getInstance().setSwitchAccount(false);
        ChannelSDK.getInstance().logout();
    }

    @Override
    public void switchLogin() {
        // The flag must be set before switchAccount runs, because its offline failure reads it.
        ChannelSDK.getInstance().setSwitchAccount(true);
        ChannelSDK.getInstance().switchAccount();
    }

    @Override
    public void showAccountCenter() {
        ChannelSDK.getInstance().showAccountCenter();
    }

    @Override
    public void showFloatButton() {
        ChannelSDK.getInstance().showFloatButton();
    }

    @Override
    public void hideFloatButton() {
        ChannelSDK.getInstance().hideFloatButton();
    }

    @Override
    public void submitRoleEvent(HuoUnionUserInfo userInfo) {
        ChannelSDK.getInstance().submitRoleEvent(userInfo);
    }

    @Override
    public boolean isSupportMethod(String methodName) {
        return true;
    }
}
