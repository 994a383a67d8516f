/*
 * Extends NRI and adds a list of image strings, null until filled.
 */
package com.ralvadex.personalcenter.model;

import com.ralvadex.libcommon.net.model.NRI;

import java.io.Serializable;
import java.util.List;

public class UserAvatarModel extends NRI implements Serializable {
    public List<String> imgs;
}
