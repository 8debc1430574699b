/*
 * Flat record of one virtual coin entry; every field has a default, so missing values still
 * construct.
 */
package com.brineno.guanhuaiclient.entity

data class VirtualCoinRecord(val phone: String = "", val groupName: String = "", val creator: String = "", val batchNum: String = "", val amount: String = "", val virtualCoinId: Int = 0, val virtualCoinName: String = "", val appUserInfoId: String = "", val createdTime: String = "", val note: String = "", val sname: String = "")
