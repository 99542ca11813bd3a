/*
 * Downloads effect resources on the RxJava io scheduler into the app cache, under gift_res, each
 * named by the MD5 hex string of its URL, so the same URL always maps to the same file. A
 * concurrent set of URLs being fetched stops the same URL from being downloaded twice at once.
 * getGiftResFile reports a file only once its final name exists, which happens only after the
 * whole body has been written.
 */
package com.telroren.pimenton.channel.core.resinfo;

import com.blankj.utilcode.util.EncryptUtils;
import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.service.annotation.Service;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.Logger;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Downloads effect resources into the cache, one file per URL. */
@Service
public class LiveResModule extends AbsXService implements ILiveResModule {
    private final OkHttpClient client = new OkHttpClient();
    private final Set<String> pending = ConcurrentHashMap.newKeySet();

    @Override
    public void downloadGiftResUrl(String url) {
        File file = fileOf(url);
        // Files already downloaded are skipped first; after that, add returns false for a URL
        // already in the set, so a call made during a running download of that URL does nothing.
        if (file.exists() || !pending.add(url)) {
            return;
        }
        Schedulers.io().scheduleDirect(() -> {
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("HTTP " + response.code());
                }
                // The body goes to a sibling ".part" file and is moved to the final name only
                // after the copy completes, so the final name never points at a half-written file.
                File part = new File(file.getPath() + ".part");
                file.getParentFile().mkdirs();
                Files.copy(response.body().byteStream(), part.toPath(), StandardCopyOption.REPLACE_EXISTING);
                Files.move(part.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (Exception e) {
                Logger.warn("LiveResModule", "download failed", url, e);
            } finally {
                // Runs on success and on failure, so a failed URL can be requested again by a
                // later call.
                pending.remove(url);
            }
        });
    }

    @Override
    public File getGiftResFile(String url) {
        File file = fileOf(url);
        return file.exists() ? file : null;
    }

    private static File fileOf(String url) {
        return new File(AppContextHolder.getContext().getCacheDir(), "gift_res/" + EncryptUtils.encryptMD5ToString(url));
    }
}
