/*
 * Marker view interface for the settings screen; it adds nothing to IView.
 */
package com.dalrotia.client.ui.module_shop.ui

import com.dalrotia.client.net.IView

interface OneNewsOneShopSettingView : IView
