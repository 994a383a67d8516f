/*
 * Gson-backed helpers turn objects into JSON and parse JSON into single objects or lists, all
 * through one shared Gson instance.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Json工具类
 */
public class JsonUtils {
    
    public static final Gson gson = new Gson();
    
    /**
     * 将对象转换为JSON字符串
     */
    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }
    
    /**
     * 解析JSON字符串为对象列表
     */
    public static List parseList(String json, Class clazz) {
        List list = new ArrayList();
        
        if (gson != null) {
            JsonParser parser = new JsonParser();
            // The root must be a JSON array or getAsJsonArray throws; each element is then
            // converted on its own, so "[]" gives an empty list.
            JsonArray array = parser.parse(json).getAsJsonArray();
            for (JsonElement element : array) {
                list.add(gson.fromJson(element, clazz));
            }
        }
        return list;
    }
    
    /**
     * 解析JSON字符串为对象
     */
    public static <T> T parseObject(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
