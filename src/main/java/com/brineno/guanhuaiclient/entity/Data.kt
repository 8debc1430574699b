/*
 * Groups the current user's details with their department and post. Every parameter has a default,
 * so Data() builds a full object of empty strings and a zero tenantId.
 */
package com.brineno.guanhuaiclient.entity

// oa模块-当前用户: 用户、部门、岗位信息
data class Data(
    val userInfo: UserInfo = UserInfo(),
    val deptInfo: DeptInfo = DeptInfo(),
    val postInfo: PostInfo = PostInfo()
) {
    data class UserInfo(
        val name: String = "",
        val avatar: String = "",
        val tenantId: Int = 0,
        val joinYear: String = "",
        val joinMonth: String = ""
    )

    data class DeptInfo(
        val deptCode: String = "",
        val deptName: String = ""
    )

    data class PostInfo(
        val postName: String = ""
    )
}
