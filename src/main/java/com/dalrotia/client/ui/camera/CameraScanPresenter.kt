package com.dalrotia.client.ui.camera

import com.dalrotia.client.base.BasePresenter

/**
 * The scan screens send no request of their own; the scanned text goes to the screen that asked.
 */
class CameraScanPresenter : BasePresenter<CameraScanView>()
