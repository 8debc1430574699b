package com.dalrotia.client.ui.module_video.fragment

import androidx.fragment.app.Fragment

/**
 * A channel page that plays TV. Its hosts (the news tab, the column zone) stop it when another
 * page is selected.
 */
class OneNewsTvFragment : Fragment() {

    fun stopVideo() {
    }
}
