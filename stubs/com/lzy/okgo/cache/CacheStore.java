package com.lzy.okgo.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the OkGo fork stand-in: the response cache, kept in memory for the life of the process.
 * An entry holds the raw body and the time it was saved; the request converts it again on use.
 */
public final class CacheStore {
    public static final class Entry {
        public final byte[] body;
        public final String contentType;
        public final long savedAt;

        Entry(byte[] body, String contentType, long savedAt) {
            this.body = body;
            this.contentType = contentType;
            this.savedAt = savedAt;
        }

        /** cacheTime <= 0 (OkGo's "never expires") keeps the entry forever. */
        public boolean isExpired(long cacheTime) {
            return cacheTime > 0 && System.currentTimeMillis() - savedAt > cacheTime;
        }
    }

    private static final Map<String, Entry> ENTRIES = new ConcurrentHashMap<>();

    private CacheStore() {
    }

    public static Entry get(String key) {
        return key == null ? null : ENTRIES.get(key);
    }

    public static void put(String key, byte[] body, String contentType) {
        if (key != null) ENTRIES.put(key, new Entry(body, contentType, System.currentTimeMillis()));
    }

    public static void clear() {
        ENTRIES.clear();
    }
}
