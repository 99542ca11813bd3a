/*
 * Requests runtime permissions, reporting through a single boolean callback. Each permission is
 * checked first. If all are held, result gets true at once, with no prompt and no asynchronous
 * step. Otherwise the whole array goes to the utilcode PermissionUtils request, and its granted or
 * denied callback passes true or false to result.
 */
package com.telroren.pimenton.permission;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PermissionUtils.SimpleCallback;

/** Asks for permissions the app does not hold yet; result gets whether all were granted. */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static void request(FragmentActivity activity, String[] permissions, boolean force, String tip, Consumer<Boolean> result) {
        // Starts true, and &= keeps it true only while every permission checked so far is granted;
        // an empty array therefore reports true.
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            result.accept(true);
            return;
        }
        // The full array is requested again, including permissions already granted; result is
        // called once, from onGranted or onDenied.
        com.blankj.utilcode.util.PermissionUtils.permission(permissions).callback(new SimpleCallback() {
            @Override
            public void onGranted() {
                result.accept(true);
            }

            @Override
            public void onDenied() {
                result.accept(false);
            }
        }).request();
    }
}
