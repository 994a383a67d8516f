/*
 * Wraps the application context so database lookups follow a custom path rule and hand the
 * resolved file to AddressDbCopier.copyDatabase before it is opened. With deleteMode 1, an
 * existing file at the standard database path is deleted first. Both openOrCreateDatabase
 * overrides open the resolved path directly and ignore the mode argument.
 */
package com.ralvadex.libcommon.address;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import com.ralvadex.libcommon.LibCommon;

import java.io.File;

public class CacheDatabaseContext extends ContextWrapper {

    private Context appContext;
    private int deleteMode;

    public CacheDatabaseContext(int deleteMode) {
        super(LibCommon.getAppContext());
        appContext = LibCommon.getAppContext();
        this.deleteMode = deleteMode;
    }

    @Override
    public File getDatabasePath(String name) {
        File result = null;
        try {
            // getExternalCacheDir can return null; the resulting exception sends control to the
            // catch block and the standard path.
            File externalAppDir = LibCommon.getAppContext().getExternalCacheDir();
            result = new File(
                    new StringBuffer().append(externalAppDir.getPath()).append(File.separator)
                            .append(name).toString());
            // A file missing from the external cache keeps that external path, while an existing
            // one switches to the context's standard database path instead.
            if (!result.exists()) {
                AddressDbCopier.copyDatabase(result);
            } else {
                result = super.getDatabasePath(name);
                if (result.exists() && deleteMode == 1) {
                    result.delete();
                }
                AddressDbCopier.copyDatabase(result);
            }
        } catch (Exception e) {
            result = super.getDatabasePath(name);
            if (result.exists() && deleteMode == 1) {
                result.delete();
            }
            AddressDbCopier.copyDatabase(result);
        }
        return result;
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode,
            SQLiteDatabase.CursorFactory factory) {
        return SQLiteDatabase.openOrCreateDatabase(this.getDatabasePath(name), factory);
    }

    /**
     * Unlike the three-argument form, this one prints open failures and returns null.
     */
    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode,
            SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        SQLiteDatabase result = null;
        try {
            result = SQLiteDatabase.openOrCreateDatabase(this.getDatabasePath(name), factory);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
