/*
 * Pairs a virtual coin with a cdi coin, its convert rate and balance.
 */
package com.brineno.guanhuaiclient.entity

data class CdiConvertItem(
    val virtualCoinId: Int,
    val virtualCoinName: String,
    val convertRate: String,
    val cdiCoinName: String,
    val cdiCoinId: Int,
    val balance: String
)
