package com.brineno.guanhuaiclient.entity

// 部门, children 为下级部门
data class Dept(
    val name: String = "",
    val deptCode: String = "",
    val children: List<Dept> = ArrayList()
)
