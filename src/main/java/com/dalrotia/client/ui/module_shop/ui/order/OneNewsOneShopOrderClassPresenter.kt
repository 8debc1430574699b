/*
 * Presenter for the order screen; adds nothing to its base.
 */
package com.dalrotia.client.ui.module_shop.ui.order

import com.dalrotia.client.base.BasePresenter

class OneNewsOneShopOrderClassPresenter : BasePresenter<OneNewsOneShopOrderClassView>() {
}
