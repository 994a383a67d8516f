/*
 * Loan application screen for one car. On creation it checks carId, records page parameters, wires
 * up the views and restores the cached name and phone. It then asks the LoanPresenter to load loan
 * info under TAG_DATA. Results come back through onRequestStart, onRequestSuccess and
 * onRequestFail, keyed by tag: TAG_DATA fills the car card and the entrance layout or shows an
 * empty or failure state, and reload then retries or closes. Submitting checks the name and phone,
 * caches them, encrypts them into request params and saves the clue under TAG_SAVE_CLUE, with a
 * progress dialog that the callbacks close.
 */
package com.ralvadex.taoche.view.activity;

import app.util.LoanPresenter;
import app.util.RequestParamNames;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.tools.Crypto;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.widgets.loading.DialogHelper;
import com.ralvadex.libcommon.widgets.loading.Loading;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheLoanBean;
import com.ralvadex.taoche.bean.TaoCheLoanResponseBean;
import com.ralvadex.taoche.bean.TaoCheLoanTradeDetailBean;
import com.ralvadex.taoche.common.BaseCarModelActivity;
import com.ralvadex.taoche.common.BasePresenter;
import com.ralvadex.taoche.model.HomeTaoCheModel;
import com.ralvadex.taoche.utils.ContactCache;
import com.ralvadex.taoche.utils.EsValueProvider;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.utils.NumberFormatter;
import app.util.Validator;
import com.ralvadex.taoche.utils.CommonUtils;
import com.ralvadex.taoche.utils.ParamsBuilder;
import com.ralvadex.taoche.utils.StringUtils;
import com.ralvadex.taoche.widget.ClearEditText;
import com.ralvadex.taoche.widget.PhoneEditText;
import com.ralvadex.taoche.widget.taoche.TaoCheLoanEntranceLayout;
import com.sudi.route.annotation.IntentParam;
import com.drarono.root.image.ImageLoader;

import java.util.HashMap;
import java.util.List;

/**
 * 金融贷款流程提交申请页面
 */
public class TaoCheLoanActivity extends BaseCarModelActivity implements View.OnClickListener, Loading.ReloadListener {

    /**
     * Tag sent with the loan-info request and matched case-insensitively in the callbacks, so that
     * only that request drives the loading view and fills the car card.
     */
    private static final String TAG_DATA = "S_TAG_DATA";

    /**
     * Tag of the clue-submission request. Success closes the progress dialog and the screen;
     * failure closes only the dialog, so the user can submit again.
     */
    private static final String TAG_SAVE_CLUE = "S_TAG_SAVE_CLUE";

    private NestedScrollView scrollView;

    private Loading loading;

    /**
     * Filled from the "uCarId" extra by the param injector; if it is empty, checkCarId finishes
     * the screen.
     */
    @IntentParam(key = "uCarId")
    public String carId;

    @IntentParam(key = "serialId")
    public String serialId;

    private ClearEditText nameEdit;

    private PhoneEditText phoneEdit;

    private TextView carNameView;
    private RelativeLayout imageContent;
    private ImageView imageView;
    private TextView priceView;
    private TextView infoView;
    private TaoCheLoanEntranceLayout entranceLayout;
    /**
     * Parsed from the detail strings in onRequestSuccess. Each keeps its previous value (0 at
     * first) when its string is empty or does not parse.
     */
    private double displayPrice, financialPrice;

    /**
     * Returns a fresh LoanPresenter on each call, not a cached one, as getPresenterObject below
     * does too.
     */
    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public Object getPresenterObject() {
        return createPresenter();
    }

    /**
     * Uses the same extra keys that the param injector reads, so both ids end up in the activity's
     * fields.
     */
    public static Intent createIntent(Context context, String carId, String serialId) {
        Intent intent = new Intent(context, TaoCheLoanActivity.class);
        intent.putExtra("uCarId", carId);
        intent.putExtra("serialId", serialId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taoche_activity_tao_che_loan);
        checkCarId();
        // initViews must run before loadData, because the request callbacks use the loading view
        // that initViews creates.
        initViews();
        loadData();
    }

    /**
     * When carId is empty, shows a toast and finishes. Otherwise it registers refid = serialId and
     * reftype "car_model" as page parameters with Eventor.
     */
    private void checkCarId() {
        if (TextUtils.isEmpty(carId)) {
            ToastUtils.show("车源Id为空");
            finish();
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("refid", serialId);
            params.put("reftype", "car_model");
            Eventor.putPageParams(params);
        }
    }

    private void initViews() {
        findViewById(R.id.taoche_back).setOnClickListener(this);
        scrollView = findViewById(R.id.taoche_scroll);
        loading = Loading.create(this, findViewById(R.id.taoche_loading_content));
        loading.setReloadListener(this);
        findViewById(R.id.taoche_subscription).setOnClickListener(this);
        nameEdit = (ClearEditText) findViewById(R.id.taoche_edit_name);
        phoneEdit = (PhoneEditText) findViewById(R.id.taoche_edit_phone);
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Replaces the name with the result of CommonUtils.stripToAlphanumeric and moves the
            // cursor to its end. The setText call runs this callback again, but on that pass the
            // text already equals its stripped form, so it stops.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String key = nameEdit.getText().toString();
                String stripToAlphanumeric = CommonUtils.stripToAlphanumeric(key.toString());
                if (!key.equals(stripToAlphanumeric)) {
                    nameEdit.setText(stripToAlphanumeric);
                    nameEdit.setSelection(stripToAlphanumeric.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Any scroll of the form closes the keyboard.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                hideSoftInput();
            }
        });
        // The field stores the real number with setPhoneNum and displays the form returned by
        // CommonUtils.maskMiddle. submitClue reads the stored number through getPhoneNum, not the
        // displayed text.
        String saveMobile = ContactCache.getSaveMobile(this);
        if (!TextUtils.isEmpty(saveMobile)) {
            phoneEdit.setPhoneNum(saveMobile);
            phoneEdit.setText(CommonUtils.maskMiddle(saveMobile));
        }
        String saveUserName = ContactCache.getSaveUserName(this);
        if (!TextUtils.isEmpty(saveUserName))
            nameEdit.setText(saveUserName);
    }

    /**
     * reload also calls this after a failure. The cast relies on the base class's presenter field
     * holding the LoanPresenter that createPresenter builds.
     */
    private void loadData() {
        ((LoanPresenter) presenter).loadLoanInfo(TAG_DATA, carId);
    }

    /**
     * Uses phoneEdit's window token to close the keyboard; any exception is printed and ignored.
     */
    public void hideSoftInput() {
        try {
            InputMethodManager imm = (InputMethodManager) phoneEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(phoneEdit.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public LoanPresenter createPresenter() {
        return new LoanPresenter(this);
    }

    @Override
    public void onRequestStart(String tag) {
        // The clue request does not touch the loading view; it uses the progress dialog instead.
        if (TAG_DATA.equalsIgnoreCase(tag)) {
            loading.showStatus(Loading.Status.START);
        }
    }

    @Override
    public void onRequestSuccess(String tag, Object response) {
        if (TAG_DATA.equalsIgnoreCase(tag)) {
            loading.showStatus(Loading.Status.SUCCESS);
            if (response != null && response instanceof TaoCheLoanResponseBean) {
                TaoCheLoanResponseBean loanResponseBean = (TaoCheLoanResponseBean) response;
                TaoCheLoanTradeDetailBean detailBean = loanResponseBean.getCarDetail();
                int hasLoan = loanResponseBean.getHasLoan();
                List<TaoCheLoanBean> loanList = loanResponseBean.getList();
                // Loan data is shown only when hasLoan is exactly 1. Any other value, or a null or
                // wrong-typed response, shows the empty state with an exit label, and reload then
                // finishes the screen.
                if (hasLoan == 1) {
                    // With no detail the whole car card is hidden, but the entrance layout below
                    // is still bound.
                    if (detailBean != null) {
                        //车辆名称
                        String carName = detailBean.getCarName();
                        getCarNameView().setText(carName);
                        //封面
                        String coverUrl = detailBean.getCoverUrl();
                        // Both branches show the image container with 6dp rounded corners; an
                        // empty cover URL is passed to ImageLoader as an empty string.
                        if (TextUtils.isEmpty(coverUrl)) {
                            getImageContent().setVisibility(View.VISIBLE);
                            ImageLoader.load("").setCornerRadius(ResourceUtils2.dpToPx(6.0F)).into(getImageView());
                        } else {
                            getImageContent().setVisibility(View.VISIBLE);
                            ImageLoader.load(coverUrl).setCornerRadius(ResourceUtils2.dpToPx(6.0F)).into(getImageView());
                        }
                        //价格
                        String displayPriceStr = detailBean.getDisplayPrice();
                        String financialPriceStr = detailBean.getFinancialPrice();
                        // Both parses share one try, so an unparsable display price also skips
                        // parsing the financial price, and both keep their earlier values.
                        try {
                            if (!TextUtils.isEmpty(displayPriceStr)) displayPrice = Double.valueOf(displayPriceStr);
                            if (!TextUtils.isEmpty(financialPriceStr)) financialPrice = Double.valueOf(financialPriceStr);
                        } catch (Exception e) {

                        }
                        // The financial price wins when positive. For example, financial 0 and
                        // display 12.5 shows formatWan(12.5); if neither is positive, the no-price
                        // text is shown.
                        if (financialPrice > 0) {
                            getPriceView().setText(NumberFormatter.formatWan(financialPrice));
                        } else if (displayPrice > 0) {
                            getPriceView().setText(NumberFormatter.formatWan(displayPrice));
                        } else {
                            getPriceView().setText("暂无价格");
                        }
                        //上牌时间、里程、城市
                        String licenseDate = detailBean.getLicenseDate();
                        String drivingMileage = detailBean.getDrivingMileage();
                        String cityName = detailBean.getCityName();
                        // The line is shown when at least one of the three values is non-empty,
                        // joined by the presenter's joinWithSlash.
                        if (!TextUtils.isEmpty(licenseDate) || !TextUtils.isEmpty(drivingMileage) || !TextUtils.isEmpty(cityName)) {
                            getInfoView().setVisibility(View.VISIBLE);
                            getInfoView().setText(((LoanPresenter) presenter).joinWithSlash(licenseDate, drivingMileage, cityName));
                        } else {
                            getInfoView().setVisibility(View.GONE);
                        }
                    } else {
                        getCarNameView().setVisibility(View.GONE);
                        getImageContent().setVisibility(View.GONE);
                        getPriceView().setVisibility(View.GONE);
                        getInfoView().setVisibility(View.GONE);
                    }

                    // The entrance layout gets the display price only when the financial price is
                    // exactly 0. For example, financial 0 and display 8.8 passes 8.8; a negative
                    // financial price is passed as is.
                    if (financialPrice == 0)
                        getEntranceLayout().setFinancialPrice(displayPrice);
                    else getEntranceLayout().setFinancialPrice(financialPrice);
                    getEntranceLayout().bind(tag, loanList);
                    getEntranceLayout().setSerialId(serialId);
                } else {
                    loading.showStatus(Loading.Status.EMPTY, "暂无贷款信息", "退出");
                }
            } else {
                loading.showStatus(Loading.Status.EMPTY, "暂无贷款信息", "退出");
            }
        } else if (tag.equalsIgnoreCase(TAG_SAVE_CLUE)) {
            try {
                ToastUtils.show("提交成功");
                DialogHelper.dismissDialog(this);
                finish();
            } catch (Exception ex) {
            }
        }

    }

    @Override
    public void onRequestFail(String tag, Throwable e) {
        // A loan-info failure shows the failure state, whose reload retries. A clue failure shows
        // the exception message, or a default network text when the message is empty.
        if (TAG_DATA.equalsIgnoreCase(tag)) {
            loading.showStatus(Loading.Status.FAILURE);
        } else if (tag.equalsIgnoreCase(TAG_SAVE_CLUE)) {
            ToastUtils.show(StringUtils.emptyToDefault(e.getMessage(), "网络异常"));
            DialogHelper.dismissDialog(this);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (R.id.taoche_back == viewId) {
            finish();
        } else if (R.id.taoche_subscription == viewId) {
            submitClue();
        }
    }

    private void submitClue() {
        // The click is tracked before validation, so rejected attempts are counted too.
        EventTracker.trackClickTitleRefIdType("ershouchedaikuanshenqing", serialId, "car_model");
        String name = nameEdit.getText().toString().trim();
        // Checks run in order: a non-empty trimmed name, a non-empty phone, then
        // Validator.isMobile. The first failure shows a toast and returns without sending.
        if (com.ralvadex.libcommon.tools.StringUtils.isEmpty(name)) {
            ToastUtils.show("请输入姓名");
            return;
        }
        String phoneNum = phoneEdit.getPhoneNum();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.show("请填写手机号");
            return;
        }
        if (!Validator.isMobile(phoneNum)) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        // Name and phone are cached only after they pass validation, so initViews can restore them
        // next time.
        ContactCache.saveMobile(this, phoneNum);
        ContactCache.saveUserName(this, name);

        ParamsBuilder builder = new ParamsBuilder();
        builder.put("cityId", EsValueProvider.getCityId());
        // Name and mobile are sent only in the form returned by Crypto.encryptAesUrlSafe; city id
        // and car id are sent as they are.
        builder.put("name", Crypto.encryptAesUrlSafe(name, "YOUR_AES_KEY"));
        builder.put("mobile", Crypto.encryptAesUrlSafe(phoneNum, "YOUR_AES_KEY"));
        builder.put(RequestParamNames.UCarId, carId);

        // The result comes back to this activity's callbacks under TAG_SAVE_CLUE; the progress
        // dialog shown next is closed there.
        HomeTaoCheModel.getInstance().saveTaoCheClue(TAG_SAVE_CLUE, this, builder.getParams());
        DialogHelper.showDialog(this, "提交中");
    }

    /**
     * Looks up the view on first use and caches it. The other car-card getters below work the same
     * way.
     */
    public TextView getCarNameView() {
        if (carNameView == null) {
            carNameView = findViewById(R.id.taoche_car_name);
        }
        return carNameView;
    }

    public RelativeLayout getImageContent() {
        if (imageContent == null) {
            imageContent = findViewById(R.id.taoche_image_content);
        }
        return imageContent;
    }

    public ImageView getImageView() {
        if (imageView == null) {
            imageView = findViewById(R.id.taoche_image);
        }
        return imageView;
    }

    public TextView getPriceView() {
        if (priceView == null) {
            priceView = findViewById(R.id.taoche_price);
        }
        return priceView;
    }

    public TextView getInfoView() {
        if (infoView == null) {
            infoView = findViewById(R.id.taoche_info);
        }
        return infoView;
    }

    public TaoCheLoanEntranceLayout getEntranceLayout() {
        if (entranceLayout == null) {
            entranceLayout = findViewById(R.id.taoche_entrance_layout);
        }
        return entranceLayout;
    }

    /**
     * FAILURE reloads the loan info. EMPTY closes the screen, matching the exit label given with
     * the empty status. Other statuses do nothing.
     */
    @Override
    public void reload(Loading.Status status) {
        if (status == Loading.Status.FAILURE) {
            loadData();
        } else if (status == Loading.Status.EMPTY) {
            finish();
        }
    }

}
