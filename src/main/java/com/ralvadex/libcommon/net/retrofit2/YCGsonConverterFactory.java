/*
 * Converts request and response bodies with one shared Gson. A response is read whole into a
 * string first, so the same text can be parsed and also kept on the result. Request bodies are
 * always written as JSON. This factory never returns null, so Retrofit uses it for every body type
 * and converters added after it are never reached.
 */
package com.ralvadex.libcommon.net.retrofit2;

import app.util.HttpClientHolder;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson both ways. An answer read as an HttpResult keeps its raw JSON in originJsonString and is
 * shown to HttpClientHolder's listener before the caller gets it.
 */
public final class YCGsonConverterFactory extends Converter.Factory {
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    private final Gson gson = new Gson();

    public static YCGsonConverterFactory create() {
        return new YCGsonConverterFactory();
    }

    private YCGsonConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up once per converter, not once per response.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody body) throws IOException {
                String json;
                try {
                    json = body.string();
                } finally {
                    // Closing in finally frees the body even when reading it fails.
                    body.close();
                }
                Object value = adapter.fromJson(json);
                // The raw text is set on the base class, so every HttpResult subtype keeps it.
                if (value instanceof com.ralvadex.emoji.model.HttpResult) {
                    ((com.ralvadex.emoji.model.HttpResult) value).originJsonString = json;
                }
                // Only the network layer's subtype goes to the listener, and the listener runs
                // before the value is handed back to Retrofit.
                if (value instanceof com.ralvadex.libcommon.net.model.HttpResult && HttpClientHolder.listener != null) {
                    HttpClientHolder.listener.onResult((com.ralvadex.libcommon.net.model.HttpResult) value);
                }
                return value;
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) {
                return RequestBody.create(JSON, gson.toJson(value));
            }
        };
    }
}
