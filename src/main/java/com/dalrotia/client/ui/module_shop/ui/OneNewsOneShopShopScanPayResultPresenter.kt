/*
 * Presenter for the result screen; it adds nothing to BasePresenter.
 */
package com.dalrotia.client.ui.module_shop.ui

import com.dalrotia.client.base.BasePresenter

class OneNewsOneShopShopScanPayResultPresenter : BasePresenter<OneNewsOneShopShopScanPayResultView?>()
