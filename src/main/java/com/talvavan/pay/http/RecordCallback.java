package com.talvavan.pay.http;

import com.talvavan.pay.model.RecordModel;

/**
 * Answer of adding a record: the record the server saved, or null when it failed. Java, so Kotlin
 * callers read the record as a platform type after their own validity check.
 */
public interface RecordCallback {
    void onResult(RecordModel record);
}
