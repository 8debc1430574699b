package com.dalrotia.client.ui.module_interaction.socialCircle

/** The short publish screen's presenter is the circle's publish presenter under its own name. */
typealias ReleaseInformationPresenter = OneNewsReleaseInformationPresenter
