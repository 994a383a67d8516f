package com.ralvadex.personalcenter.tools;

import android.support.v4.content.FileProvider;

/**
 * @desc 针对个人中心模块的FileProvider
 */
public class PersonalCenterProvider extends FileProvider {
}
