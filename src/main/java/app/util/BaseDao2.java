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
public class BaseDao2<T, K> {
    protected AbstractDao<T, K> dao;

    public BaseDao2(AbstractDao<T, K> dao) {
        this.dao = dao;
    }

    /**
     * String keys are also empty when StringUtils.isEmpty says so. Other keys count as empty
     * only when null.
     */
    private boolean isEmptyKey(K key) {
        if (key instanceof String) {
            return StringUtils.isEmpty((String) key);
        }
        return key == null;
    }

    @NonNull
    public List<T> loadAll() {
        try {
            return dao.O0000Oo();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public T load(K key) {
        try {
            // An empty key returns null without touching the database.
            return isEmptyKey(key) ? null : dao.O00000o(key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean insert(T entity) {
        try {
            // Returns false when the returned row id is -1 or the call throws.
            return dao.O00000oo(entity) != -1L;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean insertInTx(Iterable<T> entities) {
        try {
            dao.O000000o(entities);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean update(T entity) {
        try {
            dao.O0000Oo(entity);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public boolean deleteByKey(K key) {
        try {
            dao.O0000OoO(key);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public boolean deleteAll() {
        try {
            dao.O0000Ooo();
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public boolean delete(T entity) {
        try {
            dao.O0000o00(entity);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public boolean refresh(T entity) {
        // Not guarded: exceptions propagate, and true is returned whenever the call returns.
        dao.O0000OOo(entity);
        return true;
    }

    public boolean deleteInTx(Iterable<T> iterables) {
        try {
            dao.O00000Oo(iterables);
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
            deleteInTx(data);
        }
        for (T item : data) {
            refresh(item);
        }
    }
}
