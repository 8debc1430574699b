/*
 * Immutable holder for one subject record, with create and update fields and a String-to-Any
 * params map.
 */
package com.brineno.guanhuaiclient.entity

data class SubjectData(
     val appId: Int,
     val createBy: String,
     val createTime: String,
     val updateBy: String,
     val updateTime: String,
     val params: Map<String, Any>,
     val subjectId: Int,
     val subjectName: String
)
