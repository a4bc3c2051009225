/*
 * Holds the record-groups reply as parsed: a status code and message, plus data, a list of groups
 * that each carry an id and a name.
 */
package com.talvavan.pay.model;

import java.util.List;

/** The record groups answer: {code, msg, data: [{id, name}]}. */
public class RecordGroupModel {
    private int code;
    private String msg;
    private List<GroupInfo> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    /**
     * Returns null when data was never set; no empty list is substituted.
     */
    public List<GroupInfo> getData() { return data; }
    public void setData(List<GroupInfo> data) { this.data = data; }

    public static class GroupInfo {
        private String id;
        private String name;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
    }
}
