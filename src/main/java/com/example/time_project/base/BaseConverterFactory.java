/*
 * A Retrofit converter factory that reads each response body into a string and parses it with the
 * Gson adapter for the declared type. It serializes request bodies to JSON with the same Gson.
 * Parse errors, and results that come back null, are raised as BaseException.
 */
package com.example.time_project.base;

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
 * Gson converters. A readable envelope always reaches the subscriber, whatever its code; only a
 * body that cannot be read becomes a BaseException.
 */
public class BaseConverterFactory extends Converter.Factory {

    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

    private final Gson gson;

    private BaseConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static BaseConverterFactory create() {
        return new BaseConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up once per converter and reused for every response of that type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return (Converter<ResponseBody, Object>) body -> {
            String json;
            try {
                // The whole body is read into memory; closing it in finally releases the
                // connection even if reading fails.
                json = body.string();
            } finally {
                body.close();
            }
            Object result;
            try {
                result = adapter.fromJson(json);
            } catch (Exception e) {
                throw new BaseException("解析数据失败", e);
            }
            // A body that parses to null, such as the JSON literal null, is reported like any
            // other parse failure.
            if (result == null) {
                throw new BaseException("解析数据失败", new IOException("empty body"));
            }
            return result;
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        // Bodies are sent with the application/json UTF-8 media type defined above.
        return (Converter<Object, RequestBody>) value -> RequestBody.create(JSON, adapter.toJson(value));
    }
}
