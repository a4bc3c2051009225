package com.talvavan.pay.model;

import java.io.Serializable;

/** A pay channel offered for an app: id, mark (alipay_app, wechat_h5, google_iap...) and name. */
public class PayChannelModel implements Serializable {
    private String id;
    private String mark;
    private String name;
    private String icon;

    public String getId() { return id; }
    public String getMark() { return mark; }
    public String getName() { return name; }
    public String getIcon() { return icon; }
}
