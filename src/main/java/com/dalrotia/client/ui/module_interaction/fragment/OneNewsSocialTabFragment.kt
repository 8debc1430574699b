package com.dalrotia.client.ui.module_interaction.fragment

/** The topic page's tab of circle posts, as [SocialTabFragment] shows them. */
class OneNewsSocialTabFragment : SocialTabFragment() {
    companion object {
        fun newInstance(type: Int, id: String, topicId: String): OneNewsSocialTabFragment =
            OneNewsSocialTabFragment().apply { arguments = args(type, id, 0, "", topicId) }
    }
}
