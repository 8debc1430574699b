/*
 * Handles a popup's confirm and cancel choices: confirming checks or requests the camera
 * permission, then either opens the camera scan screen or records the refusal through
 * AppInfoUtils.
 */
package com.dalrotia.client.ui.module_shop.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener

class CameraPermissionPopListener : PopConfirmListener {
    override fun onConfirm() {
        SoulPermission.getInstance().checkAndRequestPermissions(
            Permissions.build("android.permission.CAMERA"),
            object : CheckRequestPermissionsListener {
                override fun onAllPermissionOk(allPermissions: Array<Permission>) {
                    ARouter.getInstance().build("/MODULE_CAMERA/CameraScanActivity").navigation()
                }

                override fun onPermissionDenied(refusedPermissions: Array<Permission>) {
                    // On refusal, stores 1 as the camera permission state, and the scan screen is
                    // not opened.
                    val cameraPermission = 1
                    AppInfoUtils.setCameraPermission(cameraPermission)
                }
            })
    }

    /**
     * Cancelling does nothing, so no permission request is made.
     */
    override fun onCancel() {

    }
}
