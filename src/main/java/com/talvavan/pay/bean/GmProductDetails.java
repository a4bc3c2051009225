/*
 * Holds one store product as a read-only serializable value. price is display text, while
 * priceAmountMicros is the amount in millionths of the currency unit, for example 4,990,000 for
 * 4.99, with priceCurrencyCode naming that currency.
 */
package com.talvavan.pay.bean;

import java.io.Serializable;

/** A store product as the pay screen reports it: id, title, price text, micros and currency. */
public class GmProductDetails implements Serializable {
    private String productId;
    private String title;
    private String price;
    private long priceAmountMicros;
    private String priceCurrencyCode;

    public GmProductDetails(String productId, String title, String price, long priceAmountMicros, String priceCurrencyCode) {
        this.productId = productId;
        this.title = title;
        this.price = price;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public String getProductId() { return productId; }
    public String getTitle() { return title; }
    public String getPrice() { return price; }
    public long getPriceAmountMicros() { return priceAmountMicros; }
    public String getPriceCurrencyCode() { return priceCurrencyCode; }
}
