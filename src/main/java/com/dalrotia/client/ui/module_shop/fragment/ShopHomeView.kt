/*
 * Shop home view contract; declares nothing beyond IView.
 */
package com.dalrotia.client.ui.module_shop.fragment

import com.dalrotia.client.net.IView

interface ShopHomeView : IView {

}
