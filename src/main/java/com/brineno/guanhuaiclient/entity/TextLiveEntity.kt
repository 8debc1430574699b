/*
 * Mutable data holder for one text-live record, with no behaviour of its own.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Every field defaults to null, so an instance can be built with no arguments and filled in
 * afterwards.
 */
data class TextLiveEntity(
    var startTime: String? = null,
    var endTime: String? = null,
    var mediaName: String? = null,
    var text: String? = null,
    var url: String? = null,
    var category: Int? = null,
    var level: Int? = null,
    var id: String? = null,
    var dataObjId: Int? = null,
    var contId: Int? = null,
)
