/*
 * Screen that publishes a report and receives its result.
 */
package com.dalrotia.client.ui.module_interaction

import com.dalrotia.client.net.IView

interface InteractionRevealedView : IView {
    fun dismissLoad(loading: Boolean)
    fun releaseReport(data: Any)
}
