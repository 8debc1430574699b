/*
 * Immutable data class of brand fields; every parameter has a default, so Brand() builds an
 * instance of empty strings and zeros.
 */
package com.brineno.guanhuaiclient.entity

data class Brand(
    val id: Int = 0,
    val name: String = "",
    val firstLetter: String = "",
    val sort:Int = 0,
    val factoryStatus:Int = 0,
    val showStatus:Int = 0,
    val logo: String = "",
    val bigPic:String = "",
    val shopId:Int = 0,
    val appId:Int = 0,
    val brandStory:String = ""
)
