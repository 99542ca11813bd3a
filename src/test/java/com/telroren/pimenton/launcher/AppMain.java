package com.telroren.pimenton.launcher;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: boots the app under Robolectric (its host here) through AppLauncher.
 * Arguments: [activity class or route] [extra=value ...]; with none, the manifest's launcher opens.
 */
public class AppMain {
    public static void main(String[] args) {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        if (nativeGraphics()) {
            System.setProperty("robolectric.graphicsMode", "NATIVE");
        }
        StringBuilder extras = new StringBuilder();
        for (int i = 0; i < args.length; i++) {
            if (i == 0 && !args[0].contains("=")) {
                System.setProperty("launcher.target", args[0]);
            } else {
                extras.append(args[i]).append('\n');
            }
        }
        System.setProperty("launcher.extras", extras.toString());
        Result result = JUnitCore.runClasses(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Robolectric's native graphics library exists for this machine (Linux x86_64 among the Linux ones). */
    static boolean nativeGraphics() {
        String os = System.getProperty("os.name").toLowerCase();
        String arch = System.getProperty("os.arch").toLowerCase().replace("amd64", "x86_64").replace("arm64", "aarch64");
        String path = os.contains("linux") ? "native/linux/" + arch + "/librobolectric-nativeruntime.so"
                : os.contains("mac") ? "native/mac/" + arch + "/librobolectric-nativeruntime.dylib"
                : "native/windows/" + arch + "/robolectric-nativeruntime.dll";
        return AppMain.class.getClassLoader().getResource(path) != null;
    }
}
