package app.util;

import android.support.annotation.Nullable;

import com.microquation.linkedme.android.indexing.LMUniversalObject;
import com.microquation.linkedme.android.util.LinkProperties;

/**
 * All three arguments may be null; a null error means success, even if the object or properties
 * are null.
 */
public interface UniversalObjectListener {
    /**
     * 当深度链接的 {@link LMUniversalObject} 或 {@link LinkProperties} 接收到时执行的回调。
     *
     * @param universalObject 接收到的LMUniversalObject或者为空。
     * @param linkProperties  接收到的linkProperties或者为空。
     * @param error           错误信息。为空表示没有任何错误。
     */
    public void onUniversalObjectReceived(@Nullable LMUniversalObject universalObject, @Nullable LinkProperties linkProperties, @Nullable LinkError error);
}
