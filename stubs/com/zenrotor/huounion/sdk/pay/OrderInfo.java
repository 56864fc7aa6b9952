// Stand-in for the union SDK host's order: its id and the ext string of pay parameters.
package com.zenrotor.huounion.sdk.pay;

public class OrderInfo {
    private final String orderId;
    private final String ext;

    public OrderInfo(String orderId, String ext) {
        this.orderId = orderId;
        this.ext = ext;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getExt() {
        return ext;
    }
}
