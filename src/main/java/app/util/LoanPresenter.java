/*
 * Requests loan info for a car with its UCarId and joins up to three labels with slashes.
 */
package app.util;

import android.text.TextUtils;

import com.ralvadex.taoche.common.BasePresenter;
import com.ralvadex.taoche.model.HomeTaoCheModel;
import com.ralvadex.taoche.utils.ParamsBuilder;
import com.ralvadex.taoche.view.activity.TaoCheLoanActivity;

public class LoanPresenter extends BasePresenter<TaoCheLoanActivity> {
    private final HomeTaoCheModel homeModel;

    public LoanPresenter(TaoCheLoanActivity view) {
        super(view);
        this.homeModel = HomeTaoCheModel.getInstance();
    }

    public void loadLoanInfo(String carId, String ucarId) {
        ParamsBuilder params = new ParamsBuilder();
        params.put(RequestParamNames.UCarId, ucarId);
        // The response goes to the view passed to the constructor.
        this.homeModel.getTaoCheLoanInfo(carId, this.view, params.getParams());
    }

    /**
     * Empty parts are dropped, and slashes appear only between non-empty parts. Examples:
     * ("A","B","C") gives "A/B/C", ("","B","C") gives "B/C", and ("A","B","") gives "A/B".
     */
    public String joinWithSlash(String first, String second, String third) {
        StringBuilder targetSb = new StringBuilder();
        if (!(TextUtils.isEmpty(first) || (TextUtils.isEmpty(second) && TextUtils.isEmpty(third)))) {
            targetSb.append(first);
            targetSb.append("/");
        }
        if (!TextUtils.isEmpty(second)) {
            targetSb.append(second);
            if (!TextUtils.isEmpty(third)) {
                targetSb.append("/");
            }
        }
        if (!TextUtils.isEmpty(third)) {
            targetSb.append(third);
        }
        return targetSb.toString();
    }
}
