/*
 * Holds a View weakly and treats it as valid when CommonUtils.isViewPresent accepts the current
 * referent.
 */
package app.util;

import android.view.View;

import com.ralvadex.taoche.utils.CommonUtils;

public class ViewHolder2 extends WeakReferenceHolder<View> {

    public ViewHolder2(View view) {
        super(view);
    }

    /**
     * 判断View是否存活
     */
    @Override
    public boolean isValid() {
        return CommonUtils.isViewPresent(getValue());
    }
}
