/*
 * Shows a member shop's categories, keeps a local cart mirrored to the server, and turns the cart
 * into an order. loadData fetches the shop details first, and inside that callback asks for
 * categories and the saved cart. Each cart event changes mCartListEntity.cartList in place, syncs
 * it through updateCart and redraws the bar. getOrder gets a draft, stores its id, starts
 * orderJoin and opens the order popup. orderJoin's callback re-sends the draft through
 * updateGenerateConfirmOrder, and a ConfirmOrderEvent places the order with orderJoin's receive
 * way. The B2B popup is made on tap and filled when getShopList answers.
 */
package com.dalrotia.client.ui.module_shop.ui.vip

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.CartListEntity
import com.brineno.guanhuaiclient.entity.ClearCartEvent
import com.brineno.guanhuaiclient.entity.ConfirmOrderEvent
import com.brineno.guanhuaiclient.entity.DeleteCartEvent
import com.brineno.guanhuaiclient.entity.ProductCategoryResponse
import com.brineno.guanhuaiclient.entity.ShopInfoItem
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.brineno.guanhuaiclient.entity.UpdateCartEvent
import com.lxj.xpopup.XPopup
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneShopVipShopDetailBinding
import com.dalrotia.client.databinding.ItemShopProductCategoryListBinding
import com.dalrotia.client.ext.showCartBar
import com.dalrotia.client.ext.toSendAddCart
import com.dalrotia.client.ext.putInCart
import com.dalrotia.client.ext.takeOutOfCart
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.OrderPopupJoin
import com.dalrotia.client.ext.getReceiveWayName
import com.dalrotia.client.ext.gotoPayActivity
import com.dalrotia.client.ui.module_shop.popup.OrderPopup
import com.dalrotia.client.ui.module_shop.popup.ProductCartPopup
import com.dalrotia.client.ui.module_shop.popup.ProductSelectRulePopup
import com.dalrotia.client.ui.module_shop.popup.SelectB2bShopPopup
import com.dalrotia.client.ui.module_shop.popup.UserPwdPopup
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe

/**
 * 会员店铺：分类、购物车、下单
 */
@Route(path = "/MODULE_SHOP/OneNewsOneShopVipShopActivity")
class OneNewsOneShopVipShopActivity : BaseActivity<OneNewsOneShopVipShopPresenter, ActivityOneShopVipShopDetailBinding>(),
    OneNewsOneShopVipShopView {

    /**
     * The "shop_id" extra, possibly null; presenter calls that need a string get "" instead.
     */
    var shopId: String? = ""
    var isOnlineCart = false
    /**
     * The local cart: the handlers mutate its list in place, and the cart popup and orderJoin's
     * callback read that same list.
     */
    var mCartListEntity = CartListEntity()
    /**
     * Set by getOrder and used by orderJoin's update and by the confirm handler, then replaced by
     * the placed order's id.
     */
    var orderId: Int = 0
    /**
     * Maps a receive way's display name to its code; it is filled in loadData from the shop's
     * comma-separated codes.
     */
    val receiveWayMap = HashMap<String, String>()
    /**
     * Key into receiveWayMap, set to the name of the shop's first code.
     */
    var curReceiveWayText = ""
    var category: String? = ""
    /**
     * Comma-separated receive-way codes, "1" when the details carry none.
     */
    var shopReceiveWay = ""
    var shopAddress = ""
    var shopPhone = ""
    var mShopName = ""
    /**
     * Null until the B2B entry is tapped; getShopList fills whichever popup was made last.
     */
    private var b2bPopup: SelectB2bShopPopup? = null
    /**
     * The callback re-sends the draft with the category, address, pickup point, day and time,
     * note, receive way and coin choice it receives, plus the current cart;
     * ChangeOrderResultPoster receives the result.
     */
    private val orderJoin = OrderPopupJoin(this) {
        mPresenter?.updateGenerateConfirmOrder(orderId, shopId, it.category, it.addressId, it.pickupId, it.pickupDay, it.pickupTime,
            it.note, it.receiveWay, it.isUseCoin, mCartListEntity.cartList, ChangeOrderResultPoster)
    }

    /**
     * Category rows show only the name and handle clicks through ProductCategoryClick.
     */
    private val categoryAdapter = object : BindingQuickAdapter<ProductCategoryResponse, ItemShopProductCategoryListBinding>() {
        override fun convert(holder: BindingHolder<ItemShopProductCategoryListBinding>, item: ProductCategoryResponse) {
            holder.binding.categoryText.text = item.categoryName
            holder.binding.root.clickNoRepeat(action = ProductCategoryClick(this@OneNewsOneShopVipShopActivity, item))
        }
    }

    override fun initVariable() {
        shopId = intent.getStringExtra("shop_id")
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun initView() {
        binding.ivBack.clickNoRepeat { finish() }
        binding.rvList.adapter = categoryAdapter
        binding.imageAddress.clickNoRepeat(action = OpenShopMapClickFirst(binding, this))
        binding.carImage.clickNoRepeat {
            // The popup gets the live cart list, not a copy.
            XPopup.Builder(this).asCustom(ProductCartPopup(this, shopId ?: "", mCartListEntity.cartList)).show()
        }
        binding.buy.clickNoRepeat { getOrder() }
        binding.b2bEntry.clickNoRepeat {
            // A new popup is made on every tap and is given the presenter itself.
            b2bPopup = SelectB2bShopPopup(this, shopId ?: "", mPresenter!!)
            XPopup.Builder(this).asCustom(b2bPopup).show()
        }
    }

    override fun loadData() {
        showPopupLoading()
        // Categories and cart are requested inside this callback, so they start only after the
        // details arrive.
        mPresenter?.loadShopDetail(shopId ?: "") { detail ->
            detail.shopDetails?.let {
                mShopName = it.name ?: ""
                shopAddress = it.addr ?: ""
                shopPhone = it.mobile ?: ""
                shopReceiveWay = it.receiveWay ?: "1"
            }
            binding.shopName.text = mShopName
            binding.addressName.text = shopAddress
            // Codes whose names come out the same overwrite each other, and the last code wins.
            shopReceiveWay.split(",").forEach { receiveWayMap[getReceiveWayName(it)] = it }
            // split always yields at least one element, so [0] cannot fail; for "2,1" the default
            // is the name of "2".
            curReceiveWayText = getReceiveWayName(shopReceiveWay.split(",")[0])
            mPresenter?.getAllCategoryProducts(shopId ?: "") { categoryAdapter.setList(it) }
            // The server's saved cart is handed to CartLoadedCallback.
            mPresenter?.getCartListByShop(shopId ?: "", CartLoadedCallback(this))
        }
    }

    fun refreshPage(isRefresh: Boolean) {
        // Count, price and cart icon are redrawn from the current list on every call.
        showCartBar(mCartListEntity.cartList, binding.num, binding.price, binding.carImage)
    }

    /** The cart on the server follows every change; an emptied cart is cleared. */
    private fun updateCart() {
        // addCart receives the whole list converted by toSendAddCart, not only the item that
        // changed.
        if (mCartListEntity.cartList.isEmpty()) mPresenter?.clearCart(shopId)
        else mPresenter?.addCart(shopId, mCartListEntity.cartList.toSendAddCart(shopId))
    }

    @Subscribe
    fun onMessage(event: UpdateCartEvent) {
        // The list is changed first, so updateCart sends and refreshPage draws the new contents.
        mCartListEntity.cartList.putInCart(event.mAddCartEntity)
        updateCart()
        refreshPage(event.mAddCartEntity.isRefresh)
    }

    @Subscribe
    fun onMessage(event: DeleteCartEvent) {
        mCartListEntity.cartList.takeOutOfCart(event.mAddCartEntity)
        updateCart()
        refreshPage(true)
    }

    @Subscribe
    fun onMessage(event: ClearCartEvent) {
        // The emptied list makes updateCart send clearCart rather than addCart.
        mCartListEntity.cartList.clear()
        updateCart()
        refreshPage(true)
    }

    /** The cart becomes an order draft, confirmed in the order popup. */
    private fun getOrder() {
        // An empty cart sends no request and shows no loading.
        if (mCartListEntity.cartList.isEmpty()) return
        showPopupLoading()
        mPresenter?.generateConfirmOrder(shopId, receiveWayMap[curReceiveWayText], mCartListEntity.cartList) {
            val order = it.data
            // A non-zero code or a missing draft ends here, and the server's message is shown as a
            // toast.
            if (it.code != 0 || order == null) {
                ToastUtils.showShort(it.message)
            } else {
                // Kept for orderJoin's updates and for the ConfirmOrderEvent that follows.
                orderId = order.id
                category = order.category
                // orderJoin is started with the shop's codes and the chosen code ("1" if the name
                // is not in the map) before the popup that shares it opens.
                orderJoin.start(shopReceiveWay, receiveWayMap[curReceiveWayText] ?: "1", order)
                XPopup.Builder(this).asCustom(
                    OrderPopup(this, shopId ?: "", mShopName, shopAddress, shopPhone, receiveWayMap[curReceiveWayText] ?: "1", shopReceiveWay, order, orderJoin)
                ).show()
            }
        }
    }

    /** An amount to pay goes to the cashier; an order paid in coins asks for the pay password. */
    @Subscribe
    fun onMessage(event: ConfirmOrderEvent) {
        showPopupLoading()
        // The receive way is read from orderJoin here, not from receiveWayMap.
        mPresenter?.generateOrder(orderId, shopId, orderJoin.receiveWay) {
            it.order?.apply {
                // The local cart starts over as a new empty list, and the bar is redrawn to show
                // it.
                mCartListEntity.cartList = ArrayList()
                refreshPage(true)
                orderId = id
                // BigDecimal.compareTo ignores scale, so 0.00 counts as zero; e.g. payAmount 12.50
                // opens the cashier with "12.50", while 0 opens the password popup.
                if (payAmount!!.compareTo(BigDecimal(0)) > 0) {
                    gotoPayActivity(payAmount.toString(), orderSn ?: "")
                } else {
                    // Neither a touch outside nor the back key closes the password popup.
                    XPopup.Builder(this@OneNewsOneShopVipShopActivity).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                        .asCustom(UserPwdPopup(this@OneNewsOneShopVipShopActivity, mShopName, "", true,
                            payMethodAndAmount ?: "", CoinsPayPwdListener(this@OneNewsOneShopVipShopActivity)))
                        .show()
                }
            }
        }
    }

    override fun getShopList(data: ArrayList<ShopInfoItem>) {
        // Nothing is shown if the B2B popup was never opened.
        b2bPopup?.setData(data)
    }

    override fun getShopProductSkuList(product: ShopProductEntity, data: java.util.ArrayList<SkuStockListEntity>) {
        // Missing product fields default to "", 0 or an empty list before the rule popup opens.
        XPopup.Builder(this).asCustom(
            ProductSelectRulePopup(this, product.id, product.coinId ?: "", product.productCategoryId ?: 0, product.name ?: "",
                product.productAttributeList ?: arrayListOf(), data)
        ).show()
    }

    override fun showPopupLoading() {
        // Loading here is the base activity's showLoading.
        showLoading()
    }
}
