package com.dalrotia.client.net

import com.dalrotia.client.http.exception.ApiException

/**
 * The view side of a presenter: the loading, content and error states every screen shows.
 */
interface IView {
    fun showLoading()

    fun showContent()

    fun showError(e: ApiException?)
}
