package com.telroren.pimenton.teenager.api;

import android.app.Activity;
import android.app.Dialog;

/** Teenager mode: the notice dialog, and the mode ("0" normal, "1" ban, "2" teenager) with its pages. */
public interface ITeenagerService {
    Dialog showTeenagerDialog(Activity activity);

    void clear();

    void enterTeenagersMode(boolean isYounger);

    String getTeenagersType();

    boolean isTeenagersBanMode();

    boolean isTeenagersMode();

    boolean setTeenagersMode(String teenagersMode);
}
