package com.dalrotia.client.ui.module_interaction.socialCircle

import com.blankj.utilcode.util.ToastUtils
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener

/**
 * The answer to the location permission asked before a place is added to a post. The app holds
 * no place picker that would post ChooseLocationEvent, so a grant adds nothing; a refusal says
 * why no place can be added.
 */
internal class LocationPermissionListener(
    private val activity: OneNewsReleaseInformationActivity
) : CheckRequestPermissionsListener {

    override fun onAllPermissionOk(allPermissions: Array<Permission>) {
    }

    override fun onPermissionDenied(refusedPermissions: Array<Permission>) {
        ToastUtils.showShort("请开启定位权限后再添加位置")
    }
}
