/*
 * Lets Flutter pick images through the current FlutterBoost activity and returns their local
 * paths. The call is answered later from the picker callback: with a tempFiles array on success,
 * or with cancel when nothing was picked. It answers with an error when the activity is not a
 * BaseFlutterBoostActivity or building the result throws.
 */
package com.telroren.pimenton.flutter.external.handlers;

import android.app.Activity;
import android.net.Uri;

import androidx.core.util.Consumer;

import com.idlefish.flutterboost.FlutterBoost;
import com.telroren.pimenton.flutter.activities.BaseFlutterBoostActivity;
import com.telroren.pimenton.flutter.core.handler.MethodHandler;
import com.telroren.pimenton.photopicker.util.PhotoPathResolver;
import com.telroren.pimenton.utils.BaseApp;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 选择图片的 handler
 */
public class PickImagesHandler extends MethodHandler {
    @Override
    public void handle() {
        Activity activity = FlutterBoost.instance().currentActivity();
        // Only BaseFlutterBoostActivity provides pickImages; count defaults to 1 when arguments
        // are null or the key is missing.
        if(activity instanceof BaseFlutterBoostActivity){
            ((BaseFlutterBoostActivity) activity).pickImages(arguments() == null ? 1 : arguments().optInt("count", 1), new Consumer<List<Uri>>() {
                @Override
                public void accept(List<Uri> uris) {
                    // A null or empty list is answered with cancel instead of a success carrying
                    // an empty tempFiles array.
                    if(uris==null || uris.isEmpty()){
                        cancel();
                        return;
                    }
                    JSONObject result = new JSONObject();
                    JSONArray tempFiles =new JSONArray();
                    try{
                        // Paths are resolved with the application context in picker order, e.g.
                        // two URIs give tempFiles
                        // [{tempFilePath:p0,fileType:"image"},{tempFilePath:p1,fileType:"image"}].
                        for (int i = 0; i < uris.size(); i++) {
                            JSONObject json = new JSONObject();
                            json.put("tempFilePath",PhotoPathResolver.resolve(BaseApp.context,uris.get(i)));
                            json.put("fileType","image");
                            tempFiles.put(i,json);
                        }
                        result.put("tempFiles",tempFiles);
                        success(result);
                    }catch (Exception e){
                        // Any exception, including one from PhotoPathResolver, yields an error
                        // with an empty message.
                        error("");
                    }
                }
            });

        } else {
            error("not supported");
        }

    }
}
