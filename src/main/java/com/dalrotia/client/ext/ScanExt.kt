package com.dalrotia.client.ext

import android.Manifest
import android.app.Activity
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permissions

/** Asks for the camera, then opens the home scanner (ScanPermissionListener). */
fun Activity.showScan() {
    SoulPermission.getInstance().checkAndRequestPermissions(
        Permissions.build(Manifest.permission.CAMERA), ScanPermissionListener()
    )
}
