/*
 * Uploads a local file named by the filePath argument and answers Flutter with {"url": url} from
 * the upload callback, or with the failure message as an error.
 */
package com.telroren.pimenton.flutter.external.handlers;

import android.net.Uri;

import androidx.core.util.Consumer;

import com.telroren.pimenton.flutter.FlutterUiController;
import com.telroren.pimenton.flutter.core.handler.MethodHandler;
import com.telroren.pimenton.oldlib.Utils.FileUploadUtils;
import com.telroren.pimenton.utils.BaseApp;

import java.io.File;

import org.json.JSONObject;

/**
 * 上传文件的 handler
 */
public class UploadFileHandler extends MethodHandler {
    @Override
    public void handle() {
        JSONObject args = arguments();
        // getString throws when filePath is missing, and null arguments throw on access; both land
        // in the outer catch as an error.
        try {
            String filePath = args.getString("filePath");
            // The path becomes a file Uri; the call is answered later from one of the two
            // callbacks, not when uploadFile returns.
            FileUploadUtils.uploadFile(Uri.fromFile(new File(filePath)), BaseApp.context, new Consumer<String>() {
                @Override
                public void accept(String url) {

                    JSONObject result = new JSONObject();
                    try {

                        result.put("url", url);
                        success(result);
                    } catch (Exception e) {
                        error(e.getMessage());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    // Only the failure path resets FlutterUiController before reporting the error;
                    // the success path leaves it as is.
                    FlutterUiController.getInstance().reset();
                    error(throwable.getMessage());
                }
            });
        } catch (Exception e) {
            error(e.getMessage());
        }
    }
}
