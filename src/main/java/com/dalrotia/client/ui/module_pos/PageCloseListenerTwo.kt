/*
 * Implements PageCloseListener with an empty onPageClose, so closing the page triggers nothing.
 */
package com.dalrotia.client.ui.module_pos

import com.dalrotia.client.ui.listener.PageCloseListener

class PageCloseListenerTwo : PageCloseListener {
    override fun onPageClose() {
    }
}
