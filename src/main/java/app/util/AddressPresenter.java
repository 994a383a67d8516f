/*
 * Saves a contact address for the payment view. submitPayment shows a loading state and sends the
 * city id, detail address and post code through PersonalRepository. On success it copies all four
 * values into the PersonInfo singleton and the default KeyValueStore before telling the view; this
 * includes the city name, which is never sent. On failure, if the view is still alive, the dialog
 * closes and the view either offers a retry for NetworkErrorException or shows the error message.
 */
package app.util;

import android.accounts.NetworkErrorException;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.KeyValueStore;
import com.ralvadex.personalcenter.model.PersonInfo;

public class AddressPresenter implements PaymentContract.PaymentActions {


    private PersonalRepository repository;
    private PaymentContract.PaymentView view;

    public AddressPresenter(PaymentContract.PaymentView view) {
        this.view = view;
        repository = new PersonalRepository();
    }


    @Override
    public void submitPayment(final String cityId, final String detailAddress, final String postCode, final String cityName) {
        view.showPayLoading();
        // cityName is not part of the request; it is only cached locally once the server has
        // accepted the other three fields.
        repository.setContact(cityId, detailAddress, postCode).subscribe(new ResponseObserver<HttpResult<Object>>() {

            @Override
            public void onSuccess(HttpResult<Object> result) {
                // Nothing is cached when the view is gone, so a success that arrives after the
                // screen closes leaves PersonInfo and the store unchanged.
                if (view.isAlive()) {
                    PersonInfo.getInstance().setCityId(cityId);
                    PersonInfo.getInstance().setPost_code(postCode);
                    PersonInfo.getInstance().setDetail_address(detailAddress);
                    PersonInfo.getInstance().setCityName(cityName);
                    KeyValueStore.getDefaultInstance().putString("key_user_info_city", cityId);
                    KeyValueStore.getDefaultInstance().putString("key_user_info_detail_address", detailAddress);
                    KeyValueStore.getDefaultInstance().putString("key_user_info_postcode", postCode);
                    KeyValueStore.getDefaultInstance().putString("key_user_info_city_name", cityName);
                    // All four keys are written before release(), so the store is released once
                    // per save rather than once per key.
                    KeyValueStore.getDefaultInstance().release();
                    view.showPaySuccess();
                    view.hidePayDialog();
                }
            }

            @Override
            public void onFailure(Throwable cause) {
                if (view.isAlive()) {
                    view.hidePayDialog();
                    if (cause instanceof NetworkErrorException) {
                        view.retryPay();
                    } else {
                        view.showPayError(cause.getMessage());
                    }
                }
            }
        });

    }

}
