/*
 * Same shape as AdDataModel, but it holds ad contents directly; the list stays null until setData
 * is called.
 */
package oms.mmc.repository.dto.model;

import java.io.Serializable;
import java.util.List;

/**
 * 一个广告位（section）的广告内容列表。
 */
public class AdSectionModel implements Serializable {
    private List<AdContentModel> data;

    public List<AdContentModel> getData() {
        return data;
    }

    public void setData(List<AdContentModel> data) {
        this.data = data;
    }
}
