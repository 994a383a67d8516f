/*
 * A stand-in for Tencent MMKV's recovery choice, not the vendor's code; see MMKV.java.
 */
package com.tencent.mmkv;

public enum MMKVRecoverStrategic {
    OnErrorDiscard,
    OnErrorRecover
}
