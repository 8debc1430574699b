/*
 * View contract for the detail screen, adding nothing beyond IView.
 */
package com.dalrotia.client.ui.module_huainan_help

import com.dalrotia.client.net.IView

interface OneNewsHuaiNanDetailView : IView{
}
