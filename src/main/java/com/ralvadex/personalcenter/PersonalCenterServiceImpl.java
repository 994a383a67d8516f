/*
 * Exposes the personal center module to other modules as a routed service. Each
 * ServiceMethod-annotated method is labelled with a name, and its arguments with Parameter names.
 * The methods store drafts through DraftBoxManager and announce changes with sticky EventBus
 * events. Others start this module's screens, some returning an Observable of the result Intent,
 * delegate push, upgrade and setting queries to helpers, or supply a cached default shopping
 * address. The tab fragment exists only between init and release.
 */
package com.ralvadex.personalcenter;

import app.util.AddressRepository;
import app.util.KeyValue;
import app.util.ThrowableMapper;
import app.util.TrackingStub;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.ralvadex.libcommon.TabProvider;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.services.PersonalCenterModuleService;
import com.ralvadex.libcommon.tools.ActivityResultHelper;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.KeyValueStore;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.personalcenter.activity.CollectionActivity;
import com.ralvadex.personalcenter.activity.FeedbackSubmitActivity;
import com.ralvadex.personalcenter.activity.MyFollowActivity;
import com.ralvadex.personalcenter.activity.MyRelationActivity;
import com.ralvadex.personalcenter.activity.PermissionSettingActivity;
import com.ralvadex.personalcenter.activity.PersonalCenterActivity;
import com.ralvadex.personalcenter.activity.PersonalMyOrderActivity;
import com.ralvadex.personalcenter.activity.SettingAboutActivity;
import com.ralvadex.personalcenter.activity.SettingReceiveAddressActivity;
import com.ralvadex.personalcenter.fragemnt.PersonalCenterFragment;
import com.ralvadex.personalcenter.fragemnt.RobCoinFragment;
import com.ralvadex.personalcenter.model.DraftBoxDataInfo;
import com.ralvadex.personalcenter.model.DraftBoxInfo;
import com.ralvadex.personalcenter.model.ReceiveAddressListInfo;
import com.ralvadex.personalcenter.tools.DraftBoxManager;
import com.ralvadex.personalcenter.tools.PersonalCenterPrefs;
import com.ralvadex.personalcenter.tools.PushSettingHelper;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.ralvadex.personalcenter.tools.UserManager;
import com.ralvadex.personalcenter.upgrade.UpgradeManager;
import com.google.gson.Gson;
import com.sudi.route.annotation.ModuleService;
import com.sudi.route.annotation.Parameter;
import com.sudi.route.annotation.ServiceMethod;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@ModuleService(value = "ralvadex://draronoApp/personal.core")
public class PersonalCenterServiceImpl implements PersonalCenterModuleService {

    private static final String TAG = "personalService";
    /**
     * Created in init and cleared in release; package-private, so code in this package can reach
     * it directly.
     */
    PersonalCenterIndexFragment indexFragment;

    @Override
    public TabProvider getCommonService() {
        // Returns null before init or after release.
        return indexFragment;
    }

    @Override
    public void init(Application application) {
        // Repeated init calls keep the existing fragment instead of replacing it.
        if (indexFragment == null) {
            indexFragment = new PersonalCenterIndexFragment();
        }
    }

    @Override
    public void release() {
        indexFragment = null;
    }

    @Override
    public boolean isAvailiable() {
        return true;
    }

    @ServiceMethod(value = "getRobCoinFragment")
    public Fragment getRobCoinFragment() {
        // Each call builds a new fragment; nothing is cached here.
        return new RobCoinFragment();
    }

    @ServiceMethod(value = "insertDataToDraftBox")
    public Long insertDataToDraftBox(@Parameter(value = "draftBoxType") String draftBoxType,
                                     @Parameter(value = "title") String title,
                                     @Parameter(value = "imageUrl") String imageUrl,
                                     @Parameter(value = "content") String content,
                                     @Parameter(value = "date") Date date,
                                     @Parameter(value = "imageNum") int imageNum,
                                     @Parameter(value = "jsonString") String jsonString) {
        // -1 is returned when the insert fails, so callers can tell a failure apart from a stored
        // id.
        Long id = -1L;
        // A new record is built with a null id; the stored id is read back after the insert.
        DraftBoxInfo draftBoxInfo = new DraftBoxInfo(null, draftBoxType, title, imageUrl, content, imageNum, date
                , jsonString);
        if (DraftBoxManager.getInstance().insert(draftBoxInfo)) {
            // Relies on this insert being the newest draft when getLatestDraftId runs.
            id = DraftBoxManager.getInstance().getLatestDraftId();
            // Posted as sticky, so subscribers that register after this call still receive the
            // last such event.
            EventBus.getDefault().postSticky(new KeyValue("UPDATE_DRAFT_BOX", null));
        }
        return id;
    }

    @ServiceMethod(value = "deleteDataFromDraftBox")
    public boolean deleteDataFromDraftBox(@Parameter(value = "id") Long id) {
        // Deletion posts the same key as insertion, and only when the delete reports success.
        boolean isSuccess = DraftBoxManager.getInstance().deleteByKey(id);
        if (isSuccess) {
            EventBus.getDefault().postSticky(new KeyValue("UPDATE_DRAFT_BOX", null));
        }
        return isSuccess;
    }

    @ServiceMethod(value = "updateDataInDraftBox")
    public boolean updateDataInDraftBox(@Parameter(value = "id") Long id,
                                        @Parameter(value = "draftBoxType") String draftBoxType,
                                        @Parameter(value = "title") String title,
                                        @Parameter(value = "imageUrl") String imageUrl,
                                        @Parameter(value = "content") String content,
                                        @Parameter(value = "date") Date date,
                                        @Parameter(value = "imageNum") int imageNum,
                                        @Parameter(value = "jsonString") String jsonString) {
        DraftBoxInfo draftBoxInfo = new DraftBoxInfo(id, draftBoxType, title, imageUrl, content,
                imageNum, date, jsonString);
        boolean isUpdate = DraftBoxManager.getInstance().update(draftBoxInfo);
        if (isUpdate) {
            // A successful update posts a different key from insert and delete, so a subscriber to
            // UPDATE_DRAFT_BOX alone does not hear about updates.
            EventBus.getDefault().postSticky(new KeyValue("UPDATE_DRAFT_BOX_DATA", null));
        }
        return isUpdate;
    }

    @ServiceMethod(value = "queryRecentFromDraftBox")
    public String queryRecentFromDraftBox(@Parameter(value = "id") Long id,
                                                     @Parameter(value = "draftBoxType") String draftBoxType) {
        // A negative id asks for the newest draft of the given type, returned as JSON with its id,
        // or null when there is none. A non-negative id loads that draft and returns its raw JSON,
        // or an empty string if it is not found. For example, id -1 with one matching draft of id
        // 5 gives JSON holding 5 and that draft's data. The id must be non-null, since it is
        // unboxed for this comparison.
        if (id < 0) {
            List<DraftBoxInfo> drafts = DraftBoxManager.getInstance().queryDraftsByTitle(draftBoxType, 1);
            if (!CollectionUtils.isCollectionEmpty(drafts)) {
                String jsonStringData = drafts.get(0).getJsonStringData();
                Long draftId = drafts.get(0).getId();
                DraftBoxDataInfo draftBoxDataInfo = new DraftBoxDataInfo(draftId, jsonStringData);
                // Gson serialises the draft id together with the stored JSON string, so the caller
                // gets both in one string.
                return new Gson().toJson(draftBoxDataInfo);
            } else {
                return null;
            }
        } else {
            DraftBoxInfo draftById = DraftBoxManager.getInstance().load(id);
            if (draftById==null){
                return "";
            }else{
                return draftById.getJsonStringData();
            }
        }
    }

    @ServiceMethod(value = "openReceiveAddressActivity")
    public Observable<Intent> openReceiveAddressActivity(@Parameter(value = "activity") Activity activity,
                                                          @Parameter(value = "paramKey") String paramKey) {
        // A null activity yields null instead of an Observable, so callers must check before
        // subscribing.
        if (activity == null) {
            return null;
        }
        return ActivityResultHelper.
                startForResult(activity, SettingReceiveAddressActivity.createIntent(activity, paramKey));
    }

    @ServiceMethod(value = "openOrderListActivity")
    public void openOrderListActivity(@Parameter(value = "activity") Activity activity,
                                                          @Parameter(value = "type") int type) {
        // Unlike the methods that return early, this one throws on a null activity.
        if (activity == null) {
            throw new IllegalArgumentException("context is null");
        }
        PersonalMyOrderActivity.start(activity, type);
    }

    @ServiceMethod(value = "getDefaultAddress")
    public void getDefaultAddress(@Parameter(value = "observerString") Observer<String> observer) {
        // The cached address is tried first, and the network is only asked when it is empty.
        String address = KeyValueStore.getDefaultInstance().getStringOrEmpty("shopping_address");
        if (StringUtils.isEmpty(address)) {
            new AddressRepository().getDefaultAddress()
                    .map(new ThrowableMapper() {
                        @Override
                        public Object apply(Object o) throws Exception {
                            // The mapper works on Object, so the value is cast to HttpResult
                            // before formatting.
                            return formatFirstAddress((HttpResult) o);
                        }

                        public String formatFirstAddress(HttpResult<List<ReceiveAddressListInfo>> listHttpResult) throws Exception {
                            // Only the first entry of the returned list is used as the default
                            // address.
                            ReceiveAddressListInfo defaultAddress = listHttpResult.data.get(0);
                            String address = "";
                            // An address without a district name comes out as an empty string and
                            // is not saved.
                            if (!StringUtils.isEmpty(defaultAddress.getDistrictName())) {
                                address = defaultAddress.toString();
                                RouterBridge.saveShoppingAddress(address);
                            }
                            return address;
                        }
                    })
                    .subscribe(observer);
        } else {
            // The cached value is emitted at once to the same observer and then completes, so both
            // branches deliver through onNext.
            Observable.just(address).subscribe(observer);
        }
    }

    @ServiceMethod(value = "startLiveBroadcastList")
    public void startLiveBroadcastList(@Parameter(value = "context")  Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        RouterBridge.openMyLive(context);
    }

    public void checkRobCoinFragment(Fragment fragment) {
        if (fragment instanceof RobCoinFragment) {

        }
    }

    @ServiceMethod(value = "checkForUpgradePop")
    public void checkForUpgradePop(@Parameter(value = "observerInteger") Observer<Integer> observerInteger
            , @Parameter(value = "observerBoolean") Observer<Boolean> observerBoolean) {
        // Both observers go to the shared UpgradeManager instance, the same one showForUpgradePop
        // uses to show its dialog.
        UpgradeManager.getInstance().combine(observerInteger, observerBoolean);
    }

    @ServiceMethod(value = "showForUpgradePop")
    public void showForUpgradePop(@Parameter(value = "activity") FragmentActivity activity) {
        UpgradeManager.getInstance().showGlobalDialog(activity);
    }


    @ServiceMethod(value = "jumpToCollectActivity")
    public void jumpToCollectActivity(@Parameter(value = "context") Context context,
                                                           @Parameter(value = "type") int type) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        CollectionActivity.start(context, type);
    }

    @ServiceMethod(value = "startPushSettingForResult")
    public Observable<Intent> startPushSettingForResult(@Parameter(value = "activity") Activity activity) {
        return PushSettingHelper.pushSettingForResult(activity);
    }

    @ServiceMethod(value = "openAppPush")
    public void openAppPush(@Parameter(value = "application") Application application) {
        PushSettingHelper.openAppPush(application);
    }

    @ServiceMethod(value = "isPushEnable")
    public boolean isPushEnable(@Parameter(value = "context") Context context) {
        return PushSettingHelper.isPushEnabled(context);
    }

    @ServiceMethod(value = "isSystemPushEnable")
    public boolean isSystemPushEnable(@Parameter(value = "context") Context context) {
        return PushSettingHelper.isSystemPushEnable(context);
    }

    @ServiceMethod(value = "startFeedBackSubmitActivity")
    public void startFeedBackSubmitActivity(@Parameter(value = "activity") Activity activity,
                                                             @Parameter(value = "defaultImgPaths") String[] defaultImgPaths) {
        // More than nine paths are only logged; the array is passed on unchanged.
        if (defaultImgPaths != null && defaultImgPaths.length > 9) {
            Log.i(TAG, "defaultImgPaths param up to 9 supports");
        }
        FeedbackSubmitActivity.start(activity, defaultImgPaths);
    }

    @ServiceMethod(value = "startMyFollowActivityForResult")
    public Observable<Intent> startMyFollowActivityForResult(
            @Parameter(value = "activity") Activity activity) {
        if (activity == null) {
            return null;
        }
        return ActivityResultHelper.startForResult(activity, MyFollowActivity.createIntent(activity));
    }

    @ServiceMethod(value = "openMyRelationActivity")
    public void openMyRelationActivity(@Parameter(value = "activity") Activity activity,
                                       @Parameter(value = "id") int id,
                                       @Parameter(value = "tabName") String tabName) {
        if (activity == null) {
            return;
        }
        // Only the exact names fans and follow are accepted; anything else, including null, shows
        // a toast and starts nothing.
        if (!"fans".equals(tabName) && !"follow".equals(tabName)) {
            ToastUtils.show("tabName error");
            return;
        }
        MyRelationActivity.start(activity, id, tabName);
    }

    @ServiceMethod(value = "getPersonalHomepageFragment")
    public Fragment getPersonalHomepageFragment(
            @Parameter(value = "userId") String userId) {
        // Integer.valueOf throws NumberFormatException for a null or non-numeric userId.
        return PersonalCenterFragment.newInstance(Integer.valueOf(userId));
    }

    @ServiceMethod(value = "getVoiceSetting")
    public boolean getVoiceSetting() {
        // True is the fallback used when no voice setting is stored.
        return PersonalCenterPrefs.getBoolean("key_setting_voice", true);
    }

    @ServiceMethod(value = "openPersonalHomepageActivity")
    public void openPersonalHomepageActivity(
            @Parameter(value = "context") Context context, @Parameter(value = "from") int from,
            @Parameter(value = "userId") int userId) {
        if (context == null) {
            return;
        }
        PersonalCenterActivity.startWithSource(context, from, userId);
    }

    @ServiceMethod(value = "refreshComplete")
    public void refreshComplete(@Parameter(value = "from") String from) {
        // Each call posts a new, non-sticky TrackingStub, so only subscribers registered at that
        // moment receive it.
        EventBus.getDefault().post(new TrackingStub());
    }

    @ServiceMethod(value = "setPersonalFragment")
    public void setPersonalFragment(@Parameter(value = "fragment") Fragment fragment,
                                    @Parameter(value = "userId") int userId) {
        // Fragments of any other type are ignored; only a PersonalCenterFragment is told to load
        // the given user.
        if (fragment instanceof PersonalCenterFragment) {
            PersonalCenterFragment personalCenterFragment = (PersonalCenterFragment)fragment;
            personalCenterFragment.loadUser(userId);
        }
    }

    @ServiceMethod(value = "setVersions")
    public void setVersions(@Parameter(value = "versions") String versions) {
        // Kept in a static field, so the value is shared by every SettingAboutActivity and lasts
        // for the life of the process.
        SettingAboutActivity.channel = versions;
    }

    /**
     * 是否是墨卡，就是判断是不是登录了。
     */
    @ServiceMethod(value = "isMoCardVip")
    public boolean isMoCardVip(){
        return UserManager.getInstance().isLoggedIn();
    }

    @ServiceMethod(value = "isOpenPersonlize")
    public boolean isOpenPersonlize(){
        // Read through a static method of the permission screen, so no activity instance is
        // needed.
        return PermissionSettingActivity.isPersonalizeEnabled();
    }
}
