/*
 * When the password popup reports a password, shows loading and asks the presenter to pay this
 * order through useCoinsPay, with PwdPayResultCallback handling the reply.
 */
package com.dalrotia.client.ui.module_shop.fragment

import com.brineno.guanhuaiclient.entity.OrderDetail
import com.dalrotia.client.ui.module_shop.listener.PwdListener

class PwdPayListener(private val fragment: ShopOrderListFragment, private val item: OrderDetail) :
    PwdListener {
    override fun inputPwdSuccess(pwd: String) {
        //支付密码支付
        fragment.showPopupLoading()
        fragment.mPresenter?.useCoinsPay(item.id, pwd, PwdPayResultCallback(fragment))
    }
}
