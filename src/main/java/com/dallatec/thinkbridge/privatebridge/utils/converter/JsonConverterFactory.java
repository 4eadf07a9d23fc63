/*
 * Supplies Retrofit with Gson-based converters that share this factory's single Gson instance.
 * Request bodies are serialized through a Gson type adapter looked up for the declared parameter
 * type. Response bodies go to a converter that checks a status envelope before mapping to the
 * declared return type.
 */
package com.dallatec.thinkbridge.privatebridge.utils.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class JsonConverterFactory extends Converter.Factory {

    public static JsonConverterFactory create() {
        return create(new Gson());
    }
    public static JsonConverterFactory create(Gson gson) {
        // Rejects a null Gson here, so the failure surfaces when the factory is created rather
        // than when a converter first uses it.
        if (gson == null) throw new NullPointerException("gson == null");
        return new JsonConverterFactory(gson);
    }

    private final Gson gson;
    private JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // The raw cast lets the wildcard adapter be passed where the converter expects a
        // TypeAdapter<T>.
        return new JsonRequestBodyConverter<>(gson, (TypeAdapter)adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new JsonResponseBodyConverter( gson, type);
    }
}
