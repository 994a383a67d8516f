/*
 * Ties the database file to its sessions. DaoHelperBuilder opens or creates the named file at
 * SCHEMA_VERSION, and its build() yields a writable Database. The master constructor takes that
 * Database and registers the draft DAO's config. build() and both newSession variants then create
 * DaoSession objects that all read that one config map.
 */
package com.ralvadex.personalcenter.dao;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the "personalcenter" database (schema version 1): opens it with DaoHelperBuilder and
 * builds sessions on it.
 */
public class DaoSessionBuilder extends AbstractDaoMaster {

    public static final int SCHEMA_VERSION = 1;

    public DaoSessionBuilder(Database db) {
        super(db, SCHEMA_VERSION);
        // Must run before any session is built, because DaoSession looks up the DraftBoxInfoDao
        // entry in daoConfigMap.
        registerDaoClass(DraftBoxInfoDao.class);
    }

    public DaoSession build() {
        // Session scope means that within one session, loading the same row twice returns the same
        // DraftBoxInfo object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public AbstractDaoSession newSession() {
        return build();
    }

    @Override
    public AbstractDaoSession newSession(IdentityScopeType type) {
        // The caller picks the identity scope, for example IdentityScopeType.None for no entity
        // caching.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Opens the named database, creating the draft table on first use.
     */
    public static class DaoHelperBuilder extends DatabaseOpenHelper {

        public DaoHelperBuilder(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public Database build() {
            // Opening the file for the first time runs onCreate before the Database is returned.
            return getWritableDb();
        }

        @Override
        public void onCreate(Database db) {
            // false gives a plain CREATE TABLE. onCreate runs only for a new file, where the table
            // cannot exist yet.
            DraftBoxInfoDao.createTable(db, false);
        }
    }
}
