/*
 * A row reports an int kind and the IViewProvider class that renders it.
 */
package com.ralvadex.libcommon.commentsystem.multimodalitylist.inc;

/**
 * A row of a multi-type list: its kind, which delegates test in isForViewType.
 */
public interface IBaseBean {
    int getStateType();

    Class<? extends IViewProvider> getViewProviderClass();
}
