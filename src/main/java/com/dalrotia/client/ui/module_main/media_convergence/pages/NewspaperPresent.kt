package com.dalrotia.client.ui.module_main.media_convergence.pages

import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.net.IView

/**
 * The paper page's presenter: the page only opens links, so nothing is asked here.
 */
class NewspaperPresent : BasePresenter<IView>()
