/*
 * Five strings, all required except appId, which has a default.
 */
package com.brineno.guanhuaiclient.entity

data class ForgetPwdParam(
    val verifyCode: String,
    val mobile: String,
    val password: String,
    val pwd: String,
    val appId:String="337",
)
