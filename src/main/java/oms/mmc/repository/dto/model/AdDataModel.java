/*
 * Holds a page's ad blocks in a list that stays null until setData is called; getData returns that
 * list uncopied.
 */
package oms.mmc.repository.dto.model;

import java.io.Serializable;
import java.util.List;

/**
 * 一个页面的广告数据：广告位列表。
 */
public class AdDataModel implements Serializable {
    private List<AdBlockModel> data;

    public List<AdBlockModel> getData() {
        return data;
    }

    public void setData(List<AdBlockModel> data) {
        this.data = data;
    }
}
