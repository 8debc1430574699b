/*
 * Response envelope pairing a message and numeric code with AccountInfo entries.
 */
package com.brineno.guanhuaiclient.entity

data class AccountResponse(val msg:String,
                           val code:Int,
                           val data:List<AccountInfo>)
