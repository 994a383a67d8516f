/*
 * Loader activity that the application's preLoadDex starts; it only adds a full-screen window flag
 * to the base class's install-and-exit behaviour.
 */
package com.drarono.usedcar.activity;

import android.os.Bundle;
import android.view.WindowManager;

import com.drarono.usedcar.YcLoadBaseDexActivity;

//装入multidex的全屏Activity
public class YcLoadDexActivity extends YcLoadBaseDexActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after the base onCreate, which may already have finished the activity and killed the
        // process when no install was needed.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
