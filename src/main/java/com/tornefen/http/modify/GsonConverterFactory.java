/*
 * Every response type is decoded by GsonResponseBodyConverter with the shared Gson, and request
 * bodies are written as UTF-8 JSON by the adapter for the declared parameter type. create()
 * without arguments builds that Gson with ListTypeAdapterFactory registered.
 */
package com.tornefen.http.modify;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import java.io.OutputStreamWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit's Gson converter with the app's response handling ({@link GsonResponseBodyConverter})
 * and lists that the server may send as an empty string ({@link ListTypeAdapterFactory}).
 */
public class GsonConverterFactory extends Converter.Factory {

    /**
     * Declares UTF-8, matching the writer that encodes the body.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private final Gson gson;

    public static GsonConverterFactory create() {
        return create(new GsonBuilder().registerTypeAdapterFactory(new ListTypeAdapterFactory()).create());
    }

    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returned for any type, with no check of the annotations, so this factory takes every
        // response it is asked for.
        return new GsonResponseBodyConverter<>(gson, type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter is looked up once, when Retrofit asks for this converter, and is then reused
        // for each request body it writes.
        TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        return value -> {
            Buffer buffer = new Buffer();
            JsonWriter writer = gson.newJsonWriter(new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8));
            adapter.write(writer, value);
            // Closing the writer flushes the OutputStreamWriter into the buffer; reading the
            // ByteString before this could miss characters still held in the writer.
            writer.close();
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        };
    }
}
