/*
 * Builds the greenDAO session for the draft table. The constructor clones the draft DAO's config
 * from the master's map and gives the clone an identity scope of the requested type. It then
 * creates the DAO and registers it for DraftBoxInfo, so generic session calls reach it.
 */
package com.ralvadex.personalcenter.dao;

import com.ralvadex.personalcenter.model.DraftBoxInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session of the "personalcenter" database; it holds the draft box DAO.
 */
public class DaoSession extends AbstractDaoSession {

    private final DraftBoxInfoDao draftBoxInfoDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloning means the identity scope set next belongs to this session only, and the master's
        // shared map stays untouched. If DraftBoxInfoDao was never registered, get returns null
        // and clone throws NullPointerException.
        DaoConfig draftBoxInfoDaoConfig = daoConfigMap.get(DraftBoxInfoDao.class).clone();
        draftBoxInfoDaoConfig.initIdentityScope(type);
        draftBoxInfoDao = new DraftBoxInfoDao(draftBoxInfoDaoConfig, this);
        registerDao(DraftBoxInfo.class, draftBoxInfoDao);
    }

    public DraftBoxInfoDao getDraftBoxInfoDao() {
        return draftBoxInfoDao;
    }
}
