/*
 * Runs a used-car screening page: a filter bar of brand, price, age and config tabs plus an order
 * checkbox opens popups or other screens, and each chosen filter becomes a TaoCheSelectBean in the
 * presenter's getSelectedFilters() list, tagged with an integer type that keyForType maps to a
 * param key. refreshFilterData is the hub: it rebuilds one string value per filter from that list
 * and the selected feature tab, hands them to TaoCheScreenCarFragment, redraws the label strip and
 * persists the list through KeyValueStore. onCreate's order matters, since loadFilterParams needs
 * the fragment and adapter made in bindViews and initPopupWindows reads the ageValue that
 * loadFilterParams restores. Popup dismissal, onResume and the order checkbox all reset the radio
 * group, so the same tab can be tapped again.
 */
package com.ralvadex.taoche.view.activity;

import app.util.CallbackObserver;
import app.util.ResultCallback;
import app.util.UsedCarSelectPresenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.config.finals.AppConfigLoader;
import com.ralvadex.libcommon.locate.model.CommonCityBean;
import com.ralvadex.libcommon.tools.KeyValueStore;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.TaoCheBundle;
import com.ralvadex.taoche.adapter.CollectionUtils;
import com.ralvadex.taoche.adapter.FragmentViewPagerAdapter;
import com.ralvadex.taoche.adapter.TaoCheFeatureAdapter;
import com.ralvadex.taoche.adapter.TaoCheSelectAdapter;
import com.ralvadex.taoche.bean.ResTaoCheCityConfigBean;
import com.ralvadex.taoche.bean.TaoCheBrandBean;
import com.ralvadex.taoche.bean.TaoCheCarParamBean;
import com.ralvadex.taoche.bean.TaoCheFilterHolder;
import com.ralvadex.taoche.bean.TaoCheFilterSerialBean;
import com.ralvadex.taoche.bean.TaoCheSelectBean;
import com.ralvadex.taoche.common.BaseCarModelActivity;
import com.ralvadex.taoche.common.BaseCarModelFragment;
import com.ralvadex.taoche.common.BasePresenter;
import com.ralvadex.taoche.model.TaoCheScreenCar;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.utils.GsonProvider;
import com.ralvadex.taoche.utils.EsValueProvider;
import com.ralvadex.taoche.utils.RouterUtils;
import com.ralvadex.taoche.utils.NumberParseUtils;
import com.ralvadex.taoche.utils.ParamsBuilder;
import com.ralvadex.taoche.view.fragment.TaoCheScreenCarFragment;
import com.ralvadex.taoche.widget.popupwindow.AgeFilterPopupWindow;
import com.ralvadex.taoche.widget.popupwindow.CarFilterPopupWindow;
import com.ralvadex.taoche.widget.popupwindow.PricePopupWindow;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.sudi.route.annotation.ActivityRouter;
import com.sudi.route.annotation.IntentParam;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@ActivityRouter(path = "taoche/selectCar", description = "筛选二手车", module = "draronoApp")
public class TaoCheScreenActivity extends BaseCarModelActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, PopupWindow.OnDismissListener, RadioGroup.OnCheckedChangeListener, TaoCheFeatureAdapter.FeatureSelectListener, TaoCheSelectAdapter.LabelClickListener, TaoCheScreenCarFragment.FilterListener {

    /**
     * Name of the View alpha property animated by fadeInShade and fadeOutShade.
     */
    private static final String alphaProperty = "alpha";
    private static final int ANIM_DURATION = 200;
    /**
     * Tag passed to loadResConfig in initRequest; onRequestSuccess hands a result to the presenter
     * only when its tag matches this one.
     */
    private static final String RES_TAG = "S_TAG_RES";
    /**
     * Param keys matched case-insensitively against TaoCheCarParamBean.paramKey in
     * loadFilterParams; keyForType maps type codes 1 to 12 onto all of them except masterIdKey,
     * which has no type code.
     */
    private static final String mbidKey = "mbid";
    private static final String brandIdKey = "brandid";
    private static final String ageKey = "age";
    private static final String priceKey = "price";
    private static final String userTypeKey = "usertype";
    private static final String configMiliKey = "config_mili";
    private static final String configGearboxKey = "config_gearbox";
    private static final String configMonthlyPayKey = "config_monthly_pay";
    private static final String carLevelIdKey = "carlevelid";
    private static final String configAllKey = "config_all";
    private static final String configVolumeKey = "config_volume";
    private static final String orderRangeKey = "orderRange";
    private static final String configEmissionKey = "config_emission";
    private static final String masterIdKey = "masterId";

    /**
     * Request codes that onActivityResult tells apart: config screen 100, brand screen 101, and
     * 102 for a plain list refresh.
     */
    private static int filterRequestCode = 100;
    private static int refreshRequestCode = 102;
    private static int brandRequestCode = 101;
    /**
     * JSON array of filter params; when empty and fromBrandList is false, loadFilterParams
     * restores the stored filters instead.
     */
    @IntentParam(name = "params")
    String paramsJson;
    /**
     * Set true by startWithParams; it forces loadFilterParams into the intent branch even when
     * paramsJson is empty.
     */
    @IntentParam(name = "extra_car_brand_list")
    boolean fromBrandList;
    private ImageView backView;
    private TextView rightText;
    private LinearLayout filterContainer;
    private RadioGroup filterGroup;
    private RadioButton brandRadio;
    private RadioButton priceRadio, ageRadio, configRadio;
    private CheckBox orderCheckBox;
    private ViewPager contentPager;
    private View listShade;
    private RecyclerView selectedRecycler;
    private RecyclerView featureRecycler;
    private View featureBottomLine;
    private TaoCheScreenCarFragment screenCarFragment;
    private TaoCheFeatureAdapter featureAdapter;
    private List<BaseCarModelFragment> fragmentList;
    private TaoCheSelectAdapter selectAdapter;
    private CarFilterPopupWindow filterListWindow;
    private AgeFilterPopupWindow ageRangeWindow;
    private PricePopupWindow priceListWindow;
    /**
     * Shared by reference with featureAdapter; selectFeatureTab reads entries 0 and 1, and
     * refreshFilterData takes userTypeValue from the first selected entry.
     */
    private List<TaoCheSelectBean> featureList = new ArrayList<>();
    /**
     * Params parsed by loadFilterParams, in either the stored or the intent shape.
     */
    private List<TaoCheCarParamBean> carParamList = new ArrayList<>();
    /**
     * Passed to the brand filter screen so it opens with the current brand and serial;
     * onActivityResult replaces them and onLabelClick clears them.
     */
    private TaoCheBrandBean brandBean;
    private TaoCheFilterSerialBean serialBean;
    /**
     * City id to feature tab index, loaded from the "draronoCar" app config; it stays null until
     * that load delivers a non-null bean, and applyCity treats null as no mapping.
     */
    private Map<Integer, Integer> cityConfigMap;
    /**
     * Current city id; applyCity only acts when a chosen city's id differs from this one.
     */
    private String cityId;
    /**
     * Scratch values, one per filter. refreshFilterData clears and rebuilds every one of them from
     * the selected list except orderRangeValue, which only loadFilterParams and the order popup
     * set.
     */
    private String brandValue;
    private String priceValue;
    private String ageValue;
    private String userTypeValue;
    private String configMiliValue;
    private String orderRangeValue;
    private String carLevelIdValue;
    private String monthlyPayValue;
    private String brandIdValue;
    private String volumeValue;
    private String gearboxValue;
    private String emissionValue;
    /**
     * Set when params carry config_all; applyPendingConfig consumes it once.
     */
    private boolean configAllFlag;
    /**
     * Held so onDestroy can dispose the city config subscription.
     */
    private io.reactivex.disposables.Disposable cityDisposable;
    private final String KEY_CITY = "KEY_CITY";

    /**
     * Wraps a single param into a one-element JSON array whose keys are named after the
     * TaoCheCarParamBean fields the intent branch of loadFilterParams reads; it also sets
     * extra_car_brand_list so that branch is taken.
     */
    public static void startWithParams(Context context, String paramKey, String paramValue, String paramName) {
        Intent intent = new Intent(context, TaoCheScreenActivity.class);
        Map<String, Object> map = new HashMap<>();
        map.put("paramKey", paramKey);
        map.put("paramValue", paramValue);
        map.put("name", paramName);
        // The brackets are needed because loadFilterParams parses "params" as a list, never as a
        // single object.
        String json = "[" + GsonProvider.getGson().toJson(map) + "]";
        intent.putExtra("params", json);
        intent.putExtra("extra_car_brand_list", true);
        context.startActivity(intent);
    }

    /**
     * Sets no extra_car_brand_list, so fromBrandList stays false and an empty paramsJson restores
     * the stored filters.
     */
    public static void startWithJson(Context context, String paramsJson) {
        Intent intent = new Intent(context, TaoCheScreenActivity.class);
        intent.putExtra("params", paramsJson);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: bindViews must precede loadFilterParams, whose refreshFilterData uses
        // screenCarFragment and selectAdapter, and initPopupWindows must follow it to seed the age
        // popup from the restored ageValue.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taoche_activity_taoche_screen_used_car);
        // Starts the resource config request tagged RES_TAG; the result comes back through
        // onRequestSuccess.
        initRequest();
        bindViews();
        // Asynchronous; the city map may arrive after the filters below are already applied.
        requestCityConfig();
        loadFilterParams();
        initPopupWindows();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears leftover tab and order states after returning from the brand or config screens.
        // clearCheck reports an id that matches no branch of the radio listener, and unchecking
        // the box only clears the group, so nothing reopens.
        if (filterGroup != null) {
            filterGroup.clearCheck();
        }
        if (orderCheckBox != null) {
            orderCheckBox.setChecked(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the city config callback from running after the activity is destroyed.
        if (cityDisposable != null && !cityDisposable.isDisposed()) {
            cityDisposable.dispose();
        }
    }

    /**
     * Asks the presenter to load resources; UsedCarSelectPresenter.applyResponse receives the
     * result in onRequestSuccess.
     */
    private void initRequest() {
        ((UsedCarSelectPresenter) presenter).loadResConfig(RES_TAG);
    }

    /**
     * Each call builds a new UsedCarSelectPresenter for this activity; getPresenter and
     * getPresenterObject both delegate here, so each call of either returns a distinct instance.
     */
    public UsedCarSelectPresenter createPresenter() {
        return new UsedCarSelectPresenter(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public Object getPresenterObject() {
        return createPresenter();
    }

    /**
     * Binds the views and wires this activity as listener for the radio group, the order checkbox,
     * the back button and the city text, then sets up the pager, the label strip and the feature
     * strip.
     */
    private void bindViews() {
        backView = (ImageView) findViewById(R.id.taoche_screen_back);
        rightText = (TextView) findViewById(R.id.taoche_screen_right);
        filterContainer = (LinearLayout) findViewById(R.id.taoche_taoche_car_filter);
        filterGroup = (RadioGroup) findViewById(R.id.rg_item_filter);
        brandRadio = (RadioButton) findViewById(R.id.rb_item_brand);
        priceRadio = (RadioButton) findViewById(R.id.rb_item_price);
        ageRadio = (RadioButton) findViewById(R.id.rb_item_age);
        configRadio = (RadioButton) findViewById(R.id.rb_item_config);
        orderCheckBox = (CheckBox) findViewById(R.id.cb_item_order);
        contentPager = (ViewPager) findViewById(R.id.taoche_vp_content);
        listShade = findViewById(R.id.taoche_used_car_list_shade);
        selectedRecycler = (RecyclerView) findViewById(R.id.car_horizontal_selected_rlv);
        featureRecycler = (RecyclerView) findViewById(R.id.car_horizontal_feature_rlv);
        featureBottomLine = findViewById(R.id.feature_bottom_line);

        // This activity implements both onCheckedChanged overloads; the CompoundButton one serves
        // the checkbox and the RadioGroup one serves the tabs.
        orderCheckBox.setOnCheckedChangeListener(this);
        filterGroup.setOnCheckedChangeListener(this);
        backView.setOnClickListener(this);
        rightText.setOnClickListener(this);

        // The pager holds this single fragment, which receives every filter change through
        // setFilterParams in refreshFilterData.
        screenCarFragment = TaoCheScreenCarFragment.newInstance();
        screenCarFragment.setFilterListener(this);

        fragmentList = new ArrayList<>();
        fragmentList.add(screenCarFragment);
        FragmentViewPagerAdapter viewPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        contentPager.setAdapter(viewPagerAdapter);
        //横滑结果初始化
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        selectedRecycler.setLayoutManager(linearLayoutManager);
        // The label strip starts with presenter.buildItems(); refreshFilterData replaces its items
        // after each change.
        selectAdapter = new TaoCheSelectAdapter(this, ((UsedCarSelectPresenter) presenter).buildItems());
        selectAdapter.setListener(this);
        selectedRecycler.setAdapter(selectAdapter);
        //特征布局初始化
        featureRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        featureAdapter = new TaoCheFeatureAdapter(this, featureList);
        featureAdapter.setOnFeatureSelectListener(this);
        featureRecycler.setAdapter(featureAdapter);
        //城市
        cityId = EsValueProvider.getCityId();
        rightText.setText(EsValueProvider.getCityName());
    }


    @Override
    public void onRequestStart(String tag) {
    }

    private void loadFilterParams() {
        // The stored branch runs only when no params arrived and the screen was not opened from
        // the brand list; everything else goes to the intent branch.
        if (TextUtils.isEmpty(paramsJson) && !fromBrandList) {
            // This JSON is what saveFilterParams wrote: presenter.getTopItems() entries with
            // "type", "name" and "value" fields, a different shape from the intent params.
            paramsJson = KeyValueStore.getInstance(TaoCheBundle.class).getString("YCTaoChe_SP_KEY_FILTER_PARAM_ALL", "");
            String masterId = KeyValueStore.getInstance(TaoCheBundle.class).getString("YCTaoChe_SP_KEY_FILTER_MASTER_ID", "");

            // The stored master id is set first. A masterId entry in the params below
            // overrides it.
            if (!TextUtils.isEmpty(masterId)) {
                ((UsedCarSelectPresenter) presenter).setMasterId(masterId);
            }

            try {
                if (!TextUtils.isEmpty(paramsJson)) {
                    carParamList = new ArrayList<>();
                    // Parsed as a generic list, so each object comes back as a LinkedTreeMap and
                    // each number as a Double.
                    List<Object> array = GsonProvider.getGson().fromJson(paramsJson, new TypeToken<ArrayList<Object>>() {

                    }.getType());
                    try {
                        for (Object object : array) {
                            // Concatenating with "" turns a missing field into the text "null". A
                            // type stored as 3.0 becomes "3.0", and the replace below strips ".0"
                            // so parseInt sees "3"; a non-numeric type throws, and the inner catch
                            // keeps the entries parsed so far.
                            String keyType = "" + ((LinkedTreeMap) object).get("type");
                            String keyName = "" + ((LinkedTreeMap) object).get("name");
                            String keyValue = "" + ((LinkedTreeMap) object).get("value");
                            TaoCheCarParamBean taoCheCarParamBean = new TaoCheCarParamBean();
                            // An unknown type maps to "", which matches no branch of the loop
                            // below.
                            taoCheCarParamBean.paramKey = keyForType(Integer.parseInt(keyType.replace(".0", "")));
                            taoCheCarParamBean.name = keyName;
                            taoCheCarParamBean.paramValue = keyValue;
                            carParamList.add(taoCheCarParamBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Each recognised key sets its scratch value and adds a selected bean whose type
                // matches keyForType. orderRange only sets orderRangeValue, config_all only sets
                // the flag, and masterId only updates the presenter.
                for (int i = 0; i < carParamList.size(); i++) {
                    TaoCheCarParamBean bean = carParamList.get(i);
                    if (bean.paramKey.equalsIgnoreCase(mbidKey)) {
                        // brandBean is rebuilt so the brand filter screen opens with this brand
                        // preselected.
                        brandValue = bean.paramValue;
                        ((UsedCarSelectPresenter) presenter).getSelectedFilters().add(new TaoCheSelectBean(1, bean.name, bean.paramValue, true));
                        brandBean = new TaoCheBrandBean();
                        brandBean.setMasterId(bean.paramValue);
                        brandBean.setMasterName(bean.name);
                    } else if (bean.paramKey.equalsIgnoreCase(priceKey)) {
                        // Price entries in TaoCheFilterHolder are marked selected only when both
                        // their name and their value equal this param value.
                        priceValue = bean.paramValue;
                        ((UsedCarSelectPresenter) presenter).getSelectedFilters().add(new TaoCheSelectBean(2, bean.name, bean.paramValue, true));
                        List<TaoCheSelectBean> list = TaoCheFilterHolder.getCarPriceList();
                        for (int j = 0; j < list.size(); j++) {
                            if (list.get(j).getName().equalsIgnoreCase(bean.paramValue) && list.get(j).getValue().equalsIgnoreCase(bean.paramValue)) {
                                list.get(j).setSelect(true);
                            }
                        }
                    } else if (bean.paramKey.equalsIgnoreCase(ageKey)) {
                        ageValue = bean.paramValue;
                        ((UsedCarSelectPresenter) presenter).getSelectedFilters().add(new TaoCheSelectBean(3, bean.name, bean.paramValue, true));
                    } else if (bean.paramKey.equalsIgnoreCase(userTypeKey)) {
                        // Comma lists become one type-4 bean per item only when value and name
                        // have the same count: value "1,2" with name "A,B" adds two beans. A comma
                        // in only one of them, or unequal counts, adds nothing.
                        userTypeValue = bean.paramValue;
                        String name = bean.name;
                        if (!TextUtils.isEmpty(userTypeValue) && !TextUtils.isEmpty(name)) {
                            if (userTypeValue.contains(",") && name.contains(",")) {
                                String[] valueArray = userTypeValue.split(",");
                                String[] nameArray = name.split(",");
                                if (valueArray.length == nameArray.length) {
                                    for (int j = 0; j < valueArray.length; j++) {
                                        ((UsedCarSelectPresenter) presenter).getSelectedFilters().add(new TaoCheSelectBean(4, nameArray[j], valueArray[j], true));
                                    }
                                }
                            } else if (!userTypeValue.contains(",") && !name.contains(",")) {
                                ((UsedCarSelectPresenter) presenter).getSelectedFilters().add(new TaoCheSelectBean(4, name, userTypeValue, true));
                            }
                        }
                    } else if (bean.paramKey.equalsIgnoreCase(configMiliKey)) {
                        configMiliValue = bean.paramValue;
                        ((UsedCarSelectPresenter) presenter).getSelectedFilters().add(new TaoCheSelectBean(5, bean.name, bean.paramValue, true));
                    } else if (bean.paramKey.equalsIgnoreCase(carLevelIdKey)) {
                        carLevelIdValue = bean.paramValue;
                        ((UsedCarSelectPresenter) presenter).getSelectedFilters().add(new TaoCheSelectBean(6, bean.name, bean.paramValue, true));
                    } else if (bean.paramKey.equalsIgnoreCase(brandIdKey)) {
                        brandIdValue = bean.paramValue;
                        ((UsedCarSelectPresenter) presenter).getSelectedFilters().add(new TaoCheSelectBean(8, bean.name, bean.paramValue, true));
                    } else if (bean.paramKey.equalsIgnoreCase(configMonthlyPayKey)) {
                        monthlyPayValue = bean.paramValue;
                        ((UsedCarSelectPresenter) presenter).getSelectedFilters().add(new TaoCheSelectBean(9, bean.name, bean.paramValue, true));
                    } else if (bean.paramKey.equalsIgnoreCase(configAllKey)) {
                        // Opening the config screen is deferred until applyPendingConfig is
                        // called.
                        configAllFlag = true;
                    } else if (bean.paramKey.equalsIgnoreCase(masterIdKey)) {
                        ((UsedCarSelectPresenter) presenter).setMasterId(bean.paramValue);
                    } else if (bean.paramKey.equalsIgnoreCase(configVolumeKey)) {
                        volumeValue = bean.paramValue;
                        ((UsedCarSelectPresenter) presenter).getSelectedFilters().add(new TaoCheSelectBean(10, bean.name, bean.paramValue, true));
                    } else if (bean.paramKey.equalsIgnoreCase(configGearboxKey)) {
                        gearboxValue = bean.paramValue;
                        ((UsedCarSelectPresenter) presenter).getSelectedFilters().add(new TaoCheSelectBean(11, bean.name, bean.paramValue, true));
                    } else if (bean.paramKey.equalsIgnoreCase(configEmissionKey)) {
                        emissionValue = bean.paramValue;
                        ((UsedCarSelectPresenter) presenter).getSelectedFilters().add(new TaoCheSelectBean(12, bean.name, bean.paramValue, true));
                    } else if (bean.paramKey.equalsIgnoreCase(orderRangeKey)) {
                        orderRangeValue = bean.paramValue;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even when parsing failed, so the fragment and the label strip reflect whatever
            // beans were added before the failure.
            refreshFilterData();
        } else {
            // Second branch: the params come from the intent and are parsed as TaoCheCarParamBean.
            // Here volume, gearbox and emission add entries as in the first branch. A parse error
            // skips the refreshFilterData call inside this try.
            try {
                // Each entry needs a non-null paramKey, since equalsIgnoreCase is called on it.
                if (!TextUtils.isEmpty(paramsJson)) {
                    TypeToken<List<TaoCheCarParamBean>> typeToken = new TypeToken<List<TaoCheCarParamBean>>() {
                    };
                    // Replaces carParamList with Gson's list, which maps the JSON keys onto
                    // TaoCheCarParamBean fields.
                    carParamList = GsonProvider.getGson().fromJson(paramsJson, typeToken.getType());
                    for (int i = 0; i < carParamList.size(); i++) {
                        TaoCheCarParamBean bean = carParamList.get(i);
                        if (bean.paramKey.equalsIgnoreCase(mbidKey)) {
                            brandValue = bean.paramValue;
                            ((UsedCarSelectPresenter) presenter).getSelectedFilters().add(new TaoCheSelectBean(1, bean.name, bean.paramValue, true));
                            brandBean = new TaoCheBrandBean();
                            brandBean.setMasterId(bean.paramValue);
                            brandBean.setMasterName(bean.name);
                        } else if (bean.paramKey.equalsIgnoreCase(priceKey)) {
                            priceValue = bean.paramValue;
                            ((UsedCarSelectPresenter) presenter).getSelectedFilters().add(new TaoCheSelectBean(2, bean.name, bean.paramValue, true));
                            List<TaoCheSelectBean> list = TaoCheFilterHolder.getCarPriceList();
                            for (int j = 0; j < list.size(); j++) {
                                if (list.get(j).getName().equalsIgnoreCase(bean.paramValue) && list.get(j).getValue().equalsIgnoreCase(bean.paramValue)) {
                                    list.get(j).setSelect(true);
                                }
                            }
                        } else if (bean.paramKey.equalsIgnoreCase(ageKey)) {
                            ageValue = bean.paramValue;
                            ((UsedCarSelectPresenter) presenter).getSelectedFilters().add(new TaoCheSelectBean(3, bean.name, bean.paramValue, true));
                        } else if (bean.paramKey.equalsIgnoreCase(userTypeKey)) {
                            userTypeValue = bean.paramValue;
                            String name = bean.name;
                            if (!TextUtils.isEmpty(userTypeValue) && !TextUtils.isEmpty(name)) {
                                if (userTypeValue.contains(",") && name.contains(",")) {
                                    String[] valueArray = userTypeValue.split(",");
                                    String[] nameArray = name.split(",");
                                    if (valueArray.length == nameArray.length) {
                                        for (int j = 0; j < valueArray.length; j++) {
                                            ((UsedCarSelectPresenter) presenter).getSelectedFilters().add(new TaoCheSelectBean(4, nameArray[j], valueArray[j], true));
                                        }
                                    }
                                } else if (!userTypeValue.contains(",") && !name.contains(",")) {
                                    ((UsedCarSelectPresenter) presenter).getSelectedFilters().add(new TaoCheSelectBean(4, name, userTypeValue, true));
                                }
                            }
                        } else if (bean.paramKey.equalsIgnoreCase(configMiliKey)) {
                            configMiliValue = bean.paramValue;
                            ((UsedCarSelectPresenter) presenter).getSelectedFilters().add(new TaoCheSelectBean(5, bean.name, bean.paramValue, true));
                        } else if (bean.paramKey.equalsIgnoreCase(carLevelIdKey)) {
                            carLevelIdValue = bean.paramValue;
                            ((UsedCarSelectPresenter) presenter).getSelectedFilters().add(new TaoCheSelectBean(6, bean.name, bean.paramValue, true));
                        } else if (bean.paramKey.equalsIgnoreCase(brandIdKey)) {
                            brandIdValue = bean.paramValue;
                            ((UsedCarSelectPresenter) presenter).getSelectedFilters().add(new TaoCheSelectBean(8, bean.name, bean.paramValue, true));
                        } else if (bean.paramKey.equalsIgnoreCase(configMonthlyPayKey)) {
                            monthlyPayValue = bean.paramValue;
                            ((UsedCarSelectPresenter) presenter).getSelectedFilters().add(new TaoCheSelectBean(9, bean.name, bean.paramValue, true));
                        } else if (bean.paramKey.equalsIgnoreCase(configAllKey)) {
                            configAllFlag = true;
                        } else if (bean.paramKey.equalsIgnoreCase(masterIdKey)) {
                            ((UsedCarSelectPresenter) presenter).setMasterId(bean.paramValue);
                        } else if (bean.paramKey.equalsIgnoreCase(configVolumeKey)) {
                            volumeValue = bean.paramValue;
                            ((UsedCarSelectPresenter) presenter).getSelectedFilters().add(new TaoCheSelectBean(10, bean.name, bean.paramValue, true));
                        } else if (bean.paramKey.equalsIgnoreCase(configGearboxKey)) {
                            gearboxValue = bean.paramValue;
                            ((UsedCarSelectPresenter) presenter).getSelectedFilters().add(new TaoCheSelectBean(11, bean.name, bean.paramValue, true));
                        } else if (bean.paramKey.equalsIgnoreCase(configEmissionKey)) {
                            emissionValue = bean.paramValue;
                            ((UsedCarSelectPresenter) presenter).getSelectedFilters().add(new TaoCheSelectBean(12, bean.name, bean.paramValue, true));
                        } else if (bean.paramKey.equalsIgnoreCase(orderRangeKey)) {
                            orderRangeValue = bean.paramValue;
                        }
                    }
                }
                // With an empty paramsJson, as startWithParams never produces but a routed launch
                // can, this still pushes the presenter's current filters.
                refreshFilterData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the order, price and age popups and connects each selection to the filter list; all
     * three report dismissal to onDismiss.
     */
    private void initPopupWindows() {
        try {
            filterListWindow = new CarFilterPopupWindow(this);
            filterListWindow.setOnFilterSelectedListener(new CarFilterPopupWindow.OnFilterSelectedListener() {
                @Override
                public void onFilterSelected(String name, String value) {
                    filterListWindow.dismiss();
                    // The order choice becomes no label bean; it lives only in orderRangeValue,
                    // which refreshFilterData reads but never clears.
                    orderRangeValue = value;
                    refreshFilterData();
                }
            });

            priceListWindow = new PricePopupWindow(this);
            priceListWindow.setOnPriceSelectedListener(new PricePopupWindow.OnPriceSelectedListener() {
                @Override
                public void onPriceSelected(String name, String value) {
                    priceListWindow.dismiss();
                    // The "不限" option clears the price filter by removing every type-2 bean; any
                    // other choice replaces an existing type-2 bean in place or adds one.
                    if ("不限".equals(name)) {
                        priceValue = "";
                        removeSelectionsOfType(2);
                    } else {
                        // refreshFilterData recomputes priceValue from the list right after this,
                        // so the bean is what actually counts.
                        priceValue = value;
                        TaoCheSelectBean selectBean = new TaoCheSelectBean(2, name, value, true);
                        upsertSelection(selectBean);
                    }
                    refreshFilterData();
                }
            });

            ageRangeWindow = new AgeFilterPopupWindow(this);
            // Age values look like "a-b" and the popup works in tenths, so "1-5" becomes
            // setRange(10, 50); an empty value or one without a dash keeps the popup's own
            // default.
            if (!TextUtils.isEmpty(ageValue) && ageValue.contains("-")) {
                ageRangeWindow.setRange(NumberParseUtils.parseIntOrZero(ageValue.split("-")[0]) * 10, NumberParseUtils.parseIntOrZero(ageValue.split("-")[1]) * 10);
            }
            ageRangeWindow.setOnAgeSelectedListener(new AgeFilterPopupWindow.OnAgeSelectedListener() {
                @Override
                public void onConfirm(String name, String value) {
                    ageRangeWindow.dismiss();
                    // Same rule as the price popup, for type-3 age beans.
                    if ("不限".equals(name)) {
                        ageValue = "";
                        removeSelectionsOfType(3);
                    } else {
                        ageValue = value;
                        TaoCheSelectBean selectBean = new TaoCheSelectBean(3, name, value, true);
                        upsertSelection(selectBean);
                    }
                    refreshFilterData();
                }
            });

            // Dismiss listeners are set last, after all three windows exist.
            filterListWindow.setOnDismissListener(this);
            priceListWindow.setOnDismissListener(this);
            ageRangeWindow.setOnDismissListener(this);
        } catch (Exception e) {
            // A failure here leaves later windows null; the show methods check each window for
            // null, so such a window is simply not shown.
            e.printStackTrace();
        }
    }

    /**
     * Loads the "draronoCar" app config and picks the feature tab index for the current city; a
     * null bean, an empty map, a city with no entry or an error each pass index 0.
     */
    private void requestCityConfig() {
        io.reactivex.disposables.Disposable disposable = AppConfigLoader
                .loadAppConfigAsync("draronoCar", ResTaoCheCityConfigBean.class)
                .subscribe((ResultCallback<ResTaoCheCityConfigBean>) bean -> {
                    if (bean == null) {
                        applyCityIndex(0);
                        return;
                    }

                    // Kept so applyCity can look up the tab index again when the user changes
                    // city.
                    cityConfigMap = bean.getTaoCheCityConfig();
                    if (cityConfigMap == null || cityConfigMap.isEmpty()) {
                        applyCityIndex(0);
                        return;
                    }

                    // The map is keyed by int, so the provider's city id string is parsed before
                    // the lookup.
                    int cityTag = Integer.parseInt(EsValueProvider.getCityId());
                    if (!cityConfigMap.containsKey(cityTag)) {
                        applyCityIndex(0);
                        return;
                    }

                    // The map's Integer value is unboxed to the int parameter here.
                    applyCityIndex(cityConfigMap.get(cityTag));
                }, (ResultCallback<Throwable>) throwable -> {
                    applyCityIndex(0);
                });
        cityDisposable = disposable;
    }

    /**
     * Index 1 selects the first feature tab, index 2 the second, and any other value clears both.
     * A non-empty featureList must hold at least two entries.
     */
    private void selectFeatureTab(int index) {
        if (CollectionUtils.isEmpty(featureList)) {
            return;
        }

        TaoCheSelectBean defaultBean = featureList.get(0);
        TaoCheSelectBean displayBean = featureList.get(1);
        if (index == 1) {
            defaultBean.setSelect(true);
            displayBean.setSelect(false);
        } else if (index == 2) {
            defaultBean.setSelect(false);
            displayBean.setSelect(true);
        } else {
            defaultBean.setSelect(false);
            displayBean.setSelect(false);
        }
        // The beans are changed in place, so the adapter must be told to redraw them.
        featureAdapter.notifyDataSetChanged();
        // The bottom line is shown for any index once the list is non-empty, including when both
        // tabs are cleared.
        featureBottomLine.setVisibility(View.VISIBLE);

    }

    @Override
    public void onRequestSuccess(String tag, Object result) {
        // Only the resource load started in initRequest is handed to the presenter; results with
        // any other tag are ignored.
        if (RES_TAG.equalsIgnoreCase(tag)) {
            ((UsedCarSelectPresenter) presenter).applyResponse(result);
        }
    }

    /**
     * Failures are ignored, so the page keeps whatever resources it already has.
     */
    @Override
    public void onRequestFail(String tag, Throwable throwable) {
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        try {
            // Each branch checks isChecked so that only a real selection opens something: brand
            // and config start other screens for a result, while price and age open popups, and
            // each also logs a click event.
            if (checkedId == R.id.rb_item_brand) {
                if (brandRadio.isChecked()) {
                    openBrandFilter();
                    EventTracker.trackClickTitle("pinpaishaixuan");
                }
            } else if (checkedId == R.id.rb_item_price) {
                if (priceRadio.isChecked()) {
                    showPriceWindow();
                    EventTracker.trackClickTitle("jiaweishaixuan");
                }
            } else if (checkedId == R.id.rb_item_age) {
                if (ageRadio.isChecked()) {
                    EventTracker.trackClickTitle("chelingshaixuan");
                    showAgeWindow();
                }
            } else if (checkedId == R.id.rb_item_config) {
                if (configRadio.isChecked()) {
                    EventTracker.trackClickTitle("shaixuanrukou");

                    openConfigFilter();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Clearing the group first stops a radio tab from staying marked while the order popup is
        // open; an uncheck, as done by onDismiss and onResume, only clears.
        filterGroup.clearCheck();
        if (isChecked) {
            EventTracker.trackClickTitle("paixurukou");
            showFilterWindow();
        }
    }

    private void showPriceWindow() {
        // Showing a popup on a finishing activity is skipped.
        if (isFinishing()) {
            return;
        }
        if (priceListWindow != null && !priceListWindow.isShowing()) {
            // The current priceValue is passed so the popup can mark the matching option.
            priceListWindow.showAsDropDownWithValue(filterContainer, priceValue);
        }
        // The shade fades in even when the window was already showing or is null.
        fadeInShade();
    }

    private void showAgeWindow() {
        if (isFinishing()) {
            return;
        }
        // "2-8" gives setRange(20, 80), an empty value resets to 0..120, and a value without a
        // dash keeps the previous range.
        if (ageRangeWindow != null && !ageRangeWindow.isShowing()) {
            if (!TextUtils.isEmpty(ageValue)) {
                if (ageValue.contains("-")) {
                    ageRangeWindow.setRange(NumberParseUtils.parseIntOrZero(ageValue.split("-")[0]) * 10, NumberParseUtils.parseIntOrZero(ageValue.split("-")[1]) * 10);
                }
            } else {
                ageRangeWindow.setRange(0, 120);
            }
            ageRangeWindow.showAsDropDown(filterContainer);
        }
        fadeInShade();
    }

    private void showFilterWindow() {
        if (isFinishing()) {
            return;
        }
        if (filterListWindow != null && !filterListWindow.isShowing()) {
            filterListWindow.showAsDropDown(filterContainer);
        }
        fadeInShade();
    }

    /**
     * The current selections go to the config screen, and its result comes back as "key_list"
     * under filterRequestCode.
     */
    private void openConfigFilter() {
        TaoCheScreenFilterConfigActivity.start(this, ((UsedCarSelectPresenter) presenter).getSelectedFilters(), filterRequestCode);
    }

    /**
     * The two key names tell the brand screen under which extras to return the brand and serial
     * JSON that onActivityResult reads.
     */
    private void openBrandFilter() {
        Intent intent = TaoCheBrandFilterActivity.newIntent(this, "S_KEY_BrandParamKey", "S_KEY_SerialParamKey", brandBean, serialBean);
        startActivityForResult(intent, brandRequestCode);
    }

    private void openCitySelect() {
        Observable<Intent> observable = RouterUtils.chooseCityForResult(this, "", KEY_CITY);
        // A null observable means no city picker is started; errors from the picker are ignored.
        if (observable != null) {
            observable.subscribe(new CallbackObserver<Intent>() {

                @Override
                public void onNext(Intent intent) {
                    // The result carries the chosen city as JSON under KEY_CITY, which applyCity
                    // parses.
                    String cityJson = intent.getStringExtra(KEY_CITY);
                    applyCity(cityJson);

                }

                @Override
                public void handleError(Throwable e) {

                }
            });
        }
    }

    private void fadeInShade() {
        ObjectAnimator fadein = ObjectAnimator.ofFloat(listShade, alphaProperty, 0.0f, 1.0f).setDuration(ANIM_DURATION);
        fadein.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Visibility is switched on at the start so the shade is visible while alpha rises
                // from 0.
                listShade.setVisibility(View.VISIBLE);
            }
        });
        fadein.start();
    }

    private void fadeOutShade() {
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(listShade, alphaProperty, 1.0f, 0.0f).setDuration(ANIM_DURATION);
        fadeOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationStart(animation);
                // The shade is hidden only after alpha reaches 0, so the fade stays visible.
                listShade.setVisibility(View.GONE);
            }
        });
        fadeOut.start();
    }

    /**
     * Runs for all three popups: it clears the tab and order states so the same tab can open its
     * popup again, then fades the shade out.
     */
    @Override
    public void onDismiss() {
        filterGroup.clearCheck();
        orderCheckBox.setChecked(false);
        fadeOutShade();
    }

    @Override
    public void finish() {
        super.finish();
        // Clears TaoCheFilterHolder's lists, which loadFilterParams, onParamClick and
        // resetFilterOption mark up, once the activity finishes; a destroy without finish() skips
        // this.
        TaoCheFilterHolder.reset();
    }

    /**
     * Rebuilds every filter value from the selected list, pushes them to the fragment, redraws the
     * labels and saves the state; most handlers in this activity end by calling it.
     */
    private void refreshFilterData() {
        try {
            // orderRangeValue is left out of this reset, so the order choice survives every
            // refresh.
            brandValue = "";
            priceValue = "";
            ageValue = "";
            userTypeValue = "";
            configMiliValue = "";
            carLevelIdValue = "";
            brandIdValue = "";
            monthlyPayValue = "";
            volumeValue = "";
            gearboxValue = "";
            emissionValue = "";
            if (screenCarFragment != null) {
                // Types 1, 2, 3, 5, 8 and 9 keep the last bean's value; type 4 is comma-joined;
                // types 6, 10, 11 and 12 are joined through presenter.joinValues.
                if (!CollectionUtils.isEmpty(((UsedCarSelectPresenter) presenter).getSelectedFilters())) {
                    for (int i = 0; i < ((UsedCarSelectPresenter) presenter).getSelectedFilters().size(); i++) {
                        TaoCheSelectBean bean = ((UsedCarSelectPresenter) presenter).getSelectedFilters().get(i);
                        if (bean.getType() == 1) {
                            brandValue = bean.getValue();
                        } else if (bean.getType() == 2) {
                            priceValue = bean.getValue();
                        } else if (bean.getType() == 3) {
                            ageValue = bean.getValue();
                        } else if (bean.getType() == 4) {
                            // Type-4 values "1", "2", "1" give "1,2". The check is a substring
                            // test, so with "12" already present a later "1" is skipped as well.
                            if (TextUtils.isEmpty(userTypeValue)) {
                                userTypeValue = bean.getValue();
                            } else {
                                if (!userTypeValue.contains(bean.getValue())) {
                                    userTypeValue = userTypeValue + "," + bean.getValue();
                                }
                            }
                        } else if (bean.getType() == 5) {
                            configMiliValue = bean.getValue();
                        } else if (bean.getType() == 6) {
                            carLevelIdValue = ((UsedCarSelectPresenter) presenter).joinValues(carLevelIdValue, bean.getValue());
                        } else if (bean.getType() == 8) {
                            brandIdValue = bean.getValue();
                        } else if (bean.getType() == 9) {
                            monthlyPayValue = bean.getValue();
                        } else if (bean.getType() == 10) {
                            volumeValue = ((UsedCarSelectPresenter) presenter).joinValues(volumeValue, bean.getValue());
                        } else if (bean.getType() == 11) {
                            gearboxValue = ((UsedCarSelectPresenter) presenter).joinValues(gearboxValue, bean.getValue());
                        } else if (bean.getType() == 12) {
                            emissionValue = ((UsedCarSelectPresenter) presenter).joinValues(emissionValue, bean.getValue());
                        }
                    }
                }
            }
            // The first selected feature tab overrides userTypeValue, replacing the values built
            // from type-4 beans.
            if (featureList != null) {
                for (TaoCheSelectBean bean : featureList) {
                    if (bean != null) {
                        if (bean.isSelect()) {
                            userTypeValue = bean.getValue();
                            break;
                        }
                    }
                }
            }
            // The label strip is rebuilt from presenter.buildItems() so it matches the selected
            // list.
            selectAdapter.setItems(((UsedCarSelectPresenter) presenter).buildItems());
            // The presenter's master id leads the values; if screenCarFragment is null this call
            // throws, and the catch below skips the save as well.
            screenCarFragment.setFilterParams(((UsedCarSelectPresenter) presenter).getMasterId(),
                    brandValue,
                    brandIdValue,
                    priceValue,
                    ageValue,
                    userTypeValue,
                    configMiliValue,
                    carLevelIdValue,
                    orderRangeValue,
                    monthlyPayValue,
                    volumeValue,
                    gearboxValue,
                    emissionValue);
            // Saved after every refresh, so the next launch without params restores these filters.
            saveFilterParams(((UsedCarSelectPresenter) presenter).getMasterId(),
                    brandValue,
                    brandIdValue,
                    priceValue,
                    ageValue,
                    userTypeValue,
                    configMiliValue,
                    carLevelIdValue,
                    orderRangeValue,
                    monthlyPayValue,
                    volumeValue,
                    gearboxValue,
                    emissionValue);
        } catch (Exception e) {
            // Any exception above stops the push and the save together.
            e.printStackTrace();
        }
    }

    /**
     * Only the master id and the presenter's getTopItems() JSON are written. loadFilterParams reads
     * each item back through its "type", "name" and "value" fields.
     */
    private void saveFilterParams(String masterId,
                                  String brandValue,
                                  String brandIdValue,
                                  String priceValue,
                                  String ageValue,
                                  String userTypeValue,
                                  String configMiliValue,
                                  String carLevelIdValue,
                                  String orderRangeValue,
                                  String monthlyPayValue,
                                  String volumeValue,
                                  String gearboxValue,
                                  String emissionValue) {
        KeyValueStore.getInstance(TaoCheBundle.class).putString("YCTaoChe_SP_KEY_FILTER_MASTER_ID", masterId);
        List<Object> params = ((UsedCarSelectPresenter) presenter).getTopItems();
        String json = GsonProvider.getGson().toJson(params);
        KeyValueStore.getInstance(TaoCheBundle.class).putString("YCTaoChe_SP_KEY_FILTER_PARAM_ALL", json);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result is dropped for all three request codes, including the refresh
        // request.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The config screen returns its full selection; brand and serial beans are kept and the
        // rest is replaced. With null data the list is left unchanged but is still refreshed.
        if (requestCode == filterRequestCode) {
            if (data != null) {
                ArrayList<TaoCheSelectBean> list = (ArrayList<TaoCheSelectBean>) data.getSerializableExtra("key_list");
                restoreSelections(list);
            }
            refreshFilterData();
        } else if (requestCode == brandRequestCode) {
            if (data != null) {
                // An empty extra clears the matching bean. The brand's master id is also stored as
                // the presenter's master id.
                String brandParams = data.getStringExtra("S_KEY_BrandParamKey");
                // Only one bean is added. If a serial id comes back as well, the type-8 serial
                // bean replaces the type-1 brand bean, though brandBean and the master id are
                // still updated from the brand.
                TaoCheSelectBean selectBean = null;
                if (!TextUtils.isEmpty(brandParams)) {
                    brandBean = GsonProvider.getGson().fromJson(brandParams, TaoCheBrandBean.class);
                    if (brandBean != null) {
                        brandValue = brandBean.getMasterId();
                        ((UsedCarSelectPresenter) presenter).setMasterId(brandValue);
                        if (!TextUtils.isEmpty(brandValue)) {
                            selectBean = new TaoCheSelectBean(1, brandBean.getMasterName(), brandValue, true);
                        }
                    }
                } else {
                    brandBean = null;
                }


                // An empty serial extra clears serialBean, just as an empty brand extra clears
                // brandBean.
                String serialParams = data.getStringExtra("S_KEY_SerialParamKey");
                if (!TextUtils.isEmpty(serialParams)) {
                    serialBean = GsonProvider.getGson().fromJson(serialParams, TaoCheFilterSerialBean.class);
                    if (serialBean != null) {
                        brandIdValue = serialBean.getSerialId();
                        if (!TextUtils.isEmpty(brandIdValue)) {
                            selectBean = new TaoCheSelectBean(8, serialBean.getSerialName(), brandIdValue, true);
                        }
                    }
                } else {
                    serialBean = null;
                }

                // Every existing brand and serial bean is removed first, so after this step at
                // most one of them is in the list.
                if (!CollectionUtils.isEmpty(((UsedCarSelectPresenter) presenter).getSelectedFilters())) {
                    Iterator<TaoCheSelectBean> iterator = ((UsedCarSelectPresenter) presenter).getSelectedFilters().iterator();
                    while (iterator.hasNext()) {
                        TaoCheSelectBean next = iterator.next();
                        if (next.getType() == 1 || next.getType() == 8) {
                            iterator.remove();
                        }
                    }
                }
                if (selectBean != null) {
                    ((UsedCarSelectPresenter) presenter).getSelectedFilters().add(selectBean);
                }

                // Runs only when data is non-null, unlike the config branch.
                refreshFilterData();
            }
        } else if (requestCode == refreshRequestCode) {
            // The list reloads without touching the filters.
            screenCarFragment.onRefresh(null);
        }
    }

    /**
     * A null or empty list leaves only the brand and serial beans; otherwise those are kept and
     * the returned list is appended after them.
     */
    private void restoreSelections(ArrayList<TaoCheSelectBean> list) {
        if (CollectionUtils.isEmpty(list)) {
            resetSelectionKeepingBrand();
        } else {
            keepBrandAndSerial();
            ((UsedCarSelectPresenter) presenter).getSelectedFilters().addAll(list);
        }
    }

    /**
     * Parses the chosen city and, when its id differs from cityId, reselects the feature tab for
     * the city and refreshes the list.
     */
    private void applyCity(String json) {
        CommonCityBean cityBean = GsonProvider.getGson().fromJson(json, CommonCityBean.class);

        if (cityBean == null) {
            return;
        }

        if (cityBean.shortName == null) {
            cityBean.shortName = "";
        }
        // The name is shown before the id comparison, so it updates even when the chosen city has
        // the same id.
        rightText.setText(cityBean.shortName);
        if (cityBean.cityId == null) {
            cityBean.cityId = "";
        }
        // An id that equals cityId skips the tab and the refresh entirely.
        if (!cityId.equals(cityBean.cityId)) {
            cityId = cityBean.cityId;
            rightText.setText(cityBean.shortName);

            // No config, or no entry for the city, passes 0, which clears both feature tabs before
            // refreshing.
            if (cityConfigMap == null || cityConfigMap.isEmpty()) {
                selectFeatureTab(0);
                refreshFilterData();
                return;
            }

            // The key is EsValueProvider.getCityId() parsed as an int, the same lookup
            // requestCityConfig uses.
            int cityTag = Integer.parseInt(EsValueProvider.getCityId());
            if (!cityConfigMap.containsKey(cityTag)) {
                selectFeatureTab(0);
                refreshFilterData();
                return;
            }

            if (!cityConfigMap.containsKey(cityTag)) {
                selectFeatureTab(0);
                refreshFilterData();
                return;
            }
            selectFeatureTab(cityConfigMap.get(cityTag));
            refreshFilterData();
        }
    }

    /**
     * Called by the fragment when a serial is picked there; it logs the serial id and then swaps
     * any brand or serial bean for one type-8 bean.
     */
    @Override
    public void onFilterChanged(String serialName, String serialId) {
        new EventTracker.Builder().setType(Eventor.Type.CLICK).setTitle("remenche").setCid(serialId).build().track();
        // brandBean and serialBean are not updated, so the brand screen still opens with its
        // previous choice.
        TaoCheSelectBean selectBean = new TaoCheSelectBean(8, serialName, serialId, true);
        if (!CollectionUtils.isEmpty(((UsedCarSelectPresenter) presenter).getSelectedFilters())) {
            Iterator<TaoCheSelectBean> iterator = ((UsedCarSelectPresenter) presenter).getSelectedFilters().iterator();
            while (iterator.hasNext()) {
                TaoCheSelectBean next = iterator.next();
                if (next.getType() == 1 || next.getType() == 8) {
                    iterator.remove();
                }
            }
        }
        ((UsedCarSelectPresenter) presenter).getSelectedFilters().add(selectBean);
        refreshFilterData();
    }

    /**
     * Back finishes the page, so finish() also resets TaoCheFilterHolder; the city text opens the
     * city picker.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.taoche_screen_back) {
            finish();
        } else if (v.getId() == R.id.taoche_screen_right) {
            openCitySelect();
            EventTracker.trackClickTitle("qiehuanchengshi");
        }
    }

    /**
     * Works like a radio pair: only the tapped index takes the check value and all others become
     * false, so check false deselects every tab.
     */
    @Override
    public void onFeatureSelected(boolean check, int index) {
        // With index 1 and check true, the list becomes [false, true].
        for (int i = 0; i < featureList.size(); i++) {
            if (i == index) {
                featureList.get(i).setSelect(check);
            } else {
                featureList.get(i).setSelect(false);
            }
        }
        featureAdapter.notifyDataSetChanged();
        refreshFilterData();
        // Index 0 logs one tab event and every other index logs the second.
        EventTracker.trackClickTitle(index == 0 ? "bendicheyuantab" : "quanguogoucheyuantab");
    }

    /**
     * position is used as an index into getSelectedFilters(); an out-of-range position throws and
     * the catch leaves the list unchanged.
     */
    @Override
    public void onLabelClick(int position) {
        try {
            // Removing a brand or serial label also clears the master id and the brand screen's
            // preselection, and price, age and order labels reset their popups before the bean is
            // removed.
            if (((UsedCarSelectPresenter) presenter).getSelectedFilters().get(position).getType() == 1) {
                ((UsedCarSelectPresenter) presenter).setMasterId("");
                brandBean = null;
            } else if (((UsedCarSelectPresenter) presenter).getSelectedFilters().get(position).getType() == 2) {
                resetFilterOption(2);
            } else if (((UsedCarSelectPresenter) presenter).getSelectedFilters().get(position).getType() == 3) {
                resetFilterOption(3);
            } else if (((UsedCarSelectPresenter) presenter).getSelectedFilters().get(position).getType() == 7) {
                resetFilterOption(7);
            } else if (((UsedCarSelectPresenter) presenter).getSelectedFilters().get(position).getType() == 8) {
                ((UsedCarSelectPresenter) presenter).setMasterId("");
                brandBean = null;
                serialBean = null;
            }
            ((UsedCarSelectPresenter) presenter).getSelectedFilters().remove(position);
            // Refreshes after the bean is removed so the fragment and the saved state drop the
            // filter.
            refreshFilterData();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Handles a recommended param tapped in the fragment: price and level params each log an event
     * and are added to the filters; other keys are ignored.
     */
    @Override
    public void onParamClick(TaoCheCarParamBean bean) {
        if (bean != null) {
            if (priceKey.equalsIgnoreCase(bean.paramKey)) {
                ParamsBuilder paramsBuilder = new ParamsBuilder();
                if (!TextUtils.isEmpty(bean.paramValue)) {
                    // A "low-high" price feeds the event params: "5-10" gives lp "50000" and hp
                    // "100000", a low of 0 omits lp, and a high that parses to 51 omits hp.
                    if (bean.paramValue.contains("-")) {
                        String[] array = bean.paramValue.split("-");
                        if (array != null && array.length == 2) {
                            String low = array[0];
                            String hight = array[1];
                            int lowPrice = NumberParseUtils.parseIntOrZero(low);
                            int hightPrice = NumberParseUtils.parseIntOrZero(hight);
                            if (lowPrice > 0) {
                                paramsBuilder.put("lp", low + "0000");
                            }
                            // The hp value is built from the parsed int while lp reuses the raw
                            // text.
                            if (hightPrice != 51) {
                                paramsBuilder.put("hp", hightPrice + "0000");
                            }
                        }
                    }
                }
                EventTracker.trackClickTitleModelRegion("ershouchetuijianshaixuanqueren", "cheyuanliebiaoye", TaoCheScreenCar.getParamsData(paramsBuilder.getParams()), "");
                ((UsedCarSelectPresenter) presenter).getSelectedFilters().add(new TaoCheSelectBean(2, bean.name, bean.paramValue, true));
                // The bean is appended, not upserted, so an earlier type-2 bean stays, and
                // refreshFilterData uses whichever price bean comes last.
                List<TaoCheSelectBean> list = TaoCheFilterHolder.getCarPriceList();
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).getName().equalsIgnoreCase(bean.paramValue) && list.get(j).getValue().equalsIgnoreCase(bean.paramValue)) {
                        list.get(j).setSelect(true);
                    }
                }
                refreshFilterData();
            } else if (carLevelIdKey.equalsIgnoreCase(bean.paramKey)) {
                // Level beans are type 6, and several of them are joined by refreshFilterData
                // through joinValues.
                ParamsBuilder paramsBuilder = new ParamsBuilder();
                if (!TextUtils.isEmpty(bean.paramValue)) {
                    paramsBuilder.put("level", bean.paramValue);
                }
                EventTracker.trackClickTitleModelRegion("ershouchetuijianshaixuanqueren", "cheyuanliebiaoye", TaoCheScreenCar.getParamsData(paramsBuilder.getParams()), "");
                ((UsedCarSelectPresenter) presenter).getSelectedFilters().add(new TaoCheSelectBean(6, bean.name, bean.paramValue, true));
                refreshFilterData();
            }
        }
    }

    /**
     * Opens the config screen at most once per config_all param, because the flag is cleared right
     * after.
     */
    public void applyPendingConfig() {
        if (configAllFlag) {
            openConfigFilter();
            configAllFlag = false;
        }
    }

    private void resetSelectionKeepingBrand() {
        keepBrandAndSerial();
    }

    /**
     * Keeps only the last brand bean and the last serial bean, brand first: [brand A, price,
     * serial S] becomes [brand A, serial S].
     */
    private void keepBrandAndSerial() {
        TaoCheSelectBean brandSelect = null;
        TaoCheSelectBean seriesSelect = null;
        for (TaoCheSelectBean selectBean : ((UsedCarSelectPresenter) presenter).getSelectedFilters()) {
            if (selectBean.getType() == 8) {
                seriesSelect = selectBean;
            } else if (selectBean.getType() == 1) {
                brandSelect = selectBean;
            }
        }
        ((UsedCarSelectPresenter) presenter).getSelectedFilters().clear();
        // Adding back after clear() keeps the same list object that the presenter holds.
        if (brandSelect != null) {
            ((UsedCarSelectPresenter) presenter).getSelectedFilters().add(brandSelect);
        }
        if (seriesSelect != null) {
            ((UsedCarSelectPresenter) presenter).getSelectedFilters().add(seriesSelect);
        }
    }

    /**
     * Puts a popup back to its unselected state after its label is removed: price options are all
     * deselected, age goes back to 0..120, and order falls back to its first option.
     */
    private void resetFilterOption(int type) {
        if (type == 2) {
            TaoCheFilterHolder.resetPriceWindow();
            List<TaoCheSelectBean> priceSelectList = TaoCheFilterHolder.getCarPriceList();
            for (int j = 0; j < priceSelectList.size(); j++) {
                priceSelectList.get(j).setSelect(false);
            }
            if (priceListWindow != null) {
                priceListWindow.setData(priceSelectList);
            }
        } else if (type == 3) {
            if (ageRangeWindow != null) {
                ageRangeWindow.setRange(0, 120);
            }
        } else if (type == 7) {
            TaoCheFilterHolder.resetFilterWindow();
            List<TaoCheSelectBean> orderSelectList = TaoCheFilterHolder.getCarFilterList();
            for (int j = 0; j < orderSelectList.size(); j++) {
                orderSelectList.get(j).setSelect(false);
            }
            // Assumes the order list holds at least one entry; onLabelClick's catch absorbs the
            // exception when it is empty.
            orderSelectList.get(0).setSelect(true);
            if (filterListWindow != null) {
                filterListWindow.setData(orderSelectList);
            }
        }
    }


    /**
     * Updates every bean of the same type in place, as the price and age popups need; the bean is
     * added only when no existing bean has its type.
     */
    private void upsertSelection(TaoCheSelectBean bean) {
        if (!CollectionUtils.isEmpty(((UsedCarSelectPresenter) presenter).getSelectedFilters())) {
            boolean update = false;
            for (int j = 0; j < ((UsedCarSelectPresenter) presenter).getSelectedFilters().size(); j++) {
                if (((UsedCarSelectPresenter) presenter).getSelectedFilters().get(j).getType() == bean.getType()) {
                    ((UsedCarSelectPresenter) presenter).getSelectedFilters().get(j).setName(bean.getName());
                    ((UsedCarSelectPresenter) presenter).getSelectedFilters().get(j).setValue(bean.getValue());
                    ((UsedCarSelectPresenter) presenter).getSelectedFilters().get(j).setSelect(true);
                    update = true;
                }
            }
            if (!update) {
                ((UsedCarSelectPresenter) presenter).getSelectedFilters().add(bean);
            }
        } else {
            ((UsedCarSelectPresenter) presenter).getSelectedFilters().add(bean);
        }
    }

    private void removeSelectionsOfType(int type) {
        if (!CollectionUtils.isEmpty(((UsedCarSelectPresenter) presenter).getSelectedFilters())) {
            // An iterator is used so beans can be removed during the walk without a
            // ConcurrentModificationException.
            Iterator<TaoCheSelectBean> iterator = ((UsedCarSelectPresenter) presenter).getSelectedFilters().iterator();
            while (iterator.hasNext()) {
                TaoCheSelectBean next = iterator.next();
                if (next.getType() == type) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Maps the stored type codes 1 to 12 to param keys, with 7 for orderRange; any other code
     * returns "", which loadFilterParams ignores.
     */
    private String keyForType(int type) {
        String paramKey = "";
        switch (type) {
            case 1:
                paramKey = mbidKey;
                break;
            case 2:
                paramKey = priceKey;
                break;
            case 3:
                paramKey = ageKey;
                break;
            case 4:
                paramKey = userTypeKey;
                break;
            case 5:
                paramKey = configMiliKey;
                break;
            case 6:
                paramKey = carLevelIdKey;
                break;
            case 7:
                paramKey = orderRangeKey;
                break;
            case 8:
                paramKey = brandIdKey;
                break;
            case 9:
                paramKey = configMonthlyPayKey;
                break;
            case 10:
                paramKey = configVolumeKey;
                break;
            case 11:
                paramKey = configGearboxKey;
                break;
            case 12:
                paramKey = configEmissionKey;
                break;
            default:
                break;
        }

        return paramKey;
    }

    private void applyCityIndex(int index) {

    }

}
