package com.dalrotia.client.ui.modules_news.fragment

import com.dalrotia.client.ui.widgets.fragment.TabFragment

/**
 * The news list of one column of a channel (a C1 column). Arguments: channelId, columnId.
 */
class OneNewsColumnFragment : TabFragment()
