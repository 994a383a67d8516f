package com.ralvadex.libcommon.apimonitor;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.WhereCondition;

import android.content.Context;

import com.ralvadex.libcommon.address.beans.ApiModel;
import com.ralvadex.libcommon.address.db.AddressDaoMaster;
import com.ralvadex.libcommon.address.db.AddressDaoSession;
import com.ralvadex.libcommon.address.db.ApiModelDao;
import com.ralvadex.libcommon.tools.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ApiMonitorDb {
    private static final String DB_NAME = "apimonitor.db";

    private AddressDaoSession daoSession;

    private ApiMonitorDb() {
    }

    public static ApiMonitorDb getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void init(Context context) {
        AddressDaoMaster.DevOpenHelper helper = new AddressDaoMaster.DevOpenHelper(
                context, DB_NAME);
        Database db = helper.getWritableDb();
        daoSession = new AddressDaoMaster(db).createSession();
    }

    public synchronized void insert(List<ApiModel> models) {
        daoSession.getApiModelDao().insertInTx(models);
    }

    public synchronized void deleteBefore(long beforeTime) {
        daoSession.getApiModelDao().queryBuilder()
                .where(ApiModelDao.Properties.reqTime.lt(beforeTime))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public synchronized List<ApiModel> query(long createTimeStart, long createTimeEnd,
                                             List<String> urlLimit) {
        ApiModelDao dao = daoSession.getApiModelDao();
        WhereCondition containKeyWordsCond = buildKeywordCondition(urlLimit);

        WhereCondition timeCond = containKeyWordsCond != null
                ? dao.queryBuilder().and(
                ApiModelDao.Properties.reqTime.ge(createTimeStart),
                ApiModelDao.Properties.reqTime.lt(createTimeEnd),
                containKeyWordsCond)
                :
                dao.queryBuilder().and(
                        ApiModelDao.Properties.reqTime.ge(createTimeStart),
                        ApiModelDao.Properties.reqTime.lt(createTimeEnd)
                );

        List<ApiModel> models = dao.queryBuilder().where(timeCond).build()
                .list();

        return models;
    }

    private WhereCondition buildKeywordCondition(List<String> keyWords) {
        if (CollectionUtils.isCollectionEmpty(keyWords)) {
            return null;
        }

        ApiModelDao dao = daoSession.getApiModelDao();
        List<WhereCondition> containKeyWordConds = new ArrayList<>(keyWords.size());

        for (String keyWord : keyWords) {
            containKeyWordConds.add(ApiModelDao.Properties.url.like("%" + keyWord + "%"));
        }

        // or() takes two conditions, any further ones go in as varargs
        if (containKeyWordConds.size() == 1) {
            return containKeyWordConds.get(0);
        } else if (containKeyWordConds.size() == 2) {
            return dao.queryBuilder().or(containKeyWordConds.get(0),
                    containKeyWordConds.get(1));
        } else {
            List<WhereCondition> furtherConds = containKeyWordConds.subList(2, containKeyWordConds.size());

            WhereCondition[] whereConditions = furtherConds.toArray(new WhereCondition[furtherConds.size()]);
            return dao.queryBuilder().or(containKeyWordConds.get(0),
                    containKeyWordConds.get(1),
                    whereConditions);
        }
    }

    private static class InstanceHolder {
        private static final ApiMonitorDb INSTANCE = new ApiMonitorDb();
    }
}
