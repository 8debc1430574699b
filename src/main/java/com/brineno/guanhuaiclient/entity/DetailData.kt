package com.brineno.guanhuaiclient.entity

/**
 * oa模块-流程详情: the applicant, the department and the form's fields as sent (formData, a JSON object)
 */
data class DetailData(
    val applyUserName: String? = null,
    val deptName: String? = null,
    val formData: String? = null
)
