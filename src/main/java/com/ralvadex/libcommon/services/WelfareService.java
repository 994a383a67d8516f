package com.ralvadex.libcommon.services;

import android.support.v4.app.Fragment;

/**
 * @detail 福利社
 */
public interface WelfareService extends BaseModuleService {
    /**
     * @return 福利社主界面
     */
    Fragment getWelfareFragment();
}
