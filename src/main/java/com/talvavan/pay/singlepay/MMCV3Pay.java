package com.talvavan.pay.singlepay;

/**
 * The single-pay channel of the pay module. The web pages' pay request names its way of paying
 * (BaseSimJsCallJavaImpl.H5PayParams.payWayEnum) as one of these.
 */
public class MMCV3Pay {

    public enum PayWay {
        ALIPAY,
        WEIXIN
    }
}
