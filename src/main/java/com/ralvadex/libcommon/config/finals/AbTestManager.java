/*
 * Decides per-device feature flags and an A/B group from the app config's "ABTest" section and
 * stores them in the default KeyValueStore. loadAbTest parses that section and, for each entry,
 * either stores a result or writes false or removes the key. saveGrayByDevice and applyGrayRule
 * choose true or false by reading one character of the device id as a hex digit. The singleton's
 * is* getters read those keys lazily and keep the first value read, so they only see values stored
 * before their first call. requestAbTest and checkAbTestFlag look a flag up by field name in the
 * parsed model, and fall back to a network fetch of the "ABTest" group.
 */
package com.ralvadex.libcommon.config.finals;

import app.util.DeviceIdentifier;
import app.util.HttpApi;
import app.util.IoScheduler;
import app.util.ResultCallback;
import app.util.UiScheduler;

import com.ralvadex.libcommon.LibCommon;
import com.ralvadex.libcommon.model.AbTestModel;
import com.ralvadex.libcommon.model.AndAbTestModel;
import com.ralvadex.libcommon.model.AndGrayModel;
import com.ralvadex.libcommon.model.HotFixListModel;
import com.ralvadex.libcommon.model.IAbTest;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.AbTestHelper;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.DeviceInfoHelper;
import com.ralvadex.libcommon.tools.KeyValueStore;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.StringUtils;
import com.google.gson.Gson;
import com.drarono.library.ylog.YLog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

public final class AbTestManager {

    public static final String GROUP_A = "A";
    public static final String GROUP_B = "B";

    private static final String abTestKey = "sp_abtest";
    private static final String hotFixKey = "sp_hot_fix";
    private static final String grayVersionKey = "sp_gray_version";
    private static final String tabBarStyleKey = "sp_tab_bar_style";
    /**
     * This key is the only one here equal to its model field name, oneTapLoginAB, so
     * requestAbTest("oneTapLoginAB") reads the value that loadAbTest wrote.
     */
    private static final String oneTapLoginKey = "oneTapLoginAB";
    private static final String welfareKey = "sp_welfare";
    private static final String newsListGrayKey = "sp_news_list_gray";
    private static final String flutterKey = "sp_flutter";
    private static final String tripartiteAccountLoginKey = "sp_tripartite_account_login";

    private static AbTestManager instance;
    /**
     * Read once when the singleton is built, so a group saved later by loadAbTest is not seen by
     * isGroupA on this instance.
     */
    private final String abTestGroup = KeyValueStore.getDefaultInstance().getString(abTestKey
            , GROUP_A);
    /**
     * Cached flags are null until the matching getter first reads the store; after that the getter
     * returns the cached value and ignores later writes to the key.
     */
    private Boolean hotFix;
    private Boolean grayVersion;
    private Boolean tabBarStyle;
    private Boolean welfare;
    private Boolean tripartiteAccountLogin;
    private Boolean flutter;
    private Boolean newsListGray;
    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building an instance.
     */
    public static AbTestManager getInstance(){
        if (instance == null) {
            synchronized (AbTestManager.class) {
                if (instance == null) {
                    instance = new AbTestManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only a stored value equal to B gives group B; an absent, empty or other value such as "C"
     * counts as group A.
     */
    public boolean isGroupA() {
        return StringUtils.isEmpty(abTestGroup) || !StringUtils.contentEquals(GROUP_B, abTestGroup);
    }

    /**
     * No scheduler is set, so parsing and every store run on the caller's thread during subscribe;
     * AppConfigLoader calls this from its IO-thread handler. A parse exception, such as a config
     * with no ABTest key, goes to the error consumer, which only prints the trace and leaves every
     * key as it was.
     */
    @SuppressWarnings("unchecked")
    protected static void loadAbTest(final String configJson) {
        Observable.create(new ObservableOnSubscribe<AbTestModel>() {
            @Override
            public void subscribe(ObservableEmitter<AbTestModel> e) throws Exception {
                e.onNext(AppConfigLoader.parseAppConfig("ABTest", configJson, AbTestModel.class));
            }
        }).subscribe(new ResultCallback<AbTestModel>() {
            @Override
            public void accept(AbTestModel appConfig) throws Exception {
                if (appConfig != null) {
                    // Each section follows one rule: when present its result is stored, when
                    // absent false is written. The A/B group and hot-fix keys are the exception:
                    // they are removed, so their readers fall back to defaults (group A, hot fix
                    // off).
                    if (appConfig.andABTest != null) {
                        saveAbTestFilters(appConfig.andABTest);
                    } else {
                        clearAbTest();
                    }
                    if (appConfig.hotfixList != null) {
                        saveHotFix(appConfig.hotfixList);
                    } else {
                        clearHotFix();
                    }
                    if (appConfig.andWelfareAB != null) {
                        KeyValueStore.getDefaultInstance().putBoolean(welfareKey, appConfig
                                .andWelfareAB.open);
                        KeyValueStore.getDefaultInstance().release();
                    } else {
                        disableFlag(welfareKey);
                    }
                    if (appConfig.andFlutterAB != null) {
                        KeyValueStore.getDefaultInstance().putBoolean(flutterKey, appConfig
                                .andFlutterAB.open);
                        KeyValueStore.getDefaultInstance().release();
                    } else {
                        disableFlag(flutterKey);
                    }
                    // The three gray flags share andGray; a missing andGray and a missing entry
                    // inside it both set the flag to false.
                    AndGrayModel andGray = appConfig.andGray;
                    if (andGray != null) {
                        if (andGray.homePage != null) {
                            saveGrayByDevice(grayVersionKey, andGray.homePage.index, andGray
                                    .homePage.gray);
                        } else {
                            disableFlag(grayVersionKey);
                        }
                    } else {
                        disableFlag(grayVersionKey);
                    }

                    if (andGray != null) {
                        if (andGray.tabBarStyle != null) {
                            saveGrayByDevice(tabBarStyleKey, andGray.tabBarStyle.index, andGray
                                    .tabBarStyle.gray);
                        } else {
                            disableFlag(tabBarStyleKey);
                        }
                    } else {
                        disableFlag(tabBarStyleKey);
                    }
                    if (andGray != null) {
                        if (andGray.newsList != null) {
                            saveGrayByDevice(newsListGrayKey, andGray.newsList.index, andGray
                                .newsList.gray);
                        } else {
                            disableFlag(newsListGrayKey);
                        }
                    } else {
                        disableFlag(newsListGrayKey);
                    }

                    // oneTapLoginAB sits at the top level of the model rather than under andGray.
                    if (appConfig.oneTapLoginAB != null) {
                        saveGrayByDevice(oneTapLoginKey, appConfig.oneTapLoginAB.index,
                                appConfig.oneTapLoginAB.gray);
                    } else {
                        disableFlag(oneTapLoginKey);
                    }
                }
            }
        }, new ResultCallback<Throwable>() {
            @Override
            public void accept(Throwable error) throws Exception {
                error.printStackTrace();
            }
        });
    }

    /**
     * Stores whether this device is inside a rollout of size gray out of 16. Gray 0 or less gives
     * false and 16 or more gives true; in between, the device passes when its digit at index is at
     * most gray. With gray 5, '3' passes (3 ≤ 5) and 'c' fails (12 > 5), so six of the sixteen
     * digits pass.
     */
    private static void saveGrayByDevice(String grayName, int index, int gray) {
        if (StringUtils.isEmpty(grayName)) return;
        String deviceId = DeviceIdentifier.getDvid(LibCommon.getAppContext());
        if (!StringUtils.isEmpty(deviceId)) {
            char[] chars = deviceId.toCharArray();
            if (index >= 0 && index < chars.length) {
                // value of the device id character read as a lowercase hex digit
                int code = chars[index];
                int hexDigit = code - '0';
                // Characters outside '0'..'9' are taken as letters, so 'a' gives 10 and 'f' gives
                // 15.
                if (hexDigit < 0 || code - '9' > 0) {
                    hexDigit = code - 'a' + 10;
                }
                if (gray <= 0) {
                    KeyValueStore.getDefaultInstance().putBoolean(grayName, false);
                    KeyValueStore.getDefaultInstance().release();
                    return;
                } else if (gray >= 16) {
                    KeyValueStore.getDefaultInstance().putBoolean(grayName, true);
                    KeyValueStore.getDefaultInstance().release();
                    return;
                } else {
                    if (hexDigit <= gray) {
                        KeyValueStore.getDefaultInstance().putBoolean(grayName, true);
                        KeyValueStore.getDefaultInstance().release();
                    } else {
                        KeyValueStore.getDefaultInstance().putBoolean(grayName, false);
                        KeyValueStore.getDefaultInstance().release();
                    }
                    return;
                }
            }
        }
        // Reached when the device id is empty or index falls outside it, so even gray 16 stores
        // false in that case.
        KeyValueStore.getDefaultInstance().putBoolean(grayName, false);
        KeyValueStore.getDefaultInstance().release();
    }

    private static void disableFlag(String key) {
        if (StringUtils.isEmpty(key)) return;
        KeyValueStore.getDefaultInstance().putBoolean(key, false);
        KeyValueStore.getDefaultInstance().release();
    }

    /**
     * allUser turns hot fix on for every device. Otherwise hot fix is on only when the cached id
     * from DeviceInfoHelper, not the dvid used by the gray rules, equals an entry of devid. An
     * empty list or an empty id stores false, and the first match stores true and returns.
     */
    private static void saveHotFix(HotFixListModel listModel) {
        if (listModel.allUser) {
            KeyValueStore.getDefaultInstance().putBoolean(hotFixKey, true);
            KeyValueStore.getDefaultInstance().release();
        } else {
            List<String> deviceIds = listModel.devid;
            if (!CollectionUtils.isCollectionEmpty(deviceIds)) {
                String currentDeviceId = DeviceInfoHelper.getInstance().getCachedDeviceId();
                if (!StringUtils.isEmpty(currentDeviceId)) {
                    for (String deviceId : deviceIds) {
                        if (StringUtils.contentEquals(currentDeviceId, deviceId)) {
                            KeyValueStore.getDefaultInstance().putBoolean(hotFixKey, true);
                            KeyValueStore.getDefaultInstance().release();
                            return;
                        }
                    }
                }
            }
            KeyValueStore.getDefaultInstance().putBoolean(hotFixKey, false);
            KeyValueStore.getDefaultInstance().release();
        }
    }

    public boolean isWelfareEnabled() {
        if (welfare == null) {
            welfare = KeyValueStore.getDefaultInstance().getBoolean(welfareKey, false);
            return welfare;
        }
        return welfare;
    }

    /**
     * Stored by enableTripartiteAccountLogin, which AppConfigLoader.loadAppConfig calls on every
     * load.
     */
    public boolean isTripartiteAccountLogin(){
        if(tripartiteAccountLogin==null){
            tripartiteAccountLogin=KeyValueStore.getDefaultInstance().getBoolean(tripartiteAccountLoginKey,false);
            return tripartiteAccountLogin;
        }
        return tripartiteAccountLogin;
    }

    public boolean isFlutterEnabled() {
        if (flutter == null) {
            flutter = KeyValueStore.getDefaultInstance().getBoolean(flutterKey, false);
            return flutter;
        }
        return flutter;
    }

    public boolean isHotFixEnabled() {
        if (hotFix == null) {
            hotFix = KeyValueStore.getDefaultInstance().getBoolean(hotFixKey, false);
            return hotFix;
        }
        return hotFix;

    }

    public boolean isGrayVersion() {
        if (grayVersion == null) {
            grayVersion = KeyValueStore.getDefaultInstance().getBoolean(grayVersionKey,
                    false);
            return grayVersion;
        }
        return grayVersion;

    }

    public boolean isNewsListGray() {
        if (newsListGray == null) {
            newsListGray = KeyValueStore.getDefaultInstance().getBoolean(newsListGrayKey,
                false);
            return newsListGray;
        }
        return newsListGray;

    }

    public boolean isTabBarStyleEnabled() {
        if (tabBarStyle == null) {
            tabBarStyle = KeyValueStore.getDefaultInstance().getBoolean(tabBarStyleKey,
                    false);
            return tabBarStyle;
        }
        return tabBarStyle;
    }

    /**
     * Empty filters take the group from AbTestHelper.getAbVersion; any non-empty filters string
     * saves group B, whatever its content.
     */
    private static void saveAbTestFilters(AndAbTestModel andABTest) {
        if (StringUtils.isEmpty(andABTest.filters)) {
            String groupVersion = AbTestHelper.getAbVersion(andABTest);
            saveAbTestGroup(groupVersion);
        } else {
            saveAbTestDefault(andABTest.filters);
        }
    }

    private static void saveAbTestDefault(String groupVersion) {
        saveAbTestGroup(GROUP_B);
    }


    /**
     * Removing the key rather than writing one lets isGroupA fall back to group A on a newly built
     * instance.
     */
    private static void clearAbTest() {
        KeyValueStore.getDefaultInstance().remove(abTestKey);
    }

    /**
     * Without the key, isHotFixEnabled reads its default, false.
     */
    private static void clearHotFix() {
        KeyValueStore.getDefaultInstance().remove(hotFixKey);
    }

    private static void saveAbTestGroup(String group) {
        KeyValueStore.getDefaultInstance().putString(abTestKey, group);
        KeyValueStore.getDefaultInstance().release();
    }

    /**
     * Fixed half split: a digit of 8 or more ('8'..'f') stores true and 0..7 stores false. For
     * example, 'a' at index gives 10 and stores true. A missing id or an out-of-range index stores
     * false.
     */
    private static void applyGrayRule(String key, int index) {
        if (StringUtils.isEmpty(key)) return;
        String deviceId = DeviceIdentifier.getDvid(LibCommon.getAppContext());
        if (!StringUtils.isEmpty(deviceId)) {
            char[] chars = deviceId.toCharArray();
            if (index >= 0 && index < chars.length) {
                // value of the device id character read as a lowercase hex digit
                int code = chars[index];
                int hexDigit = code - '0';
                if (hexDigit < 0 || code - '9' > 0) {
                    hexDigit = code - 'a' + 10;
                }
                if (hexDigit < 8) {
                    KeyValueStore.getDefaultInstance().putBoolean(key, false);
                    KeyValueStore.getDefaultInstance().release();
                } else if (hexDigit >= 8) {
                    KeyValueStore.getDefaultInstance().putBoolean(key, true);
                    KeyValueStore.getDefaultInstance().release();
                }
                return;
            }
        }
        KeyValueStore.getDefaultInstance().putBoolean(key, false);
        KeyValueStore.getDefaultInstance().release();
    }

    public static void enableTripartiteAccountLogin(){
        // Uses the fourth character (index 3) of the device id.
        applyGrayRule(tripartiteAccountLoginKey,3);
    }

    /**
     * Parses the stored config on the caller's thread. Nothing stored gives a null model, which
     * leads to a fetch; a stored config without an ABTest section throws from here, because
     * parseAppConfig does not catch.
     */
    public static void requestAbTest(String flagName, ResultCallback<Boolean> callback){
        final AbTestModel appConfig = AppConfigLoader.parseAppConfig("ABTest",
                KeyValueStore.getDefaultInstance().getStringOrEmpty("Appconfig"),
                AbTestModel.class);
        checkAbTestFlag(flagName,appConfig,callback,false);
    }

    /**
     * The flag counts as present when model declares a non-null field named flagName. In that case
     * the boolean stored under the key flagName (false if unset) is delivered to callback
     * synchronously on the calling thread. A null model, a missing field or any reflection error
     * goes to fetchAbTestFlag with the same force.
     */
    public  static void checkAbTestFlag(final String flagName, AbTestModel model, final ResultCallback<Boolean> callback, boolean force){
        if(model!=null){
            try{
                // getDeclaredField finds only fields declared on the model's own class, not
                // inherited ones.
                Field field=model.getClass().getDeclaredField(flagName);
                field.setAccessible(true);
                if(field.get(model)!=null){
                    Observable.just(KeyValueStore.getDefaultInstance().getBoolean(flagName, false)).subscribe(callback);
                    return;
                }
            }catch (Exception e){
                // falls through to fetching the flag
            }
        }
        fetchAbTestFlag(flagName, callback, force);
    }

    /**
     * With force set, true is reported without a request. Otherwise only the "ABTest" group is
     * requested, and an unsuccessful result never reaches checkAbTestFlag: a failed request reports
     * the flag as stored, false if it never was.
     */
    private static void fetchAbTestFlag(final String flagName, final ResultCallback<Boolean> callback, boolean force) {
        if(force){
            Observable.just(true).subscribe(callback);
            return;
        }
        // The request runs on an IO thread and the doOnNext handler does all the work. The final
        // onNext is empty because the result has already gone to callback through checkAbTestFlag.
        HttpApi.create(AppConfigLoader.AppConfigApi.class)
                .fetchResourceGroups("ABTest", 1,
                        DeviceInfoHelper.getInstance().getAppVersionName())
                .subscribeOn(IoScheduler.io())
                .doOnNext(new ResultCallback<HttpResult<Map<String, Object>>>() {
                    @Override
                    public void accept(HttpResult<Map<String, Object>> result) throws Exception {
                        YLog.error(result);
                        if (result.isSuccess()) {
                            final AbTestModel appConfig = AppConfigLoader.parseAppConfig("ABTest",
                                    new Gson().toJson(result.data), AbTestModel.class);
                            // parseAppConfig throws if the fetched data lacks ABTest, and
                            // getDeclaredField throws for an unknown name. Either exception ends
                            // the stream, and the error consumer then reports the stored value.
                            Field field=appConfig.getClass().getDeclaredField(flagName);
                            field.setAccessible(true);
                            // Only IAbTest fields carry index and gray; for other types nothing is
                            // saved, so the value read next is whatever the store already held.
                            if(field.get(appConfig)!=null&&field.get(appConfig) instanceof IAbTest){
                                IAbTest abTest=(IAbTest)field.get(appConfig);
                                saveGrayByDevice(flagName,abTest.index,abTest.gray);
                            }
                            // Passing force true means a field that is still null in the fresh
                            // model yields true, instead of starting another request.
                            checkAbTestFlag(flagName,appConfig,new ResultCallback<Boolean>() {
                                @Override
                                public void accept(Boolean value) throws Exception {
                                    // Moves delivery to the main thread, since checkAbTestFlag
                                    // calls back on the IO thread here.
                                    Observable.just(value).observeOn(UiScheduler.mainThread()).subscribe(callback);
                                }
                            },true);
                        }
                    }
                })
                .observeOn(UiScheduler.mainThread())
                .subscribe(new ResultCallback<HttpResult<Map<String, Object>>>() {
                    @Override
                    public void accept(HttpResult<Map<String, Object>> result) throws Exception {
                    }
                }, new ResultCallback<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        // Runs on the main thread because of observeOn; network errors and
                        // exceptions thrown by the handler above both end up here.
                        callback.accept(KeyValueStore.getDefaultInstance().getBoolean(flagName, false));
                    }
                });
    }
}
