package com.telroren.pimenton.channel.core.resinfo;

import java.io.File;

/** The room's effect resources (gift and dress mp4s), downloaded ahead of being played. */
public interface ILiveResModule {
    /** Starts downloading the resource unless it is already here or on its way. */
    void downloadGiftResUrl(String url);

    /** The downloaded file of the resource, or null while it is not here. */
    File getGiftResFile(String url);
}
