/*
 * Decodes each reply body in two steps: it parses the text to a JSON tree, then either hands the
 * whole tree to Gson for envelope types or checks the code and decodes only data into the target
 * type. Requests go out as JSON written by the same Gson.
 */
package com.telroren.pimenton.http.factory;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.telroren.pimenton.http.ApiException;
import com.telroren.pimenton.http.HttpResult;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collection;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads the server's envelope. An HttpResult type gets the whole envelope; any other type gets
 * the envelope's data, and a code other than 200 becomes an ApiException(code, msg). Request
 * bodies are written as JSON.
 */
public final class SafeConverterFactory extends Converter.Factory {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final Gson gson;

    private SafeConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static SafeConverterFactory create(Gson gson) {
        return new SafeConverterFactory(gson);
    }

    /**
     * A converter is returned for every type, so a converter factory registered after this one is
     * never reached for reply bodies.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = TypeToken.get(type).getRawType();
        return body -> {
            try {
                // string() reads the whole reply into memory; a reply that is not valid JSON
                // throws here.
                JsonElement json = JsonParser.parseString(body.string());
                if (HttpResult.class.isAssignableFrom(raw)) {
                    return gson.fromJson(json, type);
                }
                // A reply whose top level is not an object, e.g. a bare array, throws
                // IllegalStateException here.
                JsonObject envelope = json.getAsJsonObject();
                // A missing code counts as 200, so a reply without one is treated as success.
                int code = envelope.has("code") ? envelope.get("code").getAsInt() : HttpResult.SUCCESS;
                if (code != HttpResult.SUCCESS) {
                    JsonElement msg = envelope.get("msg");
                    throw new ApiException(code, msg == null || msg.isJsonNull() ? "" : msg.getAsString());
                }
                JsonElement data = envelope.get("data");
                if (data == null || data.isJsonNull()) {
                    // Missing or null data yields "" for String, an empty collection for
                    // collection types, and an object with default fields otherwise.
                    return raw == String.class ? "" : gson.fromJson(Collection.class.isAssignableFrom(raw) ? "[]" : "{}", type);
                }
                if (raw == String.class) {
                    // For example, data "abc" gives abc, data 7 gives "7", and data {"a":1} gives
                    // the text {"a":1}.
                    return data.isJsonPrimitive() ? data.getAsString() : data.toString();
                }
                return gson.fromJson(data, type);
            } finally {
                // The body is closed even when parsing or the code check throws.
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return value -> RequestBody.create(JSON, gson.toJson(value, type));
    }
}
