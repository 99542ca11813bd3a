package com.telroren.pimenton.oldbean;

/** A banner of a room list. */
public class HomeBanner {
    public String imageUrl;
    public String jumpUrl;
}
