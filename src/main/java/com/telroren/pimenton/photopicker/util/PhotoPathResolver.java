/*
 * Returns a file path for a picked image's Uri. A file: Uri yields its own path. Any other scheme
 * is opened through the ContentResolver, and its bytes are copied into a new temp file in the
 * cache directory, whose absolute path is returned.
 */
package com.telroren.pimenton.photopicker.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** A file path for a picked image: its own for a file, else a copy in the cache. */
public final class PhotoPathResolver {
    private PhotoPathResolver() {
    }

    public static String resolve(Context context, Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Each call creates a new picked*.img file; nothing here deletes it.
        File file = File.createTempFile("picked", ".img", context.getCacheDir());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read returns -1 at end of stream;
            // try-with-resources closes both streams even when a copy fails.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file.getAbsolutePath();
    }
}
