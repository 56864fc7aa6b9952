// Stand-in for the union SDK host's member: the channel's user id and token.
package com.zenrotor.huounion.sdk.domain.pojo;

public class Mem {
    public String sdkMemId;
    public String sdkToken;

    public void setSdkMemId(String sdkMemId) {
        this.sdkMemId = sdkMemId;
    }

    public void setSdkToken(String sdkToken) {
        this.sdkToken = sdkToken;
    }
}
