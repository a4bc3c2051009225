package com.talvavan.pay.model;

import java.io.Serializable;

/** The link of an order's product: the parameters it was bought with (e.g. {"month": "..."}). */
public class PivotModel implements Serializable {
    /** JSON text, e.g. {"month": "2024-05"}. */
    private String params;

    public String getParams() { return params == null ? "" : params; }
    public void setParams(String params) { this.params = params; }
}
