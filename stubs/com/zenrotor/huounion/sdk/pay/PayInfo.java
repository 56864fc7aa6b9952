// Stand-in for the union SDK host's product to pay for; the price is in yuan.
package com.zenrotor.huounion.sdk.pay;

public class PayInfo {
    private final float productPrice;
    private final String productId;
    private final String productName;
    private final String productDesc;
    private final String ext;

    public PayInfo(float productPrice, String productId, String productName, String productDesc, String ext) {
        this.productPrice = productPrice;
        this.productId = productId;
        this.productName = productName;
        this.productDesc = productDesc;
        this.ext = ext;
    }

    public float getProductPrice() {
        return productPrice;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getExt() {
        return ext;
    }
}
