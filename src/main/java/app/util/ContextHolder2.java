/*
 * Holds a Context weakly, so the holder does not keep it alive, and asks
 * CommonUtils.isContextAlive about the current referent.
 */
package app.util;

import android.content.Context;

import com.ralvadex.taoche.utils.CommonUtils;

/**
 * <code>ContextHolder2</code> 上下文Context的数据持有者。
 */
public class ContextHolder2 extends WeakReferenceHolder<Context> {

    public ContextHolder2(Context context) {
        super(context);
    }

    @Override
    public boolean isValid() {
        return CommonUtils.isContextAlive(getValue());
    }
}
