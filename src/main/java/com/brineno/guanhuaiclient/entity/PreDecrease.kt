/*
 * Carries a single required dataList of GoodsItem values.
 */
package com.brineno.guanhuaiclient.entity

data class PreDecrease(val dataList: List<GoodsItem>)
