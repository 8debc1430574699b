package com.dalrotia.client.ui.modules_news

import com.dalrotia.client.net.OkHttpNet
import org.json.JSONObject

/**
 * Reads whether the user likes the item: the reply's data flag, false when absent. A reply that
 * is not JSON, or a network error, calls nothing.
 */
internal class IsLikeCallback(private val likeSuccess: (Boolean) -> Unit) : OkHttpNet.OkhttpCallback {
    override fun onSuccess(msg: String) {
        try {
            likeSuccess(JSONObject(msg).optBoolean("data"))
        } catch (e: Exception) {
        }
    }

    override fun onError(ex: Exception) {
    }
}
