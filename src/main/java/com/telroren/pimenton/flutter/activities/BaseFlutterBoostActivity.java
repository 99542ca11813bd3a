package com.telroren.pimenton.flutter.activities;

import android.net.Uri;

import androidx.core.util.Consumer;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.telroren.pimenton.flutter.navigator.FlutterNavigatorImpl;
import com.telroren.pimenton.photopicker.util.PhotoPickerHelper;

import java.util.List;

/** The host of Flutter pages: binds itself as the page host while in front and picks images for them. */
public class BaseFlutterBoostActivity extends FlutterBoostActivity {
    @Override
    protected void onResume() {
        super.onResume();
        FlutterNavigatorImpl.getInstance().bindActivity(this);
    }

    public void pickImages(int count, Consumer<List<Uri>> callback) {
        PhotoPickerHelper.pickImages(this, count, callback);
    }
}
