/*
 * Inflates wl_code_login_fragment and checks its generated binding. Included layouts are exposed
 * as nested bindings whose views carry the expected ids. The logo include sits directly under the
 * root, and tvNoRecCode is the view found by its id.
 */
package com.telroren.pimenton.login.core.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.telroren.pimenton.AppTestRunner;
import com.telroren.pimenton.login.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class LoginBindingTest {
    @Test
    public void codeLoginLayoutBindsTheViewsItsFragmentClicks() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.telroren.pimenton.R.style.AppTheme));
        WlCodeLoginFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.wl_code_login_fragment, null, false);
        // The nested bindings icLoginProtocol and llOtherLogin must point at the views with these
        // ids, since the fragment sets clicks on those fields.
        assertEquals(R.id.tv_service, binding.icLoginProtocol.tvService.getId());
        assertEquals(R.id.tv_privacy, binding.icLoginProtocol.tvPrivacy.getId());
        assertEquals(R.id.iv_protocol_check, binding.icLoginProtocol.ivProtocolCheck.getId());
        assertEquals(R.id.iv_psw_login, binding.llOtherLogin.ivPswLogin.getId());
        // The include's root has the binding root as its parent, so the logo is a direct child of
        // the root.
        assertSame(binding.getRoot(), binding.loginLogo.getRoot().getParent());
        assertSame(binding.tvNoRecCode, binding.getRoot().findViewById(R.id.tv_no_rec_code));
    }
}
