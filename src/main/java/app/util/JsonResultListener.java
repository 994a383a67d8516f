package app.util;

import org.json.JSONObject;

/**
 * JSON结果返回接口
 */

public interface JsonResultListener {


    /**
     * json结果返回
     *
     * @param result    结果
     * @param linkError 深度链接错误信息
     */
    public void onJsonResult(JSONObject result, LinkError linkError);
}
