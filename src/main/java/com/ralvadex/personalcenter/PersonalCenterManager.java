/*
 * Process-wide holder for the personal center module's application, debug flag, lazily built
 * database session and a list of open activities. init must run before the session is built,
 * because the database helper is created from the stored application. Activities are added with
 * pushActivity, and either removed one at a time by popActivity or finished together by
 * finishAllActivities.
 */
package com.ralvadex.personalcenter;

import android.app.Activity;
import android.app.Application;

import org.greenrobot.greendao.database.Database;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.personalcenter.dao.DaoSession;
import com.ralvadex.personalcenter.dao.DaoSessionBuilder;

import java.util.LinkedList;
import java.util.List;

public class PersonalCenterManager {

    private boolean debug;
    private Application application;
    private DaoSession daoSession;
    private List<Activity> activityStack;

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization runs that creation once even across threads.
     */
    private static class SingletonHolder{
        private static final PersonalCenterManager INSTANCE = new PersonalCenterManager();
    }

    private PersonalCenterManager() {

    }

    public static PersonalCenterManager getInstance(){
        return SingletonHolder.INSTANCE;
    }

    public void init(Application application,boolean debug){
        this.application = application;
        this.debug = debug;
    }

    public boolean isDebug() {
        return debug;
    }

    public Application getApplication() {
        return application;
    }

    public void initDaoSession(){
        try {
            Database database = new DaoSessionBuilder.DaoHelperBuilder(application, "personalcenter").build();
            daoSession = new DaoSessionBuilder(database).build();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public DaoSession getDaoSession() {
        if (daoSession == null){
            initDaoSession();
        }
        return daoSession;
    }

    public void pushActivity(Activity activity){
        if(activityStack == null){
            // The list is created on first push and may be reset to null later, so each method
            // checks for it again.
            activityStack = new LinkedList<>();
        }
        // Duplicates are ignored, so an activity pushed twice is stored once.
        if(!activityStack.contains(activity))
            activityStack.add(activity);
    }

    public void popActivity(Activity activity){
        if(activity != null){
            activity.finish();
        }
        // The activity is finished either way. When the list is empty or was never created, the
        // field is set to null instead of removing anything.
        if(!CollectionUtils.isCollectionEmpty(activityStack))
            activityStack.remove(activity);
        else
            activityStack = null;

    }

    public void finishAllActivities(){
        if(!CollectionUtils.isCollectionEmpty(activityStack)){
            // Activities are finished in the order they were pushed; the list is then emptied and
            // dropped.
            for(Activity activity : activityStack){
                activity.finish();
            }
            activityStack.clear();
            activityStack = null;
        }
    }
}
