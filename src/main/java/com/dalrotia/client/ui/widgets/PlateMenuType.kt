package com.dalrotia.client.ui.widgets

/**
 * The channel types (channelType) of a plate's channels and columns.
 */
enum class PlateMenuType(val value: String) {
    /** A column list. */
    TYPE_C1("C1"),

    /** A column zone: one tab per column. */
    TYPE_C5("C5"),

    /** The shop, opened outside the pager. */
    TYPE_C35("C35"),

    /** The "最新" column put ahead of a channel's columns. */
    TYPE_NEW_LIST("NEW_LIST")
}
