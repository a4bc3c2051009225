package com.lzy.okgo.cache;

/**
 * Stand-in for the OkGo fork's com.lzy.okgo.cache.CacheMode (the fork is not served by any
 * registry). Only the modes the app uses:
 * NO_CACHE: always ask the server, store nothing.
 * REQUEST_FAILED_READ_CACHE: ask the server; if that fails, answer from the stored copy.
 * IF_NONE_CACHE_REQUEST: answer from an unexpired stored copy, else ask the server.
 * LING_JI_CACHE (the fork's own mode): like IF_NONE_CACHE_REQUEST, and when the server cannot be
 * reached an expired stored copy is still used.
 */
public enum CacheMode {
    NO_CACHE,
    REQUEST_FAILED_READ_CACHE,
    IF_NONE_CACHE_REQUEST,
    LING_JI_CACHE
}
