/*
 * A view contract for the navigation detail presenter that adds nothing to IView.
 */
package com.dalrotia.client.ui.module_shop.ui

import com.dalrotia.client.net.IView

interface OneNewsOneShopNavigationDetailView : IView
