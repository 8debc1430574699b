/*
 * Describes a keyed item with audit fields; isSelected is the only mutable field and, being in the
 * constructor, changing it changes equals and hashCode.
 */
package com.brineno.guanhuaiclient.entity

data class DataItem(
    val appId: Int,
    val createBy: String,
    val createTime: String,
    val updateBy: String,
    val updateTime: String,
    val params: Map<String, Any>,
    val keyId: Int,
    val keyName: String,
    var isSelected: Boolean = false // 表示是否被选中的字段
)
