/*
 * Shows an AddressPickerView at the bottom of the screen for choosing a province, city, district
 * and street. Each constructor calls loadAndShow. That builds the picker at once when
 * AddressManager already has provinces; otherwise it loads the address database through
 * AddressDbCopier and builds the picker in the callback, but only when loading reports true.
 * initView then uses the picker as the content, sizes the window to full width and 400 dp high,
 * and wires the cancel view to dismiss. A selection is forwarded to the caller's callback and then
 * closes the dialog. The second constructor passes a starting address into the picker.
 */
package com.ralvadex.libcommon.address;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ralvadex.component.R;
import com.ralvadex.libcommon.tools.CollectionUtils;

public class AdrDialog extends Dialog {

    /**
     * Lets the anonymous listeners refer to the dialog; inside them, plain this means the
     * listener.
     */
    private AdrDialog self = this;

    /**
     * Null until initAddressView runs, which may happen after the constructor returns if the data
     * must be loaded first.
     */
    private AddressPickerView addressView;

    public AdrDialog(Context context, AddressSelectCallback callback) {
        super(context, R.style.component_adress_dialog);
        loadAndShow(context, callback);
    }

    public AdrDialog(Context context, String provinceId, String provinceName, String cityId,
                     String cityName, String districtId, String districtName, String streetId,
                     String streetName, AddressSelectCallback callback) {
        super(context, R.style.component_adress_dialog);
        loadAndShow(context, provinceId, provinceName, cityId, cityName, districtId, districtName, streetId, streetName, callback);
    }

    /**
     * Must run after addressView is assigned; any exception here, including one caused by a null
     * picker or window, is only printed.
     */
    public void initView(Context context) {
        try {
            self.setContentView(addressView.getView());
            Window window = self.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = AdrDialog.dpToPx(context, 400);
            window.setAttributes(params); // getWindow에 Layout Params를 지정한다.
            window.setGravity(Gravity.BOTTOM);
            addressView.getCancelView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    self.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 10.5 dp at density 1.5 is
     * 15.75, plus 0.5 gives 16.25, which becomes 16.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }


    private void initAddressView(Context context, final AddressSelectCallback callback) {
        addressView = new AddressPickerView(context);
        addressView.setListener(new AddressSelectListener() {
            @Override
            public void onAddressSelected(String provinceId, String provinceName, String cityId, String cityName, String districtId, String districtName, String streetId, String streetName) {
                // The caller is told about the selection before the dialog closes.
                callback.onSelected(provinceId, provinceName, cityId, cityName, districtId, districtName, streetId, streetName);
                self.dismiss();
            }
        });
        initView(context);
    }

    private void initAddressView(Context context, String provinceId, String provinceName, String cityId, String cityName, String districtId, String districtName,
                                 String streetId, String streetName, final AddressSelectCallback callback) {
        // Same as the other initAddressView, except the picker starts from the given address.
        addressView = new AddressPickerView(context, provinceId, provinceName, cityId, cityName, districtId, districtName, streetId, streetName);
        addressView.setListener(new AddressSelectListener() {
            @Override
            public void onAddressSelected(String provinceId, String provinceName, String cityId, String cityName, String districtId, String districtName, String streetId, String streetName) {
                callback.onSelected(provinceId, provinceName, cityId, cityName, districtId, districtName, streetId, streetName);
                self.dismiss();
            }
        });
        initView(context);
    }

    private void loadAndShow(final Context context, final AddressSelectCallback callback) {
        try {
            // An empty province list means the address data has not been loaded yet.
            if (CollectionUtils.isCollectionEmpty(AddressManager.getInstance().getProvinces())) {
                AddressDbCopier.loadAddressData(new com.ralvadex.libcommon.address.ResultCallback() {
                    @Override
                    public void onResult(boolean finished) {
                        // A false result builds no picker, so the dialog is left without content.
                        if (finished) {
                            initAddressView(context, callback);
                        }
                    }
                });
            } else {
                initAddressView(context, callback);
            }
        } catch (Exception ex) {
            // If reading the provinces throws, the code falls back to loading, as it does when the
            // list is empty.
            AddressDbCopier.loadAddressData(new com.ralvadex.libcommon.address.ResultCallback() {
                @Override
                public void onResult(boolean finished) {
                    if (finished) {
                        initAddressView(context, callback);
                    }
                }
            });
        }
    }

    /**
     * Same flow as the other loadAndShow, carrying the starting address through to the picker.
     */
    private void loadAndShow(final Context context, final String provinceId, final String provinceName,
                             final String cityId, final String cityName, final String districtId,
                             final String districtName, final String streetId, final String streetName,
                             final AddressSelectCallback callback) {
        try {
            if (CollectionUtils.isCollectionEmpty(AddressManager.getInstance().getProvinces())) {
                AddressDbCopier.loadAddressData(new com.ralvadex.libcommon.address.ResultCallback() {
                    @Override
                    public void onResult(boolean finished) {
                        if (finished) {
                            initAddressView(context, provinceId, provinceName, cityId, cityName, districtId, districtName, streetId, streetName, callback);
                        }
                    }
                });
            } else {
                initAddressView(context, provinceId, provinceName, cityId, cityName, districtId, districtName, streetId, streetName, callback);
            }
        } catch (Exception ex) {
            AddressDbCopier.loadAddressData(new com.ralvadex.libcommon.address.ResultCallback() {
                @Override
                public void onResult(boolean finished) {
                    if (finished) {
                        initAddressView(context, provinceId, provinceName, cityId, cityName, districtId, districtName, streetId, streetName, callback);
                    }
                }
            });
        }
    }
}
