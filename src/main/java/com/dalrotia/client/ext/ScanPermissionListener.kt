/*
 * Reacts to a permission check-and-request: once all are granted it opens the camera scan screen
 * in "home" mode, and on any refusal it stores a flag.
 */
package com.dalrotia.client.ext

import com.alibaba.android.arouter.launcher.ARouter
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.dalrotia.client.util.AppInfoUtils

class ScanPermissionListener : CheckRequestPermissionsListener {
    override fun onAllPermissionOk(allPermissions: Array<Permission>) {
        // ARouter resolves this path string at runtime, so it must match the route registered for
        // the scan screen.
        ARouter.getInstance().build("/MODULE_CAMERA/CameraScanActivity").withString("scan_type", "home").navigation()
    }

    override fun onPermissionDenied(refusedPermissions: Array<Permission>) {
        // Record that the camera permission was refused
        AppInfoUtils.setCameraPermission(1)
    }
}
