/*
 * Mutable data holder for one channel or plate entry, plus a selection flag.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Strings default to null and isChecked to false; because isChecked is a constructor property,
 * equals and hashCode treat entries that differ only in selection as different.
 */
data class TopChannelEntity (
    var newName: String? = null,
    var plateType: String? = null,
    var plateId: String? = null,
    var plateName: String? = null,
    var existS8: String? = null,
    var channelId: String? = null,
    var channelName: String? = null,
    var channelType: String? = null,
    var columnId: String? = null,
    var columnName: String? = null,
    var columnType: String? = null,
    var featuresUrlType: String? = null,
    var featuresOutUrl: String? = null,
    var isChecked: Boolean = false
){
}
