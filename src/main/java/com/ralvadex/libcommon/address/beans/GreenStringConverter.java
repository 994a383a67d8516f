/*
 * Turns a string list into one text value for greenDAO by appending SPLIT_STR after each element,
 * and back by splitting on it; a null or empty list becomes null.
 */
package com.ralvadex.libcommon.address.beans;

import org.greenrobot.greendao.converter.PropertyConverter;

import com.ralvadex.libcommon.tools.CollectionUtils;

import java.util.Arrays;
import java.util.List;

public class GreenStringConverter implements PropertyConverter<List<String>, String> {
    //列表元素之间的分隔符
    private static final String SPLIT_STR = "EIJE##Q@dafda";
    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }else {
           // split reads SPLIT_STR as a regular expression, and Arrays.asList returns a fixed-size
           // list, so add or remove on the result throws.
           return Arrays.asList(databaseValue.split(SPLIT_STR));
        }
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        if (CollectionUtils.isCollectionEmpty(entityProperty)) {
            return null;
        }else {
            StringBuilder sb = new StringBuilder();
            for (String str : entityProperty) {
                // The separator follows every element, the last included; e.g. ["a","b"] gives a,
                // SPLIT_STR, b, SPLIT_STR, and split drops the trailing empty piece, giving
                // ["a","b"] again.
                sb.append(str).append(SPLIT_STR);
            }
            return  sb.toString();
        }
    }
}
