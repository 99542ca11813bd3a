/*
 * Streams an HTTP download into a file on a cold Observable. The blocking request runs only when
 * subscribed, each buffer written emits the percentage so far, and the file's absolute path is
 * emitted last, just before completion.
 */
package com.telroren.pimenton.oldlib.core.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Downloads a file: emits the percentage done (Integer) as it goes, then the saved file's path (String). */
public final class DownloadHelper {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private DownloadHelper() {
    }

    public static Observable<Object> download(String url, String path, String name) {
        return Observable.create(emitter -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body throws, and Observable.create delivers that
                // as onError.
                if (!response.isSuccessful() || body == null) throw new IOException("download failed: " + response.code());
                File file = new File(path, name);
                file.getParentFile().mkdirs();
                // contentLength is -1 when the server sends no length; then no percentage is
                // emitted, only the final path.
                long total = body.contentLength(), done = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Example: 4096 of 16384 bytes gives 4096*100/16384 = 25. The product is
                        // taken in long, so it does not overflow on large files.
                        if (total > 0) emitter.onNext((int) (done * 100 / total));
                    }
                }
                emitter.onNext(file.getAbsolutePath());
                emitter.onComplete();
            }
        });
    }
}
