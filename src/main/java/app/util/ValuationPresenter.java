/*
 * Presenter for the valuation activity. It holds the car's serial id, car id, name, registration
 * date and mileage as strings whose getters turn null into "", plus an int valuation type.
 * requestValuation builds the valuation request from its arguments, the stored serial id and type,
 * the city id and page titles, and sends the response to the activity.
 */
package app.util;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.tools.Crypto;
import com.ralvadex.taoche.common.BasePresenter;
import com.ralvadex.taoche.model.HomeTaoCheModel;
import com.ralvadex.taoche.utils.EsValueProvider;
import com.ralvadex.taoche.utils.ParamsBuilder;
import com.ralvadex.taoche.view.activity.TaoCheValuationActivity;

public class ValuationPresenter extends BasePresenter<TaoCheValuationActivity> {
    public ValuationPresenter(TaoCheValuationActivity view) {
        super(view);
    }

    private String serialId = "";
    private String carId = "";
    private String carName = "";
    private String registrationDate = "";
    private String mileage = "";

    public String getMileage() {
        // Each getter maps a null stored value to "", so callers never see null even after a
        // setter was passed null.
        return mileage == null ? "" : mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getRegistrationDate() {
        return registrationDate == null ? "" : registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getSerialId() {
        return serialId == null ? "" : serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getCarId() {
        return carId == null ? "" : carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarName() {
        return carName == null ? "" : carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    /**
     * csId comes from the stored serialId rather than an argument, so setSerialId must run first.
     * The response is delivered to the activity.
     */
    public void requestValuation(String tag, String cardDate, String carId, String mileage, String mobile) {
        ParamsBuilder paramsBuilder = new ParamsBuilder();
        // carId and mileage come from the arguments, not from the stored fields, so the request
        // can carry values that differ from what was set.
        paramsBuilder.put("carId", carId);
        paramsBuilder.put("csId", getSerialId());
        paramsBuilder.put(RequestParamNames.CardDate2, cardDate);
        paramsBuilder.put(RequestParamNames.Mileage, mileage);
        paramsBuilder.put("cityId", EsValueProvider.getCityId());
        // The mobile number is put only in the form returned by Crypto.encryptAesUrlSafe.
        paramsBuilder.put("mobile", Crypto.encryptAesUrlSafe(mobile, "YOUR_ENCRYPT_KEY"));
        // valuationType is 0 unless setValuationType ran before this call.
        paramsBuilder.put("type", valuationType);
        // The current and previous page titles from Eventor are sent along with the request.
        paramsBuilder.put(RequestParamNames.PTitle, Eventor.getCurrentPageTitle());
        paramsBuilder.put(RequestParamNames.Pfrom, Eventor.getPreviousPageTitle());
        addDisposable(HomeTaoCheModel.getInstance()
                .getTaoCheValuation(tag, view, paramsBuilder.getParams()));
    }

    private int valuationType;

    public int getValuationType() {
        return valuationType;
    }

    public void setValuationType(int valuationType) {
        this.valuationType = valuationType;
    }
}
