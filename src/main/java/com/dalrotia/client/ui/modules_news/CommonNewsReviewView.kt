package com.dalrotia.client.ui.modules_news

import com.dalrotia.client.net.IView

/**
 * The IView contract plus dismissLoad for hiding the loading view.
 */
interface CommonNewsReviewView : IView {
    /**
     * 隐藏加载视图
     */
    fun dismissLoad()
}
