/*
 * Carries login inputs; every field has a default, so LoginParam() builds an instance, and only
 * mobile and factorToken can be reassigned afterwards.
 */
package com.brineno.guanhuaiclient.entity

data class LoginParam(
    val isEncryption: Int = 0,
    val name: String? = null,
    val password: String? = null,
    val verifyCode: String? = null,
    val captchaInput: String? = null,
    var mobile: String? = null,
    var factorToken: String? = null,
    val appid: String = "337"
)
