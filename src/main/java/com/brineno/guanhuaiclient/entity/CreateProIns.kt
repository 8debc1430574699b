/*
 * Groups three required string identifiers; none has a default value.
 */
package com.brineno.guanhuaiclient.entity

data class CreateProIns(
    val officialId:String,
    val id:String,
    val dataObjId:String
)
