/*
 * Presenter for the video screen. It adds nothing to BasePresenter.
 */
package com.dalrotia.client.ui.module_shop.ui.support

import com.dalrotia.client.base.BasePresenter

class OneNewsShopSupportVideoPresenter : BasePresenter<OneNewsShopSupportVideoView>() {
}
