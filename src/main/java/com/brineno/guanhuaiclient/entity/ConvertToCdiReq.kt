package com.brineno.guanhuaiclient.entity

/**
 * Amount is sent as text, not a number; only note may be omitted and then defaults to empty.
 */
data class ConvertToCdiReq(
    val appId: String, //	应用标识
    val token: String, //	账户标识
    val virtualCoinId: String, //	虚拟币ID
    val amount: String, //	转入云币数量
    val note: String = "", //	备注
)
