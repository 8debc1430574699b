/*
 * Adds nothing to IView; the presenter returns its list through a lambda.
 */
package com.dalrotia.client.ui.module_main.media_convergence

import com.dalrotia.client.net.IView

interface DigitalPaperView : IView
