/*
 * Bottom-anchored dialog that collects a name and phone number for a car listing and submits them
 * as a lead. The constructor inflates the layout and wires the buttons, then fills in the price
 * title, the cached phone and name, and the button label. The submit button validates the input
 * and sends the lead through HomeTaoCheModel, with this dialog as the RequestListener. Both
 * callbacks are told apart by tag: a saved lead triggers a recommendation request, and a non-empty
 * recommendation list closes this dialog and opens the success dialog, while any other outcome
 * ends with a success toast. A loading dialog appears on submit and is closed on every path that
 * ends the flow.
 */
package com.ralvadex.taoche.widget.dialog;

import app.util.RequestListener;
import app.util.RequestParamNames;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.tools.Crypto;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.webview.WebViewLauncher;
import com.ralvadex.libcommon.widgets.loading.DialogHelper;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheRecommendTradeSourceBean;
import com.ralvadex.taoche.bean.TaoCheRecommendTradeSourceResponseBean;
import com.ralvadex.taoche.model.HomeTaoCheModel;
import com.ralvadex.taoche.utils.ContactCache;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.utils.EsValueProvider;
import app.util.Validator;
import com.ralvadex.taoche.utils.TaoCheJumpUtils;
import com.ralvadex.taoche.utils.CommonUtils;
import com.ralvadex.taoche.utils.ParamsBuilder;
import com.ralvadex.taoche.widget.FormProtocolCheckBox;
import com.ralvadex.taoche.widget.PhoneEditText;

import java.util.List;

public class TaoCheAskPriceDialog extends Dialog implements RequestListener, View.OnClickListener {


    /**
     * Key handed to Crypto.encryptAesUrlSafe when the phone number is put into the submit request.
     */
    public static final String encryptKey = "YOUR_ENCRYPT_KEY";


    private EditText nameEdit;

    private PhoneEditText phoneEdit;

    private TextView subscribeButton;


    private FormProtocolCheckBox protocolCheckBox;

    private String pageTitle;

    private String clickTitle;

    private String region;

    private View contentView;

    private TextView titleView;

    private Activity hostActivity;

    private String coverUrl;

    /**
     * Sent as csId in the request, used as the ref id for click tracking, and passed on to the
     * success dialog.
     */
    String csId;

    private String carName;

    String carId;

    private String financePrice;

    private String tradeId;

    private String price;

    private RelativeLayout phoneContainer;
    /**
     * Non-null only while the privacy tip opened from safeIcon is showing; its dismiss listener
     * sets it back to null.
     */
    private PopupWindow tipPopup;

    private ImageView safeIcon;


    private String extraInfo;

    /**
     * -1 means no shelf id; submitClue sends ShelvesId only when this is greater than 0.
     */
    private int extraId = -1;

    /**
     * onRequestSuccess and onRequestFail compare the incoming tag with these two values to tell
     * the lead submission apart from the follow-up recommendation request.
     */
    private String saveClueTag = "S_TAG_SAVE_CLUE";

    private String recommendTag = "S_TAG_GET_RECOMMEND_DATA";

    /**
     * Holds the same activity as hostActivity; it serves as the host for the privacy tip popup.
     */
    private Activity activityRef;

    String buttonText;

    /**
     * These values go into the submit request as Ctitle, PTitle and Crgn, so this must be called
     * before the user taps submit.
     */
    public void setSourceInfo(String pageTitle, String clickTitle, String region) {
        this.clickTitle = clickTitle;
        this.pageTitle = pageTitle;
        this.region = region;
    }

    public void setExtraId(int extraId) {
        this.extraId = extraId;
    }

    String carSource;

    private String activityPrice; //活动价

    /**
     * Every argument is stored before initDialog runs, because bindViews reads activityPrice,
     * financePrice, price and buttonText while it builds the title and the button label.
     */
    public TaoCheAskPriceDialog(@NonNull Activity context, String tradeId, String price, String coverUrl, String carName, String extraInfo, String csId, String carId, String financePrice, String buttonText, String carSource, String activityPrice) {
        super(context, R.style.taoche_libadapter_bottom_dialog);
        this.activityRef = context;
        this.coverUrl = coverUrl;
        this.carName = carName;
        this.hostActivity = context;
        this.tradeId = tradeId;
        this.price = price;
        this.extraInfo = extraInfo;
        this.csId = csId;
        this.carId = carId;
        this.financePrice = financePrice;
        this.buttonText = buttonText;
        this.carSource = carSource;
        this.activityPrice = activityPrice;
        initDialog();
    }

    private void initDialog() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.taoche_view_taoche_ask_price_dialog, null, false);
        setContentView(contentView);
        setCanceledOnTouchOutside(true);
        // bindButtons must run first: it looks up subscribeButton, and bindViews then sets that
        // button's label.
        bindButtons();
        bindViews();
    }

    private void bindViews() {
        titleView = contentView.findViewById(R.id.taoche_ask_dialog_title);
        nameEdit = contentView.findViewById(R.id.taoche_edit_name); //姓名
        phoneEdit = contentView.findViewById(R.id.taoche_edit_phone);
        phoneContainer = contentView.findViewById(R.id.taoche_rl_phone_container);
        safeIcon = contentView.findViewById(R.id.taoche_iv_anquan);

        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText re-enters this watcher. The equality check is what stops that re-entry
                // from rewriting the text again once it already matches its filtered form.
                String oldData = nameEdit.getText().toString();

                String newData = CommonUtils.stripToAlphanumeric(oldData.toString());

                if(!oldData.equals(newData)) {
                    nameEdit.setText(newData);
                    nameEdit.setSelection(newData.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The title uses the first non-empty value among activityPrice, financePrice and price,
        // and only the last two get the 万 suffix. For example, an empty activityPrice and a
        // financePrice of "8.5" give the finance label with 8.5万 in red. If all three are empty,
        // the title is empty.
        String title = "";
        if (!StringUtils.isEmpty(activityPrice)){
            title = "<font color='#222222'>活动价：</font><font color='#FF4B3A'>"+activityPrice+"</font>";
        }else if (!StringUtils.isEmpty(financePrice)){
            title = "<font color='#222222'>金融特惠价：</font><font color='#FF4B3A'>" + financePrice + "万" + "</font>";
        }
        else if (!StringUtils.isEmpty(price)) {
            title = "<font color='#222222'>当前报价：</font><font color='#FF4B3A'>" + price + "万" + "</font>";
        }


        titleView.setText(Html.fromHtml(title));
        // The real cached number goes to setPhoneNum while the field displays the maskMiddle form.
        // submitClue reads getPhoneNum, not the visible text.
        String phoneNum = ContactCache.getSaveMobile(hostActivity);
        if (!StringUtils.isEmpty(phoneNum)) {
            phoneEdit.setPhoneNum(phoneNum);
            phoneEdit.setText(CommonUtils.maskMiddle(phoneNum));
        }
        String name = ContactCache.getSaveUserName(hostActivity);
        if (!StringUtils.isEmpty(name)) {
            nameEdit.setText(name);
        }
        if (!StringUtils.isEmpty(buttonText)) {
            subscribeButton.setText(buttonText);
        } else {
            subscribeButton.setText(getContext().getResources().getString(R.string.taoche_ask_price_dialog_button));
        }
        // The null check keeps repeated taps from stacking popups and from firing the tracking
        // event again. The dismiss listener clears tipPopup so a later tap can show it again.
        safeIcon.setOnClickListener(v -> {
            if (tipPopup == null) {
                tipPopup = CommonUtils.showSafePopup(activityRef, phoneContainer);
                tipPopup.setOnDismissListener(() -> {
                    tipPopup = null;
                });
                new EventTracker.Builder().setType(Eventor.Type.CLICK)
                    .setTitle("shoujihaobaomi")
                    .setPFromRgn("car_model")
                    .setRefId(csId)
                    .build().track();
            }
        });
    }

    private void showSoftInput() {
        try {
            InputMethodManager inputManager = (InputMethodManager) phoneEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(phoneEdit, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Any exception from reaching the input method service is printed and swallowed.
     */
    public void hideSoftInput() {
        try {
            InputMethodManager inputManger = (InputMethodManager) phoneEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManger.hideSoftInputFromWindow(phoneEdit.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindButtons() {
        contentView.findViewById(R.id.taoche_close).setOnClickListener(this);
        subscribeButton = (TextView) contentView.findViewById(R.id.taoche_subscription);
        subscribeButton.setOnClickListener(this);
        protocolCheckBox = (FormProtocolCheckBox) contentView.findViewById(R.id.taoche_confrim_tip);
        protocolCheckBox.setProtocolListener(new FormProtocolCheckBox.ProtocolListener() {
            @Override
            public void onLinkClick(View view, String url) {
                // Protocol links open in the web view. Agreement changes are ignored here because
                // submitClue reads isAgreed at submit time.
                WebViewLauncher.launchWebView(hostActivity, url);
            }

            @Override
            public void onAgreeChanged(View view, boolean isAgree) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.taoche_close) {
            dismiss();

        } else if (i == R.id.taoche_subscription) {
            if (subscribeButton != null) {
                String btnText = subscribeButton.getText().toString();
                // The tracking source comes from the visible button label: it is xunjia by
                // default, and yuyue or zixun when the label matches one of the two texts,
                // ignoring case. Tracking runs before validation, so it fires even when submitClue
                // then rejects the input.
                String source = "xunjia";
                if ("立即预约".equalsIgnoreCase(btnText)) {
                    source = "yuyue";
                } else if ("立即咨询".equalsIgnoreCase(btnText)) {
                    source = "zixun";
                }
                if (!StringUtils.isEmpty(source)) {
                    EventTracker.trackClickTitleRefIdRegionType("ershouchelijiyuyue", csId, source, "car_model");

                }
            }
            submitClue();
        }
    }


    /**
     * The checks run in order: empty phone, invalid mobile number, unchecked protocol. Each
     * failure shows a toast and returns before anything is cached or sent.
     */
    private void submitClue() {
        String phone = phoneEdit.getPhoneNum();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show("请填写手机号");
            return;
        }
        if (!Validator.isMobile(phone)) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        if (!protocolCheckBox.isAgreed()) {
            ToastUtils.show("请勾选个人信息\n保护声明");
            return;
        }
        // The phone is cached after every check passes and before the request, so it stays cached
        // even if the request later fails.
        ContactCache.saveMobile(hostActivity, phone);
        ParamsBuilder params = new ParamsBuilder();
        params.put("cityId", EsValueProvider.getCityId());
        // The phone number is only sent in encrypted form.
        params.put("mobile", Crypto.encryptAesUrlSafe(phone, encryptKey));
        params.put(RequestParamNames.UCarId, tradeId);
        params.put("csId", csId);
        params.put("carId", carId);
        params.put(RequestParamNames.Ctitle, clickTitle);
        params.put(RequestParamNames.PTitle, pageTitle);
        params.put(RequestParamNames.Crgn, region);

        params.put(RequestParamNames.Pfrom, com.ralvadex.taoche.utils.StringUtils.nullToEmpty(Eventor.getPreviousPageTitle()));
        if (extraId > 0) {
            params.put(RequestParamNames.ShelvesId, extraId);
        }
        // The loading dialog stays up across both chained requests; each callback branch that ends
        // the flow dismisses it.
        DialogHelper.showDialog(hostActivity, "提交中");
        HomeTaoCheModel.getInstance().saveTaoCheClue(saveClueTag, this, params.getParams());

    }

    @Override
    public void onRequestStart(String pTag) {
    }

    @Override
    public void onRequestSuccess(String pTag, Object pData) {
        // A saved lead chains straight into the recommendation request, with the price converted
        // by getPriceValue. The loading dialog stays open in the meantime.
        if (pTag.equalsIgnoreCase(saveClueTag)) {
            ParamsBuilder params = new ParamsBuilder();
            params.put("cityId", EsValueProvider.getCityId());
            params.put(RequestParamNames.UCarId2, tradeId);
            params.put(RequestParamNames.Price, getPriceValue());
            HomeTaoCheModel.getInstance().getRecommendTradeSource(recommendTag, this, params.getParams(), false);

        } else if (pTag.equalsIgnoreCase(recommendTag)) {
            if (pData != null && pData instanceof TaoCheRecommendTradeSourceResponseBean) {
                List<TaoCheRecommendTradeSourceBean> traceList = ((TaoCheRecommendTradeSourceResponseBean) pData).getPriceList();
                // Only a non-empty list opens the success dialog, and this dialog is dismissed
                // first so the two never overlap. A null, mistyped or empty response falls back to
                // the plain success toast.
                if (traceList != null && traceList.size() > 0) {
                    DialogHelper.dismissDialog(hostActivity);
                    dismiss();
                    TaoCheJumpUtils.showAskSuccessDialog(hostActivity, traceList, csId);
                } else
                    onSubmitSuccess();
            } else {
                onSubmitSuccess();
            }
        }
    }

    // price is given in units of 10,000
    private double getPriceValue() {
        // Examples: "12.5" gives 125000.0, "0" or "-3" give 0, and a non-numeric string throws
        // inside Double.valueOf and also ends at 0.
        if (!StringUtils.isEmpty(price)) {
            try {
                double priceValue = Double.valueOf(price);
                if (priceValue > 0) {
                    return priceValue * 10000;
                }
                return 0;
            } catch (Exception e) {

            }
        }
        return 0;
    }

    /**
     * Ends the flow when no recommendations are shown: it shows a toast, then closes the loading
     * dialog and this dialog.
     */
    private void onSubmitSuccess() {
        ToastUtils.show("提交成功");
        DialogHelper.dismissDialog(hostActivity);
        dismiss();
    }

    @Override
    public void onRequestFail(String pTag, Throwable throwable) {
        // A failed save shows the error message, or a default text, and closes only the loading
        // dialog, which leaves this form open for another try. A failed recommendation still
        // counts as success because the lead was already saved.
        if (pTag.equalsIgnoreCase(saveClueTag)) {
            ToastUtils.show(com.ralvadex.taoche.utils.StringUtils.emptyToDefault(throwable.getMessage(), "网络异常"));
            DialogHelper.dismissDialog(hostActivity);
        } else if (pTag.equalsIgnoreCase(recommendTag)) {
            onSubmitSuccess();
        }
    }

    @Override
    public boolean canReceive() {
        // Ties the listener's willingness to receive results to whether the dialog is currently
        // showing.
        return isShowing();
    }

    @Override
    public void dismiss() {
        // Exceptions from the base dismiss are swallowed, so the request callbacks can call this
        // without extra checks.
        try {
            super.dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void show() {
        // Full width and bottom gravity are applied before each show. An open privacy tip is
        // closed first, and exceptions from showing are swallowed.
        setupWindow();
        try {
            CommonUtils.dismissPopup(tipPopup);
            super.show();
        } catch (Exception e) {

        }
    }

    private void setupWindow() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Sets the screen width on the attributes object returned by getAttributes.
        layoutParams.width = ResourceUtils2.getScreenWidth();
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    public void setActivityPrice(String activityPrice) {
        // The title is built once in the constructor, so a value set here afterwards changes the
        // field but not the title already displayed.
        this.activityPrice = activityPrice;
    }
}
