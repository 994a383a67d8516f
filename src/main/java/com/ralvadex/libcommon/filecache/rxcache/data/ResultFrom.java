/*
 * Tells where a result came from; ifFromCache is true only for Disk.
 */
package com.ralvadex.libcommon.filecache.rxcache.data;

public enum ResultFrom {
    Remote,//数据来自远程（即重新再去获取的数据）
    Disk//数据来自磁盘缓存
    ;

    public static boolean ifFromCache(ResultFrom resultFrom) {
        return resultFrom == Disk;
    }
}
