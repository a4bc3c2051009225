// Stand-in for Adjust's LogLevel (com.adjust.sdk, not served by the registry).
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE
}
