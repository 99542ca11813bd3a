/*
 * Each test signs out and opens the code login page by route. It enters PHONE and taps the
 * password-login switch, then builds LoginActivity from the intent that switch started. submit
 * ticks the agreement, types the password, taps submit and drains the main looper. Outcomes are
 * read from the latest toast and from the IUserModule token, looked up in State.usersByToken.
 */
package com.telroren.pimenton.main.cores.activity.guidance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.core.app.ApplicationProvider;

import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.login.core.LoginHelper;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.router.AppRouter;
import com.telroren.pimenton.userinfo.TestSession;
import com.telroren.pimenton.userinfo.api.IUserModule;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.State;

/** Password login, reached from the code login's switch with the seeded user's phone (password 123456 in the stand-in). */
@RunWith(com.telroren.pimenton.AppTestRunner.class)
public class LoginActivityTest {
    /**
     * The phone of the user seeded in State.
     */
    private static final String PHONE = "13800000000";
    private LoginActivity page;

    @Before
    public void setUp() {
        // I/O work runs on the calling thread, so a request completes within performClick.
        // Draining the main looper then delivers its result.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The token starts empty, so a later empty token means the login did not succeed.
        TestSession.signOut();
        Application app = ApplicationProvider.getApplicationContext();
        AppRouter.navigate(app, "/login/LoginChannelActivity");
        LoginChannelActivity codeLogin = Robolectric.buildActivity(LoginChannelActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) codeLogin.findViewById(R.id.et_phone)).setText(PHONE);
        codeLogin.findViewById(R.id.iv_psw_login).performClick();
        Intent intent = shadowOf(codeLogin).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        page = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // Toasts raised while setting up are dropped, so toastText sees only what submit caused.
        ShadowToast.reset();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        // The agreement flag is static in LoginHelper and outlives a test. Resetting it lets each
        // test start unchecked.
        LoginHelper.setAgreementChecked(false);
    }

    private void submit(String password) {
        // One click ticks the agreement, which relies on tearDown having left it unchecked.
        page.findViewById(R.id.iv_protocol_check).performClick();
        ((EditText) page.findViewById(R.id.et_psw)).setText(password);
        page.findViewById(R.id.bt_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // getLatestToast is null before any toast, so call this only after one has been shown.
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static String token() {
        return ServiceLocator.getService(IUserModule.class).getToken();
    }

    @Test
    public void seededUserSignsInWithTheirPassword() {
        // The phone typed on the code login page is carried over to this page.
        assertEquals(PHONE, ((EditText) page.findViewById(R.id.et_phone)).getText().toString());

        submit("123456");

        // The stored token must belong to the server user with PHONE.
        assertEquals(PHONE, State.usersByToken.get(token()).phone);
        assertTrue(page.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersError() {
        submit("654321");

        assertEquals("账号或密码错误", toastText());
        // After a rejected login the token stays the empty string left by signOut.
        assertTrue(token().isEmpty());
    }

    @Test
    public void emptyPasswordIsRefusedBeforeTheServer() {
        submit("");

        // The toast for an empty password is the password field's hint string.
        assertEquals(page.getString(R.string.login_psw_hint), toastText());
        assertTrue(token().isEmpty());
    }
}
