package com.telroren.pimenton.oldbean;

/** The app's start data: the web page to pop up on the home page ("" for none). */
public class AppInitBean {
    public String popUrl;
}
