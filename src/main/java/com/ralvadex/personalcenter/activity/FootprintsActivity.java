package com.ralvadex.personalcenter.activity;

import com.ralvadex.personalcenter.view.activity.UsedCarFootActivity;

/**
 * The footprints page under its route user/myfootprints; it is the used-car footprints screen.
 */
public class FootprintsActivity extends UsedCarFootActivity {
}
