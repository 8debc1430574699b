package com.dalrotia.client.ui.widgets

/**
 * The content type ids (dataObjId) the server gives each item.
 */
enum class DataObjectId(val value: Int) {
    TYPE_ARTICLE(1),
    TYPE_PIC_SET(2),
    TYPE_VIDEO(3),
    TYPE_AUDIO(4),
    TYPE_ALBUM(5),
    TYPE_TOPIC(6),
    TYPE_SHORT_VIDEO(7),
    TYPE_COMMUNITY(8),
    TYPE_REPORT(9)
}
