/*
 * Collects a used-car valuation form (car model, city, registration date, mileage, phone number,
 * valuation intent and protocol consent) and sends it through ValuationPresenter. Choices made on
 * screen go into the presenter as they happen: the car ids and display name, the registration date
 * and the valuation type. Mileage is copied in only at submit time. submitValuation checks the
 * fields in a fixed order and stops at the first gap with a toast. A response under valuationTag
 * with a non-empty estimate opens TaoCheValuationResultActivity for a result, and a RESULT_OK
 * return from it makes resetForm clear the presenter values and the views.
 */
package com.ralvadex.taoche.view.activity;

import app.util.CallbackObserver;
import app.util.ValuationPresenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.address.view.CarCityChooseActivity;
import com.ralvadex.libcommon.tools.ResourceUtils;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.webview.WebViewLauncher;
import com.ralvadex.libcommon.widgets.dialog.DialogBuilder;
import com.ralvadex.libcommon.widgets.dialog.DialogClickListener;
import com.ralvadex.libcommon.widgets.dialog.DialogItem;
import com.ralvadex.libcommon.widgets.loading.DialogHelper;
import com.ralvadex.libcommon.widgets.loading.Loading;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.R2;
import com.ralvadex.taoche.bean.TaoCheValuationBean;
import com.ralvadex.taoche.common.BaseCarModelActivity;
import com.ralvadex.taoche.common.BasePresenter;
import com.ralvadex.taoche.utils.CommonUtils;
import com.ralvadex.taoche.utils.ContactCache;
import com.ralvadex.taoche.utils.EsValueProvider;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.utils.GsonProvider;
import app.util.Validator;
import com.ralvadex.taoche.utils.RouterUtils;
import com.ralvadex.taoche.widget.FormProtocolCheckBox;
import com.ralvadex.taoche.widget.PhoneEditText;
import com.ralvadex.taoche.widget.common.ChooseDateYMDPopup;
import com.ralvadex.taoche.widget.common.LengthLimitKeyListener;
import com.sudi.route.annotation.ActivityRouter;
import com.drarono.viewmodel.carmodel.model.CarBean;

import io.reactivex.Observable;

@ActivityRouter(path = "taoche/valuation", scheme = "draronoApp", title = "二手车估值页面")
public class TaoCheValuationActivity extends BaseCarModelActivity implements View.OnClickListener {
    /**
     * Tag handed to requestValuation. The request callbacks compare it ignoring case, so they
     * react only to this screen's valuation request.
     */
    public final String valuationTag = "S_TAG_VALUATION";

    @BindView(R2.id.taoche_back)
    ImageView mBackImage;
    @BindView(R2.id.taoche_car_name)
    TextView mCarName;
    @BindView(R2.id.taoche_car_content)
    RelativeLayout taocheCarContent;
    @BindView(R2.id.taoche_city)
    TextView mCityName;
    @BindView(R2.id.taoche_city_content)
    RelativeLayout taocheCityContent;
    @BindView(R2.id.taoche_board_time)
    TextView mBoardTime;
    @BindView(R2.id.taoche_board_content)
    RelativeLayout taocheBoardContent;
    @BindView(R2.id.taoche_edit_driven)
    EditText mDriven;
    @BindView(R2.id.taoche_drive_content)
    RelativeLayout taocheDriveContent;
    @BindView(R2.id.taoche_et_number)
    PhoneEditText taocheEtNumber;
    @BindView(R2.id.taoche_number_content)
    RelativeLayout taocheNumberContent;
    @BindView(R2.id.taoche_tv_guzhi_target)
    TextView taocheTvguzhiTarget;
    @BindView(R2.id.taoche_guzhi_target_content)
    RelativeLayout taocheGuzhiTargetContent;
    @BindView(R2.id.taoche_subscription)
    TextView taocheSubscription;
    @BindView(R2.id.taoche_form_check)
    FormProtocolCheckBox taocheFormCheck;
    @BindView(R2.id.taoche_ll_content)
    LinearLayout mTaocheLlContent;
    @BindView(R2.id.taoche_loading_back)
    ImageView taocheLoadingBack;
    @BindView(R2.id.taoche_loading_content)
    FrameLayout mLoadingContent;
    @BindView(R2.id.taoche_loading_container)
    LinearLayout mLoadingContainer;
    @BindView(R2.id.taoche_nest_scroll)
    NestedScrollView mScrollView;

    /**
     * Request code for the city chooser. onActivityResult matches it to decide whether the city
     * label needs refreshing.
     */
    private int cityRequestCode = 1001;
    /**
     * Request code for the result screen. A RESULT_OK return under this code resets the whole
     * form.
     */
    public int valuationRequestCode = 1002;
    /**
     * Extra key used twice: it is passed when opening the car model selector, and the selected
     * car's JSON is read back from the result Intent under the same key.
     */
    private String selectCarKey = "Key_SelectCar";
    /**
     * Extra key handed to CarCityChooseActivity. The city label is refreshed only when the result
     * carries a non-empty value under this key.
     */
    private String chooseCityKey = "Key_ChooseCity";
    private Loading loading;

    /**
     * Both presenter accessors delegate to createPresenter, so each call builds a new
     * ValuationPresenter bound to this activity. The inherited presenter field is cast to
     * ValuationPresenter everywhere below.
     */
    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public Object getPresenterObject() {
        return createPresenter();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, TaoCheValuationActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView and come before initLoading and initView,
        // since both read bound views such as mLoadingContent, mDriven and mScrollView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taoche_activity_valuation);
        ButterKnife.bind(this);
        initLoading();
        initView();
    }

    private void initLoading() {
        // The overlay lives in mLoadingContent. A reload tap in the ERROR state only re-reads the
        // city name, while in the EMPTY state it closes the screen.
        loading = Loading.create(this, mLoadingContent);
        loading.setReloadListener(new Loading.ReloadListener() {
            @Override
            public void reload(Loading.Status status) {
                if (Loading.Status.ERROR == status) {
                    reloadData();
                } else if (Loading.Status.EMPTY == status) {
                    finish();

                }
            }
        });
    }

    private void reloadData() {
        refreshCity();
    }

    private void initView() {
        setTitleBack(ResourceUtils.getColorOrDefault(R.color.taoche_c_FF4B3B), false);
        taocheFormCheck.setProtocolListener(new FormProtocolCheckBox.ProtocolListener() {
            @Override
            public void onAgreeChanged(View view, boolean isChecked) {
            }

            @Override
            public void onLinkClick(View view, String url) {
                WebViewLauncher.launchWebView(TaoCheValuationActivity.this, url);
            }
        });
        // setFilters replaces the whole filter array, so LengthLimitKeyListener becomes the
        // mileage field's only input filter and any filter from the layout is dropped.
        mDriven.setFilters(new InputFilter[]{new LengthLimitKeyListener()});
        // Every scroll of the form hides the soft keyboard, using the mileage field's window
        // token.
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                hideKeyboard();
            }
        });
        // A cached number is stored raw through setPhoneNum while the visible text shows the
        // maskMiddle form. submitValuation later reads it back through getPhoneNum, not getText.
        String saveMobile = ContactCache.getSaveMobile(this);
        taocheEtNumber.setClearGonePlus(true);
        if (!StringUtils.isEmpty(saveMobile)) {
            taocheEtNumber.setPhoneNum(saveMobile);
            taocheEtNumber.setText(CommonUtils.maskMiddle(saveMobile));
        }
        // The city label always comes from EsValueProvider. refreshCity reads the same source, and
        // the result screen receives it too.
        mCityName.setText(EsValueProvider.getCityName());
    }

    /**
     * 将键盘隐藏
     */
    private void hideKeyboard() {
        // Any exception while getting the input manager or hiding the keyboard is caught and
        // printed, so a scroll cannot crash the screen through it.
        try {
            InputMethodManager imm = (InputMethodManager) mDriven.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mDriven.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ValuationPresenter createPresenter() {
        return new ValuationPresenter(this);
    }

    @Override
    public void onRequestStart(String tag) {
        if (valuationTag.equalsIgnoreCase(tag)) {

        }
    }

    @Override
    public void onRequestSuccess(String tag, Object response) {
        if (valuationTag.equalsIgnoreCase(tag)) {
            // The progress dialog is dismissed before the response is inspected, so it closes even
            // when the response is null or of another type.
            DialogHelper.dismissDialog(TaoCheValuationActivity.this);
            if (null != response && response instanceof TaoCheValuationBean) {
                TaoCheValuationBean data = (TaoCheValuationBean) response;
                // data.serialInfo.whiteImg is read inside the try. A response without serialInfo
                // is therefore printed and dropped instead of opening the result screen.
                try {
                    String estimate = data.estimate;
                    String whiteImg = data.serialInfo.whiteImg;
                    // A null or empty estimate only shows a toast. Otherwise the result screen
                    // gets the estimate, the presenter's car name, registration date and mileage,
                    // the white image and the current city name.
                    if (TextUtils.isEmpty(estimate)) {
                        ToastUtils.show("暂无该车估值数据");
                    } else {
                        startActivityForResult(TaoCheValuationResultActivity.createIntent(this, com.ralvadex.taoche.utils.StringUtils.nullToEmpty(estimate), ((ValuationPresenter) presenter).getCarName(), whiteImg, ((ValuationPresenter) presenter).getRegistrationDate(), ((ValuationPresenter) presenter).getMileage(), EsValueProvider.getCityName()), valuationRequestCode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onRequestFail(String tag, Throwable e) {
        // Failures under other tags are ignored. For this tag the message is shown (empty when it
        // is null), then the progress dialog is dismissed.
        if (valuationTag.equalsIgnoreCase(tag)) {
            if (null != e) {
                ToastUtils.show(com.ralvadex.taoche.utils.StringUtils.nullToEmpty(e.getMessage()));
            }
            DialogHelper.dismissDialog(TaoCheValuationActivity.this);
        }
    }

    @Override
    @OnClick({R2.id.taoche_loading_back, R2.id.taoche_subscription, R2.id.taoche_board_time, R2.id.taoche_car_name, R2.id.taoche_city, R2.id.taoche_tv_guzhi_target, R2.id.taoche_back})
    public void onClick(View v) {
        // Dispatches on the clicked view's id. The binding class routes clicks from the views in
        // the annotation to this method.
        int id = v.getId();
        if (R.id.taoche_car_name == id) {
            // The selector's result arrives through an Observable of Intent. A null Observable or
            // a failed result leaves the form unchanged.
            Observable<Intent> observable = RouterUtils.openCarModelSelect(this, "", selectCarKey, 3, 3, 1);
            if (observable != null) {
                observable.subscribe(new CallbackObserver<Intent>() {
                    @Override
                    public void onFailure(Throwable e) {
                    }



                    @Override
                    public void onSuccess(Intent data) {
                        if (null != data) {
                            // The chosen car comes back as JSON, which is parsed with the shared
                            // Gson into a CarBean. Only a non-null bean updates the presenter and
                            // the label.
                            String carJson = data.getStringExtra(selectCarKey);
                            if (!TextUtils.isEmpty(carJson)) {
                                CarBean carBean = GsonProvider.getGson().fromJson(carJson, CarBean.class);
                                if (carBean != null) {
                                    showCarInfo(carBean);
                                }
                            }
                        }
                    }
                });
            }
        } else if (R.id.taoche_city == id) {
            // The result of the city chooser is handled in onActivityResult under cityRequestCode.
            startActivityForResult(CarCityChooseActivity.createIntent(this, "", chooseCityKey), cityRequestCode);
        } else if (R.id.taoche_subscription == id) {
            // The click is tracked before validation, so it is recorded even when submitValuation
            // stops at a missing field.
            new EventTracker.Builder().setType(Eventor.Type.CLICK).setTitle("lijipinggu").build().track();
            submitValuation();
        } else if (R.id.taoche_board_time == id) {
            ChooseDateYMDPopup datePopup = new ChooseDateYMDPopup(this);
            datePopup.setOnDateSelectListener((year, month, day) -> {
                // The parts are joined with dashes and no padding, so 2019, 3 and 5 become
                // "2019-3-5". The same string is stored in the presenter as the registration date
                // that the request sends.
                mBoardTime.setText(year + "-" + month + "-" + day);
                mBoardTime.getPaint().setFakeBoldText(true);
                ((ValuationPresenter) presenter).setRegistrationDate(year + "-" + month + "-" + day);
            });
            datePopup.showWithDate("", mTaocheLlContent);
        } else if (R.id.taoche_tv_guzhi_target == id) {
            // Offers two valuation intents. Picking one sets the label and the presenter's
            // valuation type: 1 for the first item, 2 for the second. submitValuation only checks
            // that the label text is non-empty.
            Dialog targetDialog = DialogBuilder.create()
                    .setCancelText("关闭")
                    .setItems(new DialogItem() {
                                  @Override
                                  public DialogClickListener clickListener() {
                                      return new DialogClickListener() {
                                          @Override
                                          public void onClick(Dialog dialog) {
                                              taocheTvguzhiTarget.setText("有车要卖,评估车价");
                                              ((ValuationPresenter) presenter).setValuationType(1);
                                              dialog.dismiss();
                                          }
                                      };
                                  }

                                  @Override
                                  public String text() {
                                      return "有车要卖,评估车价";
                                  }
                              },
                            new DialogItem() {
                                @Override
                                public DialogClickListener clickListener() {
                                    return new DialogClickListener() {
                                        @Override
                                        public void onClick(Dialog dialog) {
                                            taocheTvguzhiTarget.setText("最近要买车,看看市面价");
                                            ((ValuationPresenter) presenter).setValuationType(2);
                                            dialog.dismiss();
                                        }
                                    };
                                }

                                @Override
                                public String text() {
                                    return "最近要买车,看看市面价";
                                }
                            })
                    .build((Activity) TaoCheValuationActivity.this);
            targetDialog.show();

        } else if (R.id.taoche_back == id) {
            finish();
        }
    }

    /**
     * Check order: car chosen (both serial and car id), registration date, mileage, phone present,
     * phone format, intent label, protocol agreed. The first failure shows a toast and returns
     * before any request is made.
     */
    private void submitValuation() {
        String driven = "";
        if (TextUtils.isEmpty(((ValuationPresenter) presenter).getSerialId()) || TextUtils.isEmpty(((ValuationPresenter) presenter).getCarId())) {
            ToastUtils.show("请选择车型");
            return;
        }
        if (TextUtils.isEmpty(((ValuationPresenter) presenter).getRegistrationDate())) {
            ToastUtils.show("请选择上牌时间");
            return;
        }
        // Mileage is copied into the presenter before its emptiness check, so the presenter holds
        // the current field text even when validation stops here.
        if (null != mDriven) {
            driven = mDriven.getText().toString();
            ((ValuationPresenter) presenter).setMileage(driven);
        }
        if (TextUtils.isEmpty(driven)) {
            ToastUtils.show("请输入里程");
            return;
        }

        String phoneNum = taocheEtNumber.getPhoneNum();

        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.show("请填写手机号");
            return;
        }

        // The number is cached as soon as it is non-empty, ahead of the format check. Whatever
        // passes this point is what initView and resetForm prefill later.
        ContactCache.saveMobile(this, phoneNum);

        boolean isValidPhone = Validator.isMobile(phoneNum);
        if (!isValidPhone) {
            ToastUtils.show("请填写正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(taocheTvguzhiTarget.getText())) {
            ToastUtils.show("请选择估值意向");
            return;
        }

        if (!taocheFormCheck.isAgreed()) {
            ToastUtils.show("请勾选隐私协议");
            return;
        }
        ((ValuationPresenter) presenter).requestValuation(valuationTag, ((ValuationPresenter) presenter).getRegistrationDate(), ((ValuationPresenter) presenter).getCarId(), driven, taocheEtNumber.getPhoneNum());
    }

    /**
     * Stores serial and car ids for the request, then builds the display text. The text is also
     * stored through setCarName and later handed to the result screen.
     */
    private void showCarInfo(CarBean data) {
        String carName = data.getCarName();
        String serialName = data.getSerialName();
        String year = data.getYear();
        ((ValuationPresenter) presenter).setSerialId(data.getSerialId());
        ((ValuationPresenter) presenter).setCarId(data.getCarId());
        // Serial and car ids are stored before this check, so they reach the presenter even when
        // mCarName is null, while the display name then stays unset.
        if (mCarName != null) {
            // For example, serial "A", year "2018" and car "B" give "A 2018款 B", and an empty year
            // gives "A B". This is the name stored in the presenter and passed to the result
            // screen.
            String desc = com.ralvadex.taoche.utils.StringUtils.nullToEmpty(serialName);
            desc += " ";
            desc += TextUtils.isEmpty(year) ? "" : year + "款 ";
            desc += com.ralvadex.taoche.utils.StringUtils.nullToEmpty(carName);
            ((ValuationPresenter) presenter).setCarName(desc);
            mCarName.setText(desc);
        }
    }

    private void refreshCity() {
        if (mCityName != null) {
            mCityName.setText(EsValueProvider.getCityName());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A city result refreshes the label only on RESULT_OK with a non-empty chooseCityKey
        // extra. The label is still read from EsValueProvider, not from the extra.
        if (cityRequestCode == requestCode) {
            if (resultCode == RESULT_OK) {
                if (null != data && !TextUtils.isEmpty(data.getStringExtra(chooseCityKey))) {
                    refreshCity();
                }
            }
        } else if (valuationRequestCode == requestCode && resultCode == RESULT_OK) {
            resetForm();
        }
    }

    private void resetForm() {
        // When canReceive is false, nothing is cleared.
        if (!canReceive()) {
            return;
        }
        ((ValuationPresenter) presenter).setCarId("");
        ((ValuationPresenter) presenter).setSerialId("");
        ((ValuationPresenter) presenter).setCarName("");
        ((ValuationPresenter) presenter).setRegistrationDate("");
        ((ValuationPresenter) presenter).setMileage("");
        // Clears the car, date and mileage views to match the values just cleared in the
        // presenter. The valuation type set in the presenter is not reset here, although its label
        // is cleared below.
        if (null != mCarName) {
            mCarName.setText("");
        }
        if (null != mBoardTime) {
            mBoardTime.setText("");
        }
        if (null != mDriven) {
            mDriven.setText("");
        }
        // The phone field is refilled with the cached number, which includes the number saved by
        // the last submit.
        taocheEtNumber.setPhoneNum(ContactCache.getSaveMobile(this));
        mCityName.setText(EsValueProvider.getCityName());
        mBoardTime.getPaint().setFakeBoldText(false);
        taocheTvguzhiTarget.setText("");
    }

}
