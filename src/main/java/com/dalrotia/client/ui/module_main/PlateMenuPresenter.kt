package com.dalrotia.client.ui.module_main

import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.net.IView

/**
 * 版块入口控制器: the plate's fragment loads its own data, so nothing is asked here.
 */
class PlateMenuPresenter : BasePresenter<IView>()
