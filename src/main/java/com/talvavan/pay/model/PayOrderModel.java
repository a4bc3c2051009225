package com.talvavan.pay.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

/**
 * An order of the pay server. The stand-in never reports a payment, so status stays "unpaid".
 */
public class PayOrderModel implements Serializable {
    @SerializedName("order_id")
    private String orderId;
    private String subject;
    private float amount;
    @SerializedName("original_amount")
    private float originalAmount;
    private String currency;
    private String status;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("pay_module")
    private PayModule payModule;
    private Products products;
    /** Pay page url by pay method mark (paypal_app, chinatrust...). */
    @SerializedName("pay_urls")
    private Map<String, String> payUrls;

    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getSubject() { return subject; }
    public float getAmount() { return amount; }
    public float getOriginalAmount() { return originalAmount; }
    public String getCurrency() { return currency; }
    public String getStatus() { return status; }
    public String getCreatedAt() { return createdAt; }
    public PayModule getPayModule() { return payModule == null ? new PayModule() : payModule; }
    public Products getProducts() { return products; }

    /** True when the server reports the order paid. */
    public boolean isPay() {
        return "paid".equals(status);
    }

    public String getPayUrlByPayMethod(String mark) {
        return payUrls == null ? null : payUrls.get(mark);
    }

    public static class PayModule implements Serializable {
        private String title;

        public String getTitle() { return title; }
    }

    public static class Products implements Serializable {
        private List<ProductModel> list;

        public List<ProductModel> getList() { return list; }
    }

    /** One product of an order: where it leads (location) and what was bought (pivot). */
    public static class ProductModel implements Serializable {
        private String id;
        /** JSON text: {action, action_param}. */
        private String location;
        private PivotModel pivot;

        public String getId() { return id; }
        public String getLocation() { return location; }
        public PivotModel getPivot() { return pivot == null ? new PivotModel() : pivot; }
    }
}
