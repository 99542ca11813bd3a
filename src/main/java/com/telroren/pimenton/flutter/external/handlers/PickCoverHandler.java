/*
 * Starts the cover-picking chain by opening the image picker on the top activity with a
 * CoverPickCallback that holds this handler and its arguments. That callback uploads the image,
 * and CoverUrlCallback later answers the call.
 */
package com.telroren.pimenton.flutter.external.handlers;

import com.blankj.utilcode.util.ActivityUtils;
import com.telroren.pimenton.flutter.core.handler.MethodHandler;
import com.telroren.pimenton.photopicker.util.PhotoPickerHelper;

import org.json.JSONObject;

/**
 * 选择封面的 handler
 */
public class PickCoverHandler extends MethodHandler{
    @Override
    public void handle() {
        JSONObject args = arguments();
        PhotoPickerHelper.pickImage(ActivityUtils.getTopActivity(),new CoverPickCallback(this,args));
    }
}
