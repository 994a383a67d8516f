/*
 * One static Gson parse, with a new Gson built on each call.
 */
package app.util;

import com.drarono.activestastic.model.NetRes;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Reads an activation server answer whose data is of the given class.
 */
public class NetResponseParser {

    public static <T> NetRes<T> parse(String json, Class<T> dataClass) {
        // getParameterized builds the type NetRes<dataClass>, so Gson fills data with instances of
        // that class instead of maps.
        return new Gson().fromJson(json, TypeToken.getParameterized(NetRes.class, dataClass).getType());
    }
}
