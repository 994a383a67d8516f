package app.util;

/**
 * 字节数组消费者
 */
public interface ByteArrayConsumer {

    /**
     * Only len bytes starting at off are meant. For example, off 2 and len 3 cover b[2] to b[4].
     */
    void write(byte[] b, int off, int len);

}
