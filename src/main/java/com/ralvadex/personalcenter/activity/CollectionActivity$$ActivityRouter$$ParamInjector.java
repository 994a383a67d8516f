/*
 * Copies the "type" extra from the launching intent into CollectionActivity.type. It accepts
 * either a string of digits or a boxed int, and any failure (no extras, no key, bad number, other
 * type) is only printed, so the field keeps its default.
 */
package com.ralvadex.personalcenter.activity;

import android.os.Bundle;

import com.drarono.router.ParamInjector;

public class CollectionActivity$$ActivityRouter$$ParamInjector implements ParamInjector {
	@Override
	public void inject(Object host) {
		CollectionActivity targetHost = (CollectionActivity) host;
		Bundle bundle = targetHost.getIntent().getExtras();
		try {
			Object obj = bundle.get("type");
			if(obj instanceof String){
				targetHost.type = Integer.parseInt((String)obj);
			}else {
				targetHost.type = (int)obj;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
