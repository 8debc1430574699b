package com.dalrotia.client.ui

/**
 * The cover styles (coverType) of an item in an information stream.
 */
enum class InfoStreamCoverType(val value: String) {
    TYPE_LARGE_IMAGE("1"),
    TYPE_THREE_IMAGES("2"),
    TYPE_LEFT_TEXT_RIGHT_IMAGE("3"),
    TYPE_LEFT_IMAGE_RIGHT_TEXT("4"),
    TYPE_NO_IMAGE("5")
}
