/*
 * Wraps a bank reply as a status code, message and one BankEntity.
 */
package com.brineno.guanhuaiclient.entity

data class BankInfoEntity(

    /**
     *0 表示请求成功，有返回数据
      1 表示请求失败，无返回数据
     */
    val code: Int? = null,
    val msg: String? = null,
    val data: BankEntity? = null
)
