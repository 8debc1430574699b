/*
 * Wraps SoulPermission's combined check and request in the app's own two-callback listener, so a
 * caller hears a single outcome for the whole set of permissions it passes.
 */
package com.dalrotia.client.util

import android.content.Context
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener

/**
 * Asks for a set of permissions at once: onGranted when all are granted, else onDenied.
 */
object PermissionUtil {

    interface RequestPermissionListener {
        fun onGranted()

        fun onDenied()
    }

    @JvmStatic
    fun requestPermission(context: Context, permissions: ArrayList<String>, listener: RequestPermissionListener) {
        // Each call builds a new library listener that only forwards; the refused permissions the
        // library reports are dropped, so onDenied cannot tell which ones were refused.
        SoulPermission.getInstance().checkAndRequestPermissions(
            Permissions.build(*permissions.toTypedArray()),
            object : CheckRequestPermissionsListener {
                override fun onAllPermissionOk(allPermissions: Array<Permission>) {
                    listener.onGranted()
                }

                override fun onPermissionDenied(refusedPermissions: Array<Permission>) {
                    listener.onDenied()
                }
            })
    }
}
