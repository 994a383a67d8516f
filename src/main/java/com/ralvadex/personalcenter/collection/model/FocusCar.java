/*
 * Subclass of NRI with no members, used as the follow and unfollow result type.
 */
package com.ralvadex.personalcenter.collection.model;

import com.ralvadex.libcommon.net.model.NRI;

public class FocusCar extends NRI {}
