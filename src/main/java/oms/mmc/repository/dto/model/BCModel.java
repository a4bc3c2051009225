/*
 * Wraps the popup response's data object in a field of its own, so reading the list takes
 * getData().getList(), and either level may still be null.
 */
package oms.mmc.repository.dto.model;

import java.io.Serializable;
import java.util.List;

/**
 * 弹窗接口的返回：是否拦截点击，以及弹窗内容列表。
 */
public class BCModel implements Serializable {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /** 弹窗接口返回的 data：是否拦截点击与弹窗列表 */
    public static class Data implements Serializable {
        /** 接口未给出时为 true */
        private boolean isClickIntercept = true;
        /**
         * Null until setList is called, and returned as stored, not copied.
         */
        private List<BCData> list;

        public boolean isClickIntercept() {
            return isClickIntercept;
        }

        public void setClickIntercept(boolean isClickIntercept) {
            this.isClickIntercept = isClickIntercept;
        }

        public List<BCData> getList() {
            return list;
        }

        public void setList(List<BCData> list) {
            this.list = list;
        }
    }
}
