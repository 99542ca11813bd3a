package com.tencent.cloud.huiyansdkface.facelight.process;

/** Stand-in for the face SDK's verification modes. */
public final class FaceVerifyStatus {
    private FaceVerifyStatus() {
    }

    public enum Mode {
        REFLECTION, ACT, GRADE
    }
}
