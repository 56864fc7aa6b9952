// Stand-in for the union SDK host's bundled Gson: hands on to com.google.code.gson.
package com.zenrotor.huounion.sdk.gson;

public class Gson {
    public String toJson(Object src) {
        return new com.google.gson.Gson().toJson(src);
    }
}
