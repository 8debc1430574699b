/*
 * Runs the shop screen that shows the shop's address and phone, with map actions on both. The shop
 * detail fills the header and a single-page pager holding the product fragment, and the saved cart
 * is fetched after it. Every cart event edits cartList, syncs the server, and redraws the bar and
 * the fragment. Buying creates a draft whose id orderJoin keeps editing. Confirming creates the
 * order, empties the local cart, and either sends the amount to the cashier or asks for the pay
 * password.
 */
package com.dalrotia.client.ui.module_shop.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.CartBuyEvent
import com.brineno.guanhuaiclient.entity.ClearCartEvent
import com.brineno.guanhuaiclient.entity.ConfirmOrderEvent
import com.brineno.guanhuaiclient.entity.DeleteCartEvent
import com.brineno.guanhuaiclient.entity.ShowCartEvent
import com.brineno.guanhuaiclient.entity.UpdateCartEvent
import com.lxj.xpopup.XPopup
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneShopDetailBinding
import com.dalrotia.client.ext.showCartBar
import com.dalrotia.client.ext.toSendAddCart
import com.dalrotia.client.ext.putInCart
import com.dalrotia.client.ext.takeOutOfCart
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.OrderPopupJoin
import com.dalrotia.client.ext.gotoPayActivity
import com.dalrotia.client.ui.module_shop.fragment.ShopProductListFragment
import com.dalrotia.client.ui.module_shop.popup.OrderPopup
import com.dalrotia.client.ui.module_shop.popup.ProductCartPopup
import com.dalrotia.client.ui.module_shop.popup.UserPwdPopup
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe

/**
 * 店铺详情：商品、购物车、下单
 */
@Route(path = "/MODULE_SHOP/OneNewsOneShopDetailActivity")
class OneNewsOneShopDetailActivity : BaseActivity<OneNewsOneShopDetailPresenter, ActivityOneShopDetailBinding>(),
    OneNewsOneShopDetailView {

    var shopId: String? = ""
    var isOnlineCart = false
    /**
     * Shared by reference with the cart popup; a finished order replaces it with a fresh empty
     * list.
     */
    var cartList = ArrayList<AddCartEntity>()
    /**
     * Draft id from the buy step, used by every draft change and by the confirm step; afterwards
     * it holds the created order's id.
     */
    var orderId: Int = 0
    /**
     * Receive ways as a comma-separated string; the first is used when a draft is created.
     */
    private var shopReceiveWay = ""
    /**
     * Each popup change sends the full draft again, built from the current orderId and cartList.
     */
    private val orderJoin = OrderPopupJoin(this) {
        mPresenter?.updateGenerateConfirmOrder(orderId, shopId, it.category, it.addressId, it.pickupId, it.pickupDay, it.pickupTime,
            it.note, it.receiveWay, it.isUseCoin, cartList, ChangeOrderResultPoster)
    }
    private val productFragment = ShopProductListFragment()

    override fun initVariable() {
        shopId = intent.getStringExtra("shop_id")
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun initView() {
        binding.ivBack.clickNoRepeat { finish() }
        // The address icon and the address text take different click actions.
        binding.imageAddress.clickNoRepeat(action = OpenMapClick(binding, this))
        binding.addressName.clickNoRepeat(action = OpenMapPopupClick(binding, this))
        binding.carImage.clickNoRepeat { onMessage(ShowCartEvent()) }
        binding.buy.clickNoRepeat { onMessage(CartBuyEvent()) }
    }

    override fun loadData() {
        showLoading()
        mPresenter?.loadShopDetail(shopId ?: "") { detail ->
            val shop = detail.shopDetails
            binding.name.text = shop?.name
            // These text views are read back when the order popup opens, so they are where the
            // address and phone are kept.
            binding.addressName.text = shop?.addr
            binding.phoneName.text = shop?.mobile
            // "1" is used when the shop gives no receive way.
            shopReceiveWay = shop?.receiveWay ?: "1"
            productFragment.arguments = android.os.Bundle().apply { putParcelable("shop_date", detail) }
            binding.vp.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount() = 1
                override fun getItem(position: Int): Fragment = productFragment
            }
            // The cart request waits for the detail, so the fragment and pager exist first.
            mPresenter?.getCartListByShop(shopId ?: "", CartListCallback(this))
        }
    }

    fun refreshPage(isRefresh: Boolean) {
        showCartBar(cartList, binding.num, binding.price, binding.carImage)
        // The fragment is updated only while it is added; earlier calls just redraw the cart bar.
        if (productFragment.isAdded) productFragment.updateCart(isRefresh, cartList)
    }

    /** The cart on the server follows every change; an emptied cart is cleared. */
    private fun updateCart() {
        // An empty cart is cleared on the server instead of being sent as an empty list.
        if (cartList.isEmpty()) mPresenter?.clearCart(shopId)
        else mPresenter?.addCart(shopId, cartList.toSendAddCart(shopId))
    }

    @Subscribe
    fun onMessage(event: UpdateCartEvent) {
        cartList.putInCart(event.mAddCartEntity)
        updateCart()
        refreshPage(event.mAddCartEntity.isRefresh)
    }

    @Subscribe
    fun onMessage(event: DeleteCartEvent) {
        cartList.takeOutOfCart(event.mAddCartEntity)
        updateCart()
        refreshPage(event.mAddCartEntity.isRefresh)
    }

    @Subscribe
    fun onMessage(event: ClearCartEvent) {
        cartList.clear()
        updateCart()
        refreshPage(true)
    }

    @Subscribe
    fun onMessage(event: ShowCartEvent) {
        // An empty cart opens no popup.
        if (cartList.isNotEmpty())
            XPopup.Builder(this).asCustom(ProductCartPopup(this, shopId ?: "", cartList)).show()
    }

    /** The cart becomes an order draft, confirmed in the order popup. */
    @Subscribe
    fun onMessage(event: CartBuyEvent) {
        if (cartList.isEmpty()) return
        // Only the first listed way is used; for example, "2,1" gives "2".
        val receiveWay = shopReceiveWay.split(",")[0]
        showLoading()
        mPresenter?.generateConfirmOrder(shopId, receiveWay, cartList) {
            val order = it.data
            if (it.code != 0 || order == null) {
                ToastUtils.showShort(it.message)
            } else {
                // Set before orderJoin starts, so later popup changes address this draft.
                orderId = order.id
                orderJoin.start(shopReceiveWay, receiveWay, order)
                XPopup.Builder(this).asCustom(
                    OrderPopup(this, shopId ?: "", binding.name.text.toString(), binding.addressName.text.toString(),
                        binding.phoneName.text.toString(), receiveWay, shopReceiveWay, order, orderJoin)
                ).show()
            }
        }
    }

    /** An amount to pay goes to the cashier; an order paid in coins asks for the pay password. */
    @Subscribe
    fun onMessage(event: ConfirmOrderEvent) {
        showLoading()
        mPresenter?.generateOrder(orderId, shopId, orderJoin.receiveWay) {
            it.order?.apply {
                // Only the local cart is emptied here; no clear request goes to the server.
                cartList = ArrayList()
                refreshPage(true)
                orderId = id
                // BigDecimal.compareTo ignores scale, so an amount of 0.00 takes the password
                // branch.
                if (payAmount!!.compareTo(BigDecimal(0)) > 0) {
                    gotoPayActivity(payAmount.toString(), orderSn ?: "")
                } else {
                    // The password popup cannot be closed by tapping outside or pressing back.
                    XPopup.Builder(this@OneNewsOneShopDetailActivity).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                        .asCustom(UserPwdPopup(this@OneNewsOneShopDetailActivity, binding.name.text.toString(), "", true,
                            payMethodAndAmount ?: "", PwdInputListener(this@OneNewsOneShopDetailActivity)))
                        .show()
                }
            }
        }
    }
}
