/*
 * A view contract for the address list that adds nothing beyond IView.
 */
package com.dalrotia.client.ui.module_shop.ui.address

import com.dalrotia.client.net.IView

interface OneNewsOneShopAddressListView : IView
