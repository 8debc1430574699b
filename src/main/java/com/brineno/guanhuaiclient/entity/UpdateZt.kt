/*
 * Groups four non-null values; as a data class, instances match when all four fields match.
 */
package com.brineno.guanhuaiclient.entity

data class UpdateZt(val channelTopic:Int,val channelTopicName:String,val typeIds:String,val appId:String)
