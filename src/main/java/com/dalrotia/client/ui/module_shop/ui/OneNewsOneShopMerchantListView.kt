/*
 * View contract for the entry-choice screen, adding nothing to IView.
 */
package com.dalrotia.client.ui.module_shop.ui

import com.dalrotia.client.net.IView

interface OneNewsOneShopMerchantListView : IView {

}
