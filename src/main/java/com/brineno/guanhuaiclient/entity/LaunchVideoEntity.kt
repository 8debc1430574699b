/*
 * Carries one video record; string and int fields default to empty or zero, but the seven nullable
 * fields at the end have no default and must be supplied.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Only cmsBossAdvVideoCanJump is a var; equals, hashCode and copy cover all seventeen properties.
 */
data class LaunchVideoEntity(
    val cmsBossAdvVideoId: Int = 0,
    val cmsBossAdvVideoName: String = "",
    val cmsBossAdvVideoType: Int = 0,
    val cmsBossAdvVideoUrl: String = "",
    val cmsBossAdvVideoSorts: String = "",
    val cmsBossAdvVideoDisplayDuration: Int = 0,
    var cmsBossAdvVideoCanJump: Int = 0,
    val cmsBossAdvVideoDisplayTime: String = "",
    val contentTitle: String = "",
    val cmsBossAdvVideoJumpUrlType: String = "",
    val cmsBossAdvStartJumpUrl: String?,
    val moduleType: Int?,
    val modelType: Int?,
    val moduleName: String?,
    val contentId: Int?,
    val contentType: String?,
    val params: Any?
)
