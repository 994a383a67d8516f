/*
 * Shows a sell-car request page: it loads page info through a SellCarTitlePresenter and fills in
 * tips, a sale count and a question list. It then lets the user pick a car model and a city, enter
 * a name and phone number, and submit a request. Requests are told apart by tag: requestTag marks
 * the page info and saveClueTag marks the submission, and the callbacks onRequestStart,
 * onRequestSuccess and onRequestFail branch on that tag. The presenter holds the state shared
 * across methods: the chosen car id, the chosen serial id and whether the info has loaded.
 */
package com.ralvadex.taoche.view.activity;

import app.util.ResponseObserver;
import app.util.SellCarTitlePresenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.libcommon.address.view.CarCityChooseActivity;
import com.ralvadex.libcommon.filecache.rxcache.data.CacheResult;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.Crypto;
import com.ralvadex.libcommon.tools.ResourceUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.webview.WebViewLauncher;
import com.ralvadex.libcommon.widgets.loading.DialogHelper;
import com.ralvadex.libcommon.widgets.loading.Loading;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheSellCarInfoResponseBean;
import com.ralvadex.taoche.common.BaseCarModelActivity;
import com.ralvadex.taoche.common.BasePresenter;
import com.ralvadex.taoche.utils.ContactCache;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.utils.EsValueProvider;
import com.ralvadex.taoche.utils.GsonProvider;
import com.ralvadex.taoche.utils.ParamsBuilder;
import app.util.Validator;
import com.ralvadex.taoche.utils.RouterUtils;
import com.ralvadex.taoche.utils.CommonUtils;
import com.ralvadex.taoche.utils.StringUtils;
import com.ralvadex.taoche.widget.ClearEditText;
import com.ralvadex.taoche.widget.FormProtocolCheckBox;
import com.ralvadex.taoche.widget.PhoneEditText;
import com.ralvadex.taoche.widget.TaoCheSellCarQaLayout;
import com.sudi.route.annotation.ActivityRouter;
import com.drarono.viewmodel.carmodel.model.CarBean;

import io.reactivex.Observable;

import java.util.List;

@ActivityRouter(path = "taoche/sellCar", name = "二手车卖车页", module = "draronoApp")
public class TaoCheSellCarActivity extends BaseCarModelActivity implements View.OnClickListener {

    private ImageView backImage;
    private View topBg;
    private TextView titleText;

    /**
     * Tag for the page-info request. The request callbacks compare incoming tags with it using
     * equalsIgnoreCase, so a tag differing only in case still matches.
     */
    public String requestTag = "S_TAG_GET_DATA";
    private LinearLayout loadingContainer;
    private FrameLayout loadingContent;
    private Loading loadingView;

    // 选择车型标示
    private String selectCarKey = "Key_SelectCar";
    /**
     * Passed to the city chooser, and checked in onActivityResult as the extra that must be
     * non-empty before the city label is refreshed.
     */
    private String chooseCityKey = "Key_ChooseCity";

    /**
     * Request code for the city chooser; onActivityResult acts only on results carrying this code.
     */
    private int cityRequestCode = 1001;

    private TextView guideText;
    private LinearLayout qaContainer;
    private TextView carNameText;
    private TextView cityText;

    private TextView tipOneText;
    private TextView tipTwoText;
    private TextView tipThreeText;

    private TextView saleCountText;

    private NestedScrollView scrollView;

    private ClearEditText nameEdit;
    private PhoneEditText phoneEdit;

    /**
     * Tag for the submission request. onRequestSuccess and onRequestFail use it to dismiss the
     * progress dialog that submitClue opened.
     */
    private static final String saveClueTag = "S_TAG_SAVE_CLUE";

    private FormProtocolCheckBox protocolCheck;

    @Override
    public BasePresenter getPresenter() {
        // Returns a new SellCarTitlePresenter on each call, built by createPresenter.
        return createPresenter();
    }


    @Override
    public Object getPresenterObject() {
        // Also built through createPresenter, so it yields a new instance on each call.
        return createPresenter();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, TaoCheSellCarActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taoche_activity_tao_che_sell_car);
        // The loading views must exist before requestData runs, because onRequestStart calls
        // showLoading, which is a no-op while loadingView or loadingContainer is null.
        initLoading();

        initViews();
        // Runs after initViews so that bindCarInfo in the success callback finds every tip, count
        // and question view already assigned.
        requestData();
    }

    private void initLoading() {
        findViewById(R.id.taoche_loading_back).setOnClickListener(this);
        loadingContainer = (LinearLayout) findViewById(R.id.taoche_loading_container);
        loadingContent = (FrameLayout) findViewById(R.id.taoche_loading_content);
        loadingView = Loading.create(this, loadingContent);
        loadingView.setReloadListener(new Loading.ReloadListener() {
            @Override
            public void reload(Loading.Status status) {
                // ERROR retries the page-info request; EMPTY closes the page, since there is
                // nothing to show.
                if (Loading.Status.ERROR == status) {
                    requestData();
                } else if (Loading.Status.EMPTY == status) {
                    finish();
                }
            }
        });
    }


    /**
     * Casts the presenter field to SellCarTitlePresenter; the callbacks later return the result
     * under requestTag.
     */
    private void requestData() {
        ((SellCarTitlePresenter) presenter).loadSellCarInfo(requestTag);
    }

    /**
     * Looks the back button up once, on the first call, and attaches the click listener at that
     * time; later calls return the cached view.
     */
    public ImageView getBackImage() {
        if (backImage == null) {
            backImage = (ImageView) findViewById(R.id.taoche_back);
            backImage.setOnClickListener(this);
        }
        return backImage;
    }

    public View getTopBg() {
        if (topBg == null) {
            topBg = findViewById(R.id.taoche_top_bg);
        }
        return topBg;
    }

    public TextView getTitleText() {
        if (titleText == null) {
            titleText = (TextView) findViewById(R.id.taoche_title_text);
        }
        return titleText;
    }

    /**
     * Binds the form views and their listeners, then prefills the city label and any saved contact
     * details.
     */
    private void initViews() {
        setTitleBack(ResourceUtils.getColorOrDefault(R.color.taoche_c_2467D5), false);
        getBackImage();
        findViewById(R.id.taoche_subscription).setOnClickListener(this);

        protocolCheck = (FormProtocolCheckBox) findViewById(R.id.taoche_form_check);

        guideText = (TextView) findViewById(R.id.taoche_sell_car_guide);
        qaContainer = (LinearLayout) findViewById(R.id.taoche_sell_car_qa_content);

        carNameText = (TextView) findViewById(R.id.taoche_car_name);
        cityText = (TextView) findViewById(R.id.taoche_city);
        carNameText.setOnClickListener(this);
        cityText.setOnClickListener(this);

        tipOneText = (TextView) findViewById(R.id.taoche_sell_car_tip_one);
        tipTwoText = (TextView) findViewById(R.id.taoche_sell_car_tip_two);
        tipThreeText = (TextView) findViewById(R.id.taoche_sell_car_tip_three);
        saleCountText = (TextView) findViewById(R.id.taoche_sell_car_count);
        scrollView = (NestedScrollView) findViewById(R.id.taoche_nest_scroll);
        nameEdit = (ClearEditText) findViewById(R.id.taoche_edit_name);
        phoneEdit = (PhoneEditText) findViewById(R.id.taoche_edit_phone);

        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Replaces the text with CommonUtils.stripToAlphanumeric's result only when the
                // two differ. The setText call fires this watcher again, and that nested call
                // stops once the filter returns the text unchanged. The cursor is moved to the end
                // after each replacement.
                String origin = nameEdit.getText().toString();
                String filter = CommonUtils.stripToAlphanumeric(origin.toString());
                if (!origin.equals(filter)) {
                    nameEdit.setText(filter);
                    nameEdit.setSelection(filter.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Each scroll event hides the keyboard and passes the vertical offset to the
                // presenter's applyScrollProgress.
                hideKeyboard();
                if (presenter != null) {
                    ((SellCarTitlePresenter) presenter).applyScrollProgress(scrollY);
                }
            }
        });

        protocolCheck.setProtocolListener(new FormProtocolCheckBox.ProtocolListener() {
            @Override
            public void onLinkClick(View v, String url) {
                // Opens any protocol link the check box reports in a web view; changes to the
                // agree state are not handled here, and submitClue reads isAgreed itself.
                WebViewLauncher.launchWebView(TaoCheSellCarActivity.this, url);
            }

            @Override
            public void onAgreeChanged(View v, boolean isChecked) {
            }
        });

        updateCityText();
        // The saved number is stored on the field through setPhoneNum, while the visible text is
        // the CommonUtils.maskMiddle form. submitClue reads the number through getPhoneNum, not
        // the masked text.
        String mobile = ContactCache.getSaveMobile(this);
        if (!TextUtils.isEmpty(mobile)) {
            phoneEdit.setPhoneNum(mobile);
            phoneEdit.setText(CommonUtils.maskMiddle(mobile));
        }

        String userName = ContactCache.getSaveUserName(this);
        if (!TextUtils.isEmpty(userName)) {
            nameEdit.setText(userName);
        }
    }


    /**
     * Reads the city name from EsValueProvider, not from any result intent, so it shows whatever
     * city that provider currently holds.
     */
    private void updateCityText() {
        if (cityText != null) {
            cityText.setText(EsValueProvider.getCityName());
        }
    }

    public void setTitleBackStyle(int color, boolean showBackIcon) {
        setTitleBack(color, showBackIcon);
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        try {
            // Any failure while hiding the keyboard is caught and printed, so the scroll listener
            // that calls this keeps working.
            InputMethodManager imm = (InputMethodManager) phoneEdit.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(phoneEdit.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SellCarTitlePresenter createPresenter() {
        return new SellCarTitlePresenter(this);
    }


    @Override
    public void onRequestStart(String tag) {
        // Only the page-info request shows the loading state; the submission shows its own dialog
        // instead.
        if (requestTag.equalsIgnoreCase(tag)) {
            showLoading();
        }
    }

    @Override
    public void onRequestSuccess(String tag, Object obj) {
        if (requestTag.equalsIgnoreCase(tag)) {
            showContent();

            boolean noData = true;
            // Unwraps CacheResult, then HttpResult, then TaoCheSellCarInfoResponseBean. If any
            // layer is null or of another type, noData stays true and the empty state is shown
            // after showContent.
            if (obj != null && obj instanceof CacheResult) {
                if (((CacheResult) obj).getData() != null && ((CacheResult) obj).getData() instanceof HttpResult) {
                    HttpResult<TaoCheSellCarInfoResponseBean> resultData = (HttpResult<TaoCheSellCarInfoResponseBean>) ((CacheResult) obj).getData();
                    if (resultData.data != null && resultData.data instanceof TaoCheSellCarInfoResponseBean) {
                        TaoCheSellCarInfoResponseBean responseBody = resultData.data;
                        noData = false;
                        ((SellCarTitlePresenter) presenter).setInfoLoaded(true);
                        bindCarInfo(responseBody);
                    }
                }
            }
            if (noData) {
                showEmpty();
            }
        } else if (saveClueTag.equalsIgnoreCase(tag)) {
            DialogHelper.dismissDialog(this);
            ToastUtils.show("恭喜您已成功预约卖车服务");
            // After a successful submission, only the car selection is reset: the label text and
            // the presenter's car and serial ids. The name and phone fields keep their values.
            clearInputs();

        }
    }

    /**
     * Skips the presenter reset when carNameText has not been bound.
     */
    private void clearInputs() {
        if (carNameText != null) {
            carNameText.setText("");
            ((SellCarTitlePresenter) presenter).setCarId("");
            ((SellCarTitlePresenter) presenter).setSerialId("");
        }
    }

    /**
     * Each of the three tip views is shown only when its text is non-empty, and all three are
     * hidden when the banner is null.
     */
    private void bindCarInfo(TaoCheSellCarInfoResponseBean response) {
        TaoCheSellCarInfoResponseBean.BannerTextBean bannerText = response.getBannerText();
        List<TaoCheSellCarInfoResponseBean.QuestionUsedcarBean> questionUsedcar = response.getQuestionUsedcar();

        String saleCount = response.getSaleCount();

        if (bannerText != null) {
            String text1 = bannerText.getText1();
            if (TextUtils.isEmpty(text1)) {
                tipOneText.setVisibility(View.GONE);
            } else {
                tipOneText.setVisibility(View.VISIBLE);
                tipOneText.setText(text1);
            }

            String text2 = bannerText.getText2();
            if (TextUtils.isEmpty(text2)) {
                tipTwoText.setVisibility(View.GONE);
            } else {
                tipTwoText.setVisibility(View.VISIBLE);
                tipTwoText.setText(text2);
            }

            String text3 = bannerText.getText3();
            if (TextUtils.isEmpty(text3)) {
                tipThreeText.setVisibility(View.GONE);
            } else {
                tipThreeText.setVisibility(View.VISIBLE);
                tipThreeText.setText(text3);
            }

        } else {
            tipOneText.setVisibility(View.GONE);
            tipTwoText.setVisibility(View.GONE);
            tipThreeText.setVisibility(View.GONE);
        }


        // For a count such as "1200", the text becomes "1200" followed by the fixed suffix. Bold
        // and 28dp size spans cover only the first 4 characters, so only the number is emphasized.
        if (StringUtils.isZeroInteger(saleCount)) {
            saleCountText.setVisibility(View.GONE);
        } else {
            saleCountText.setVisibility(View.VISIBLE);
            String task = saleCount + "人成功申请卖车";
            SpannableString span = new SpannableString(task);
            span.setSpan(new StyleSpan(Typeface.BOLD), 0, saleCount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(CommonUtils.dpToPx(28)), 0, saleCount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            saleCountText.setText(span);
        }

        // With a null or empty question list, the guide text and question container are hidden and
        // cleared, and the method returns early.
        if (questionUsedcar == null || questionUsedcar.size() <= 0) {
            guideText.setVisibility(View.GONE);
            qaContainer.removeAllViews();
            qaContainer.setVisibility(View.GONE);
            return;
        }
        // Old question rows are removed before new ones are added, so a repeat load does not
        // duplicate them. Each question gets its own TaoCheSellCarQaLayout, bound with an empty
        // first argument.
        qaContainer.removeAllViews();
        qaContainer.setVisibility(View.VISIBLE);
        guideText.setVisibility(View.VISIBLE);
        for (int i = 0; i < questionUsedcar.size(); i++) {
            TaoCheSellCarInfoResponseBean.QuestionUsedcarBean questionBean = questionUsedcar.get(i);
            TaoCheSellCarQaLayout qaItem = new TaoCheSellCarQaLayout(this);
            qaItem.bind("", questionBean);
            qaContainer.addView(qaItem);
        }
    }

    /**
     * The four state helpers each do nothing until initLoading has set loadingView and
     * loadingContainer. Only showContent hides the container; the loading, empty and error states
     * keep it visible.
     */
    private void showLoading() {
        if (loadingView != null && loadingContainer != null) {
            loadingContainer.setVisibility(View.VISIBLE);
            loadingView.showStatus(Loading.Status.START);
        }
    }


    private void showContent() {
        if (loadingView != null && loadingContainer != null) {
            loadingContainer.setVisibility(View.GONE);
            loadingView.showStatus(Loading.Status.SUCCESS);
        }
    }

    private void showEmpty() {
        if (loadingView != null && loadingContainer != null) {
            loadingContainer.setVisibility(View.VISIBLE);
            loadingView.showStatus(Loading.Status.EMPTY);
        }
    }

    private void showError() {
        if (loadingView != null && loadingContainer != null) {
            loadingContainer.setVisibility(View.VISIBLE);
            loadingView.showStatus(Loading.Status.ERROR);
        }
    }


    @Override
    public void onRequestFail(String tag, Throwable e) {
        if (requestTag.equalsIgnoreCase(tag)) {
            // The error page appears only if no info has loaded yet; after a successful load, a
            // failed reload leaves the existing content in place.
            if (!((SellCarTitlePresenter) presenter).isInfoLoaded()) {
                showError();
            }
        } else if (saveClueTag.equalsIgnoreCase(tag)) {
            // Shows the exception message, or a fixed network-error text when
            // StringUtils.emptyToDefault finds the message empty, and then closes the progress
            // dialog.
            ToastUtils.show(StringUtils.emptyToDefault(e.getMessage(), "网络异常"));
            DialogHelper.dismissDialog(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the title back button and the back button on the loading page close the activity.
        if ((R.id.taoche_back == id) || (R.id.taoche_loading_back == id)) {
            finish();
            return;
        }

        if (R.id.taoche_car_name == id) {

            // The picker result comes back as an Observable of the result intent; a null return
            // means nothing is subscribed and the click has no effect. Failures are ignored.
            Observable<Intent> carModelResult = RouterUtils.openCarModelSelect(this, "", selectCarKey, 3, 3, 1);
            if (carModelResult != null) {

                carModelResult.subscribe(new ResponseObserver<Intent>() {
                    @Override
                    public void onSuccess(Intent intent) {
                        if (intent != null) {
                            // Reads the chosen car as JSON under selectCarKey and parses it with
                            // Gson into a CarBean. An empty string or a null parse result leaves
                            // the current selection unchanged.
                            String carJson = intent.getStringExtra(selectCarKey);// 车型Json数据
                            if (!TextUtils.isEmpty(carJson)) {
                                CarBean carBean = GsonProvider.getGson().fromJson(carJson, CarBean.class);
                                if (carBean != null) {
                                    selectCar(carBean);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
            }
            return;
        }


        if (R.id.taoche_city == id) {
            // The result arrives in onActivityResult under cityRequestCode.
            startActivityForResult(CarCityChooseActivity.createIntent(this, "", chooseCityKey),
                    cityRequestCode);
            return;
        }


        if (R.id.taoche_subscription == id) {
            // Records a click event before validating and submitting, so the event is logged even
            // when validation then stops the submission.
            EventTracker.trackClickTitleRefIdType("yuyuemaiche", "", "car_model");
            submitClue();
            return;
        }

    }


    /**
     * Checks run in order: car chosen, name, phone present, phone format, protocol agreed. The
     * first failure shows its toast and returns without sending anything.
     */
    private void submitClue() {

        // Both ids are set together by selectCar and cleared together by clearInputs, so either
        // one being empty means no car has been chosen.
        if (TextUtils.isEmpty(((SellCarTitlePresenter) presenter).getSerialId()) || TextUtils.isEmpty(((SellCarTitlePresenter) presenter).getCarId())) {
            ToastUtils.show("请选择车型");
            return;
        }

        String name = nameEdit.getText().toString().trim();
        if (com.ralvadex.libcommon.tools.StringUtils.isEmpty(name)) {
            ToastUtils.show("请输入姓名");
            return;
        }

        String phone = phoneEdit.getPhoneNum();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请填写手机号");
            return;

        }

        if (!Validator.isMobile(phone)) {
            ToastUtils.show("请填写正确的手机号");
            return;
        }

        if (!protocolCheck.isAgreed()) {
            ToastUtils.show("请勾选个人信息" + "\n" + "保护声明");
            return;
        }

        // Name and phone are cached before the request is sent, so they prefill the form on a
        // later visit even if this submission fails.
        ContactCache.saveMobile(this, phone);
        ContactCache.saveUserName(this, name);

        ParamsBuilder params = new ParamsBuilder();
        // The presenter holds the car id and the serial id set in selectCar; they map to "carId"
        // and "csId".
        params.put("carId", ((SellCarTitlePresenter) presenter).getCarId());
        params.put("csId", ((SellCarTitlePresenter) presenter).getSerialId());
        // The city id is read from EsValueProvider at submit time, matching the label refreshed by
        // updateCityText.
        params.put("cityId", EsValueProvider.getCityId());
        // Name and mobile are sent AES-encrypted through Crypto.encryptAesUrlSafe; the car, serial
        // and city ids are sent as plain values.
        params.put("name", Crypto.encryptAesUrlSafe(name, "YOUR_ENCRYPT_KEY"));
        params.put("mobile", Crypto.encryptAesUrlSafe(phone, "YOUR_ENCRYPT_KEY"));

        // The dialog is dismissed in onRequestSuccess or onRequestFail when the saveClueTag
        // callback arrives.
        DialogHelper.showDialog(this, "提交中");
        ((SellCarTitlePresenter) presenter).submitClue(saveClueTag, params);

    }


    /**
     * 选车器回调数据
     */
    private void selectCar(CarBean bean) {
        // Stores the serial and car ids on the presenter, where submitClue reads them. The label
        // is built as serial name, a space, year plus the year suffix and a space, then car name.
        // For serial "S", year "Y" and car "C" this gives "S Y款 C"; with an empty year it gives "S
        // C", and null names become empty.
        String carName = bean.getCarName(); // 车型名称
        String serialName = bean.getSerialName(); // 车系名称
        String year = bean.getYear(); // 车款年份
        ((SellCarTitlePresenter) presenter).setSerialId(bean.getSerialId());
        ((SellCarTitlePresenter) presenter).setCarId(bean.getCarId());
        if (carNameText != null) {
            carNameText.setText(new StringBuilder()
                    .append(StringUtils.nullToEmpty(serialName)).append(" ")
                    .append(TextUtils.isEmpty(year) ? "" : year + "款 ").append(StringUtils.nullToEmpty(carName))
                    .toString());
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chooser's extra is only checked to be non-empty; the label itself is refreshed from
        // EsValueProvider by updateCityText.
        if (requestCode == cityRequestCode && resultCode == Activity.RESULT_OK && data != null
                && !TextUtils.isEmpty(data.getStringExtra(chooseCityKey))) {
            updateCityText();
        }

    }
}
