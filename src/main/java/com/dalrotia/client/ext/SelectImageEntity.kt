/*
 * Pairs a type string with a path; type accepts any string, not only the three companion
 * constants.
 */
package com.dalrotia.client.ext

data class SelectImageEntity(val type: String, val path: String) {
    companion object {
        const val TYPE_IMG = "img"
        const val TYPE_VIDEO = "video"
        const val TYPE_AUDIO = "audio"
    }
}
