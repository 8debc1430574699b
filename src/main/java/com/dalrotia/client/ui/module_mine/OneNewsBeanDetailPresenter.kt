/*
 * Presenter whose beanDetail takes a page number, defaulting to 1, and a callback for records.
 */
package com.dalrotia.client.ui.module_mine

import com.brineno.guanhuaiclient.entity.BeanRecordEntity
import com.dalrotia.client.base.BasePresenter

class OneNewsBeanDetailPresenter: BasePresenter<OneNewsBeanDetailView>() {
    fun beanDetail( pageNum: Int = 1,success: (ArrayList<BeanRecordEntity>) -> Unit) {
    }
}
