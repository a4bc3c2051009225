package com.talvavan.pay.model;

/** Answer of applying a coupon to an existing order: {data: {result, adjustAmount, orderInfo}}. */
public class CeSuanAdjustPriceModel {
    private CeSuanAdjustPriceDataBean data;

    public CeSuanAdjustPriceDataBean getData() { return data; }

    public static class CeSuanAdjustPriceDataBean {
        private boolean result;
        private float adjustAmount;
        private PayOrderModel orderInfo;

        public boolean isResult() { return result; }
        public float getAdjustAmount() { return adjustAmount; }
        public PayOrderModel getOrderInfo() { return orderInfo; }
    }
}
