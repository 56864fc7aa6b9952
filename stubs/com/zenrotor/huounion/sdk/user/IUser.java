// Stand-in for the union SDK host's user interface, which the plug-in implements.
package com.zenrotor.huounion.sdk.user;

public interface IUser {
    void login();

    void logout();

    void switchLogin();

    void showAccountCenter();

    void showFloatButton();

    void hideFloatButton();

    void submitRoleEvent(HuoUnionUserInfo userInfo);

    boolean isSupportMethod(String methodName);
}
