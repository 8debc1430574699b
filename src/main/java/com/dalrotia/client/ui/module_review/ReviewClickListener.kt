package com.dalrotia.client.ui.module_review

/**
 * A tap on a review item while the selection icons show: the item's id toggles its selection.
 */
interface ReviewClickListener {
    fun clickItem(id: Int)
}
