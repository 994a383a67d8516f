/*
 * Forwards each call to the wrapped greenDAO DAO. Only loadAll and load print the stack trace of a
 * failure; the write methods drop it silently, and refresh lets it through. replaceAll builds on
 * deleteInTx and insert, so it shares their silence on failure.
 */
package app.util;

import android.support.annotation.NonNull;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.StringUtils;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a greenDAO AbstractDao so most failures return false, null or an empty list instead of
 * throwing.
 */
public class GreenDaoWrapper<T, K> {
    /**
     * Protected, so subclasses can reach the DAO directly for calls not wrapped here.
     */
    protected AbstractDao<T, K> dao;

    public GreenDaoWrapper(AbstractDao<T, K> dao) {
        this.dao = dao;
    }

    /**
     * String keys are also empty when StringUtils.isEmpty says so. Other keys count as empty
     * only when null.
     */
    private boolean isEmptyKey(K key) {
        if (key instanceof String) {
            // For example, an empty String key makes load return null, while any non-null Long key
            // still reaches the DAO.
            return StringUtils.isEmpty((String) key);
        }
        return key == null;
    }

    @NonNull
    public List<T> loadAll() {
        try {
            return dao.loadAll();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public T load(K key) {
        try {
            // An empty key returns null without touching the database.
            return isEmptyKey(key) ? null : dao.load(key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean insert(T entity) {
        try {
            // Returns false when the returned row id is -1 or the call throws.
            return dao.insert(entity) != -1L;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean insertInTx(Iterable<T> entities) {
        try {
            // insertInTx writes all entities in one database transaction rather than one call per
            // row.
            dao.insertInTx(entities);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean update(T entity) {
        try {
            dao.update(entity);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public boolean deleteByKey(K key) {
        try {
            // deleteByKey does not use isEmptyKey, so an empty key still reaches the DAO.
            dao.deleteByKey(key);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public boolean deleteAll() {
        try {
            dao.deleteAll();
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public boolean delete(T entity) {
        try {
            dao.delete(entity);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public boolean refresh(T entity) {
        // Not guarded: exceptions propagate, and true is returned whenever the call returns.
        dao.refresh(entity);
        return true;
    }

    public boolean deleteInTx(Iterable<T> iterables) {
        try {
            dao.deleteInTx(iterables);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Null data is ignored. With append false, data is iterated twice, so it must be re-iterable.
     */
    public void replaceAll(Iterable<T> data, boolean append) {
        if (data == null) {
            return;
        }
        if (!append) {
            // With append false, only the given entities are deleted and then inserted again, so
            // other rows stay. A false result from the delete is ignored, and the inserts run
            // anyway.
            deleteInTx(data);
        }
        for (T item : data) {
            // Each insert is made on its own, so a failing item is skipped and the rest still go
            // in.
            insert(item);
        }
    }
}
