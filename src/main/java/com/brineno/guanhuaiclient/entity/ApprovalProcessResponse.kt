/*
 * Wraps a nullable list of approval nodes, each with an assignee name.
 */
package com.brineno.guanhuaiclient.entity

// oa模块-公文流转节点
data class ApprovalProcessResponse(val data: ArrayList<Node>? = null) {
    data class Node(val name: String? = null, val assigneeName: String? = null)
}
