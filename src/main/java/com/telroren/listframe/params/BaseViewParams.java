package com.telroren.listframe.params;

public class BaseViewParams {
    public int visibility;
    /** A drawable or colour resource; 0 keeps the layout's. */
    public int background;
}
