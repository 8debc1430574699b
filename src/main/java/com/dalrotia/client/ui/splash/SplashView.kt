package com.dalrotia.client.ui.splash

import com.dalrotia.client.net.IView

/** The launch screen; its presenter answers through the callbacks each call takes. */
interface SplashView : IView
