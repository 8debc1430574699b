/*
 * Immutable record of one account's channel, identity, display images, status and app id fields.
 */
package com.brineno.guanhuaiclient.entity

data class AccountInfo(
	val id:Int,
	val channelCode:String,
	val channelName:String,
	val logo:String,
	val plateId:Int,
	val nickName:String,
	val accountId:Long,
	val accountLogin:String,
	val headImg:String,
	val status:Int,
	val appId:Int
)
