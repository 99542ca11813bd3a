package com.telroren.pimenton.oldlib.imcommon.bean;

import com.telroren.pimenton.protocol.bean.UserInfoResponse;

/** Another user's info, as the server gives it by user id: the same fields as the user's own. */
public class ByUserBean extends UserInfoResponse.DataBean {
}
