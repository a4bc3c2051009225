/*
 * A Serializable bean with no logic. Unlike AdContentModel it does not extend AdClickModel, so it
 * carries its own jump and tracking fields and has no click-enable switch.
 */
package oms.mmc.repository.dto.model;

import java.io.Serializable;

/**
 * 一条弹窗/浮窗内容。
 */
public class BCData implements Serializable {
    /**
     * title, contentType and content start as empty strings, so their getters return non-null
     * until a setter stores null; trackPoint and img start null.
     */
    private String title = "";
    /** 跳转类型，如 "model"、"internal-url" */
    private String contentType = "";
    /** 跳转内容（模块 JSON 或链接） */
    private String content = "";
    /** 打点标识 */
    private String trackPoint;
    /** 弹窗/浮窗图片地址 */
    private String img;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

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

    public String getTrackPoint() {
        return trackPoint;
    }

    public void setTrackPoint(String trackPoint) {
        this.trackPoint = trackPoint;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
