/*
 * Presenter for the entry-choice screen, adding nothing to BasePresenter.
 */
package com.dalrotia.client.ui.module_shop.ui

import com.dalrotia.client.base.BasePresenter

class OneNewsOneShopMerchantListPresenter :
    BasePresenter<OneNewsOneShopMerchantListView>() {

}
