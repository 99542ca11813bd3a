package com.telroren.pimenton.oldlib.bean.response;

import java.util.List;

/** The users whose chats the user pinned. */
public class ChatTopIndexResopnse {
    private List<String> topUserIds;

    public List<String> getTopUserIds() {
        return topUserIds;
    }
}
