// A stand-in for Tencent MMKV's log levels (see MMKV), not the vendor's code.
package com.tencent.mmkv;

public enum MMKVLogLevel {
}
