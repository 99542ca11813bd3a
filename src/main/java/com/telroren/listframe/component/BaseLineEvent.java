package com.telroren.listframe.component;

import android.view.View;

/** What a row does when it is tapped; true when the tap was handled. */
public class BaseLineEvent {
    public boolean clickItem(View view, BaseViewObject viewObject, int position) {
        return false;
    }
}
