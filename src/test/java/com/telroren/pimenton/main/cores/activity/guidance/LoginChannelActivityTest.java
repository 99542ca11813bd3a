/*
 * Each test signs out and opens LoginChannelActivity by route with a phone number not used by
 * earlier tests. sendCode types the phone, taps send and reads the code the server stored in
 * State.smsCodes. submit sets the agreement to the wanted state, types a code and taps submit.
 * Results are read from the latest toast, the IUserModule token, State and whether the page
 * finishes.
 */
package com.telroren.pimenton.main.cores.activity.guidance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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

/** SMS code login on the page the app routes to; requests run inline so a request that is made shows at once. */
@RunWith(com.telroren.pimenton.AppTestRunner.class)
public class LoginChannelActivityTest {
    /**
     * JUnit makes a new instance per test, so each test gets the next number: 13600000000, then
     * 13600000001. No test sees a user or code left by another.
     */
    private static long phones = 13600000000L;
    private final String phone = String.valueOf(phones++);
    private LoginChannelActivity page;

    @Before
    public void setUp() {
        // Requests run inline on the calling thread, and the looper is drained after each tap.
        // tearDown restores the schedulers.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        TestSession.signOut();
        Application app = ApplicationProvider.getApplicationContext();
        AppRouter.navigate(app, "/login/LoginChannelActivity");
        page = Robolectric.buildActivity(LoginChannelActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowToast.reset();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        LoginHelper.setAgreementChecked(false);
    }

    private void submit(boolean agree, String code) {
        // The check view toggles, so it is clicked only when its state differs from the one
        // wanted.
        if (agree != LoginHelper.isAgreementChecked()) {
            page.findViewById(R.id.iv_protocol_check).performClick();
        }
        ((EditText) page.findViewById(R.id.et_code)).setText(code);
        page.findViewById(R.id.bt_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String sendCode() {
        ((EditText) page.findViewById(R.id.et_phone)).setText(phone);
        page.findViewById(R.id.tv_send_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The code is read from State as the server generated it for this phone.
        return State.smsCodes.get(phone);
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void rightCodeSignsInWithTheServersSession() {
        submit(true, sendCode());

        String token = ServiceLocator.getService(IUserModule.class).getToken();
        assertFalse(token.isEmpty());
        assertEquals(phone, State.usersByToken.get(token).phone);
        assertTrue(page.isFinishing());
    }

    @Test
    public void wrongCodeShowsTheServersError() {
        String code = sendCode();

        // The code is shifted by one within four digits: "0420" becomes "0421" and "9999" wraps to
        // "0000". A four-digit code therefore never matches itself.
        submit(true, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));

        assertEquals("验证码错误", toastText());
        assertTrue(ServiceLocator.getService(IUserModule.class).getToken().isEmpty());
        // A failed login keeps the page open.
        assertFalse(page.isFinishing());
    }

    @Test
    public void loginWithoutTheAgreementSendsNoRequest() {
        String code = sendCode();

        submit(false, code);

        assertEquals(page.getString(R.string.login_agreement_needed), toastText());
        // The code is still stored, with the same value, and no token was set.
        assertEquals(code, State.smsCodes.get(phone));
        assertTrue(ServiceLocator.getService(IUserModule.class).getToken().isEmpty());
    }
}
