/*
 * Base activity that times how long its page takes to draw. Every content view is wrapped, so each
 * draw reports to PageCollectionManager under the activity's class name, and that name's timer
 * entry is dropped only when the activity is finishing.
 */
package com.ralvadex.libcommon.collection;

import android.view.LayoutInflater;
import android.view.View;

import com.ralvadex.libcommon.BPBaseActivity;

public class BPAutoCollectionActivity extends BPBaseActivity {

    @Override
    public void setContentView(View view) {
        super.setContentView(PageCollectionManager.getInstance().wrapView(getClass().getName(), view));
    }

    @Override
    public void setContentView(int layoutResID) {
        // With a null root the inflated view gets no layout params, so wrap leaves the wrapper's
        // params unset.
        super.setContentView(PageCollectionManager.getInstance().wrapView(getClass().getName(), LayoutInflater.from(this).inflate(layoutResID, null)));
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isFinishing()) {
            PageCollectionManager.getInstance().removePage(getClass().getName());
        }
    }
}
