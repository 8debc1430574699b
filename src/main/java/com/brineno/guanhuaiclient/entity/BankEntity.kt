package com.brineno.guanhuaiclient.entity

/**
 * 描述：银行里面的数据
 */
data class BankEntity(

    /*
    * code : 0
    * msg : string
    * data : [{"dataStr": "数据", "txn_Rsp_Cd_Dsc": "字符串", "txn_Rsp_Inf": "字符串", "rsp_Dt": "yyyyMMdd","rsp_Tm": "yyyyHHmmss", "rqs_Jrnl_No": "32位字符串", "rsp_Cd": "000000"} ]*/
    val dataStr: String? = null,

    /**
     * 交易结果描述	Field3
     */
    val txn_Rsp_Cd_Dsc: String? = null,

    /**
     * 交易信息

    golbal_busi_stts
     */
    val txn_Rsp_Inf: String? = null,

    val rsp_Dt: String? = null,
    val rsp_Tm: String? = null,
    val rqs_Jrnl_No: String? = null,
    val rsp_Cd: String? = null
)
