/*
 * Starts a Tencent cloud face-verification session from the order, signature and licence data
 * given by the caller. It picks a user id, packs everything into the SDK's InputData inside a
 * Bundle and calls initSdk. The result goes to a FaceVerifyCallback built with the caller's
 * function and order number.
 */
package com.telroren.pimenton.oldlib.face

import android.content.Context
import android.os.Bundle
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.userinfo.api.IUserModule

object FaceRealName {
    private const val TAG = "FaceRealName"

    fun start(
        activity: Context, faceId: String, orderNo: String,
        appId: String, nonce: String, sign: String, licence: String, userId: String,
        function: Function1<String, Unit>
    ) {
        // Fall back to the logged-in user when no user id is given
        val mUserId: String = kotlin.run {
            // An empty or whitespace-only id also counts as blank here.
            if (userId.isBlank()) {
                ServiceLocator.getService(IUserModule::class.java).userId
            } else {
                userId
            }
        }
        val bundle = Bundle()
        // The arguments go in by position, with a fixed version string and GRADE mode.
        val inputData = WbCloudFaceVerifySdk.InputData(
            faceId, orderNo, appId,
            "1.0.0",
            nonce, mUserId, sign, FaceVerifyStatus.Mode.GRADE,
            licence
        )

        bundle.putSerializable("inputData", inputData)
        // After this call, the next steps are left to FaceVerifyCallback.
        WbCloudFaceVerifySdk.getInstance().initSdk(
            activity, bundle,
            FaceVerifyCallback(activity, function, orderNo)
        )
    }

}
