package com.telroren.pimenton.photopicker.util;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.util.Consumer;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** Lets the user pick images with the system picker; the activity must be a ComponentActivity. */
public final class PhotoPickerHelper {
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    private PhotoPickerHelper() {
    }

    /** One image; the callback gets null when the user cancels. */
    public static void pickImage(Activity activity, Consumer<Uri> callback) {
        launch(activity, new ActivityResultContracts.GetContent(), callback);
    }

    /** Picks an image for nobody to receive when there is no callback. */
    public static void start(Activity activity, Consumer<Uri> callback) {
        pickImage(activity, uri -> {
            if (callback != null) {
                callback.accept(uri);
            }
        });
    }

    /** Up to count images; the callback gets an empty list when the user cancels. */
    public static void pickImages(Activity activity, int count, Consumer<List<Uri>> callback) {
        launch(activity, new ActivityResultContracts.GetMultipleContents(),
                uris -> callback.accept(uris.size() > count ? uris.subList(0, count) : uris));
    }

    @SuppressWarnings("unchecked")
    private static <O> void launch(Activity activity, ActivityResultContract<String, O> contract, Consumer<O> callback) {
        ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry()
                .register("photo_picker_" + SEQUENCE.incrementAndGet(), contract, result -> {
                    launcher[0].unregister();
                    callback.accept(result);
                });
        launcher[0].launch("image/*");
    }
}
