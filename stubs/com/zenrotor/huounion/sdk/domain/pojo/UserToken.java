// Stand-in for the union SDK host's user token, which the plug-in only passes on.
package com.zenrotor.huounion.sdk.domain.pojo;

public class UserToken {
}
