/*
 * A view contract that adds no callbacks of its own to IView.
 */
package com.dalrotia.client.ui.module_main.my

import com.dalrotia.client.net.IView

interface SettingsView : IView
