package com.telroren.pimenton.oldlib.face

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener

/**
 * Once the face SDK has started, runs the verification; a verified face gives the order number to
 * onVerified, any failure is shown as a toast.
 */
class FaceVerifyCallback(
    private val context: Context,
    private val onVerified: (String) -> Unit,
    private val orderNo: String
) : WbCloudFaceVerifyLoginListener {

    override fun onLoginSuccess() {
        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(context) { result ->
            if (result.isSuccess) {
                onVerified(orderNo)
            } else {
                ToastUtils.showShort("实名认证未通过：" + result.reason)
            }
        }
    }

    override fun onLoginFailed(reason: String?) {
        ToastUtils.showShort("实名认证启动失败：$reason")
    }
}
