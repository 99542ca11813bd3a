package com.telroren.pimenton.oldbean.httpresbean;

/**
 * A level badge: whether it shows, its level, name, small icon and mic circle colour.
 */
public class LevelBean {
    public boolean bool;
    public int lv;
    public String lvNa;
    public String lvSmallIcon;
    public String micCircleColor;
}
