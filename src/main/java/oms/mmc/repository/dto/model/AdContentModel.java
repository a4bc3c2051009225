/*
 * Adds only a title and an image to the click fields inherited from AdClickModel, and is
 * Serializable through it.
 */
package oms.mmc.repository.dto.model;

/**
 * 广告位里的一条广告内容。
 */
public class AdContentModel extends AdClickModel {
    private String title;
    /** 图片地址 */
    private String img;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
