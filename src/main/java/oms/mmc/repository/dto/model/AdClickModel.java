/*
 * Base holder of the click fields shared by ad blocks and ad contents. It is the Serializable
 * root, so subclass fields are serialized along with it.
 */
package oms.mmc.repository.dto.model;

import java.io.Serializable;

/**
 * 可点击的广告项：广告位（AdBlockModel）和广告内容（AdContentModel）都是它。
 */
public class AdClickModel implements Serializable {
    /** 是否响应点击 */
    private boolean isEnableClick = true;
    /** 打点标识 */
    private String trackPoint;
    /** 跳转类型，如 "model"、"internal-url" */
    private String contentType = "";
    /** 跳转内容（模块 JSON 或链接） */
    private String content;

    /**
     * Defaults to true, so an item is clickable unless it is set otherwise.
     */
    public boolean isEnableClick() {
        return isEnableClick;
    }

    public void setEnableClick(boolean isEnableClick) {
        this.isEnableClick = isEnableClick;
    }

    public String getTrackPoint() {
        return trackPoint;
    }

    public void setTrackPoint(String trackPoint) {
        this.trackPoint = trackPoint;
    }

    /**
     * Starts as an empty string rather than null, while content and trackPoint start null.
     */
    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
