package com.ralvadex.libcommon.commentsystem.been;

/**
 * What the comment page's share button hands to its host.
 */
public class ShareData {
}
