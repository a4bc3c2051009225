package com.talvavan.pay.callback;

import com.talvavan.pay.model.PayCallbackModel;

/** Told by the pay screen what happens on it: created, pay tapped, paid, destroyed. */
public interface PayInfoCallback {
    void onPayViewCreated(PayCallbackModel model);

    void onPayBtnClick(PayCallbackModel model);

    void onPaySuccess(PayCallbackModel model);

    void onPayViewDestroy(PayCallbackModel model);
}
