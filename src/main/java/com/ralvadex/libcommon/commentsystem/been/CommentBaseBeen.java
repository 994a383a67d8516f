/*
 * Base item for multi-type lists. getStateType returns type_id and getViewProviderClass returns
 * viewProvider, so each item carries its own view type and provider class. viewProvider stays null
 * until it is set.
 */
package com.ralvadex.libcommon.commentsystem.been;

import com.ralvadex.libcommon.commentsystem.multimodalitylist.inc.IBaseBean;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.inc.IViewProvider;

import java.io.Serializable;

/**
 * 描述：用于多状态下的评论分析
 * <p>
 * 适用于多个类型的item展现的场景
 */

public class CommentBaseBeen implements IBaseBean, Serializable {

    public int type_id;
    public Class<? extends IViewProvider> viewProvider = null;

    public CommentBaseBeen() {
    }

    @Override
    public int getStateType() {
        return type_id;
    }

    @Override
    public Class<? extends IViewProvider> getViewProviderClass() {
        return viewProvider;
    }
}
