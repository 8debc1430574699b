/*
 * Holds a card number, password and code base name, each defaulting to empty.
 */
package com.brineno.guanhuaiclient.entity

data class CardEntity(
    val cardPwd: String = "",
    val cardNo: String = "",
    val codeBaseName: String = ""
)
