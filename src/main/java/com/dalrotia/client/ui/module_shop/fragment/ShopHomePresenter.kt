package com.dalrotia.client.ui.module_shop.fragment

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.PlateFeaturesItem
import com.brineno.guanhuaiclient.entity.ShopHomeNavResponse
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.ui.module_shop.ui.OneNewsOneShopDetailPresenter

/**
 * The shop home: the shop's detail as the shop screen loads it, and its home navigation handed on as widget data.
 */
class ShopHomePresenter : OneNewsOneShopDetailPresenter() {

    /**
     * The navigation becomes a function menu: the config gives its title, rows, columns, icon size
     * and shape (scrow "1" pages sideways), and each item an icon with its name.
     */
    fun getShopHome(shopId: String, data: (BaseWidgetData) -> Unit = {}) {
        apiService.getShopHome(shopId).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<ShopHomeNavResponse>() {
            override fun onSuccess(result: ShopHomeNavResponse) {
                showContent()
                val config = result.navConfig
                data(
                    BaseWidgetData(
                        sectionName = config.sectionName,
                        sectionIsName = if (config.sectionName.isEmpty()) "N" else "Y",
                        sectionRowsNumber = config.rows,
                        sectionMenuColumns = config.columns,
                        sectionFunctionMenuSize = config.size,
                        sectionFunctionShape = config.shape,
                        sectionFunctionName = "Y",
                        sectionSideslip = if (config.scrow == "1") "Y" else "N",
                        cmsPlateFeaturesList = ArrayList(result.navList.map {
                            PlateFeaturesItem(featuresTitle = it.name, featuresIcon = it.iconUrl)
                        })
                    )
                )
            }

            override fun onError(e: ApiException) {
                showError(e)
            }

            override fun finished(isFinished: Boolean) {
                mView?.dismissLoad()
            }
        })
    }
}
