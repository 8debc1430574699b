/*
 * Pairs a report reason's text with whether it is selected.
 */
package com.brineno.guanhuaiclient.entity

data class ReportReasonEntity(
    var reason:String? = null,
    var isSelect:Boolean = false
)
