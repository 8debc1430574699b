/*
 * Exchanges the app's login token for a store token. A reply with code 0 passes the token and
 * mediaId to the view, and any other code toasts the reply's message.
 */
package com.dalrotia.client.ui.module_shop.ui

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.StoreUserInfo
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.LoginUtils

class OneNewsOneShopPresenter : BasePresenter<OneNewsOneShopView>() {

    /**
     * 商城登录：以 app 的登录令牌换取商城令牌
     */
    fun storeLoginByToken() {
        apiService.storeLoginByToken(ArrayMap<String, Any>().apply {
            // Without an app token, an empty string is sent.
            put("token", LoginUtils.getToken() ?: "")
        })
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<StoreUserInfo>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(entity: StoreUserInfo) {
                    showContent()
                    // A successful call still needs code 0 to count as a login.
                    if (entity.code == 0) {
                        // A null token or mediaId reaches the view as an empty string.
                        mView?.getStoreTokenAndMediaId(entity.token ?: "", entity.mediaId ?: "")
                    } else {
                        toastMsg(entity.msg ?: "")
                    }
                }

                // Nothing is closed when the request ends.
                override fun finished(isFinished: Boolean) {
                }
            })
    }
}
