// Stand-in for the channel SDK's role bean.
package com.bbbtgo.supersdk.common.bean;

public class RoleInfoBean {
    private String roleId;
    private String roleName;
    private String roleLevel;
    private String serverId;
    private String serverName;
    private int rolePower;

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setRolePower(int rolePower) {
        this.rolePower = rolePower;
    }

    @Override
    public String toString() {
        return "RoleInfoBean{roleId=" + roleId + ", roleName=" + roleName + ", roleLevel=" + roleLevel
                + ", serverId=" + serverId + ", serverName=" + serverName + ", rolePower=" + rolePower + "}";
    }
}
