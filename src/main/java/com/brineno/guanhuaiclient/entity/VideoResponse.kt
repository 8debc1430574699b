/*
 * Pairs a reply message and status code with a nullable video payload.
 */
package com.brineno.guanhuaiclient.entity

data class VideoResponse(val msg: String, val code: Int, val cmsContentVideoVO: CmsContentVideoVO?)
