/*
 * Empty presenter bound to IView that serves the video ad page.
 */
package com.dalrotia.client.ui.module_video

import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.net.IView

class VideoAdPresenter : BasePresenter<IView>() {
}
