/*
 * Shows a fixed used-car tab page. The constructor sets the tab title, and onCreateView inflates a
 * static layout without loading any data.
 */
package com.ralvadex.personalcenter.fragemnt;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.base.BasePersonCenterFragment;

public class UsedCarFragment extends BasePersonCenterFragment {
    /**
     * Returns a new instance with no argument Bundle, since this fragment reads none.
     */
    public static BasePersonCenterFragment newInstance() {
        return new UsedCarFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return ResourceUtils2.inflate(R.layout.personcenter_fragment_used_car, container, false);
    }

    public UsedCarFragment() {
        setTabTitle("二手车");
    }
}
