// Stand-in for MMKV (com.tencent.mmkv), not the vendor's code: the level of a log line passed to
// MMKVHandler.mmkvLog; this stand-in writes no log lines.
package com.tencent.mmkv;

public enum MMKVLogLevel {
}
