/*
 * Sends the address-book requests for the address list screen: fetch the list, add, update and
 * delete. Each method gets its call from getApiService, registers the subscription through
 * addDisposable, applies RxScheduler.sync and subscribes an ApiCallBack. The presenter keeps no
 * state of its own, and it updates the view only through showError and showContent. Add, update
 * and delete all hand an AddCartStateEntity to their callback.
 */
package com.dalrotia.client.ui.module_shop.ui.address

import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.ShopAddressEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import io.reactivex.disposables.Disposable
import java.util.ArrayList

/**
 * Each request reports failure through showError and success through showContent and then the
 * optional onResult callback. The callback never runs on error.
 */
class OneNewsOneShopAddressListPresenter : BasePresenter<OneNewsOneShopAddressListView>() {

    //加载地址列表
    fun getAddressList(onResult: (addressList: ArrayList<ShopAddressEntity>) -> Unit = {}) {
        // The subscription is passed to addDisposable as soon as it starts, so the presenter holds
        // it before any result or error arrives.
        getApiService()
            .getAddressList()
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<ShopAddressEntity>>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(result: ArrayList<ShopAddressEntity>) {
                    showContent()
                    onResult(result)
                }

                // finished has no body, so nothing runs on completion beyond onSuccess or onError.
                override fun finished(finished: Boolean) {

                }
            })
    }

    /**
     * The whole entity is sent as the request body, and onResult receives the server's state
     * object only after showContent.
     */
    fun addAddress(
        address: ShopAddressEntity,
        onResult: (addCartStateEntity: AddCartStateEntity) -> Unit = {}
    ) {
        getApiService()
            .addAddress(address)
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(result: AddCartStateEntity) {
                    showContent()
                    onResult(result)
                }

                override fun finished(finished: Boolean) {

                }
            })
    }

    /**
     * address.id picks the record to change and the full entity is sent as its new content, so the
     * id must belong to an existing address.
     */
    fun updateAddress(
        address: ShopAddressEntity,
        onResult: (addCartStateEntity: AddCartStateEntity) -> Unit = {}
    ) {
        getApiService()
            .updateAddress(address.id, address)
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(result: AddCartStateEntity) {
                    showContent()
                    onResult(result)
                }

                override fun finished(finished: Boolean) {

                }
            })
    }

    /**
     * Only address.id reaches the server, and the other fields of the entity are ignored.
     */
    fun deleteAddress(
        address: ShopAddressEntity,
        onResult: (addCartStateEntity: AddCartStateEntity) -> Unit = {}
    ) {
        getApiService()
            .deleteAddress(address.id)
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(result: AddCartStateEntity) {
                    showContent()
                    onResult(result)
                }

                override fun finished(finished: Boolean) {

                }
            })
    }

}
