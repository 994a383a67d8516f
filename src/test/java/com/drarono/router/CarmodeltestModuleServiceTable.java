package com.drarono.router;

import android.app.Application;
import android.content.Intent;

import com.sudi.route.annotation.Parameter;
import com.sudi.route.annotation.ServiceMethod;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Test module "carmodeltest": the car-model picker of the car-model module (not in this
 * project), answering openCarModel at once with the car JSON set in {@link CarPicker#chosenCar}.
 */
public class CarmodeltestModuleServiceTable implements ModuleServiceTable {
    static final String PATH = "ralvadex://draronoApp/automodel.core";

    public static class CarPicker implements IModuleService {
        public static String chosenCar;

        @Override
        public void init(Application context) {
        }

        @Override
        public boolean isAvailiable() {
            return true;
        }

        @Override
        public void release() {
        }

        @ServiceMethod("openCarModel")
        public Observable<Intent> openCarModel(@Parameter("key_paramKey") String paramKey) {
            return Observable.just(new Intent().putExtra(paramKey, chosenCar));
        }
    }

    @Override
    public void handle(Map<String, Class<? extends IModuleService>> map) {
        map.put(PATH, CarPicker.class);
    }

    @Override
    public void remove(Map<String, Class<? extends IModuleService>> map) {
        map.remove(PATH);
    }
}
