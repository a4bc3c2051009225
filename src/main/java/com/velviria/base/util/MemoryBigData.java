/*
 * Passes objects through memory by keeping values in one static map shared by every instance and
 * keyed by a tag. A handle stores only its tag, so serializing it carries the key and not the
 * value. of stores a value and returns a handle; getAndRemove reads once and frees the entry.
 */
package com.velviria.base.util;

import java.io.Serializable;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 内存传输办法
 */
public class MemoryBigData<T> implements Serializable {

    /**
     * ConcurrentHashMap rejects null keys and values, so set(null) throws a NullPointerException.
     */
    private final static ConcurrentHashMap<String, Object> CACHE_MAP = new ConcurrentHashMap<>();

    private final String tag;

    private MemoryBigData(String tag) {
        this.tag = tag;
    }


    public T get() {
        return (T) CACHE_MAP.get(tag);
    }

    public T getAndRemove() {
        return (T) CACHE_MAP.remove(tag);
    }

    public boolean isPresent() {
        return CACHE_MAP.containsKey(tag);
    }

    public void set(T value) {
        CACHE_MAP.put(tag, value);
    }


    public static <T> MemoryBigData<T> of(String tag, T obj) {
        MemoryBigData<T> memoryBigData = new MemoryBigData<>(tag);
        memoryBigData.set(obj);
        return memoryBigData;
    }

    public static <T> MemoryBigData<T> of(T obj) {
        return MemoryBigData.of(UUID.randomUUID().toString(), obj);
    }
}
