/*
 * View contract for the result screen, declaring nothing beyond IView.
 */
package com.dalrotia.client.ui.module_shop.ui

import com.dalrotia.client.net.IView

interface OneNewsOneShopShopScanPayResultView : IView
