/*
 * Holds a coin's id, name and integralExchangeRate, all with defaults.
 */
package com.brineno.guanhuaiclient.entity

data class VirtualCoinConfig(val id: Int = 0, val name: String = "", val integralExchangeRate: Int = 0)
