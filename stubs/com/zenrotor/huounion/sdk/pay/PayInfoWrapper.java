// Stand-in for the union SDK host's pay request: the product and the host's order.
package com.zenrotor.huounion.sdk.pay;

public class PayInfoWrapper {
    public PayInfo payInfo;
    public OrderInfo orderInfo;

    public PayInfoWrapper(PayInfo payInfo, OrderInfo orderInfo) {
        this.payInfo = payInfo;
        this.orderInfo = orderInfo;
    }
}
