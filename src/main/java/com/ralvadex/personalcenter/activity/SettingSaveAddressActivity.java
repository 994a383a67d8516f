/*
 * Lets the user add a new delivery address or edit or delete an existing one, then hands the
 * outcome back to the calling screen through setResult. startForEdit packs an existing address
 * into intent extras, and readIntent restores them into the form and keeps the original values.
 * addressId, which is 0 for a new address, decides between add and edit behaviour throughout.
 * Saving runs collectInput, validateInput, submitAddress and buildParams, then goes to
 * AddressSavePresenter, which reports back through the AddressEditView callbacks that toast and
 * finish. The region picker fills the province, city, district and street fields through
 * applyAddress, and confirmExit compares the form with the originals before leaving.
 */
package com.ralvadex.personalcenter.activity;

import app.util.AddressContract;
import app.util.AddressSavePresenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ralvadex.libcommon.address.AddressSelectCallback;
import com.ralvadex.libcommon.address.AdrDialog;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.widgets.dialog.DialogBuilder;
import com.ralvadex.libcommon.widgets.dialog.DialogClickListener;
import com.ralvadex.libcommon.widgets.dialog.DialogItem;
import com.ralvadex.libcommon.widgets.loading.DialogHelper;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;
import com.ralvadex.personalcenter.model.ReceiveAddressListInfo;
import app.util.LoginInputs;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements TextWatcher itself so that one watcher on the name, phone and detail fields can set
 * modified while a new address is being added.
 */
public class SettingSaveAddressActivity extends BasePersonalCenterActivity implements AddressContract.AddressEditView, TextWatcher {
    /**
     * Upper bound in characters on the detail address, enforced by the input filter installed in
     * onCreate.
     */
    private static final int MAX_ADDRESS_LENGTH = 100;
    /**
     * mCity shows the joined region names; its text is captured as originalCity and later compared
     * against it in confirmExit.
     */
    @BindView(R.id.city)
    TextView mCity;
    @BindView(R.id.name)
    EditText mName;
    @BindView(R.id.phone)
    EditText mPhone;
    @BindView(R.id.detail_address)
    EditText mDetailAddress;
    @BindView(R.id.save)
    Button mSave;
    @BindView(R.id.iv_del_address)
    ImageView mIvDelAddress;
    @BindView(R.id.toggle_btn)
    ToggleButton toggleButton;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    /**
     * Created in onCreate; receives the save, update and remove requests and calls back into this
     * view.
     */
    private AddressSavePresenter presenter;

    /**
     * The original fields hold the values shown when the screen opened, and confirmExit compares
     * the current text against them; the region names are what submitAddress sends.
     */
    private String receiverName, phone, city, detailAddress, provinceName, cityName, districtName, streetName, originalName, originalMobile, originalCity, originalAddress;
    /**
     * Region ids default to -1 when no extra is present; addressId defaults to 0, which selects
     * postAddressNew, hides the delete action and picks the add title.
     */
    private int provinceId, cityId, districtId, streetId, addressId;
    /**
     * 1 when the address is the default, 0 otherwise; each toggle click flips it, and it is sent
     * as isDefault.
     */
    private int isDefault;

    /**
     * Static so the static startForEdit can pass the list position to the new instance; it goes to
     * the presenter with updates and removals. startForResult does not reset it.
     */
    private static int requestPosition = 0;
    /**
     * Set by a toggle click or, in add mode, by any non-empty text in the watched fields; only
     * confirmExit reads it, and only in add mode.
     */
    private boolean modified;

    /**
     * Opens the form with no extras, so addressId stays 0 and the screen is in add mode.
     */
    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SettingSaveAddressActivity.class), requestCode);
    }

    /**
     * Opens the form in edit mode; the extra keys written here must match those read by
     * readIntent, and a non-zero id extra is what switches the screen to edit mode.
     */
    public static void startForEdit(Activity activity, ReceiveAddressListInfo info, int requestCode, int position) {
        requestPosition = position;
        Intent intent = new Intent(activity, SettingSaveAddressActivity.class);
        intent.putExtra("receiverName", info.getReceiverName());
        intent.putExtra("receiverMobile", info.getReceiverMobile());
        intent.putExtra("provinceId", info.getProvinceId());
        intent.putExtra("provinceName", info.getProvinceName());
        intent.putExtra("cityId", info.getCityId());
        intent.putExtra("cityName", info.getCityName());
        intent.putExtra("districtId", info.getDistrictId());
        intent.putExtra("districtName", info.getDistrictName());
        intent.putExtra("streetId", info.getStreetId());
        intent.putExtra("streetName", info.getStreetName());
        intent.putExtra("address", info.getAddress());
        intent.putExtra("isDefault", info.isDefault());
        intent.putExtra("id", info.getId());

        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personcenter_activity_edit_address);
        presenter = new AddressSavePresenter(this);
        // Because readIntent assigns addressId before it calls setText, prefilled text in edit
        // mode reaches afterTextChanged without setting modified.
        mName.addTextChangedListener(this);
        mPhone.addTextChangedListener(this);
        mDetailAddress.addTextChangedListener(this);
        // Caps the detail address at MAX_ADDRESS_LENGTH by adding the whole current text to the
        // whole inserted text. Example: with 95 characters present and an 8-character paste, 103
        // exceeds 100, so only the first 5 pasted characters are kept; with 100 already present
        // the insert is dropped and a toast is shown. Returning null accepts the input unchanged.
        mDetailAddress.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if ((dest.toString().length() + source.toString().length() > MAX_ADDRESS_LENGTH)) {
                    if (dest.toString().length() >= MAX_ADDRESS_LENGTH) {
                        ToastUtils.show(R.string.personcenter_insert_max_100);
                        return "";
                    }
                    return source.toString().substring(0, MAX_ADDRESS_LENGTH - dest.toString().length());

                }
                return null;
            }
        }});
        // readIntent must run before initTitle, since the title and the delete action depend on
        // the addressId it reads.
        readIntent();
        initTitle();
    }

    /**
     * Reached through the binding class's watcher on the detail field; shows the clear icon only
     * while the field has text.
     */
    @OnTextChanged(value = R.id.detail_address, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged() {
        mIvDelAddress.setVisibility(StringUtils.isEmpty(mDetailAddress.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Missing or empty string extras become empty strings, so the comparisons in confirmExit never
     * meet null.
     */
    private void readIntent() {
        if (getIntent() == null) {
            return;
        }
        Intent intent = getIntent();
        originalName = StringUtils.isEmpty(intent.getStringExtra("receiverName")) ? "" : intent.getStringExtra("receiverName");
        originalMobile = StringUtils.isEmpty(intent.getStringExtra("receiverMobile")) ? "" : intent.getStringExtra("receiverMobile");
        cityId = intent.getIntExtra("cityId", -1);
        cityName = StringUtils.isEmpty(intent.getStringExtra("cityName")) ?
                "" : intent.getStringExtra("cityName");
        originalAddress = StringUtils.isEmpty(intent.getStringExtra("address")) ? "" : intent.getStringExtra("address");
        addressId = intent.getIntExtra("id", 0);
        provinceName = StringUtils.isEmpty(intent.getStringExtra("provinceName")) ?
                "" : intent.getStringExtra("provinceName");
        streetName = StringUtils.isEmpty(intent.getStringExtra("streetName")) ?
                "" : intent.getStringExtra("streetName");
        districtName = StringUtils.isEmpty(intent.getStringExtra("districtName")) ?
                "" : intent.getStringExtra("districtName");

        // The region line is set only when a district is known; otherwise mCity keeps its layout
        // text, and that text becomes originalCity.
        if (!StringUtils.isEmpty(districtName)) {
            mCity.setText(String.format("%s%s%s%s", provinceName, cityName, districtName, streetName));
        }
        // Captured after the region text is set, so a region picked later shows up as a difference
        // in confirmExit.
        originalCity = mCity.getText().toString();

        mName.setText(originalName);
        mPhone.setText(originalMobile);
        mDetailAddress.setText(originalAddress);
        provinceId = intent.getIntExtra("provinceId", -1);
        districtId = intent.getIntExtra("districtId", -1);
        streetId = intent.getIntExtra("streetId", -1);
        // The boolean extra is turned into 1 or 0, the form sent in the request parameters.
        isDefault = intent.getBooleanExtra("isDefault", false) ? 1 : 0;

        toggleButton.setChecked(isDefault == 1);

    }


    /**
     * The region picker opens from both the getCity view and the city text.
     */
    @OnClick({R.id.getCity, R.id.save, R.id.city, R.id.toggle_btn, R.id.tv_delete, R.id.iv_del_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.getCity:
            case R.id.city:
                showAddressPicker();
                break;
            case R.id.save:
                trySave();
                break;
            case R.id.toggle_btn:
                // Flips the flag on each click instead of reading the toggle, so flag and toggle
                // match only because readIntent set both from the same extra.
                isDefault = isDefault == 1 ? 0 : 1;
                modified = true;
                break;
            case R.id.tv_delete:
                showConfirmDialog("确定删除该地址吗？", ResourceUtils2.getString(R.string.personcenter_push_close_cancel_txt),
                        ResourceUtils2.getString(R.string.personcenter_shan_chu), new ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                Map<String, Object> params = new HashMap<>();
                                // Only the id goes into the request; requestPosition travels
                                // alongside, and onRemoveSuccess returns the position it receives
                                // to the caller.
                                params.put("id", addressId);
                                presenter.postAddressRemove(params, requestPosition, addressId);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            case R.id.iv_del_address:
                mDetailAddress.setText("");
                break;
            default:
        }
    }

    /**
     * Reads the form into fields first, because validateInput and submitAddress work on those
     * fields rather than on the views.
     */
    private void trySave() {
        collectInput();
        if (validateInput()) {
            submitAddress();
        }
    }

    /**
     * The first item shows cancel and calls onCancel, the second shows confirm and calls
     * onConfirm; both dismiss the dialog before calling back.
     */
    private void showConfirmDialog(String text, String cancel, String confirm, final ConfirmCallback callback) {
        DialogBuilder.create().setMessage(text).setItems(new DialogItem() {
                    @Override
                    public String text() {
                        return cancel;
                    }

                    @Override
                    public DialogClickListener clickListener() {
                        return new DialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                dialog.dismiss();
                                callback.onCancel();
                            }
                        };
                    }
                }, new DialogItem() {
                    @Override
                    public String text() {
                        return confirm;
                    }

                    @Override
                    public DialogClickListener clickListener() {
                        return new DialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                dialog.dismiss();
                                callback.onConfirm();
                            }
                        };
                    }
                }

        ).build(this)
                .show();

    }

    private void collectInput() {
        receiverName = mName.getText().toString();
        phone = mPhone.getText().toString();
        // city is the displayed region line and serves only to check that a region was chosen; the
        // ids and names sent come from readIntent or applyAddress.
        city = mCity.getText().toString();
        detailAddress = mDetailAddress.getText().toString();
    }

    /**
     * Checks in order and stops at the first failure with its own toast: name of at least 2
     * characters, phone accepted by LoginInputs.isPhoneNumber, a region line present, detail
     * address of at least 5 characters.
     */
    private boolean validateInput() {
        if (StringUtils.isEmpty(receiverName) || (receiverName.length() < 2)) {
            ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_recevier_name));
            return false;
        }
        if (!LoginInputs.isPhoneNumber(phone)) {
            ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_recevier_phone));
            return false;
        }
        if (StringUtils.isEmpty(city)) {
            ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_receiver_city));
            return false;
        }
        if (StringUtils.isEmpty(detailAddress) || (detailAddress.length() < 5)) {
            ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_receiver_detail_address));
            return false;
        }
        return true;
    }

    /**
     * A non-zero addressId sends an update along with the list position, and zero sends a new
     * address; info goes with the request so the success callback can hand it back to the caller.
     */
    private void submitAddress() {
        ReceiveAddressListInfo info = new ReceiveAddressListInfo();
        info.setReceiverName(receiverName);
        info.setReceiverMobile(phone);
        info.setProvinceName(provinceName);
        info.setCityName(cityName);
        info.setDistrictName(districtName);
        info.setStreetName(streetName);
        info.setAddress(detailAddress);
        info.setProvinceId(provinceId);
        info.setCityId(cityId);
        info.setDistrictId(districtId);
        info.setStreetId(streetId);
        info.setId(addressId);
        info.defaultAddress = isDefault;
        Map<String, Object> params = buildParams(info);
        if (addressId != 0) {
            presenter.postAddressUpdate(params, requestPosition, info);
        } else {
            presenter.postAddressNew(params, info);
        }
    }

    @NonNull
    private Map<String, Object> buildParams(ReceiveAddressListInfo info) {
        // The initial capacity of 13 equals the most keys this method can add. Street id and name
        // are sent only when a street name is set, and id only in edit mode.
        Map<String, Object> params = new HashMap<>(13);
        params.put("receiverName", info.getReceiverName());
        params.put("receiverMobile", info.getReceiverMobile());
        params.put("provinceId", info.getProvinceId());
        params.put("provinceName", info.getProvinceName());
        params.put("cityId", info.getCityId());
        params.put("cityName", info.getCityName());
        params.put("districtId", info.getDistrictId());
        params.put("districtName", info.getDistrictName());
        if (!StringUtils.isEmpty(info.getStreetName())) {
            params.put("streetId", info.getStreetId());
            params.put("streetName", info.getStreetName());
        }
        params.put("address", info.getAddress());
        params.put("isDefault", info.defaultAddress);
        if (addressId != 0) {
            params.put("id", info.getId());
        }
        return params;
    }

    /**
     * With no district known the picker opens without a prior choice; otherwise it is given the
     * current ids, turned into strings, together with the names. Both paths send the choice to
     * applyAddress.
     */
    private void showAddressPicker() {

        AdrDialog dialog;
        if (StringUtils.isEmpty(districtName)) {
            dialog = new AdrDialog(this, new AddressSelectCallback() {
                @Override
                public void onSelected(String provinceId, String provinceName, String cityId, String cityName, String districtId, String districtName, String streetId, String streetName) {
                    applyAddress(provinceId, provinceName, cityId, cityName, districtId, districtName, streetId, streetName);
                }
            });
        } else {
            dialog = new AdrDialog(
                    this,
                    String.valueOf(provinceId),
                    provinceName,
                    String.valueOf(cityId),
                    cityName,
                    String.valueOf(districtId),
                    districtName,
                    String.valueOf(streetId),
                    streetName,
                    new AddressSelectCallback() {
                        @Override
                        public void onSelected(String provinceId, String provinceName, String cityId, String cityName, String districtId, String districtName, String streetId, String streetName) {
                            applyAddress(provinceId, provinceName, cityId, cityName, districtId, districtName, streetId, streetName);
                        }
                    });
        }
        dialog.show();

    }

    /**
     * Parses the picker's string ids into the int fields. A street id of "-1" clears the street
     * name, so the region line and buildParams leave the street out while streetId stays -1.
     * Example: names A, B, C with street id -1 give the line ABC.
     */
    private void applyAddress(String provinceId, String provinceName, String cityId, String cityName, String districtId, String districtName, String streetId, String streetName) {
        this.provinceId = Integer.valueOf(provinceId);
        this.cityId = Integer.valueOf(cityId);
        this.districtId = Integer.valueOf(districtId);
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.districtName = districtName;
        this.streetId = Integer.valueOf(streetId);
        if (!streetId.equals("-1")) {
            this.streetName = streetName;
        } else {
            this.streetName = "";
        }
        mCity.setText(String.format("%s%s%s%s", this.provinceName, this.cityName, this.districtName, this.streetName));
    }

    @Override
    public void showLoading(boolean send) {
        DialogHelper.showDialog(this,
                ResourceUtils2.getString(send ? R.string.personcenter_login_sending : R.string.personcenter_saving));
    }

    @Override
    public void hideLoading() {
        DialogHelper.dismissDialog(this);
    }

    /**
     * Returns the list position and the updated address under save_new_address, then closes.
     */
    @Override
    public void onUpdateSuccess(int position, ReceiveAddressListInfo info) {
        ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_edit_address_success));
        Intent data = new Intent();
        data.putExtra("position", position);
        data.putExtra("save_new_address", info);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onUpdateFailure() {
        ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_edit_address_failure));
    }

    /**
     * Reports the deletion with remove set to true and the position, then closes.
     */
    @Override
    public void onRemoveSuccess(int position) {
        ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_delete_address_success));
        Intent data = new Intent();
        data.putExtra("position", position);
        data.putExtra("remove", true);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onRemoveFailure() {
        ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_delete_address_failure));
    }

    /**
     * A new address is returned without a position, unlike an update.
     */
    @Override
    public void onSaveSuccess(ReceiveAddressListInfo info) {
        ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_edit_address_success));
        Intent data = new Intent();
        data.putExtra("save_new_address", info);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onSaveFailure() {
        ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_edit_address_failure));
    }

    @Override
    public void onNetworkError() {
        ToastUtils.show(R.string.personcenter_login_error_net);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * The back key goes through confirmExit instead of closing at once; returning true consumes
     * the event.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initTitle() {
        // addressId 0 selects the add title and hides the delete action; the title's back button
        // also goes through confirmExit.
        String title = ResourceUtils2.getString(addressId == 0 ? R.string.personcenter_add_address : R.string.personcenter_edit_address);
        tvDelete.setVisibility(addressId == 0 ? View.GONE : View.VISIBLE);
        titleStyle().showBackButton().
                setTitle(title).
                attachContentView(mSave).
                setBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmExit();
                    }
                });
    }

    /**
     * Edit mode with all four texts and the default flag unchanged closes at once. Add mode closes
     * at once when nothing was typed or toggled and the region line still equals its original
     * text. Every other case asks first.
     */
    private void confirmExit() {
        if ((addressId != 0) &&
                mName.getText().toString().equals(originalName) &&
                mPhone.getText().toString().equals(originalMobile) &&
                mCity.getText().toString().equals(originalCity) &&
                mDetailAddress.getText().toString().equals(originalAddress)) {
            // Reads the original default flag from the intent again into a local that shadows the
            // field, so the two can be compared.
            int isDefault = getIntent().getBooleanExtra("isDefault", false) ? 1 : 0;
            if (isDefault == this.isDefault) {
                finish();
                return;
            }
        }
        if (addressId == 0) {
            if (modified) {
                //有填写地址
            } else {
                if (mCity.getText().toString().equals(originalCity)) {//未选择地址
                    finish();
                    return;
                }
            }
        }
        // The first button carries the save text and runs trySave, which keeps the screen open
        // when validation fails; the second carries the discard text and closes without saving.
        showConfirmDialog("是否保存本次编辑？", ResourceUtils2.getString(R.string.personcenter_login_save),
                ResourceUtils2.getString(R.string.personcenter_cancel_save_new_address), new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        trySave();
                    }
                });

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Marks the form as changed only in add mode and only for non-empty text; clearing a field
        // later does not reset the flag.
        if (!StringUtils.isEmpty(s.toString()) && addressId == 0) {
            modified = true;
        }
    }

    /**
     * The two outcomes of showConfirmDialog; which label each one gets depends on the order of the
     * caller's arguments.
     */
    interface ConfirmCallback {
        void onConfirm();

        void onCancel();
    }
}
