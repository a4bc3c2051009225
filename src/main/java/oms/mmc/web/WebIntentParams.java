/*
 * Carries a web page's display options and payment data between Android components as a
 * Parcelable. Public fields and setters fill it in, and the receiving side reads the getters after
 * it is rebuilt. writeToParcel and the Parcel constructor must list fields in the same order with
 * the same types; CREATOR connects that constructor to Android's unmarshalling.
 */
package oms.mmc.web;

import android.os.Parcel;
import android.os.Parcelable;

import oms.mmc.pay.MMCPayController;

public class WebIntentParams implements Parcelable {

    /**
     * 标题
     */
    private String title;
    /**
     * 子标题
     */
    private String subtitle;
    /**
     * 链接地址
     */
    private String url;
    /**
     * 是否显示关闭按钮
     */
    public boolean showClose;
    /**
     * 是否显示刷新按钮
     */
    public boolean showRefresh;
    /**
     * 是否显示分享按钮
     */
    public boolean showShare;

    private boolean finishOnBack;

    private boolean showLoading;

    private boolean showBack;

    public boolean enableCache;

    /**
     * 支付相关属性
     */
    private String orderId;
    private String payUrl;

    private String statusCode = "200";
    private String failUrl;
    private long timeout = 0;

    private int resultCode;

    /**
     * Default origin tag is "MMCSDK"; setSource overrides it.
     */
    private String source = "MMCSDK";

    private String description;
    private String redirectUrl;
    private String fallbackUrl;
    private String content;
    private String[] imagePaths;
    private int requestCode = 0;
    /**
     * Written with writeParcelable, so it may be null; it is rebuilt with its own class's loader.
     */
    public MMCPayController.ServiceContent serviceContent;
    private boolean fullScreen = false;
    private boolean showProgress = false;
    private String returnUrl;
    private String extra;
    private int backStyle = 3;
    private String channelCode = "0101001";
    /**
     * remark is the only field writeToParcel leaves out, so a rebuilt copy always holds the
     * default empty string.
     */
    private String remark = "";

    public void setBackStyle(int backStyle) {
        this.backStyle = backStyle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public void setFullScreen(boolean screen) {
        fullScreen = screen;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setShowBack(boolean showBack) {
        this.showBack = showBack;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public long getTimeout() {
        return timeout;
    }

    /**
     * Repeats the field-initializer defaults: back, share, refresh and close buttons shown;
     * loading, progress, full screen, finishing on back and caching off.
     */
    public WebIntentParams() {
        this.showLoading = false;
        this.finishOnBack = false;
        this.statusCode = "200";

        this.source = "MMCSDK";
        this.showBack = true;
        this.timeout = 0;

        this.requestCode = 0;
        this.fullScreen = false;
        this.showProgress = false;
        this.showShare = true;
        this.showRefresh = true;
        this.showClose = true;
        this.enableCache = false;
        this.backStyle = 3;
        this.channelCode = "0101001";
        this.remark = "";
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayUrl() {
        return payUrl;
    }

    /**
     * Returns 0, declaring no file descriptors in the flattened data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public int getBackStyle() {
        return backStyle;
    }

    public String getTitle() {
        return title;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getUrl() {
        return url;
    }

    public String getExtra() {
        return extra;
    }

    public String getContent() {
        return content;
    }

    public boolean isShowClose() {
        return showClose;
    }

    public boolean isShowRefresh() {
        return showRefresh;
    }

    public boolean isShowShare() {
        return showShare;
    }

    public boolean isFinishOnBack() {
        return finishOnBack;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isShowBack() {
        return showBack;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    /**
     * Booleans take one byte each, 1 or 0, and are read back as non-zero. The sequence must match
     * the Parcel constructor field for field, because a Parcel stores no names and one shifted
     * write would misread every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.showLoading ? 1 : 0));
        dest.writeByte((byte) (this.finishOnBack ? 1 : 0));

        dest.writeString(this.url);
        dest.writeString(this.statusCode);
        dest.writeString(this.source);

        // subtitle comes before title here, and the reader follows the same order.
        dest.writeString(this.subtitle);
        dest.writeString(this.title);
        dest.writeByte((byte) (this.showBack ? 1 : 0));

        dest.writeString(this.description);
        dest.writeString(this.content);
        dest.writeLong(this.timeout);
        dest.writeString(this.redirectUrl);

        dest.writeInt(this.requestCode);
        dest.writeString(this.fallbackUrl);
        // writeStringArray also records a null array, so createStringArray can return null.
        dest.writeStringArray(this.imagePaths);
        dest.writeString(this.payUrl);
        dest.writeString(this.failUrl);

        dest.writeInt(this.resultCode);

        dest.writeByte((byte) (this.fullScreen ? 1 : 0));
        dest.writeByte((byte) (this.showProgress ? 1 : 0));

        dest.writeParcelable(this.serviceContent, flags);

        dest.writeByte((byte) (this.showShare ? 1 : 0));
        dest.writeByte((byte) (this.showRefresh ? 1 : 0));
        dest.writeByte((byte) (this.showClose ? 1 : 0));
        dest.writeByte((byte) (this.enableCache ? 1 : 0));

        dest.writeString(this.returnUrl);
        dest.writeString(this.extra);
        dest.writeInt(this.backStyle);
        dest.writeString(this.orderId);
        dest.writeString(this.channelCode);
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    /**
     * Sets the same defaults as the public constructor, then overwrites every field but remark
     * from the Parcel, in writeToParcel order.
     */
    protected WebIntentParams(Parcel in) {
        this.showLoading = false;
        this.finishOnBack = false;
        this.statusCode = "200";

        this.source = "MMCSDK";
        this.showBack = true;
        this.timeout = 0;

        this.requestCode = 0;
        this.fullScreen = false;
        this.showProgress = false;
        this.showShare = true;
        this.showRefresh = true;
        this.showClose = true;
        this.enableCache = false;
        this.backStyle = 3;
        this.channelCode = "0101001";
        this.remark = "";
        this.showLoading = in.readByte() != 0;
        this.finishOnBack = in.readByte() != 0;
        this.url = in.readString();
        this.statusCode = in.readString();
        this.source = in.readString();

        this.subtitle = in.readString();
        this.title = in.readString();
        this.showBack = in.readByte() != 0;

        this.description = in.readString();
        this.content = in.readString();
        this.timeout = in.readLong();
        this.redirectUrl = in.readString();

        this.requestCode = in.readInt();
        this.fallbackUrl = in.readString();
        this.imagePaths = in.createStringArray();
        this.payUrl = in.readString();
        this.failUrl = in.readString();

        this.resultCode = in.readInt();
        this.fullScreen = in.readByte() != 0;
        this.showProgress = in.readByte() != 0;

        // Uses the ServiceContent class loader so the nested Parcelable's class can be found; a
        // null written value reads back as null.
        this.serviceContent = in.readParcelable(MMCPayController.ServiceContent.class.getClassLoader());

        this.showShare = in.readByte() != 0;
        this.showRefresh = in.readByte() != 0;
        this.showClose = in.readByte() != 0;
        this.enableCache = in.readByte() != 0;

        this.returnUrl = in.readString();
        this.extra = in.readString();
        this.backStyle = in.readInt();
        this.orderId = in.readString();

        this.channelCode = in.readString();
    }

    /**
     * Android's Parcelable contract requires this public static field; createFromParcel delegates
     * to the Parcel constructor, and newArray makes typed arrays of the given size.
     */
    public static final Creator<WebIntentParams> CREATOR = new Creator<WebIntentParams>() {
        @Override
        public WebIntentParams createFromParcel(Parcel source) {
            return new WebIntentParams(source);
        }

        @Override
        public WebIntentParams[] newArray(int size) {
            return new WebIntentParams[size];
        }
    };
}
