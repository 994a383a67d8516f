package app.util;

/**
 * 字节数组消费者
 */
public interface ByteArrayConsumer {

    /**
     * Gets one camera preview frame with the configured preview width and height.
     */
    void onFrame(byte[] frame, int width, int height);

}
