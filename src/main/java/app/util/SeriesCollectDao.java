/*
 * Keeps collected series in the series_collect table, with an issync text flag of "0" or "1" on
 * each row. The single instance is created lazily and runs initDatabase in its constructor.
 * Membership checks load every stored seriesid into a set and test it. Bulk and single writes
 * either replace rows, by deleting then inserting, or add only IDs not yet present.
 */
package app.util;

import android.content.ContentValues;
import android.database.Cursor;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.LogUtils;
import com.ralvadex.personalcenter.database.model.SeriesCollectModel;

import java.util.HashSet;
import java.util.List;

public class SeriesCollectDao extends PersonalCenterBaseDao {

    private static String TAG = "SeriesCollectDao";

    public static SeriesCollectDao getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        public static final SeriesCollectDao INSTANCE = new SeriesCollectDao();
    }

    /**
     * Runs when the holder first builds the instance, so db is set before replaceSeries or
     * addIfAbsent use it without calling initDatabase themselves.
     */
    private SeriesCollectDao() {
        initDatabase();
    }

    /**
     * Deleting any existing row before inserting keeps one row per seriesid, with the new issync
     * value.
     */
    public void replaceSeries(SeriesCollectModel series, String issync) {
        if (series == null) {
            return;
        }
        if (isCollected(series)) {
            db.delete("series_collect", equalCondition("seriesid", series.getSerialID()), null);
        }
        db.insert("series_collect", buildValues(series, issync));
    }

    /**
     * Unlike replaceSeries, an existing row is left as it is, including its issync.
     */
    public void addIfAbsent(SeriesCollectModel series, String issync) {
        if (series != null && !isCollected(series)) {
            db.insert("series_collect", buildValues(series, issync));
        }
    }

    /**
     * Each call reads the whole seriesid column into a new set, so its cost grows with the table.
     */
    public boolean isCollected(String serialId) {
        return getCollectedIds().contains(serialId);
    }

    public boolean isCollected(SeriesCollectModel series) {
        return isCollected(series.getSerialID());
    }

    /**
     * Writes into the values the model returns, so issync here overrides any issync the model set.
     */
    private ContentValues buildValues(SeriesCollectModel series, String issync) {
        ContentValues values = series.getContentValues();
        values.put("issync", issync);
        return values;
    }

    public void clearSeries() {
        initDatabase();
        db.delete("series_collect", null, null);
    }

    public void removeSeries(String serialId) {
        initDatabase();
        db.delete("series_collect", equalCondition("seriesid", serialId), null);
    }

    public void deleteInvalidSeries() {
        initDatabase();
        // Removes rows whose seriesid is "0"; the two log branches only report whether any row was
        // removed.
        int i = db.delete("series_collect", equalCondition("seriesid", "0"), null);
        if (i > 0) {
            LogUtils.logWarning(TAG, " delete  car type sync success ");
        } else {
            LogUtils.logJson(TAG, " delete  car type sync fail ");
        }
    }

    public List<SeriesCollectModel> getUnsynced() {
        initDatabase();
        Cursor cursor = db.query("series_collect", null,
                equalCondition("issync", "0"),
                null, null);
        return readModels(cursor, SeriesCollectModel.class);
    }

    public List<SeriesCollectModel> getRecent(int lastRecent) {
        initDatabase();
        // The row count is passed as text, e.g. 5 becomes "5"; rows come newest first by _id.
        Cursor cursor = db.query(false, "series_collect", null, null, null, null, null, "_id DESC", lastRecent + "");
        return readModels(cursor, SeriesCollectModel.class);
    }

    public List<SeriesCollectModel> getAll() {
        initDatabase();
        Cursor cursor = db.query(false, "series_collect", null, null, null, null, null, "_id DESC", null);
        return readModels(cursor, SeriesCollectModel.class);
    }

    private HashSet<String> getCollectedIds() {
        initDatabase();
        return readStrings(db.query("series_collect", new String[]{"seriesid"}, null, null, null));
    }

    /**
     * A null or empty list leaves the table untouched. Otherwise all rows are wiped outside the
     * transaction and the list is inserted inside it, with no membership check, unlike
     * addAllIfAbsent.
     */
    public void replaceAll(List<SeriesCollectModel> serieses, String issync) {
        if (CollectionUtils.isCollectionEmpty(serieses)) {
            return;
        }
        initDatabase();
        db.delete("series_collect", null, null);
        db.beginTransaction();
        for (SeriesCollectModel series : serieses) {
            db.insert("series_collect", buildValues(series, issync));
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    public void addAllIfAbsent(List<SeriesCollectModel> serieses, String issync) {
        if (CollectionUtils.isCollectionEmpty(serieses)) {
            return;
        }
        initDatabase();
        // Walks from the last element to the first, so the first element is inserted last. Because
        // addIfAbsent reloads the ID set on each call, a repeated ID later in this walk is
        // skipped.
        for (int i = serieses.size() - 1; i >= 0; i--) {
            SeriesCollectModel series = serieses.get(i);
            addIfAbsent(series, issync);
        }
    }

    public void markAllSynced() {
        initDatabase();
        ContentValues values = new ContentValues();
        values.put("issync", "1");
        // Passing no where clause marks every row as synced.
        db.update("series_collect", values, null, null);
    }
}
