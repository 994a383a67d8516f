package com.drarono.viewmodel.common.model;

import org.json.JSONObject;

/**
 * 调试设置 需自行构造出 {@link IDebugOption#getDebugConfig()}  的内容，方便调试
 */

public interface IDebugOption {
    /**
     * Contents are entirely up to each implementer; nothing here fixes the JSON shape.
     */
    JSONObject getDebugConfig();
}
