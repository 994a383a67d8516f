/*
 * Contract for a readable media source: open at a byte offset, ask its total length, read into a
 * buffer and close, all failing with ProxyCacheException.
 */
package com.danikula.videocache;

public interface Source {

    /**
     * 打开资源
     *
     */
    void open(long offset) throws ProxyCacheException;

    /**
     * 获取资源大小
     *
     * @throws ProxyCacheException 如果获取资源大小时出错。
     */
    long length() throws ProxyCacheException;

    int read(byte[] buffer) throws ProxyCacheException;

    /**
     * 关闭资源
     */
    void close() throws ProxyCacheException;
}
