/*
 * A getter-and-setter bean with no logic of its own. It inherits the click fields from
 * AdClickModel, and through it the class is Serializable. Java serialization skips its transient
 * fields, so after a round trip they come back null and have to be set again locally.
 */
package oms.mmc.repository.dto.model;

import android.graphics.drawable.Drawable;

import json.JsonHolder;
import java.util.List;

/**
 * 广告位：标题、图片、边距，以及其中的广告内容列表。
 */
public class AdBlockModel extends AdClickModel {
    private String flag;
    private String title;
    private String img;
    /** 扩展信息（JSON 字符串） */
    private String extend;
    /** 边距，单位 dp */
    private int top;
    /**
     * left, right and bottom share the dp unit stated above top.
     */
    private int left;
    private int right;
    private int bottom;
    /** 广告内容之间的纵向间距，单位 dp */
    private int blockVerticalMargin;
    /** 布局类型：1 横向列表，2 网格，其它为纵向列表 */
    private int layoutType;
    /**
     * Null until setAdList is called; each entry carries its own click fields through
     * AdClickModel.
     */
    private List<AdContentModel> adList;
    /** 本地解析 extend 得到的 JSON，不来自接口 */
    private transient JsonHolder json;
    /** 本地设置的广告位背景，不来自接口 */
    private transient Drawable blockBgDrawable;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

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

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public int getBlockVerticalMargin() {
        return blockVerticalMargin;
    }

    public void setBlockVerticalMargin(int blockVerticalMargin) {
        this.blockVerticalMargin = blockVerticalMargin;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it reach this model.
     */
    public List<AdContentModel> getAdList() {
        return adList;
    }

    public void setAdList(List<AdContentModel> adList) {
        this.adList = adList;
    }

    /**
     * Like json, this is transient: it is null after deserialization until it is set again.
     */
    public Drawable getBlockBgDrawable() {
        return blockBgDrawable;
    }

    public void setBlockBgDrawable(Drawable blockBgDrawable) {
        this.blockBgDrawable = blockBgDrawable;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    /**
     * Null until setJson is called, and again after deserialization. Nothing in this class parses
     * extend into it.
     */
    public JsonHolder getJson() {
        return json;
    }

    public void setJson(JsonHolder json) {
        this.json = json;
    }
}
