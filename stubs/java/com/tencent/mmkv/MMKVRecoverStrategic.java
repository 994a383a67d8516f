// Stand-in for MMKV (com.tencent.mmkv), not the vendor's code.
package com.tencent.mmkv;

public enum MMKVRecoverStrategic {
    OnErrorRecover
}
