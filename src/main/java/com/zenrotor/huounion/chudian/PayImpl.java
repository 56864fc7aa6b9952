/*
 * Serves as the host's payment entry point. After checking that a host Activity exists, it
 * forwards each request to ChannelSDK.pay, using the order's ext string as the channel pay JSON.
 */
package com.zenrotor.huounion.chudian;

import android.app.Activity;

import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.domain.pojo.UserToken;
import com.zenrotor.huounion.sdk.pay.HuoUnionPayFetcher;
import com.zenrotor.huounion.sdk.pay.IPay;
import com.zenrotor.huounion.sdk.pay.PayInfoWrapper;

public class PayImpl implements IPay {

    /**
     * The Activity argument is not kept; ChannelSDK fetches the current Activity from HuoUnionSDK
     * itself.
     */
    public PayImpl(Activity activity) {
    }

    @Override
    public void pay(PayInfoWrapper payInfoWrapper, UserToken userToken) {
        if (HuoUnionSDK.getInstance().getContext() == null) {
            HuoUnionPayFetcher.onChannelPayResult(-1, "支付失败，关闭游戏重启试试");
            return;
        }
        String ext = payInfoWrapper.orderInfo.getExt();
        ChannelSDK.getInstance().pay(payInfoWrapper, ext, userToken);
    }

    @Override
    public boolean isSupportMethod(String methodName) {
        return true;
    }

}
