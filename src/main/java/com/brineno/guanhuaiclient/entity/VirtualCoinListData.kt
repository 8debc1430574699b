package com.brineno.guanhuaiclient.entity

/**
 * 可用虚拟币列表
 */
data class VirtualCoinListData(val list: ArrayList<AvailVirtualCoin> = ArrayList()) {
}
