/*
 * Copies the "id" extra from the launching intent into CouponObtainActivity.carId. It accepts a
 * string of digits or a boxed int, and any failure is only printed, which leaves carId at 0.
 */
package com.ralvadex.personalcenter.activity;

import android.os.Bundle;

import com.drarono.router.ParamInjector;

public class CouponObtainActivity$$ActivityRouter$$ParamInjector implements ParamInjector {
	@Override
	public void inject(Object host) {
		CouponObtainActivity targetHost = (CouponObtainActivity) host;
		Bundle bundle = targetHost.getIntent().getExtras();
		try {
			Object obj = bundle.get("id");
			if(obj instanceof String){
				targetHost.carId = Integer.parseInt((String)obj);
			}else {
				targetHost.carId = (int)obj;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
