// Stand-in for the union SDK host's game role.
package com.zenrotor.huounion.sdk.user;

public class HuoUnionUserInfo {
    private final String roleId;
    private final String roleName;
    private final int roleLevel;
    private final String serverId;
    private final String serverName;
    private final int combatNum;

    public HuoUnionUserInfo(String roleId, String roleName, int roleLevel, String serverId, String serverName, int combatNum) {
        this.roleId = roleId;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
        this.serverId = serverId;
        this.serverName = serverName;
        this.combatNum = combatNum;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public int getCombatNum() {
        return combatNum;
    }
}
