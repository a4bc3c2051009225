/*
 * Holds the pay params plus the order, pay point and coupon the pay screen has loaded so far,
 * through plain getters and setters; a field not yet set reads as null.
 */
package com.talvavan.pay.model;

/** What the pay screen tells a PayInfoCallback: the params and what has been loaded so far. */
public class PayCallbackModel {
    /**
     * No field is copied or checked: each getter returns the same object its setter was given, so
     * later changes to that object show through.
     */
    private PayParams payParams;
    private PayOrderModel payOrderModel;
    private PayPointModel payPointModel;
    private CouponModel couponModel;

    public PayParams getPayParams() { return payParams; }
    public void setPayParams(PayParams payParams) { this.payParams = payParams; }
    public PayOrderModel getPayOrderModel() { return payOrderModel; }
    public void setPayOrderModel(PayOrderModel payOrderModel) { this.payOrderModel = payOrderModel; }
    public PayPointModel getPayPointModel() { return payPointModel; }
    public void setPayPointModel(PayPointModel payPointModel) { this.payPointModel = payPointModel; }
    public CouponModel getCouponModel() { return couponModel; }
    public void setCouponModel(CouponModel couponModel) { this.couponModel = couponModel; }
}
