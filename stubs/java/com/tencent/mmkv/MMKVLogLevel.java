/*
 * A stand-in for Tencent MMKV's log levels, not the vendor's code; see MMKV.java.
 */
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone
}
