package com.dalrotia.client.widget

interface OnTagClickListener {
    /** [tagIndex] is the index of the tapped tag in the list given to TagTextView. */
    fun onTagClick(tagIndex: Int)
}
