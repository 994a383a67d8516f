package com.ralvadex.personalcenter.finals;

/**
 * 与草稿箱相关的 参数Key
 */

public interface DraftBoxKeys {

    /**
     * 草稿箱数据已经更新
     */
    String draftBoxUpdate = "UPDATE_DRAFT_BOX";

    /**
     * 草稿箱数据更新
     */
    String draftBoxUpdateData = "UPDATE_DRAFT_BOX_DATA";

    /**
     * 通知草稿箱编辑
     */
    String noticeToEdit = "NOTICE_TO_EDIT";
}
