/*
 * Every property has a default, so LiveAdEntity() needs no arguments; advStatus, objId and objType
 * stay mutable.
 */
package com.brineno.guanhuaiclient.entity

data class LiveAdEntity(
    var advStatus: Int = 0,
    val advUrl: String? = null,
    val extUrl: String? = null,
    val extLink: Int? = null,
    var objId: Int? = null,
    var objType: Int? = null
)
