/*
 * Hooks the channel into the host application's callbacks. Only creation does any work: it hands
 * the Application to ChannelSDK.appInit, so channel params are read before any Activity exists.
 * The other callbacks are left empty.
 */
package com.zenrotor.huounion.chudian;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.zenrotor.huounion.sdk.plugin.IApplicationPlusListener;

public class ChannelProxyApplication implements IApplicationPlusListener {
    @Override
    public void onProxyAttachBaseContext(Application application, Context base) {

    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onProxyCreate(Application application) {
        ChannelSDK.getInstance().appInit(application);
    }

    @Override
    public void onProxyTerminate() {

    }
}
