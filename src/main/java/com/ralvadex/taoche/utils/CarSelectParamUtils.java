/*
 * Turns a list of car filter selections into a fixed seven-slot array of JSON strings. Each entry
 * is routed by its numeric type. All type 4 entries are merged into one param bean with key
 * "usertype", whose names and values are joined with commas. Types 5, 6, 9, 10, 11 and 12 are each
 * serialized whole with the shared Gson instance. A slot with no matching entry stays an empty
 * string.
 */
package com.ralvadex.taoche.utils;

import com.ralvadex.taoche.adapter.CollectionUtils;
import com.ralvadex.taoche.bean.TaoCheCarParamBean;
import com.ralvadex.taoche.bean.TaoCheSelectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 车型选择参数获取
 */

public class CarSelectParamUtils {

    /*车型选择参数解析
    * 类型4的条目合并为一个参数，其余类型各取一个
    * */
    public static String[] buildSelectParams(List<TaoCheSelectBean> dataList) {
        String[] params;
        String price = "";
        String capacity = "";
        String type = "";
        String body = "";
        String form = "";
        String milage = "";
        String carMaster = "";
        List<TaoCheSelectBean> engineList = new ArrayList();
        if (!CollectionUtils.isEmpty(dataList)) {
            // A type other than 4 that appears twice overwrites its earlier slot, so only the last
            // one counts; any type not listed here is dropped.
            for(int i = 0; i < dataList.size(); i++ ) {
                if (dataList.get(i).getType() == 4) {
                    engineList.add(dataList.get(i));
                } else if (dataList.get(i).getType() == 5) {
                    price = GsonProvider.getGson().toJson(dataList.get(i));
                } else if (dataList.get(i).getType() == 6) {
                    capacity = GsonProvider.getGson().toJson(dataList.get(i));
                } else if (dataList.get(i).getType() == 9) {
                    milage = GsonProvider.getGson().toJson(dataList.get(i));
                } else if (dataList.get(i).getType() == 10) {
                    type = GsonProvider.getGson().toJson(dataList.get(i));
                } else if (dataList.get(i).getType() == 11) {
                    body = GsonProvider.getGson().toJson(dataList.get(i));
                } else if (dataList.get(i).getType() == 12) {
                    form = GsonProvider.getGson().toJson(dataList.get(i));
                }
            }
            if (!CollectionUtils.isEmpty(engineList)) {
                TaoCheCarParamBean resultCarMaster = new TaoCheCarParamBean();
                resultCarMaster.paramKey = "usertype";
                for (int i = 0; i < engineList.size(); i++) {
                    // The first entry seeds name and value and later ones are appended, e.g.
                    // entries named A and B with values 1 and 2 give name "A,B" and paramValue
                    // "1,2".
                    if (i == 0) {
                        resultCarMaster.name = engineList.get(i).getName();
                        resultCarMaster.paramValue = engineList.get(i).getValue();
                    } else {
                        resultCarMaster.name += "," + engineList.get(i).getName();
                        resultCarMaster.paramValue += "," + engineList.get(i).getValue();
                    }
                }
                carMaster = GsonProvider.getGson().toJson(resultCarMaster);
            }
        }
        // Callers read slots by position, and the order does not follow the type numbers: type 9
        // (milage) comes before type 10. A null or empty list gives seven empty strings.
        params = new String[] {
                carMaster, price, capacity, milage, type, body, form
        };
        return params;
    }
}
