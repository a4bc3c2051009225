/*
 * Carries what the pay screen needs. One factory describes a new order for an app module's
 * products, kept as a JSON string of the product list; the other points at an order the server
 * already holds by id. startPayLauncher puts the params into an intent extra, opens the pay screen
 * by class name and hands its result back through a one-time registration in the activity's result
 * registry. The other members are accessors that the pay screen and callers read and set.
 */
package com.talvavan.pay.model;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talvavan.pay.callback.PayInfoCallback;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * What the pay screen (com.talvavan.pay.PayActivity / PayFragment) is asked to pay: an app's pay
 * point with its products, or an order the server already holds (orderId).
 */
public class PayParams implements Serializable {

    /** The key the pay screen reads the params from. */
    public static final String INTENT_KEY = "com_velviria_pay_intent_params";

    /**
     * Numbers each registration key, so every launch gets its own registry entry; the atomic
     * counter keeps two launches from taking the same number.
     */
    private static final AtomicInteger LAUNCH_SEQ = new AtomicInteger();

    private String appId;
    private String module;
    private String recordType;
    private RecordModel recordModel;
    private String productString;
    private String orderId;
    private int orderPlatformid;
    private String userId;
    private String lingjiUserId;
    private String subject;
    /**
     * Boxed, so it can stay null when no custom amount is given.
     */
    private Float customAmount;
    private String couponId;
    private boolean useCoupon;
    private boolean useNewCouponLogic;
    private String couponAppId;
    private String couponRule;
    private String couponExtend;
    private String couponExtend2;
    private String couponDistributionId;
    private String adhibitionId;
    private String priceType;
    private String priceProductId;
    private boolean defCountdown;
    private boolean showVipIntro;
    private boolean googleSub;
    private String oldSubSku;
    private String oldToken;
    private boolean skipVerify;
    /**
     * Transient, so Java serialization skips it; params rebuilt from the serialized intent extra
     * carry null here.
     */
    private transient PayInfoCallback payInfoCallback;

    /** Params of a new order for the given products of an app's module. */
    public static PayParams genPayParams(android.content.Context context, String appId, String module, String recordType,
                                         RecordModel recordModel, List<Products> products) {
        // Fields not set here keep their defaults: null for references, 0 for orderPlatformid,
        // false for the flags.
        PayParams params = new PayParams();
        params.appId = appId;
        params.module = module;
        params.recordType = recordType;
        params.recordModel = recordModel;
        // Gson writes the list as a JSON array, e.g. [{"id":"p1","parameters":{...}}]; a null list
        // becomes the text "null".
        params.productString = new Gson().toJson(products);
        return params;
    }

    /** Params for paying an order the server already holds. */
    public static PayParams genPayParams(String appId, String orderId) {
        PayParams params = new PayParams();
        params.appId = appId;
        params.orderId = orderId;
        // Only this factory sets the field; the product factory leaves it at 0.
        params.orderPlatformid = 1;
        return params;
    }

    /** What the caller hears when the pay screen closes: its result code and data. */
    public interface OnPayResultCallback {
        /**
         * data is the intent the pay screen set as its result, and may be null.
         */
        void onResult(int resultCode, Intent data);
    }

    /**
     * Opens the pay screen for payParams and calls back with its result. The result comes through
     * the activity's result registry, so the launcher the caller holds is not needed for it.
     */
    public static void startPayLauncher(Activity activity, PayParams payParams, Object launcher,
                                        final OnPayResultCallback callback) {
        Intent intent = new Intent();
        // The screen is named by a string, so a class of exactly this name must exist in the app.
        intent.setClassName(activity, "com.talvavan.pay.PayActivity");
        // The whole params object is serialized into the extra, so payInfoCallback does not reach
        // the pay screen through it.
        intent.putExtra(INTENT_KEY, payParams);
        if (activity instanceof ComponentActivity) {
            // The callback has to reach the launcher that register returns only after the lambda
            // exists, so it is kept in a one-slot array that the lambda can read.
            final ActivityResultLauncher<Intent>[] holder = new ActivityResultLauncher[1];
            holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                    "pay_launcher_" + LAUNCH_SEQ.incrementAndGet(),
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        // Unregisters before anything else, so the entry is dropped after its
                        // single result and a later launch registers afresh.
                        holder[0].unregister();
                        // A null callback is allowed; the result is then dropped.
                        if (callback != null) callback.onResult(result.getResultCode(), result.getData());
                    });
            // Launches only after holder[0] is set, so the callback always finds the launcher it
            // unregisters.
            holder[0].launch(intent);
        } else {
            // Without a result registry the screen is started plainly, and the callback is never
            // called.
            activity.startActivity(intent);
        }
    }

    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getModule() { return module; }
    public String getRecordType() { return recordType; }
    public RecordModel getRecordModel() { return recordModel; }
    public String getProductString() { return productString; }
    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public int getOrderPlatformid() { return orderPlatformid; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getLingjiUserId() { return lingjiUserId; }
    public String getSubject() { return subject; }
    public Float getCustomAmount() { return customAmount; }
    public String getCouponId() { return couponId; }
    public void setCouponId(String couponId) { this.couponId = couponId; }
    public boolean isUseCoupon() { return useCoupon; }
    public void setUseCoupon(boolean useCoupon) { this.useCoupon = useCoupon; }
    public boolean isUseNewCouponLogic() { return useNewCouponLogic; }
    public String getCouponAppId() { return couponAppId; }
    public void setCouponAppId(String couponAppId) { this.couponAppId = couponAppId; }
    public String getCouponRule() { return couponRule; }
    public void setCouponRule(String couponRule) { this.couponRule = couponRule; }
    public String getCouponExtend() { return couponExtend; }
    public String getCouponExtend2() { return couponExtend2; }
    public String getCouponDistributionId() { return couponDistributionId; }
    public String getAdhibitionId() { return adhibitionId; }
    public String getPriceType() { return priceType; }
    public void setPriceType(String priceType) { this.priceType = priceType; }
    public String getPriceProductId() { return priceProductId; }
    public void setPriceProductId(String priceProductId) { this.priceProductId = priceProductId; }
    public boolean isDefCountdown() { return defCountdown; }
    public boolean isShowVipIntro() { return showVipIntro; }
    public boolean isGoogleSub() { return googleSub; }
    public String getOldSubSku() { return oldSubSku; }
    public String getOldToken() { return oldToken; }
    public boolean isSkipVerify() { return skipVerify; }
    public PayInfoCallback getPayInfoCallback() { return payInfoCallback; }
    public void setPayInfoCallback(PayInfoCallback payInfoCallback) { this.payInfoCallback = payInfoCallback; }

    /** One product to buy: its id and the parameters it is bought with. */
    public static class Products implements Serializable {
        /**
         * The product id sent in the JSON list that genPayParams builds.
         */
        private String id;
        /**
         * Free-form Gson JSON object, written as a nested object in productString.
         */
        private JsonObject parameters;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public JsonObject getParameters() { return parameters; }
        public void setParameters(JsonObject parameters) { this.parameters = parameters; }
    }
}
