package com.talvavan.pay.model;

/** Result of a record update: the record the server keeps now, or the server's error message. */
public class RecordResultModel {
    private final RecordModel data;
    private final String errorMsg;

    public RecordResultModel(RecordModel data, String errorMsg) {
        this.data = data;
        this.errorMsg = errorMsg;
    }

    public RecordModel getData() { return data; }
    public String getErrorMsg() { return errorMsg; }
}
