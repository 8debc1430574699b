package com.dalrotia.client.ui.module_audio

/** The audio item's page in the second detail style. */
class OneNewsAudioDetailsStyle2Activity : OneNewsAudioDetailsActivity()
