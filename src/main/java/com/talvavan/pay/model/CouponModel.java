package com.talvavan.pay.model;

import java.io.Serializable;

/** A coupon of the user: type random / discount / save, with what it takes off and its scope. */
public class CouponModel implements Serializable {
    private String name;
    private String code;
    private String type;
    private float save;
    private float maxSave;
    private float discount;
    private ScopeModel scope;

    public String getName() { return name; }
    public String getCode() { return code; }
    public String getType() { return type; }
    public float getSave() { return save; }
    public float getMaxSave() { return maxSave; }
    public float getDiscount() { return discount; }
    public ScopeModel getScope() { return scope == null ? new ScopeModel() : scope; }

    /** Where the coupon applies: the least amount it needs and the coupon id. */
    public static class ScopeModel implements Serializable {
        private float amount;
        private String couponId;

        public float getAmount() { return amount; }
        public String getCouponId() { return couponId; }
    }
}
