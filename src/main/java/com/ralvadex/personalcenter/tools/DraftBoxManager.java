/*
 * GreenDao-backed access to draft box rows, held as one process-wide instance. The DAO comes from
 * PersonalCenterManager's DaoSession when the singleton is first created. Every query sorts on the
 * SortKey column and builds a new result list from the database on each call.
 */
package com.ralvadex.personalcenter.tools;

import app.util.GreenDaoWrapper;
import org.greenrobot.greendao.query.QueryBuilder;

import com.ralvadex.personalcenter.PersonalCenterManager;
import com.ralvadex.personalcenter.dao.DraftBoxInfoDao;
import com.ralvadex.personalcenter.model.DraftBoxInfo;

import org.greenrobot.greendao.Property;

import java.util.List;

public class DraftBoxManager extends GreenDaoWrapper<DraftBoxInfo, Long> {

    /**
     * The JVM initializes this holder class only on first access, so the DAO lookup happens on the
     * first getInstance call and not at class load.
     */
    public static class SingletonHolder {
        private static final DraftBoxManager INSTANCE = new DraftBoxManager();
    }

    /**
     * PersonalCenterManager must already have a DaoSession when getInstance is first called,
     * because this constructor fetches the DAO from it.
     */
    private DraftBoxManager() {
        super(PersonalCenterManager.getInstance().getDaoSession().getDraftBoxInfoDao());
    }

    public static DraftBoxManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 获取新建草稿箱id
     */
    public Long getLatestDraftId() {
        // Ascending SortKey order puts the row with the smallest SortKey first, and that row's id
        // is the one returned.
        QueryBuilder<DraftBoxInfo> draftList = this.dao.queryBuilder();
        List<DraftBoxInfo> draft = draftList.orderAsc(new Property[]{DraftBoxInfoDao.Properties.SortKey}).build().list();
        // The table must hold at least one draft; on an empty result get(0) throws
        // IndexOutOfBoundsException.
        DraftBoxInfo latestDraft = draft.get(0);
        return latestDraft.getId();
    }


    /**
     * 获取所有草稿箱列表
     */
    public List<DraftBoxInfo> getAllDrafts() {
        // Returns every draft in ascending SortKey order, and an empty list when there are none.
        return this.dao.queryBuilder().orderAsc(new Property[]{DraftBoxInfoDao.Properties.SortKey}).build().list();
    }

    /**
     * 按标题查询草稿列表，order为1升序、2降序，其他返回null
     */
    public List<DraftBoxInfo> queryDraftsByTitle(String title, int order) {
        // Title matching is exact equality, so drafts whose titles differ only in case or spacing
        // are not returned.
        QueryBuilder<DraftBoxInfo> builder = this.dao.queryBuilder().where(DraftBoxInfoDao.Properties.Title.eq(title));
        if (order == 1) {
            return builder.orderAsc(new Property[]{DraftBoxInfoDao.Properties.SortKey}).build().list();
        } else if (order == 2) {
            return builder.orderDesc(new Property[]{DraftBoxInfoDao.Properties.SortKey}).build().list();
        }
        return null;
    }

    /**
     * 按id查询草稿列表，order为1升序、2降序，其他返回null
     */
    public List<DraftBoxInfo> queryDraftsById(Long draftId, int order) {
        // Filters on equality with draftId, then applies the same ascending or descending SortKey
        // order as the title query.
        QueryBuilder<DraftBoxInfo> builder = this.dao.queryBuilder().where(DraftBoxInfoDao.Properties.Id.eq(draftId));
        if (order == 1) {
            return builder.orderAsc(new Property[]{DraftBoxInfoDao.Properties.SortKey}).build().list();
        } else if (order == 2) {
            return builder.orderDesc(new Property[]{DraftBoxInfoDao.Properties.SortKey}).build().list();
        }
        return null;
    }
}
