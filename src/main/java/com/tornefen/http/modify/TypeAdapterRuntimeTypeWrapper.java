package com.tornefen.http.modify;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Writes a list element with the adapter of its runtime class where that is more specific than
 * the declared element type; reads with the declared one.
 */
final class TypeAdapterRuntimeTypeWrapper<T> extends TypeAdapter<T> {

    private final Gson context;
    private final TypeAdapter<T> delegate;
    private final Type type;

    TypeAdapterRuntimeTypeWrapper(Gson context, TypeAdapter<T> delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        // Reading has no value to inspect, so the declared adapter always reads.
        return delegate.read(in);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, T value) throws IOException {
        TypeAdapter<T> chosen = delegate;
        // The runtime adapter is used only when the declared type is loose (Object, a type
        // variable or a plain class) and the value's class differs. For example, a value declared
        // as Animal that holds a Dog is written with Dog's fields.
        if (value != null && (type == Object.class || type instanceof java.lang.reflect.TypeVariable || type instanceof Class)
                && value.getClass() != type) {
            // Null values never reach this branch; the delegate writes them.
            chosen = (TypeAdapter<T>) context.getAdapter(TypeToken.get(value.getClass()));
        }
        chosen.write(out, value);
    }
}
