/*
 * Builds the personal-center settings screen: ButterKnife binds each row, and one onClick routes
 * every tap by view id to a screen, dialog or task. An AppUpgradePresenter, created in
 * onActivityCreated, runs version checks and loads the customer service phone, and answers through
 * the UpgradeController.UpgradeView callbacks this fragment implements. KeyValueStore holds the
 * video autoplay choice and the service phone, and onClick, onCustomerPhoneLoaded and
 * showCustomerServiceCall pass that phone to each other through the store. EventBus events refresh
 * the avatar and badge, and two Rx chains measure and clear the cache, guarded by the
 * mIsLoadingCache and mCacheCleared flags. Registration happens in onCreateView; onDestroy
 * unregisters, disposes both chains and clears the presenter.
 */
package com.ralvadex.personalcenter.fragemnt;

import app.util.AppUpgradePresenter;
import app.util.ClickTracker;
import app.util.KeyValue;
import common.LoginStateEvent;
import io.reactivex.functions.Predicate;
import app.util.ResultCallback;
import app.util.ThrowableMapper;
import app.util.UpgradeController;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvadex.libcommon.BPBaseActivity;
import com.ralvadex.libcommon.services.LoginService;
import com.ralvadex.libcommon.services.ModuleServices;
import com.ralvadex.libcommon.tools.DeviceInfoHelper;
import com.ralvadex.libcommon.tools.KeyValueStore;
import com.ralvadex.libcommon.tools.LifecycleListener;
import com.ralvadex.libcommon.tools.LogUtils;
import com.ralvadex.libcommon.tools.NetworkUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.widgets.dialog.DialogBuilder;
import com.ralvadex.libcommon.widgets.dialog.DialogClickListener;
import com.ralvadex.libcommon.widgets.dialog.DialogItem;
import com.ralvadex.libcommon.widgets.loading.DialogHelper;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.R2;
import com.ralvadex.personalcenter.activity.FeedBackActivity;
import com.ralvadex.personalcenter.activity.SettingAboutActivity;
import com.ralvadex.personalcenter.activity.SettingActivity;
import com.ralvadex.personalcenter.activity.SettingInviteFriendActivity;
import com.ralvadex.personalcenter.activity.SettingPushActivity;
import com.ralvadex.personalcenter.activity.SettingReceiveAddressActivity;
import com.ralvadex.personalcenter.activity.SettingUserInfoActivity;
import com.ralvadex.personalcenter.base.BasePersonCenterFragment;
import com.ralvadex.personalcenter.model.AppUpgradeInfo;
import com.ralvadex.personalcenter.model.UpgradeCounter;
import com.ralvadex.personalcenter.tools.CacheManager;
import com.ralvadex.personalcenter.tools.RoleIconHelper;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.ralvadex.personalcenter.upgrade.UpgradeManager;
import com.drarono.autoeasy.module.login.widget.CircleImageView;
import com.drarono.root.image.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view and as the single click listener for every bound row, so a new
 * row needs both a listener in initView and a branch in onClick.
 */
public class SettingFragment extends BasePersonCenterFragment implements UpgradeController.UpgradeView, View.OnClickListener {

    private static final String TAG = SettingActivity.class.getSimpleName();

    private static final int REQUEST_CODE = 200;

    @BindView(R2.id.iv_bigv)
    ImageView mIvBigV;
    @BindView(R2.id.more_check_versions_rl)
    RelativeLayout mCheckVersionView;
    @BindView(R2.id.clendata)
    TextView mCacheView;
    @BindView(R2.id.user_info_exit)
    Button mExitBtn;
    @BindView(R2.id.more_feedback_rl)
    View mFeedbackView;
    @BindView(R2.id.rl_video_auto_setting)
    RelativeLayout mVideoAutoSetting;
    @BindView(R2.id.bitVideoAutoStatus)
    TextView mVideoAutoStatus;
    @BindView(R2.id.receive_address)
    RelativeLayout mRecevieAddress;
    @BindView(R2.id.more_bbs_push_ctl_rl)
    RelativeLayout mPush;
    @BindView(R2.id.more_clendata_rl)
    RelativeLayout mSetCleanCache;
    @BindView(R2.id.rlayout_invite_friend)
    RelativeLayout mSetInviteFriend;

    @BindView(R2.id.more_about_rl)
    View mRlMoreAbout;
    @BindView(R2.id.more_set_setting)
    View mMoreSetting;
    @BindView(R2.id.customer_service)
    TextView mCustomerService;


    /**
     * Created in onActivityCreated, so clicks and callbacks that use it rely on that step having
     * run first.
     */
    private AppUpgradePresenter mPresenter;

    /**
     * Set to true when the version row is tapped and reset to false in onActivityCreated.
     */
    private boolean mIsCheckingVersion = false;
    /**
     * Loaded from the "check_wifi" key in initView, defaulting to true.
     */
    private boolean mCheckWifi = true;
    /**
     * Once true, later clear-cache taps stop at the filter in doClearCache and only show a toast;
     * nothing in this class sets it back to false.
     */
    private boolean mCacheCleared = false;
    /**
     * Keeps a second size load from starting while one is running; it is set inside the flatMap
     * and cleared in the success callback.
     */
    private boolean mIsLoadingCache;
    @BindView(R2.id.ivAvatar)
    CircleImageView mAvatar;

    /**
     * Held so onDestroy can dispose the size query; each loadCacheSize call replaces it.
     */
    private Disposable mCacheSizeDisposable;
    private Disposable mClearCacheDisposable;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
        @Nullable final Bundle savedInstanceState) {
        // Registering here lets the sticky KeyValue subscribers below receive the latest posted
        // value on registration; onDestroy undoes it.
        EventBus.getDefault().register(this);
        return inflateAndBind(inflater, R.layout.personcenter_fragment_setting_usedcar, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads the customer service phone without calling it; only the customer service row asks to call.
        mPresenter = new AppUpgradePresenter(this);
        // Passing true instead would make onCustomerPhoneLoaded open the call dialog as soon as
        // the number arrives.
        mPresenter.loadCustomerServicePhone(false);
        LogUtils.logInfo(TAG, getParentActivity().getCacheDir()+"");
        initView();
        setVideoAutoStatus();
        mIsCheckingVersion = false;
    }

    /**
     * Maps the stored autoplay type to its status text. 0 is the default when nothing is stored
     * and shows the same text as 1; any other value leaves the text as the layout set it.
     */
    private void setVideoAutoStatus() {
        final int type = KeyValueStore.getDefaultInstance().getInt("KEY_VIDEO_AUTO_PLAY", 0);
        if (type == 1) {
            mVideoAutoStatus.setText(R.string.personcenter_type_net_setting);
        } else if (type == 2) {
            mVideoAutoStatus.setText(R.string.personcenter_type_net_wifi_setting);
        } else if (type == 3) {
            mVideoAutoStatus.setText(R.string.personcenter_no_auto_play_setting);
        } else if (type == 0) {
            mVideoAutoStatus.setText(R.string.personcenter_type_net_setting);
        }
    }

    /**
     * Fills the user header, starts the cache size query, reads the wifi flag and attaches this
     * fragment as click listener to every clickable row.
     */
    private void initView() {
        refreshUserInfo();
        loadCacheSize();
        mCheckWifi = KeyValueStore.getDefaultInstance().getBoolean("check_wifi", true);
        mCheckVersionView.setOnClickListener(this);
        mSetCleanCache.setOnClickListener(this);
        mSetInviteFriend.setOnClickListener(this);
        mPush.setOnClickListener(this);

        mRlMoreAbout.setOnClickListener(this);
        mMoreSetting.setOnClickListener(this);

        mExitBtn.setOnClickListener(this);
        mFeedbackView.setOnClickListener(this);
        mRecevieAddress.setOnClickListener(this);
        mVideoAutoSetting.setOnClickListener(this);
        mCustomerService.setOnClickListener(this);
    }


    private void refreshUserInfo() {
        // Draws the avatar from the router's stored URL as a circle and the badge from the stored
        // role type, so this can be called again whenever either changes.
        ImageLoader.load(RouterBridge.getUserAvatar()).setCircle(true).into(mAvatar);
        // 设置大V认证
        mIvBigV.setImageDrawable(RoleIconHelper.getBigVIcon(RouterBridge.getBigVType()));
    }

    /**
     * Sticky, so a KeyValue posted before registration is still delivered. Every KeyValue reaches
     * both this method and onUpdateBigV, and each acts only on its own key.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onUpdateAvatar(final KeyValue keyValue) {
        if ("protrait".equals(keyValue.getKey())) {
            refreshUserInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onUpdateBigV(final KeyValue keyValue) {
        // Refreshes only the badge, leaving the avatar as it is.
        if ("bigv".equals(keyValue.getKey())) {
            mIvBigV.setImageDrawable(RoleIconHelper.getBigVIcon(RouterBridge.getBigVType()));
        }
    }

    /**
     * Refreshes the header after every login or logout event, whatever the event holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChanged(LoginStateEvent event) {
        refreshUserInfo();
    }

    /**
     * Emits a seed value that the filter drops while a load is running, so overlapping calls from
     * onActivityCreated and onResume start at most one size computation. The flatMap computes the
     * size string, the scheduler composition moves the work, and the result is shown. When the
     * size equals "0M", the label is hidden.
     */
    private void loadCacheSize() {
        mCacheSizeDisposable =
            Observable.just("0M").filter(new Predicate<String>() {
                @Override
                public boolean test(final String s) throws Exception {
                    return !mIsLoadingCache;
                }
            }).flatMap(new ThrowableMapper() {
                @Override
                public ObservableSource<?> apply(final Object s) throws Exception {
                    mIsLoadingCache = true;
                    return Observable.just(CacheManager.getCacheSize(getParentActivity()));
                }
            }).compose(RxSchedulers.<Object>applySchedulers()).subscribe(new ResultCallback<Object>() {
                @Override
                public void accept(final Object s) throws Exception {
                    // The view may have been unbound by the time the result arrives, so the text
                    // is only set while it still exists.
                    if (mCacheView != null) {
                        mCacheView.setText((String) s);
                        if (TextUtils.equals((CharSequence) s, "0M")) {
                            mCacheView.setVisibility(View.INVISIBLE);
                        }
                    }
                    mIsLoadingCache = false;
                }
            }, new ResultCallback<Throwable>() {
                @Override
                public void accept(final Throwable throwable) throws Exception {
                    throwable.printStackTrace();
                }
            });
    }

    @Override
    public void onResume() {
        // The cache size and the exit button are refreshed on every resume, since another screen
        // may have changed the cache or the login state.
        super.onResume();
        if (mCacheView != null) {
            loadCacheSize();
        }
        final boolean isLogin = RouterBridge.isLoggedIn();
        // The exit button only shows for a logged-in user, for example after returning from the
        // login guide.
        mExitBtn.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        onResumeHook();
    }

    @Override
    public void showUpgradeInfo(final AppUpgradeInfo upgradeInfo) {
        // A non-null info is saved by UpgradeCounter and handed to UpgradeManager, which decides
        // whether to show the upgrade dialog; null means no newer version and only a toast is
        // shown.
        if (upgradeInfo != null) {
            UpgradeCounter.saveUpdateInfo(upgradeInfo);
            UpgradeManager.getInstance().checkAndShowDialog((FragmentActivity) getParentActivity(), upgradeInfo);
        } else {
            ToastUtils.show("已是最新版本！");
        }
    }

    @Override
    public void showUpgradeError(Throwable t) {
        // Any upgrade error shows the same toast as the no-update case.
        ToastUtils.show("已是最新版本！");
    }

    @Override
    public void onCustomerPhoneLoaded(String serverPhone, boolean directPhone) {
        // Stores the number first so that showCustomerServiceCall, which rereads the store, sees
        // it.
        KeyValueStore.getDefaultInstance().putString("key_customer_phone", serverPhone);
        KeyValueStore.getDefaultInstance().release();
        // The dialog opens only when the load was started by the customer service tap
        // (directPhone) and a number came back. Posting through the view with a 300 ms delay runs
        // it later on the view's message queue.
        if (directPhone && !TextUtils.isEmpty(serverPhone)) {
            mCustomerService.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showCustomerServiceCall();
                }
            }, 300);
        }
    }

    @Override
    public void showCheckError(final Throwable throwable) {
        ToastUtils.show(throwable.getMessage());
    }

    @Override
    public void showNetworkError() {
        ToastUtils.show(R.string.personcenter_login_error_net);
    }

    @Override
    public void showUpgradeMessage(final String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void dismissWaitDialog(boolean waiting) {
        // Only dismisses when the presenter says a wait dialog was showing, such as the one the
        // customer service tap opens.
        if (waiting) {
            DialogHelper.dismissDialog(getParentActivity());
        }
    }

    @Override
    public void onClick(final View v) {
        // Ids are compared one after another; a view whose id matches none of these branches does
        // nothing.
        if (v.getId() == R.id.receive_address) {
            if (RouterBridge.isLoggedIn()) {
                SettingReceiveAddressActivity.startActivity(getContext());
            } else {
                RouterBridge.startLoginGuide(getParentActivity());
            }
        } else if (v.getId() == R.id.more_feedback_rl) {
            FeedBackActivity.start(getContext());
        } else if (v.getId() == R.id.more_about_rl) {
            SettingAboutActivity.start(getContext());
        } else if (v.getId() == R.id.more_set_setting) {
            // A logged-out user goes through the login guide first, and the callback opens the
            // settings screen with its result. The tracking call below runs in both cases, before
            // login completes.
            if (RouterBridge.isLoggedIn()) {
                SettingUserInfoActivity.start(getParentActivity());
            } else {
                RouterBridge.loginGuideForResult(getParentActivity(), new RouterBridge.ResultCallback<Intent>() {
                    @Override
                    public void onResult(Intent result) {
                        SettingUserInfoActivity.start(getParentActivity());
                    }
                });
            }
            ClickTracker.trackAccountSettings();
        } else if (v.getId() == R.id.more_check_versions_rl) {
            // Marks that a version check was asked for by the user, then builds the request.
            mIsCheckingVersion = true;
            checkVersion();
        } else if (v.getId() == R.id.more_clendata_rl) {
            clearCache();
        } else if (v.getId() == R.id.more_bbs_push_ctl_rl) {
            SettingPushActivity.start(getContext());
        } else if (v.getId() == R.id.rlayout_invite_friend) {
            SettingInviteFriendActivity.start(getParentActivity());
        } else if (v.getId() == R.id.user_info_exit) {
            // Shows a one-item dialog. Tapping the item needs a network and a login service;
            // without a network an error toast appears, and without a login service nothing
            // further happens.
            DialogBuilder.create().setItems(new DialogItem() {
                @Override
                public String text() {
                    return "退出登录";
                }

                @Override
                public DialogClickListener clickListener() {
                    return new DialogClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            dialog.dismiss();
                            final LoginService iLoginService = ModuleServices.getLoginService();
                            if (NetworkUtils.isNetworkAvailable(getParentActivity())) {
                                if (iLoginService != null) {
                                    ((BPBaseActivity) getParentActivity()).showDialog("正在退出");
                                    RouterBridge.logout(new LifecycleListener() {

                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onStop() {
                                            // When the activity is gone or finishing, the success
                                            // steps are skipped, since they need a live activity.
                                            if (getParentActivity() == null || getParentActivity().isFinishing()) {
                                                return;
                                            }
                                            // Clears the stored shopping address, opens the login
                                            // guide and closes the progress dialog, in that order.
                                            RouterBridge.clearShoppingAddress();
                                            RouterBridge.startLoginGuide(getParentActivity());
                                            ((BPBaseActivity) getParentActivity()).dismissDialog();
                                        }

                                        @Override
                                        public void onRelease() {
                                            // Closes the progress dialog only while the activity
                                            // can still show it; the failure toast is shown either
                                            // way.
                                            if (getParentActivity() != null && !getParentActivity().isFinishing()) {
                                                ((BPBaseActivity) getParentActivity()).dismissDialog();
                                            }
                                            ToastUtils.show("登出失败");
                                        }
                                    });
                                }
                            } else {

                                ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_logout_error));
                            }
                        }
                    };
                }
            }).build(getParentActivity()).show();
        } else if (v.getId() == R.id.rl_video_auto_setting) {
            showVideoAutoDialog();
        } else if (v.getId() == R.id.customer_service) {
                // If a number is already stored, the call dialog opens at once. Otherwise a wait
                // dialog is shown and the presenter loads the number to call it directly, leaving the
                // rest to the presenter.
                String serviceNum = KeyValueStore.getDefaultInstance().getStringOrEmpty("key_customer_phone");
                if (!TextUtils.isEmpty(serviceNum)) {
                    showCustomerServiceCall();
                } else {
                    DialogHelper.showDialog(getParentActivity(), ResourceUtils2.getString(R.string.personcenter_please_wait));
                    mPresenter.loadCustomerServicePhone(true);
                }
        }
    }

    /**
     * Reads the number again from the store, so the dialog shows whatever onCustomerPhoneLoaded last
     * saved.
     */
    private void showCustomerServiceCall() {
        final String phoneNumber = KeyValueStore.getDefaultInstance().getStringOrEmpty("key_customer_phone");
        DialogBuilder.create().setMessage(phoneNumber).setItems(new DialogItem() {
            @Override
            public String text() {
                return ResourceUtils2.getString(R.string.personcenter_cancel);
            }
        }, new DialogItem() {
            @Override
            public String text() {
                // Tapping this item records a click and opens the dialer filled with the same
                // number the dialog shows, then closes the dialog.
                return "呼叫";
            }

            @Override
            public DialogClickListener clickListener() {
                return new DialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        ClickTracker.trackContactService();
                        // ACTION_DIAL only fills the dialer and needs no call permission; with an
                        // empty number the URI is just "tel:".
                        startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + phoneNumber)));
                        dialog.dismiss();
                    }
                };
            }
        }).build(getParentActivity()).show();
    }

    /**
     * Offers three choices that store 1, 2 and 3, in the order listed; the dialog never stores 0.
     */
    private void showVideoAutoDialog() {
        DialogBuilder.create().setItems(new DialogItem() {
                                                @Override
                                                public String text() {
                                                    return ResourceUtils2.getString(R.string.personcenter_play_auto_wifi);
                                                }

                                                @Override
                                                public DialogClickListener clickListener() {
                                                    return new DialogClickListener() {
                                                        @Override
                                                        public void onClick(Dialog dialog) {
                                                            setVideoAutoPlay(1);
                                                            dialog.dismiss();
                                                        }
                                                    };
                                                }
                                            }, new DialogItem() {
                                                @Override
                                                public String text() {
                                                    return ResourceUtils2.getString(R.string.personcenter_play_auto_wifi_phone);
                                                }

                                                @Override
                                                public DialogClickListener clickListener() {
                                                    return new DialogClickListener() {
                                                        @Override
                                                        public void onClick(Dialog dialog) {
                                                            setVideoAutoPlay(2);
                                                            dialog.dismiss();
                                                        }
                                                    };
                                                }
                                            }, new DialogItem() {
                                                @Override
                                                public String text() {
                                                    return ResourceUtils2.getString(R.string.personcenter_play_auto_no_play);
                                                }

                                                @Override
                                                public DialogClickListener clickListener() {
                                                    return new DialogClickListener() {
                                                        @Override
                                                        public void onClick(Dialog dialog) {
                                                            setVideoAutoPlay(3);
                                                            dialog.dismiss();
                                                        }
                                                    };
                                                }
                                            }
        ).build(getParentActivity()).show();
    }

    /**
     * Saves the choice and then updates the label itself, since setVideoAutoStatus only runs in
     * onActivityCreated. Only 1 to 3 change the text, matching the three dialog choices.
     */
    private void setVideoAutoPlay(final int type) {
        KeyValueStore.getDefaultInstance().putInt("KEY_VIDEO_AUTO_PLAY", type);
        KeyValueStore.getDefaultInstance().release();
        if (type == 1) {
            mVideoAutoStatus.setText(R.string.personcenter_type_net_setting);
        } else if (type == 2) {
            mVideoAutoStatus.setText(R.string.personcenter_type_net_wifi_setting);
        } else if (type == 3) {
            mVideoAutoStatus.setText(R.string.personcenter_no_auto_play_setting);
        }
    }

    private void checkVersion() {
        // The numeric version code becomes a string by concatenation, for example 57 becomes "57",
        // and is sent with the literal 1 and the device id.
        final String versionCode = "" + ResourceUtils2.getVersionCode(getParentActivity());
        final String secureDeviceId = DeviceInfoHelper.getInstance().getSecureDeviceId();
        mPresenter.checkUpgrade(versionCode, 1, secureDeviceId);
    }

    private void clearCache() {
        doClearCache();
    }

    /**
     * The value of mCacheCleared is read when this method runs. If it is already true, the filter
     * shows a toast and ends the chain, and the chain also ends when the activity is gone.
     * Otherwise the flatMap clears the cache and emits the success text, which the subscriber
     * shows before setting the label to "0M", hiding it and setting the flag.
     */
    private void doClearCache() {
        mClearCacheDisposable =
            Observable.just(mCacheCleared).filter(new Predicate<Boolean>() {
                @Override
                public boolean test(final Boolean cacheCleared) throws Exception {
                    if (cacheCleared) {
                        ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_yijing_hen_ganjing_le));
                    }
                    return !cacheCleared && getParentActivity() != null;
                }
            }).flatMap(new ThrowableMapper() {
                @Override
                public ObservableSource<?> apply(final Object aBoolean) throws Exception {
                    CacheManager.clearCache(getParentActivity());
                    return Observable.just(ResourceUtils2.getString(R.string.personcenter_huancun_qingchu_chenggong));
                }
            }).compose(RxSchedulers.<Object>applySchedulers()).subscribe(new ResultCallback<Object>() {
                @Override
                public void accept(final Object o) throws Exception {
                    ToastUtils.show((String) o);
                    // Matches the "0M" hidden state that loadCacheSize uses, so the label looks
                    // the same whichever path produced it.
                    mCacheView.setText("0M");
                    mCacheView.setVisibility(View.INVISIBLE);
                    mCacheCleared = true;
                }
            }, new ResultCallback<Throwable>() {
                @Override
                public void accept(final Throwable throwable) throws Exception {
                    throwable.printStackTrace();
                }
            });
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean isAlive() {
        // The fragment counts as alive only while it is attached to an activity.
        return isAdded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreateView, and disposing the chains keeps their
        // callbacks from touching this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
        if (mCacheSizeDisposable != null) {
            mCacheSizeDisposable.dispose();
        }
        if (mClearCacheDisposable != null) {
            mClearCacheDisposable.dispose();
        }
        if (mPresenter != null) {
            // Clears the presenter, which was created in onActivityCreated; the null check covers
            // a fragment destroyed before that step ran.
            mPresenter.clear();
        }
    }

    private void onNotifyUpdate() {
        onNotifyUpdateHook();
    }

    private void onHookStub() {

    }

    private void onNotifyUpdateHook() {

    }

    /**
     * Runs last in onResume; the body is empty, so onResume does nothing after updating the exit
     * button.
     */
    private void onResumeHook() {

    }
}
