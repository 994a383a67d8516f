/*
 * Copies the launch Intent's extras into the fields of a TaoCheTradeDetailActivity. It reads three
 * keys, "tradeId", "initBean" and "shelfPosition", and gives each its own try block, so a bad or
 * missing value for one key does not stop the others from being assigned.
 */
package com.ralvadex.taoche.view.activity;

import android.os.Bundle;

import com.ralvadex.taoche.bean.TaoCheTradeDetailHeaderBean;
import com.drarono.router.ParamInjector;

public class TaoCheTradeDetailActivity$$ActivityRouter$$ParamInjector implements ParamInjector {

  @Override public void inject(Object object) {
    TaoCheTradeDetailActivity activity = (TaoCheTradeDetailActivity) object;
    Bundle bundle = activity.getIntent().getExtras();
    String value_tradeId = null;
    try {
      value_tradeId = (String) bundle.get("tradeId");
      activity.tradeId = value_tradeId;
    } catch (Exception e) {
      e.printStackTrace();
    }
    TaoCheTradeDetailHeaderBean value_initBean = null;
    try {
      value_initBean = (TaoCheTradeDetailHeaderBean) bundle.get("initBean");
      activity.initBean = value_initBean;
    } catch (Exception e) {
      e.printStackTrace();
    }
    int value_shelfPosition = 0;
    try {
      // A String extra is parsed and a boxed int is unboxed. When the key is absent, the cast of
      // null throws, the exception is caught, and shelfPosition keeps its default of -1.
      Object temp_shelfPosition = bundle.get("shelfPosition");
      if (temp_shelfPosition instanceof String) {
        value_shelfPosition = Integer.parseInt((String) temp_shelfPosition);
      } else {
        value_shelfPosition = (int) temp_shelfPosition;
      }
      activity.shelfPosition = value_shelfPosition;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
