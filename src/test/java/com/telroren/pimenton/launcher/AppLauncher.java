/*
 * Run by AppMain as a JUnit class, it starts one screen of the app inside Robolectric and reports
 * what is shown. System properties carry its input: launcher.target, launcher.extras, launcher.png
 * and robolectric.graphicsMode. run binds MusicService, builds the intent, applies the extras and
 * takes the activity through setup. It then pumps the main looper, prints the visible texts of the
 * window and of each showing dialog, and may save a PNG before it tears the activity down.
 */
package com.telroren.pimenton.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telroren.pimenton.AppTestRunner;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.service.MusicService;
import com.telroren.pimenton.userinfo.TestSession;
import com.telroren.pimenton.utils.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Not a test: what AppMain runs inside Robolectric (surefire's default includes don't match its name). */
@RunWith(AppTestRunner.class)
public class AppLauncher {
    @Test
    public void run() throws Exception {
        BaseApp app = ApplicationProvider.getApplicationContext();
        // The system hands a bound service's binder to the screen that binds it; under Robolectric it is given here.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class),
                Robolectric.buildService(MusicService.class).create().get().onBind(null));
        // A null target gives the manifest's launcher intent, a leading "/" a routed page, and
        // anything else a class name.
        Intent intent = intentFor(app, System.getProperty("launcher.target"));
        // Extras arrive one per line as key=value. An entry with no '=' or with '=' first is
        // skipped (eq <= 0). The value is everything after the first '=', so "a=b=c" gives key a
        // and value b=c.
        for (String extra : System.getProperty("launcher.extras", "").split("\n")) {
            int eq = extra.indexOf('=');
            if (eq <= 0) continue;
            String key = extra.substring(0, eq);
            String value = extra.substring(eq + 1);
            // signIn is not put on the intent: the app is signed in as the given value before the
            // screen starts.
            if (key.equals("signIn")) {
                TestSession.signIn(value);
            } else if (key.equals("room_with_param")) {
                // room_with_param goes on the intent as TicketParams built with the value as room
                // id.
                intent.putExtra(key, new TicketParams.Builder().setRoomId(value).build());
            } else {
                intent.putExtra(key, value);
            }
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        // Each of 20 rounds sleeps 100 ms of wall time, which lets work on other threads finish,
        // then runs 100 ms of main-looper time. That is about 2 s of each.
        for (int i = 0; i < 20; i++) {
            // let the screen's requests to the server stand-in come back
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        Activity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + type.getName());
        printTexts(root);
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            // getShownDialogs also lists dialogs already dismissed, so only those still showing
            // are printed.
            if (!dialog.isShowing()) continue;
            System.out.println("Dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        // AppMain sets NATIVE only when Robolectric's native graphics library is found. Without it
        // no picture is drawn.
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(System.getProperty("launcher.png", "target/screenshots/" + type.getSimpleName() + ".png"));
            // getAbsoluteFile gives a relative path such as "x.png" a non-null parent before
            // mkdirs.
            file.getAbsoluteFile().getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: " + file.getAbsolutePath());
        }
        // Pause, stop and destroy run the activity's teardown callbacks before the JVM exits.
        controller.pause().stop().destroy();
    }

    /** The launcher of the manifest, an activity class, or a route that the app's router opens. */
    private static Intent intentFor(BaseApp app, String target) throws ClassNotFoundException {
        if (target == null) {
            return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        }
        if (target.startsWith("/")) {
            // Navigation only records the started intent in the application's shadow. The returned
            // intent is built into an activity later by run.
            ARouter.getInstance().build(target).navigation(app);
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started == null) throw new IllegalArgumentException("no page for route " + target);
            return started;
        }
        // An unknown class name throws ClassNotFoundException out of run.
        return new Intent(app, Class.forName(target));
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped along with its whole subtree. Texts print
        // depth-first, indented two spaces, and empty ones are left out.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
