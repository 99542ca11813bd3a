package com.telroren.listframe.params;

public class BaseViewParams {
    public int visibility;
}
