/*
 * The scan screens' view contract; it adds nothing to IView.
 */
package com.dalrotia.client.ui.camera

import com.dalrotia.client.net.IView

interface CameraScanView : IView
