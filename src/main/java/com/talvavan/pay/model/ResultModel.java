package com.talvavan.pay.model;

import java.util.List;

/** A list answer of the pay server: {list: [...]}. */
public class ResultModel<T> {
    private List<T> list;

    public List<T> getList() { return list; }
    public void setList(List<T> list) { this.list = list; }
}
