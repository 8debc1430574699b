/*
 * View contract for the video screen. It declares nothing beyond IView.
 */
package com.dalrotia.client.ui.module_shop.ui.support

import com.dalrotia.client.net.IView

interface OneNewsShopSupportVideoView : IView {
}
