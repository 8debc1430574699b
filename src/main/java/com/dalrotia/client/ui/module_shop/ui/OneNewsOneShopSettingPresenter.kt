/*
 * Empty presenter that fills the settings screen's BaseActivity type slot.
 */
package com.dalrotia.client.ui.module_shop.ui

import com.dalrotia.client.base.BasePresenter

class OneNewsOneShopSettingPresenter : BasePresenter<OneNewsOneShopSettingView>()
