package com.telroren.pimenton.http.json;

import com.google.gson.Gson;

/** The app's JSON reader. */
public final class SafeDeserializer {
    private SafeDeserializer() {
    }

    public static final class Holder {
        private static final Gson GSON = new Gson();

        private Holder() {
        }

        public static Gson getGson() {
            return GSON;
        }
    }
}
