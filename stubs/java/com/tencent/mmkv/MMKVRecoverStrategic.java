// A stand-in for Tencent MMKV's recovery choice (see MMKV), not the vendor's code.
package com.tencent.mmkv;

public enum MMKVRecoverStrategic {
    OnErrorRecover
}
