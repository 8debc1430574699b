package com.dalrotia.client.util

import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiClient
import com.dalrotia.client.net.ApiService

/**
 * The app's shared ApiService for code outside presenters, and the chat (RongCloud) token of the
 * logged-in user.
 */
object RongYunUtils {

    @get:JvmName("apiService")
    val apiService: ApiService by lazy { ApiClient.create(ApiService::class.java) }

    fun getApiService(): ApiService = apiService

    /** Registers the logged-in user with the chat service and hands back its token. */
    fun getRongYunToken(success: (String) -> Unit) {
        if (!LoginUtils.isLogin()) return
        val params = hashMapOf<String, Any>(
            "userId" to (LoginUtils.getUserId() ?: ""),
            "name" to LoginUtils.getUserSname(),
            "portraitUri" to LoginUtils.getUserAvatar()
        )
        apiService.getRongYunToken(params)
            .compose(RxScheduler.sync())
            .subscribe({ success(it) }, { })
    }
}
