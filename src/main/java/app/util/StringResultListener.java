package app.util;

/**
 * 字符串结果返回接口
 */

public interface StringResultListener {
    /**
     * 字符串结果返回
     *
     * @param result    结果
     * @param linkError 深度链接错误信息
     */
    public void onStringResult(String result, LinkError linkError);
}
