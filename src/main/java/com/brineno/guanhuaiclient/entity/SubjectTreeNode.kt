package com.brineno.guanhuaiclient.entity

/**
 * 科目树形结构节点
 */
data class SubjectTreeNode(
    val id: Int,
    val subjectId: Int,
    val subjectName: String,
    val type: String,
    var isExpanded: Boolean = false,
    var level: Int = 0, // 层级深度
    var deptCode: String = "",
    val children: MutableList<SubjectTreeNode> = mutableListOf(),
    var isSelected: Boolean = false // 是否被选中
)
