/*
 * Copies six string extras from the activity's launch intent into its public fields. It reads them
 * with the same keys that createIntent writes, including the lower-case "cityname" key for
 * cityName.
 */
package com.ralvadex.taoche.view.activity;

import android.os.Bundle;

import com.drarono.router.ParamInjector;

public class TaoCheValuationResultActivity$$ActivityRouter$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object o) {
        Bundle bundle = ((TaoCheValuationResultActivity) o).getIntent().getExtras();
        // Each field is read in its own try block. A value of the wrong type prints a stack trace
        // and leaves only that field unset. A missing extras bundle fails every read the same way,
        // so all six stay unset.
        try {((TaoCheValuationResultActivity) o).price = (java.lang.String) bundle.get("price");} catch (Exception e) {e.printStackTrace();}
        try {((TaoCheValuationResultActivity) o).carName = (java.lang.String) bundle.get("carName");} catch (Exception e) {e.printStackTrace();}
        try {((TaoCheValuationResultActivity) o).serialImg = (java.lang.String) bundle.get("serialImg");} catch (Exception e) {e.printStackTrace();}
        try {((TaoCheValuationResultActivity) o).uploadTime = (java.lang.String) bundle.get("uploadTime");} catch (Exception e) {e.printStackTrace();}
        try {((TaoCheValuationResultActivity) o).drivenDistance = (java.lang.String) bundle.get("drivenDistance");} catch (Exception e) {e.printStackTrace();}
        try {((TaoCheValuationResultActivity) o).cityName = (java.lang.String) bundle.get("cityname");} catch (Exception e) {e.printStackTrace();}
    }
}
