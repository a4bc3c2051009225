package com.talvavan.pay.model;

import java.util.List;

/** The version list answer: {data: {list: [{title, introduction}]}}. */
public class VersionListModel {
    private Data data;

    public Data getData() { return data; }

    public static class Data {
        private List<VersionListItemInfo> list;

        public List<VersionListItemInfo> getList() { return list; }
    }
}
