/*
 * Defines the address database schema at version 1 and hands out sessions over it. createAllTables
 * and dropAllTables run the static table statements of the five DAOs in a fixed order. OpenHelper
 * calls createAllTables when the database file is first created, and DevOpenHelper rebuilds
 * everything on upgrade. The constructor registers the same five DAO classes, which fills
 * daoConfigMap, and createSession passes that map to AddressDaoSession, so a DAO given a table but
 * not registered here would be missing from every session.
 */
package com.ralvadex.libcommon.address.db;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class AddressDaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper and to the base master. Raising it makes Android call onUpgrade on
     * existing databases, which with DevOpenHelper erases every stored row.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ApiModelDao.createTable(db, ifNotExists);
        ProvinceDao.createTable(db, ifNotExists);
        CityDao.createTable(db, ifNotExists);
        StreetDao.createTable(db, ifNotExists);
        DistrictDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ApiModelDao.dropTable(db, ifExists);
        ProvinceDao.dropTable(db, ifExists);
        CityDao.dropTable(db, ifExists);
        StreetDao.dropTable(db, ifExists);
        DistrictDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because onCreate runs only for a fresh database, where no table
            // can exist yet; an existing table here would make the CREATE fail.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // IF EXISTS keeps the drop from failing when a table was never created. onCreate then
            // rebuilds the empty schema, so all address rows are lost on any version change.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public static AddressDaoSession newDevSession(Context context, String name) {
        // Opens or creates the named database for writing, running onCreate or onUpgrade as needed
        // before the master and session are built on it.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        AddressDaoMaster daoMaster = new AddressDaoMaster(db);
        return daoMaster.createSession();
    }
    
    public AddressDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public AddressDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ApiModelDao.class);
        registerDaoClass(ProvinceDao.class);
        registerDaoClass(CityDao.class);
        registerDaoClass(StreetDao.class);
        registerDaoClass(DistrictDao.class);
    }

    public AddressDaoSession createSession() {
        // Defaults to a session-wide identity scope, so loading the same key twice within one
        // session returns the same object.
        return new AddressDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public AddressDaoSession createSession(IdentityScopeType type) {
        return new AddressDaoSession(db, type, daoConfigMap);
    }

    @Override
    public AbstractDaoSession newSession() {
        return createSession();
    }

    @Override
    public AbstractDaoSession newSession(IdentityScopeType type) {
        return createSession(type);
    }

}
