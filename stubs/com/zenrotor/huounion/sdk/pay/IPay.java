// Stand-in for the union SDK host's pay interface, which the plug-in implements.
package com.zenrotor.huounion.sdk.pay;

import com.zenrotor.huounion.sdk.domain.pojo.UserToken;

public interface IPay {
    void pay(PayInfoWrapper payInfoWrapper, UserToken userToken);

    boolean isSupportMethod(String methodName);
}
