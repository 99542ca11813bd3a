package com.telroren.pimenton.oldlib.Utils;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.telroren.wtp.app.AppContextHolder;

/** Restarts the app: its launcher page in a fresh task, then this process ends. */
public final class AppRestartUtils {
    private AppRestartUtils() {
    }

    public static void restartApp() {
        Context context = AppContextHolder.getContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        context.startActivity(Intent.makeRestartActivityTask(launch.getComponent()));
        Process.killProcess(Process.myPid());
    }
}
