package com.ralvadex.libcommon.commentsystem.multimodalitylist.inc;

/**
 * Marks a class that provides the view of a row kind.
 */
public interface IViewProvider {
}
