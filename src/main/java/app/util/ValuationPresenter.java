package app.util;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.tools.Crypto;
import com.ralvadex.taoche.common.BasePresenter;
import com.ralvadex.taoche.model.HomeTaoCheModel;
import com.ralvadex.taoche.utils.EsValueProvider;
import com.ralvadex.taoche.utils.ParamsBuilder;
import com.ralvadex.taoche.view.activity.TaoCheValuationActivity;

/**
 * Presenter for the valuation form. Its setters accept null, so each getter returns "" in place of
 * null.
 */
public class ValuationPresenter extends BasePresenter<TaoCheValuationActivity> {
    public ValuationPresenter(TaoCheValuationActivity view) {
        super(view);
    }

    private String serialId = "";
    private String carModel = "";
    private String carColor = "";
    private String registrationDate = "";
    private String mileage = "";

    public String getMileage() {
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

    public String getCarModel() {
        return carModel == null ? "" : carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getCarColor() {
        return carColor == null ? "" : carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    /**
     * Arguments are positional: params is the card date, params1 the carId, params2 the mileage
     * and params3 the mobile number. csId comes from the stored serialId rather than an argument,
     * so setSerialId must run first. The response is delivered to the activity.
     */
    public void requestValuation(String url, String params, String params1, String params2, String params3) {
        ParamsBuilder paramsBuilder = new ParamsBuilder();
        paramsBuilder.put("carId", params1);
        paramsBuilder.put("csId", getSerialId());
        paramsBuilder.put(RequestParamNames.CardDate2, params);
        paramsBuilder.put(RequestParamNames.Mileage, params2);
        paramsBuilder.put("cityId", EsValueProvider.getCityId());
        // The mobile number is not put in the request as given; it goes through encryptAesUrlSafe
        // first.
        paramsBuilder.put("mobile", Crypto.encryptAesUrlSafe(params3, "YOUR_ENCRYPT_KEY"));
        paramsBuilder.put("type", valuationType);
        paramsBuilder.put(RequestParamNames.PTitle, Eventor.getCurrentPageTitle());
        paramsBuilder.put(RequestParamNames.Pfrom, Eventor.getPreviousPageTitle());
        addDisposable(HomeTaoCheModel.getInstance()
                .getTaoCheValuation(url, view, paramsBuilder.getParams()));
    }

    /**
     * Stays 0 until setValuationType is called, and is sent as the type field.
     */
    private int valuationType;

    public int getValuationType() {
        return valuationType;
    }

    public void setValuationType(int valuationType) {
        this.valuationType = valuationType;
    }
}
