/*
 * Where a cache write may go; supportDisk returns true for both constants.
 */
package com.ralvadex.libcommon.filecache.rxcache;

public enum CacheTarget {
    Disk,
    MemoryAndDisk;

    public boolean supportDisk() {
        return this == Disk || this == MemoryAndDisk;
    }
}
