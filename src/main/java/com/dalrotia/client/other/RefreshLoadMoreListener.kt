package com.dalrotia.client.other

/**
 * Pull-to-refresh and load-more of a list page.
 */
interface RefreshLoadMoreListener {
    fun onRefresh()

    fun onLoadMore()
}
