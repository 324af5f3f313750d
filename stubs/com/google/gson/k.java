package com.google.gson;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import R6.a_2;
import R6.b_2;

/** Obfuscated alias of Gson's {@link TypeAdapter}: {@code b} reads, {@code c} writes, over the reader/writer aliases. */
public abstract class k extends TypeAdapter<Object> {
    public abstract Object b(a_2 reader) throws IOException;

    public abstract void c(b_2 writer, Object value) throws IOException;

    @Override
    public final Object read(JsonReader in) throws IOException {
        return b(new a_2(in));
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        c(new b_2(out), value);
    }
}
