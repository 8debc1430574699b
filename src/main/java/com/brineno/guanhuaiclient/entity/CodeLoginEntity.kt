/*
 * Maps a code-login response onto IApiData, with the user as payload and code 0 as success.
 */
package com.brineno.guanhuaiclient.entity

import com.dalrotia.client.http.entity.IApiData

data class CodeLoginEntity(
    @get:JvmName("getCode_2")
    val code: Int,
    val factorCode: Int,
    val token: String?,
    val factorToken: String?,
    val token_expire: Long,
    private val msg: String?,
    val isCertification: Int,
    val user: UserEntity
) : IApiData<UserEntity> {
    /**
     * The code getter is renamed to getCode_2 so this String override avoids a JVM signature
     * clash.
     */
    override fun getCode(): String {
        return code.toString()
    }

    override fun getMsg(): String {
        return msg ?: ""
    }

    override fun getData(): UserEntity {
        return user
    }

    override fun isSuccess(): Boolean {
        return code == 0
    }

}
