package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

/** Stand-in for the face SDK's start listener. */
public interface WbCloudFaceVerifyLoginListener {
    void onLoginSuccess();

    void onLoginFailed(String reason);
}
