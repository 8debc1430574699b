/*
 * Declares a view that adds nothing to the base IView callbacks.
 */
package com.dalrotia.client.ui.module_mine

import com.dalrotia.client.net.IView

interface OneNewsBeanDetailView : IView
