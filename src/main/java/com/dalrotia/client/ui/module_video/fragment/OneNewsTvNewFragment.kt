package com.dalrotia.client.ui.module_video.fragment

import androidx.fragment.app.Fragment

/**
 * The newer TV channel page. Its hosts (the news tab, the column zone) stop it when another page
 * is selected.
 */
class OneNewsTvNewFragment : Fragment() {

    fun stopVideo() {
    }
}
