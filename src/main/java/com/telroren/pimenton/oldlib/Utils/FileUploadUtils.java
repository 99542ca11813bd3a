package com.telroren.pimenton.oldlib.Utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.util.Consumer;

import com.google.gson.JsonParser;
import com.telroren.pimenton.utils.config.EnvConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Uploads a file to the server's file store, which answers the file's URL. */
public final class FileUploadUtils {
    private static final OkHttpClient client = new OkHttpClient();

    private FileUploadUtils() {
    }

    public static void uploadFile(Uri uri, Context context, Consumer<String> onUrl, Consumer<Throwable> onError) {
        byte[] bytes;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bytes = readAll(in);
        } catch (IOException e) {
            onError.accept(e);
            return;
        }
        Request request = new Request.Builder()
                .url(EnvConfig.getBaseUrl() + "upload/file?name=" + Uri.encode(uri.getLastPathSegment()))
                .post(RequestBody.create(MediaType.parse("application/octet-stream"), bytes))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onError.accept(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    onUrl.accept(JsonParser.parseString(response.body().string()).getAsJsonObject().get("data").getAsString());
                } catch (RuntimeException e) {
                    onError.accept(e);
                }
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
