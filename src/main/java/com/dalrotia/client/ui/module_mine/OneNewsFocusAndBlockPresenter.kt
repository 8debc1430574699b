/*
 * Presenter for the follow and block screen, adding nothing to BasePresenter.
 */
package com.dalrotia.client.ui.module_mine

import com.dalrotia.client.base.BasePresenter

class OneNewsFocusAndBlockPresenter : BasePresenter<OneNewsFocusAndBlockView>() {
}
