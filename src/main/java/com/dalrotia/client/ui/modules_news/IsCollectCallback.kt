package com.dalrotia.client.ui.modules_news

import com.dalrotia.client.net.OkHttpNet
import org.json.JSONObject

/**
 * Reads whether the user has collected the item, as IsLikeCallback reads a like.
 */
internal class IsCollectCallback(private val success: (Boolean) -> Unit) : OkHttpNet.OkhttpCallback {
    override fun onSuccess(msg: String) {
        try {
            success(JSONObject(msg).optBoolean("data"))
        } catch (e: Exception) {
        }
    }

    override fun onError(ex: Exception) {
    }
}
