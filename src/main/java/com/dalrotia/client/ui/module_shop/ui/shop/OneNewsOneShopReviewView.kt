/*
 * Callbacks the review presenter uses for loading, success and upload progress.
 */
package com.dalrotia.client.ui.module_shop.ui.shop

import com.dalrotia.client.net.IView

interface OneNewsOneShopReviewView:IView {
    fun dismissLoad(isFinished: Boolean)
    fun submitReviewSuccess()
    fun showProgress(type:String,progress:Int)
}
