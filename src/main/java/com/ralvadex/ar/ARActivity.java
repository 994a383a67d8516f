/*
 * Hosts a single ARFragment and offers the back key to it before the default handling.
 */
package com.ralvadex.ar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

/**
 * The AR screen: ARFragment full screen, given the case (key or file) the launcher put in the
 * extras. Back goes to the fragment, which closes the screen when the camera has let go.
 */
public class ARActivity extends AppCompatActivity {

    private ARFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ar_activity);
        // After recreation the fragment manager has already restored the fragment, so it is reused
        // instead of adding a second one on top. The restored fragment keeps its original
        // arguments.
        Fragment existing = getSupportFragmentManager().findFragmentById(R.id.bdar_id_fragment_container);
        if (existing instanceof ARFragment) {
            fragment = (ARFragment) existing;
        } else {
            fragment = new ARFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.bdar_id_fragment_container, fragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // A true result from handleBackPressed means the fragment took the key, so the activity
        // does not finish here.
        if (fragment == null || !fragment.handleBackPressed()) {
            super.onBackPressed();
        }
    }
}
