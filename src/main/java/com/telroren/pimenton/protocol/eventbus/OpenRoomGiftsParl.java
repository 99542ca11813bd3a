package com.telroren.pimenton.protocol.eventbus;

import com.telroren.pimenton.protocol.bean.WebOpenRoomGiftsBean;

/** A web page asks the room to open its gift panel. */
public class OpenRoomGiftsParl {
    private final WebOpenRoomGiftsBean webOpenRoomGIftParam;

    public OpenRoomGiftsParl(WebOpenRoomGiftsBean webOpenRoomGIftParam) {
        this.webOpenRoomGIftParam = webOpenRoomGIftParam;
    }

    public WebOpenRoomGiftsBean getWebOpenRoomGIftParam() {
        return webOpenRoomGIftParam;
    }
}
