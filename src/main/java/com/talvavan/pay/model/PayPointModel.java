package com.talvavan.pay.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A pay point (what is sold and its price) of the pay server. */
public class PayPointModel implements Serializable {
    private String id;
    private String name;
    private float amount;
    @SerializedName("origin_amount")
    private float originAmount;
    private String currency;
    @SerializedName("price_adjustment")
    private boolean priceAdjustment;
    /** End time of the price adjustment, "yyyy-MM-dd HH:mm:ss". */
    @SerializedName("price_adjustment_e")
    private String priceAdjustmentE;
    @SerializedName("iap_list")
    private List<IapModel> iapList;

    public String getId() { return id; }
    public String getName() { return name; }
    public float getAmount() { return amount; }
    public float getOriginAmount() { return originAmount; }
    public String getCurrency() { return currency; }
    public boolean isPriceAdjustment() { return priceAdjustment; }
    public String getPriceAdjustmentE() { return priceAdjustmentE; }
    public List<IapModel> getIapList() { return iapList; }

    /** A store product bound to the pay point: type ("google") and its product id. */
    public static class IapModel implements Serializable {
        private String type;
        private String iap;

        public String getType() { return type; }
        public String getIap() { return iap; }
    }
}
