package com.tencent.cloud.huiyansdkface.facelight.api.result;

/** Stand-in for the face SDK's verification result. */
public final class WbFaceVerifyResult {
    private final boolean success;
    private final String orderNo;
    private final String reason;

    public WbFaceVerifyResult(boolean success, String orderNo, String reason) {
        this.success = success;
        this.orderNo = orderNo;
        this.reason = reason;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getReason() {
        return reason;
    }
}
