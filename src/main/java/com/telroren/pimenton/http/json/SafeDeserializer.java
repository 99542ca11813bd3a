/*
 * Builds a Gson that reads int, long, double, float and boolean fields leniently. It reads
 * primitive and boxed types alike, and an unexpected token gives a default instead of an
 * exception. create registers one NumberAdapter per number type and one BooleanAdapter, each under
 * both class objects. create returns a new Gson on every call, while Holder keeps one instance
 * made by create.
 */
package com.telroren.pimenton.http.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.function.Function;

/**
 * The Gson of the HTTP layer. Numbers and booleans are read leniently: a null or an empty or
 * unparsable string becomes 0 or false, a number in quotes is read as a number, a boolean where a
 * number is expected as 1 or 0, a number where a boolean is expected as true unless 0.
 */
public final class SafeDeserializer {
    private SafeDeserializer() {
    }

    /** The one lenient Gson of the app. */
    public static final class Holder {
        /**
         * Built the first time Holder is used, through getGson; JVM class initialization makes
         * that happen once, even across threads.
         */
        private static final Gson GSON = create();

        private Holder() {
        }

        public static Gson getGson() {
            return GSON;
        }
    }

    public static Gson create() {
        GsonBuilder builder = new GsonBuilder();
        // Each adapter pairs a default with a narrowing from BigDecimal. intValue and longValue
        // drop any fraction, so "12.9" reads as 12, and they keep only the low-order bits of a
        // value out of range.
        register(builder, int.class, Integer.class, new NumberAdapter<>(0, BigDecimal::intValue));
        register(builder, long.class, Long.class, new NumberAdapter<>(0L, BigDecimal::longValue));
        register(builder, double.class, Double.class, new NumberAdapter<>(0d, BigDecimal::doubleValue));
        register(builder, float.class, Float.class, new NumberAdapter<>(0f, BigDecimal::floatValue));
        register(builder, boolean.class, Boolean.class, new BooleanAdapter());
        return builder.create();
    }

    /**
     * Because the boxed class is registered too, an Integer or Boolean field gets 0 or false for
     * JSON null, never null.
     */
    private static <T> void register(GsonBuilder builder, Class<T> primitive, Class<T> boxed, TypeAdapter<T> adapter) {
        builder.registerTypeAdapter(primitive, adapter);
        builder.registerTypeAdapter(boxed, adapter);
    }

    private static final class NumberAdapter<T extends Number> extends TypeAdapter<T> {
        private final T zero;
        private final Function<BigDecimal, T> narrow;

        NumberAdapter(T zero, Function<BigDecimal, T> narrow) {
            this.zero = zero;
            this.narrow = narrow;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            out.value(value);
        }

        @Override
        public T read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                // The null has to be consumed, or the reader would not move past it.
                in.nextNull();
                return zero;
            }
            if (token == JsonToken.BOOLEAN) {
                return narrow.apply(in.nextBoolean() ? BigDecimal.ONE : BigDecimal.ZERO);
            }
            if (token == JsonToken.NUMBER || token == JsonToken.STRING) {
                // nextString also returns a NUMBER token's text, so both token kinds go through
                // BigDecimal: " 42 " gives 42 and "1e3" gives 1000, while "" or "abc" throw and
                // fall back to zero.
                String text = in.nextString().trim();
                try {
                    return narrow.apply(new BigDecimal(text));
                } catch (NumberFormatException e) {
                    return zero;
                }
            }
            // Arrays and objects are skipped whole so that the surrounding parse can go on; they
            // read as zero.
            in.skipValue();
            return zero;
        }
    }

    private static final class BooleanAdapter extends TypeAdapter<Boolean> {
        @Override
        public void write(JsonWriter out, Boolean value) throws IOException {
            out.value(value);
        }

        @Override
        public Boolean read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.BOOLEAN) {
                return in.nextBoolean();
            }
            if (token == JsonToken.NULL) {
                in.nextNull();
                return false;
            }
            if (token == JsonToken.NUMBER || token == JsonToken.STRING) {
                String text = in.nextString().trim();
                // Any other text is tried as a number: "2" is true, "0" and "0.0" are false, and
                // "false" or "yes" fail to parse and give false.
                if (text.equalsIgnoreCase("true")) return true;
                try {
                    return Double.parseDouble(text) != 0;
                } catch (NumberFormatException e) {
                    return false;
                }
            }
            in.skipValue();
            return false;
        }
    }
}
