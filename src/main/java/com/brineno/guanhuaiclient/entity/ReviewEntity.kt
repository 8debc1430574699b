/*
 * Mutable holder for one review or approval record, where every field except appId starts out
 * null.
 */
package com.brineno.guanhuaiclient.entity

/**
 * As a data class, equals, hashCode and copy all use the eight constructor properties.
 */
data class ReviewEntity(
    var dataObjId: String? = null,
    var id: String? = null,
    var proInsId: String? = null,
    var content: String? = null,
    var title: String? = null,
    var isApprove: String? = null,
    var appId: String = "337",
    var officialId: String? = null,
)
