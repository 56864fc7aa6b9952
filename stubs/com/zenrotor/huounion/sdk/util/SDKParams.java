// Stand-in for the union SDK host's channel params.
package com.zenrotor.huounion.sdk.util;

import java.util.HashMap;

public class SDKParams extends HashMap<String, String> {
    public String getString(String key) {
        return get(key);
    }
}
