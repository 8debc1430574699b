/*
 * Read-only record of launch-ad and content fields; every field is nullable, so each read needs a
 * null check.
 */
package com.brineno.guanhuaiclient.entity

data class LaunchAdEntity(
    val cmsBossAdvStartCanJump: Int?,
    val cmsBossAdvStartDisplayDuration: String?,
    val cmsBossAdvStartDisplayMethod: Int?,
    val cmsBossAdvStartId: Int?,
    val cmsBossAdvStartJumpUrl: String?,
    val cmsBossAdvStartJumpUrlType: String?,
    val cmsBossAdvStartName: String?,
    val cmsBossAdvStartType: String?,
    val cmsBossAdvStartUrl: String?,
    val contentTitle: String?,
    val contentType: String?,
    val moduleType: Int?,
    val modelType: Int?,
    val moduleName: String?,
    val contentId: Int?,
    val params: Any?
)
