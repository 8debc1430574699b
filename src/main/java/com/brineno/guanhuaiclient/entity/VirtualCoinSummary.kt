/*
 * Carries a shop's virtual-coin total and its item list; @Parcelize generates the Parcelable code,
 * so it can travel in a Bundle.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VirtualCoinSummary(
    val totalAmount: String = "",
    val shopLogo: String = "",
    val shopName: String = "",
    val shopId: String = "",
    val userVirtualCoinLogId: String = "",
    val list: ArrayList<VirtualCoinItem> = arrayListOf()
) : Parcelable
