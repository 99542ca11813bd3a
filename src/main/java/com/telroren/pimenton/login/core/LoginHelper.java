package com.telroren.pimenton.login.core;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.pimenton.router.AppRouter;
import com.telroren.pimenton.router.RouterPaths;

import java.util.HashMap;
import java.util.Map;

/** What the login pages share: the user's agreement choice, the no-code help and the switch to password login. */
public final class LoginHelper {
    private static boolean agreementChecked;

    private LoginHelper() {
    }

    public static boolean isAgreementChecked() {
        return agreementChecked;
    }

    public static void setAgreementChecked(boolean checked) {
        agreementChecked = checked;
    }

    /** True when the agreement is accepted; otherwise the user is asked to accept it. */
    public static boolean checkAgreement() {
        if (!agreementChecked) {
            ToastUtils.showShort(R.string.login_agreement_needed);
        }
        return agreementChecked;
    }

    public static void onNoReceiveCode() {
        ToastUtils.showLong(R.string.login_no_code_tip);
    }

    public static void toPasswordLogin(String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        AppRouter.navigate(RouterPaths.LoginRoutes.loginActivity, params);
    }
}
