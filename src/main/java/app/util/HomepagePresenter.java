/*
 * Loads a user's home page for a PersonalInfoView. loadAll() starts two independent requests:
 * loadHomepageData() zips the chat id map, group chat info and user info into one HomepageData on
 * the IO scheduler and delivers it on the UI scheduler, while loadMoBean() fetches member status.
 * The combiner writes the hasPersonalInfo field and both result callbacks read it, so its value
 * chooses between showLoadSuccess() and onLoadFailed(). When the profile shown belongs to the
 * logged-in user, its info is also stored as JSON in PersonalCenterPrefs. loadRecommendUsers() is
 * a separate request by page.
 */
package app.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.personalcenter.model.ChatInfo;
import com.ralvadex.personalcenter.model.MoBean;
import com.ralvadex.personalcenter.model.PersonalInfo;
import com.ralvadex.personalcenter.model.RecommendUser;
import com.ralvadex.personalcenter.tools.PersonalCenterPrefs;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class HomepagePresenter implements PersonalInfoContract.PersonalInfoActions {
    private SocialRepository model;
    private PersonalInfoContract.PersonalInfoView view;
    /**
     * The uid of the profile being shown, kept as a string because the SocialRepository calls take
     * it that way.
     */
    private String mediaUid;
    private int tabIndex;
    /**
     * Set in the zip combiner on an IO thread and read later in the UI callbacks; it keeps its
     * last value between loads.
     */
    private boolean hasPersonalInfo;
    public static final String cacheKeyPrefix = "PersonalHomepagePresenter_new_";

    public void setUid(int uid) {
        // Converts the numeric uid to text, so 42 becomes "42"; only loads started afterwards use
        // it.
        this.mediaUid = uid + "";
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public HomepagePresenter(PersonalInfoContract.PersonalInfoView view, SocialRepository model, String uid) {
        this.view = view;
        this.model = model;
        this.mediaUid = uid;
    }

    public void loadAll() {
        loadHomepageData();
        loadMoBean();
    }

    private void loadMoBean() {
        String userId = mediaUid;
        // Viewing one's own profile sends an empty user id to getMemberStatus(). For example,
        // logged-in uid 7 with mediaUid "7" sends "", while mediaUid "9" sends "9".
        if ((RouterBridge.getUserId() + "").equals(mediaUid)) {
            userId = "";
        }
        model.getMemberStatus(userId).subscribe(new ResponseObserver<HttpResult<MoBean>>() {
            @Override
            public void onSuccess(HttpResult<MoBean> data) {
                if (view.isAlive() && data.isSuccess() && data.data != null) {
                    view.showMoBean(data.data);
                } else if (view.isAlive()) {
                    // An unsuccessful or empty response still shows a blank MoBean, so a live view
                    // receives a value either way.
                    view.showMoBean(new MoBean());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request also shows a blank MoBean.
                view.showMoBean(new MoBean());
            }
        });
    }

    @SuppressLint("CheckResult")
    public void loadRecommendUsers(int page) {
        model.getAutoRecommend(page)
                .subscribe(new ResultCallback<HttpResult<List<RecommendUser>>>() {

                    @Override
                    public void accept(HttpResult<List<RecommendUser>> res) throws Exception {
                        // Null or empty recommendation lists leave the view unchanged, and errors
                        // are ignored.
                        if (view.isAlive() && res != null && !CollectionUtils.isCollectionEmpty(res.data)) {
                            view.showRecommendUsers(res.data);
                        }
                    }
                }, new ResultCallback<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @SuppressLint("CheckResult")
    public void loadHomepageData() {
        // RxJava zip waits for one item from each of the three requests; if any of them fails, the
        // combiner does not run and the error callback receives the failure.
        io.reactivex.Observable.zip(model.getRongId(mediaUid), model.getGroupChatInfo(mediaUid), model.getUserInfo(mediaUid),
                (rongIdResult, groupChatInfoResult, personalInfoResult) -> {
                    HomepageData data = new HomepageData();
                    if (rongIdResult != null && rongIdResult.data != null) {
                        data.rongIds = rongIdResult.data;
                    }
                    if (groupChatInfoResult != null && groupChatInfoResult.data != null) {
                        data.chatInfo = groupChatInfoResult.data;
                    }
                    // Missing user info marks the whole load as failed, even if chat data arrived.
                    hasPersonalInfo = personalInfoResult != null && personalInfoResult.data != null;
                    if (hasPersonalInfo) {
                        data.personalInfo = personalInfoResult.data;
                        try {
                            // Integer.valueOf throws NumberFormatException for a non-numeric
                            // mediaUid; the catch below keeps that from failing the load, so only
                            // the cache write is skipped.
                            int uid = Integer.valueOf(mediaUid);
                            if (RouterBridge.isLoggedIn()) {
                                int loginUid = RouterBridge.getUserId();
                                if (loginUid == uid) {
                                    personalInfoResult.data.mediaUid = uid;
                                    String json = new Gson().toJson(personalInfoResult.data);
                                    // The uid is copied into the info first so the cached JSON
                                    // carries it, and the key appends the uid: uid 1024 is stored
                                    // under "KEY_PERSONAL_HEADER_DATA1024".
                                    PersonalCenterPrefs.putString("KEY_PERSONAL_HEADER_DATA" + uid, json);

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    return data;
                })
                .subscribeOn(IoScheduler.get())
                .observeOn(UiScheduler.get())
                .subscribe(new ResultCallback<HomepageData>() {
                    @Override
                    public void accept(HomepageData data) throws Exception {
                        if (!view.isAlive()) {
                            return;
                        }
                        // This reads the flag that the combiner set before this callback, for the
                        // same load.
                        if (!hasPersonalInfo) {
                            view.onLoadFailed();
                            return;
                        }
                        if (data != null) {
                            view.showLoadSuccess();
                            if (data.personalInfo != null) {
                                view.showPersonalInfo(data.personalInfo);
                            }
                            if (data.rongIds != null && !data.rongIds.isEmpty()) {
                                // Only the first entry is used; an empty map shows no chat id.
                                Map.Entry<String, String> entry = data.rongIds.entrySet().iterator().next();
                                if (!TextUtils.isEmpty(entry.getValue())) {
                                    view.showChatId(entry.getValue());
                                }
                            }
                            if (data.chatInfo != null) {
                                view.showChatInfo(data.chatInfo);
                            }
                            // recordUiTime(true) is reached only after a fully handled success;
                            // the error callback passes false instead.
                            view.recordUiTime(true);
                        }
                    }
                }, new ResultCallback<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.recordUiTime(false);
                        // If the combiner already saw personal info, the error path still calls
                        // showLoadSuccess(); otherwise it calls onLoadFailed().
                        if (hasPersonalInfo) {
                            view.showLoadSuccess();
                        } else {
                            view.onLoadFailed();
                        }
                    }
                });
    }

    /**
     * Holder that the zip combiner fills; each field stays null when its response or that
     * response's data was null.
     */
    public class HomepageData {
        public Map<String, String> rongIds;
        public ChatInfo chatInfo;
        public PersonalInfo personalInfo;
    }
}
