/*
 * Exposes two routed service methods that open pickers and turn their results into Intents.
 * openCarModel chains the brand-filter activity, a car-list request for the picked serial and a
 * dialog listing that serial's cars, then writes the chosen car into a fresh Intent as JSON.
 * openCity hands the job to RouterUtils. The remaining AutoModelService methods hold no state and
 * do nothing of note.
 */
package com.ralvadex.taoche;

import app.util.HttpApi;
import app.util.UrlConfig;
import app.util.UsedCarApi;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.drarono.viewmodel.carmodel.model.CarBean;
import com.ralvadex.libcommon.TabProvider;
import com.ralvadex.libcommon.services.AutoModelService;
import com.ralvadex.libcommon.tools.ActivityResultHelper;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.ralvadex.libcommon.widgets.dialog.DialogBuilder;
import com.ralvadex.libcommon.widgets.dialog.DialogClickListener;
import com.ralvadex.libcommon.widgets.dialog.DialogItem;
import com.ralvadex.taoche.bean.TaoCheFilterSerialBean;
import com.ralvadex.taoche.utils.GsonProvider;
import com.ralvadex.taoche.utils.RouterUtils;
import com.ralvadex.taoche.view.activity.TaoCheBrandFilterActivity;
import com.sudi.route.annotation.ModuleService;
import com.sudi.route.annotation.Parameter;
import com.sudi.route.annotation.ServiceMethod;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

/**
 * 选车组件对外提供服务: the car picked with the used-car brand picker (brand, then serial) and
 * then one of the serial's cars, and the city picked with the city chooser, each handed back as
 * the Intent its caller subscribes to, under the caller's paramKey.
 */
@ModuleService(value = "ralvadex://draronoApp/automodel.core")
public class CarModelService implements AutoModelService {
    /**
     * Extra names given to the brand filter for its results; only the serial extra is read back.
     */
    private static final String BRAND_KEY = "key_car_model_brand";
    private static final String SERIAL_KEY = "key_car_model_serial";

    /**
     * The chosen car as CarBean JSON. A brand picked without a serial, or no car chosen, emits
     * nothing; a cancelled picker ends in an error.
     */
    @ServiceMethod(value = "openCarModel")
    public Observable<Intent> openCarModel(@Parameter(value = "key_activity") Activity activity,
                                           @Parameter(value = "key_paramKey") String paramKey) {
        return ActivityResultHelper.startForResult(activity,
                TaoCheBrandFilterActivity.newIntent(activity, BRAND_KEY, SERIAL_KEY, null, null))
                .flatMap(data -> {
                    // A missing serial extra parses to null, since Gson returns null for a null
                    // string.
                    TaoCheFilterSerialBean serial = GsonProvider.getGson()
                            .fromJson(data.getStringExtra(SERIAL_KEY), TaoCheFilterSerialBean.class);
                    if (serial == null) {
                        return Observable.empty();
                    }
                    // The serial's id is sent as the single serialId query value; the cars in the
                    // reply go to the chooser dialog.
                    return HttpApi.create(UsedCarApi.class)
                            .getCarList(UrlConfig.carListUrl, Collections.singletonMap("serialId", serial.getSerialId()))
                            .compose(RxSchedulers.applySchedulers())
                            .flatMap(result -> chooseCar(activity, result.data));
                })
                .map(car -> new Intent().putExtra(paramKey, GsonProvider.getGson().toJson(car)));
    }

    @ServiceMethod(value = "openCity")
    public Observable<Intent> openCity(@Parameter(value = "key_activity") Activity activity,
                                       @Parameter(value = "key_paramKey") String paramKey) {
        // The caller's paramKey is passed through to the city chooser.
        return RouterUtils.chooseCityForResult(activity, "", paramKey);
    }

    /**
     * The serial's cars as a list to choose from, "2019款 1.5L 自动舒适版" each.
     */
    private Observable<CarBean> chooseCar(Activity activity, List<CarBean> cars) {
        // Nothing is shown until subscription, and each subscriber gets its own dialog.
        return Observable.create(emitter -> {
            // A null list gives a dialog with no entries.
            DialogItem[] items = new DialogItem[cars == null ? 0 : cars.size()];
            for (int i = 0; i < items.length; i++) {
                final CarBean car = cars.get(i);
                items[i] = new DialogItem() {
                    @Override
                    public String text() {
                        return car.getYear() + "款 " + car.getCarName();
                    }

                    @Override
                    public DialogClickListener clickListener() {
                        // A tap emits that car and dismisses the dialog, which then completes the
                        // stream, so one pick yields exactly one car.
                        return dialog -> {
                            emitter.onNext(car);
                            dialog.dismiss();
                        };
                    }
                };
            }
            Dialog dialog = DialogBuilder.create().setItems(items).build(activity);
            // Completion is tied to dismissal rather than to the tap, so both a pick and a plain
            // close end the stream the same way.
            dialog.setOnDismissListener(d -> emitter.onComplete());
            dialog.show();
        });
    }

    @Override
    public TabProvider getCommonService() {
        // No tab provider is offered; callers get null.
        return null;
    }

    @Override
    public void init(Application application) {
    }

    @Override
    public boolean isAvailiable() {
        // Always reports the service as available.
        return true;
    }

    @Override
    public void release() {
    }
}
