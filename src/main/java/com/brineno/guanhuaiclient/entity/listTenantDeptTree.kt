package com.brineno.guanhuaiclient.entity

// oa模块-租户部门树
data class listTenantDeptTree(
    val data: ArrayList<Dept> = ArrayList()
)
