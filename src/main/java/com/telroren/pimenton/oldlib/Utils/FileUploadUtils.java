/*
 * Reads a content Uri fully into memory and POSTs the bytes as application/octet-stream to the
 * base URL plus base/file/upload, with the URL-encoded last path segment as name. It then reads a
 * JSON envelope: code must equal HttpResult.SUCCESS and data.url is the result. Read and encoding
 * failures call onError at once on the calling thread. Network failures and response results are
 * posted to BaseApp.mainHandler.
 */
package com.telroren.pimenton.oldlib.Utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.core.util.Consumer;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.pimenton.http.HttpResult;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.pimenton.utils.config.EnvConfig;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Uploads a file to the server, which answers the file's url; callbacks run on the main thread. */
public final class FileUploadUtils {
    private static final String PATH = "base/file/upload";
    /**
     * One client is shared by all uploads, so its connection pool and threads are reused.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private FileUploadUtils() {
    }

    /** Uploads an image; a failure is shown as a toast. */
    public static void upload(Uri uri, Activity activity, Consumer<String> onUrl) {
        // Any error ends as the same short toast; the Throwable itself is not shown.
        uploadFile(uri, activity, onUrl, error -> ToastUtils.showShort("上传失败"));
    }

    public static void uploadFile(Uri uri, Context context, Consumer<String> onUrl, Consumer<Throwable> onError) {
        byte[] bytes;
        // The stream comes from BaseApp.context; the context argument is not used to open it.
        try (InputStream in = BaseApp.context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        } catch (IOException | RuntimeException e) {
            onError.accept(e);
            return;
        }
        String name;
        try {
            // String.valueOf turns a null last segment into the text "null", so name is never
            // null.
            name = URLEncoder.encode(String.valueOf(uri.getLastPathSegment()), "UTF-8");
        } catch (IOException e) {
            onError.accept(e);
            return;
        }
        Request request = new Request.Builder()
                .url(EnvConfig.getBaseUrl() + PATH + "?name=" + name)
                .post(RequestBody.create(MediaType.parse("application/octet-stream"), bytes))
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                BaseApp.mainHandler.post(() -> onError.accept(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is read once into a string; code and msg come from the top level of
                    // that JSON.
                    JSONObject envelope = new JSONObject(response.body().string());
                    // A missing code reads as 0 through optInt. Any value other than SUCCESS
                    // becomes an IOException carrying msg, which the catch below sends to onError.
                    if (envelope.optInt("code") != HttpResult.SUCCESS) {
                        throw new IOException(envelope.optString("msg"));
                    }
                    // A missing data object or url field throws JSONException, which is also
                    // routed to onError.
                    String url = envelope.getJSONObject("data").getString("url");
                    BaseApp.mainHandler.post(() -> onUrl.accept(url));
                } catch (Exception e) {
                    BaseApp.mainHandler.post(() -> onError.accept(e));
                }
            }
        });
    }
}
