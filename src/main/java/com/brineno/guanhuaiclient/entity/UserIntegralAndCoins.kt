/*
 * Pairs an integral count with a list of exchangeable VirtualCoinConfig entries.
 */
package com.brineno.guanhuaiclient.entity

data class UserIntegralAndCoins(
    val integral:Int=0,
    val exchangeableVirtualCoinList:ArrayList<VirtualCoinConfig> = arrayListOf()
)
