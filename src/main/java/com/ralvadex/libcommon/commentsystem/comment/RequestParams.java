/*
 * Collects request parameters as string key/value pairs in a RequestHashMap, with chainable put
 * overloads that turn numbers and booleans into text with String.valueOf. A null key is always
 * skipped, and the String overload also skips a null value. The map is exposed both through the
 * public field and through getParamsMap.
 */
package com.ralvadex.libcommon.commentsystem.comment;

import com.ralvadex.libcommon.commentsystem.RequestHashMap;

import java.util.Map;

public class RequestParams {
    public final Map<String, String> paramsMap;

    public RequestParams(){
        paramsMap = new RequestHashMap<>();
    }

    /**
     * maxSize is handed straight to the RequestHashMap constructor.
     */
    public RequestParams(int maxSize){
        paramsMap = new RequestHashMap<>(maxSize);
    }

    /**
     * A null key or null value is dropped without error, so any value already stored under that
     * key stays in place.
     */
    public RequestParams put(String key, String value){
        if(key!=null && value!=null){
            paramsMap.put(key, value);
        }
        return this;
    }

    public RequestParams put(String key, int value){
        if(key!=null){
            paramsMap.put(key, String.valueOf(value));
        }
        return this;
    }

    /**
     * The float is stored as its decimal text, so 1.5f is stored as "1.5".
     */
    public RequestParams put(String key, float value){
        if(key!=null){
            paramsMap.put(key, String.valueOf(value));
        }
        return this;
    }

    public RequestParams put(String key, double value){
        if(key!=null){
            paramsMap.put(key, String.valueOf(value));
        }
        return this;
    }

    public RequestParams put(String key, long value){
        if(key!=null){
            paramsMap.put(key, String.valueOf(value));
        }
        return this;
    }

    public RequestParams put(String key, boolean value){
        if(key!=null){
            paramsMap.put(key, String.valueOf(value));
        }
        return this;
    }

    public String get(String key){
        return paramsMap.get(key);
    }

    public Map<String, String> getParamsMap(){
        return paramsMap;
    }
}
