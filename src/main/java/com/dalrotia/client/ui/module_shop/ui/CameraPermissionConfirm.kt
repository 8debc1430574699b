/*
 * Handles the confirm button of a popup by requesting the camera permission and, once granted,
 * routing to the camera scan screen; a refusal is recorded through AppInfoUtils instead.
 */
package com.dalrotia.client.ui.module_shop.ui

import android.Manifest
import com.alibaba.android.arouter.launcher.ARouter
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener
import com.dalrotia.client.util.AppInfoUtils

class CameraPermissionConfirm : PopConfirmListener {

    override fun onConfirm() {
        /* 跳转到摄像头扫描 */
        SoulPermission.getInstance()
            .checkAndRequestPermissions(
                Permissions.build(Manifest.permission.CAMERA),
                object : CheckRequestPermissionsListener {
                    // Called only when every permission in the request is granted, which here
                    // means just CAMERA.
                    override fun onAllPermissionOk(allPermissions: Array<out Permission>) {
                        ARouter.getInstance()
                            .build("/MODULE_CAMERA/CameraScanActivity").navigation()
                    }

                    override fun onPermissionDenied(refusedPermissions: Array<out Permission>) {
                        // Stores 1 as the camera permission flag; no navigation happens on this
                        // path.
                        AppInfoUtils.setCameraPermission(1)
                    }
                })
    }

    override fun onCancel() {

    }
}
