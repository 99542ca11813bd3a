package com.telroren.pimenton.channel.voicebean;

import com.blankj.utilcode.util.GsonUtils;

/** An invitation to a seat (vcType 56): the inviter's avatar and role. */
public class VoiceInviteUpmicBean {
    private String icon;
    private String role;

    /** The invitation in a message's dataContent; an empty one when it has none. */
    public static VoiceInviteUpmicBean getInviteUpmicInfo(String json) {
        try {
            VoiceInviteUpmicBean bean = GsonUtils.fromJson(json, VoiceInviteUpmicBean.class);
            return bean != null ? bean : new VoiceInviteUpmicBean();
        } catch (RuntimeException e) {
            return new VoiceInviteUpmicBean();
        }
    }

    public String getIcon() {
        return icon;
    }

    public String getRole() {
        return role;
    }
}
