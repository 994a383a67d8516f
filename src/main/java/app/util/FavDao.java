/*
 * Stores favorite series IDs in the fav_id table as one row per seriesid, each carrying an is_sync
 * flag and an is_delete soft-delete flag. Writes keep IDs unique by deleting any existing row
 * before inserting a fresh one. Reads through isFavorite, isFavoriteSynced and getFavorites treat
 * rows with is_delete 1 as not favorite. Each public method except saveFavorites and
 * saveFavorite(FavData) calls the inherited initDatabase itself before using db; those two reach
 * it through the calls they make.
 */
package app.util;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.personalcenter.database.model.FavData;

import java.util.Iterator;
import java.util.List;

public class FavDao extends PersonalCenterBaseDao {

    private FavDao() {
    }

    /**
     * The holder class is initialized on the first getInstance call, and the JVM runs that
     * initialization once, so every caller shares one FavDao.
     */
    public static FavDao getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        public static final FavDao INSTANCE = new FavDao();
    }

    /**
     * Replacing the row rather than updating it resets is_delete to 0. For example, a row for "12"
     * with is_delete 1 is removed, and saveFavorite("12", 1) inserts it again with is_sync 1,
     * is_delete 0. An empty ID skips the existence check and is inserted directly.
     */
    public void saveFavorite(String serialId, int isSync) {
        initDatabase();
        boolean exists = existsRecord(serialId);
        if (exists) { // 已经有过记录先delete
            removeFavorite(serialId);
        }
        FavData data = new FavData(serialId);
        data.setIsSync(isSync);
        data.setIsDelete(0);
        db.insert("fav_id", data.getContentValues());
    }

    public void saveFavorite(FavData favData) {
        saveFavorite(favData.getSerialID(), favData.getIsSync());
    }

    /**
     * A null or empty list returns before clearing, so existing rows survive. Otherwise all rows
     * are wiped outside the transaction, then each ID is inserted with is_sync 1. A duplicate ID
     * in the list ends up as one row, because saveFavorite deletes before it inserts.
     */
    public void saveFavorites(List<String> serialIds) {
        if (CollectionUtils.isCollectionEmpty(serialIds)) {
            return;
        }

        getInstance().clearFavorites();
        db.beginTransaction();
        for (String id : serialIds) {
            saveFavorite(id, 1);
        }
        // setTransactionSuccessful must come before endTransaction, or the inserts are rolled
        // back.
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Hard delete: the row is gone, unlike markDeleted, which keeps it with a flag.
     */
    public void removeFavorite(String serialId) {
        initDatabase();
        db.delete("fav_id", equalCondition("seriesid", serialId), null);
    }

    public void clearFavorites() {
        initDatabase();
        db.delete("fav_id", null, null);
    }

    /**
     * Changes only is_sync; an ID with no row matches nothing and nothing is inserted.
     */
    public void markSynced(String serialId) {
        initDatabase();
        ContentValues values = new ContentValues();
        values.put("is_sync", 1);
        SelectionBuilder builder = new SelectionBuilder();
        builder.appendEqual("seriesid", serialId);
        db.update("fav_id", values, builder.toString(), null);
    }

    /**
     * Soft delete: the row stays, so existsRecord still finds it while the favorite checks and
     * getFavorites ignore it.
     */
    public void markDeleted(String serialId) {
        initDatabase();
        ContentValues values = new ContentValues();
        values.put("is_delete", 1);
        SelectionBuilder builder = new SelectionBuilder();
        builder.appendEqual("seriesid", serialId);
        db.update("fav_id", values, builder.toString(), null);
    }

    /**
     * Reports any row for the ID whatever its flags. The cursor can be null because the wrapper's
     * query returns null on an exception, and that case counts as absent.
     */
    private boolean existsRecord(String serialId) {
        boolean isExists = false;
        if (TextUtils.isEmpty(serialId)) {
            return false;
        }
        initDatabase();
        SelectionBuilder builder = new SelectionBuilder();
        builder.appendEqual("seriesid", serialId);
        Cursor cursor = db.query("fav_id", null, builder.toString(), null, null);
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToNext()) {
            isExists = true;
        }
        if (cursor != null) {
            cursor.close();
        }
        return isExists;
    }

    /**
     * 是否是收藏状态
     */
    public boolean isFavorite(String serialId) {
        // Only the first matching row is read; a missing row, a null cursor or is_delete 1 all
        // give false.
        boolean isFav = false;
        if (TextUtils.isEmpty(serialId)) {
            return false;
        }
        initDatabase();
        SelectionBuilder builder = new SelectionBuilder();
        builder.appendEqual("seriesid", serialId);
        Cursor cursor = db.query("fav_id", null, builder.toString(), null, null);
        if (cursor != null && cursor.moveToNext()) {
            FavData data = new FavData(cursor);
            if (data.getIsDelete() != 1) {
                isFav = true;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return isFav;
    }

    /**
     * 是否是已收藏的并已同步
     */
    public boolean isFavoriteSynced(String serialId) {
        // With is_delete 0 and is_sync 0 this gives false; with is_delete 0 and is_sync 1 it gives
        // true.
        boolean isFav = false;
        if (TextUtils.isEmpty(serialId)) {
            return false;
        }
        initDatabase();
        SelectionBuilder builder = new SelectionBuilder();
        builder.appendEqual("seriesid", serialId);
        Cursor cursor = db.query("fav_id", null, builder.toString(), null, null);
        if (cursor != null && cursor.moveToNext()) {
            FavData data = new FavData(cursor);
            if (data.getIsDelete() != 1 && data.getIsSync() == 1) {
                isFav = true;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return isFav;
    }

    public List<FavData> getFavorites() {
        initDatabase();

        // Reads every row, then drops flagged ones in memory, so the list from readModels must
        // support Iterator.remove.
        Cursor cursor = db.query("fav_id", null, null, null, null);
        List<FavData> favs = readModels(cursor, FavData.class);

        // 过滤掉删除的
        Iterator<FavData> itr = favs.iterator();
        while (itr.hasNext()) {
            if (itr.next().getIsDelete() == 1) {
                itr.remove();
            }
        }

        return favs;
    }

}
