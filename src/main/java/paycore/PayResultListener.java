package paycore;

import com.talvavan.pay.model.PayOrderModel;

/**
 * Hears how a payment ended. The pay screen and the pay channels call the plain methods
 * (onPaySuccess(), onPayFail(), onPayCancel(), onPayMessage); PayResultDispatcher.handlePayResult
 * calls onPaySuccess(model) / onPayFail(model). Callers name the same outcome differently, so each
 * name defaults to the next: onPaySuccess(model) -> onSuccess(model); onPayFail(model) ->
 * onPayFailed(model) -> onFailure(model). Java, so overriders may take the model as nullable or not.
 */
public interface PayResultListener {

    default void onPaySuccess() {
    }

    default void onPayFail() {
    }

    default void onPayCancel() {
    }

    default void onPayMessage(String msg) {
    }

    default void onPaySuccess(PayOrderModel model) {
        onSuccess(model);
    }

    default void onSuccess(PayOrderModel model) {
    }

    default void onPayFail(PayOrderModel model) {
        onPayFailed(model);
    }

    default void onPayFailed(PayOrderModel model) {
        onFailure(model);
    }

    default void onFailure(PayOrderModel model) {
    }
}
