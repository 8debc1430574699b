/*
 * Response envelope holding a message, numeric code and UserItem rows.
 */
package com.brineno.guanhuaiclient.entity

data class AccountApiResponse(val msg:String,
                              val code:Int,
                              val rows:List<UserItem>)
