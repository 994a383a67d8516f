/*
 * Base fragment that times its page the same way as the activity base: the view built by
 * onCreateView is wrapped under the fragment's class name, and the timer entry is removed once the
 * host activity is finishing.
 */
package com.ralvadex.libcommon.collection;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvadex.libcommon.BPBaseFragment;

public class BPAutoCollectionFragement extends BPBaseFragment {

    /**
     * Static, so one flag is shared by all instances of this class and its subclasses.
     */
    protected static boolean inCreateView = true;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (inCreateView){
            inCreateView = false;
            // With the flag false, the inner onCreateView call falls through to the base class
            // rather than wrapping again, which stops endless recursion.
            View view = PageCollectionManager.getInstance().wrapView(getClass().getName(), onCreateView(inflater, container, savedInstanceState));
            inCreateView = true;
            return view;
        }else{
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getParentActivity().isFinishing()) {
            PageCollectionManager.getInstance().removePage(getClass().getName());
        }
    }
}
