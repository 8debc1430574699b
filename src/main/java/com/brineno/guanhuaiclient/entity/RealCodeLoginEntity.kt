package com.brineno.guanhuaiclient.entity

/**
 * 登录返回数据
 */
data class RealCodeLoginEntity (
        val code: Int,
        val factorCode: Int,
        val factorToken: String?,
        val msg: String?,
        val data: CodeLoginEntity
)
