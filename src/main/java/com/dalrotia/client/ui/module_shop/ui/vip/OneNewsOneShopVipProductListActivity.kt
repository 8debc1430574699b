/*
 * Shows a shop's product list for the user's package, keeps a local shopping cart, and drives the
 * flow from cart to confirm order to payment. Product rows change quantities through
 * increaseQuantity or decreaseQuantity and post UpdateCartEvent or DeleteCartEvent on EventBus.
 * This same activity subscribes to those events, merges them into cartList, sends the whole cart
 * to the server through the presenter, and redraws the footer and every row. Buying requests a
 * confirm order and opens OrderPopup; each later change of note, receive way, address, pickup
 * point, pickup time or coin use re-quotes it with updateGenerateConfirmOrder. ConfirmOrderEvent
 * then generates the order and opens the payment screen or the coin-payment password popup, but
 * only while isOut is false, which holds between onResume and onStop.
 */
package com.dalrotia.client.ui.module_shop.ui.vip

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.AddCartEvent
import com.brineno.guanhuaiclient.entity.CartBuyEvent
import com.brineno.guanhuaiclient.entity.ChangeNoteEvent
import com.brineno.guanhuaiclient.entity.ChangeOrderResultEvent
import com.brineno.guanhuaiclient.entity.ChangeReceiveWayEvent
import com.brineno.guanhuaiclient.entity.ChangeVirtualCoinEvent
import com.brineno.guanhuaiclient.entity.ClearCartEvent
import com.brineno.guanhuaiclient.entity.ClearLocalCartEvent
import com.brineno.guanhuaiclient.entity.ConfirmOrderEvent
import com.brineno.guanhuaiclient.entity.DeleteCartEvent
import com.brineno.guanhuaiclient.entity.SelectPickupPointTimeEvent
import com.brineno.guanhuaiclient.entity.SelfPickupEntity
import com.brineno.guanhuaiclient.entity.SendAddCartEntity
import com.brineno.guanhuaiclient.entity.ShopAddressEntity
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.ShowCartEvent
import com.brineno.guanhuaiclient.entity.SimpleShopUserPackageVo
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.brineno.guanhuaiclient.entity.UpdateCartEvent
import com.brineno.guanhuaiclient.entity.UpdateGenerateConfirmOrderEvent
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneShopVipProductListBinding
import com.dalrotia.client.databinding.ItemVipShopProductListBinding
import com.dalrotia.client.ext.calculateTotalAmount
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.decreaseQuantity
import com.dalrotia.client.ext.gotoPayActivity
import com.dalrotia.client.ext.getReceiveWayName
import com.dalrotia.client.ext.increaseQuantity
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_shop.listener.PwdListener
import com.dalrotia.client.ui.module_shop.listener.SelectPickupAndAddressListener
import com.dalrotia.client.ui.module_shop.popup.OrderPopup
import com.dalrotia.client.ui.module_shop.popup.ProductCartPopup
import com.dalrotia.client.ui.module_shop.popup.ProductSelectRulePopup
import com.dalrotia.client.ui.module_shop.popup.UserPwdPopup
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.TimeUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Serves as the presenter's view, receiving product pages in getShopProductList and SKU lists in
 * getShopProductSkuList. It also listens for refresh and load-more on binding.srl, and is handed
 * to OrderPopup as the address and pickup listener.
 */
class OneNewsOneShopVipProductListActivity :
    BaseActivity<OneNewsOneShopVipProductListPresenter, ActivityOneShopVipProductListBinding>(),
    OneNewsOneShopVipProductListView, OnRefreshLoadMoreListener, SelectPickupAndAddressListener {
    /**
     * Read from the "shop_id" extra. Most calls pass it as text, but updateCart parses it with
     * toInt(), so it must hold a decimal integer whenever the cart is synced. A null shop id is
     * sent as 0.
     */
    @JvmField
    var shopId: String? = ""

    /**
     * Its userPackageId goes with every presenter call. When the package or its id is null,
     * toString() on it yields the text "null", while the numeric calls fall back to 0.
     */
    @JvmField
    var mSimpleShopUserPackageVo: SimpleShopUserPackageVo? = null

    /**
     * Holds one entry per product without SKU, or one per product SKU. Clearing replaces it with a
     * new list rather than emptying it in place; this happens on clear events, after an order is
     * generated, and when a non-empty server cart loads.
     */
    var cartList: ArrayList<AddCartEntity> = ArrayList()

    private var mShopName: String? = ""

    private var shopAddress: String? = ""

    private var shopPhone: String? = ""

    /**
     * A comma-separated list of receive-way codes from the intent. initView turns each code into a
     * display name and stores the pair in receiveWayMap.
     */
    private var shopReceiveWay: String? = ""

    //购买的方式
    private var curReceiveWayText: String = ""

    // 物流方式映射表，维护物流名称与code的对应关系
    private val receiveWayMap = HashMap<String, String>()

    // 商家类型
    private var category: String? = ""

    /**
     * Holds the id of the confirm order returned by generateConfirmOrder.
     * updateGenerateConfirmOrder and generateOrder both send it, and generateOrder then overwrites
     * it with the new order's id, which useCoinsPay uses. It stays 0 until the first confirm
     * order.
     */
    var orderId: Int = 0
    /**
     * Sent as 1 to use virtual coin and 0 not to. Each new confirm order resets it from
     * availVirtualCoinList, and ChangeVirtualCoinEvent sets it.
     */
    private var isUseCoin: Int = 1

    // 页面不可见时不处理购物车和订单事件
    private var isOut: Boolean = false
    /**
     * Guards loadCart so the server cart loads at most once.
     */
    private var isCartLoaded: Boolean = false
    /**
     * These order options are sent with every re-quote. getOrder resets each of them for a new
     * confirm order. Their setters re-quote only when the new value differs from the stored one,
     * which avoids a server round trip for a repeated selection.
     */
    private var curAddressId: Int = 0
    private var curPickupPointId: Int = 0
    private var pickupDay: String? = ""
    private var pickupTime: String? = ""
    private var curNote: String? = ""
    /**
     * Holds a display name, not a code. It is used as the key into receiveWayMap, and the code
     * found there is what goes to the server.
     */
    private var curReceiveWay: String? = ""
    /**
     * Collects every loaded page that mAdapter shows. A refresh clears it first; a load-more
     * appends to it.
     */
    private val products = java.util.ArrayList<ShopProductEntity>()
    /**
     * Binds each product row. The quantity shown comes from cartList, not from the product data,
     * so the notifyDataSetChanged call in refreshPage is what brings cart changes into the list.
     */
    private val mAdapter =
        object : BindingQuickAdapter<ShopProductEntity, ItemVipShopProductListBinding>() {
            override fun convert(
                holder: BindingHolder<ItemVipShopProductListBinding>, item: ShopProductEntity
            ) {
                val mBinding = holder.binding
                // Sums every cart entry with this product id, so a product with several SKUs in
                // the cart shows their combined count. For example, SKU entries of 2 and 3 show 5.
                var quantityInCart: Int = 0
                if (cartList.isNotEmpty()) {
                    for (cart in cartList) {
                        if (cart.productId != null && cart.productId == item.id) {
                            quantityInCart += cart.quantity
                        }
                    }
                }
                // A product with an attribute category is bought per SKU through the rule popup,
                // so its minimum and limit labels are hidden.
                if (item.productAttributeCategoryId != null) {
                    mBinding.startBuy.visibility = GONE
                    mBinding.limitBuy.visibility = GONE
                } else {
                    // A bottomLimit of 1 or less shows no minimum label. A bottomLimit of 3 shows
                    // the label for a minimum purchase of 3 pieces.
                    if (item.bottomLimit > 1) {
                        mBinding.startBuy.visibility = VISIBLE
                        mBinding.startBuy.text = "【${item.bottomLimit}件起购】"
                    } else {
                        mBinding.startBuy.visibility = GONE
                    }
                    // A topLimit of 99999999 or more shows no purchase-limit label.
                    if (item.topLimit < 99999999) {
                        mBinding.limitBuy.visibility = VISIBLE
                        mBinding.limitBuy.text = "【限购${item.topLimit}件】"
                    } else {
                        mBinding.limitBuy.visibility = GONE
                    }
                }
                // Overwrites item.quantity with the cart tally on each bind. The row's later plus
                // and minus clicks therefore start from the cart's count rather than from any
                // stale value.
                item.quantity = quantityInCart
                // A row takes one of three states. In the cart, it shows the stepper with its
                // count. Not in the cart with SKUs, it shows the select button. Not in the cart
                // without SKUs, it shows only plus; minus and the count are INVISIBLE, which keeps
                // their space in the layout.
                if (item.quantity > 0) {
                    mBinding.addLayout.visibility = VISIBLE
                    mBinding.selectLayout.visibility = GONE
                    mBinding.productSub.visibility = VISIBLE
                    mBinding.productNum.visibility = VISIBLE
                    mBinding.productNum.text = item.quantity.toString()
                } else if (item.productAttributeCategoryId != null) {
                    mBinding.selectLayout.visibility = VISIBLE
                    mBinding.addLayout.visibility = GONE
                } else {
                    mBinding.addLayout.visibility = VISIBLE
                    mBinding.selectLayout.visibility = GONE
                    mBinding.productSub.visibility = INVISIBLE
                    mBinding.productNum.visibility = INVISIBLE
                }
                GlideEngine.getInstance()
                    .loadRoundedPhoto(this@OneNewsOneShopVipProductListActivity, item.pic ?: "", mBinding.image, 10)
                mBinding.productName.text = item.name
                mBinding.oldPrice.text = item.originalPrice
                mBinding.price.text = item.price
                mBinding.sale.text = "销量" + item.sale
                // The presenter returns the SKU stock list through getShopProductSkuList, which
                // opens the rule popup.
                mBinding.selectLayout.clickNoRepeat {
                    mPresenter?.getShopProductSkuList(item, mSimpleShopUserPackageVo?.userPackageId.toString())
                }
                // The image and the name both open the product detail route, passing the product
                // id and shop id as strings.
                mBinding.image.clickNoRepeat {
                    ARouter.getInstance()
                        .build("/MODULE_SHOP/OneNewsOneShopProductDetailActivity")
                        .withString("product_id", item.id.toString())
                        .withString("shop_id", shopId.toString()).navigation()
                }
                mBinding.productName.clickNoRepeat {
                    ARouter.getInstance()
                        .build("/MODULE_SHOP/OneNewsOneShopProductDetailActivity")
                        .withString("product_id", item.id.toString())
                        .withString("shop_id", shopId.toString()).navigation()
                }
                // The row of a SKU product holds no single SKU to lower, so minus posts
                // ShowCartEvent to open the cart popup instead.
                mBinding.productSub.clickNoRepeat {
                    if (item.productAttributeCategoryId != null) {
                        EventBus.getDefault().post(ShowCartEvent())
                    } else {
                        // A count at 0 or below is clamped to 0 and its stepper hidden before the
                        // decrease is tried.
                        if (item.quantity <= 0) {
                            mBinding.productSub.visibility = INVISIBLE
                            mBinding.productNum.visibility = INVISIBLE
                            item.quantity = 0
                        }
                        // Checks the lower count against stock, the bottomless flag, bottomLimit
                        // and topLimit. A null errorMessage means effectiveQuantity is accepted.
                        val result = decreaseQuantity(
                            item.quantity,
                            item.stock,
                            item.isBottomless == 1,
                            item.bottomLimit,
                            item.topLimit
                        )
                        if (result.errorMessage == null) {
                            item.quantity = result.effectiveQuantity
                            // Reaching 0 removes the entry with DeleteCartEvent. Any other count
                            // posts UpdateCartEvent with a full copy of the product's fields, so
                            // the handler can append it if the product is not yet in the cart.
                            if (item.quantity == 0) {
                                mBinding.productSub.visibility = INVISIBLE
                                mBinding.productNum.visibility = INVISIBLE
                                EventBus.getDefault().post(
                                    DeleteCartEvent(
                                        AddCartEntity().apply {
                                            productId = item.id
                                            productSkuId = item.productSkuId
                                            isRefresh = false
                                        })
                                )
                            } else {
                                mBinding.productNum.text = item.quantity.toString()
                                EventBus.getDefault().post(
                                    UpdateCartEvent(
                                        AddCartEntity().apply {
                                            productId = item.id
                                            coinId = item.coinId
                                            quantity = item.quantity
                                            price = item.price
                                            pic = item.pic
                                            productSkuId = item.productSkuId
                                            name = item.name
                                            description = item.description
                                            stock = item.stock
                                            isRefresh = false
                                            isBottomless = item.isBottomless
                                            weigh = item.weigh
                                            topLimit = item.topLimit
                                            bottomLimit = item.bottomLimit
                                            productCategoryId = item.productCategoryId
                                        })
                                )
                            }
                        } else {
                            ToastUtils.showShort(result.errorMessage)
                        }
                    }
                }
                // Plus on a SKU product opens the SKU choice, just as the select button does.
                // Otherwise the count rises on the row first, then UpdateCartEvent asks the
                // handler to merge it into cartList and sync it.
                mBinding.productAdd.clickNoRepeat {
                    if (item.productAttributeCategoryId != null) {
                        mPresenter?.getShopProductSkuList(
                            item,
                            mSimpleShopUserPackageVo?.userPackageId.toString()
                        )
                    } else {
                        val result = increaseQuantity(
                            item.quantity,
                            item.stock,
                            item.isBottomless == 1,
                            item.bottomLimit,
                            item.topLimit
                        )

                        // The new count shows at once. refreshPage then rebinds the row from
                        // cartList once the event has been handled.
                        if (result.errorMessage == null) {
                            item.quantity = result.effectiveQuantity
                            mBinding.productSub.visibility = VISIBLE
                            mBinding.productNum.visibility = VISIBLE
                            mBinding.productNum.text = item.quantity.toString()
                            EventBus.getDefault().post(
                                UpdateCartEvent(
                                    AddCartEntity().apply {
                                        productId = item.id
                                        coinId = item.coinId
                                        quantity = item.quantity
                                        price = item.price
                                        pic = item.pic
                                        productSkuId = item.productSkuId
                                        name = item.name
                                        description = item.description
                                        stock = item.stock
                                        isRefresh = false
                                        isBottomless = item.isBottomless
                                        weigh = item.weigh
                                        topLimit = item.topLimit
                                        bottomLimit = item.bottomLimit
                                        productCategoryId = item.productCategoryId
                                    })
                            )

                        } else {
                            ToastUtils.showShort(result.errorMessage)
                        }
                    }
                }
            }

        }


    /**
     * Reads the launch extras. Each may be null and falls back to "" or 0 where it is used.
     */
    override fun initVariable() {
        shopId = intent.getStringExtra("shop_id")
        mShopName = intent.getStringExtra("mShopName")
        shopAddress = intent.getStringExtra("shopAddress")
        shopPhone = intent.getStringExtra("shopPhone")
        shopReceiveWay = intent.getStringExtra("shopReceiveWay")
        mSimpleShopUserPackageVo = intent.getParcelableExtra<SimpleShopUserPackageVo>("mSimpleShopUserPackageVo")
    }

    override fun initView() {
        // Wires the list, the refresh layout and the buttons, fills the package header, and builds
        // receiveWayMap. getOrder and updateGenerateConfirmOrder both depend on this map.
        binding.root.background = ColorDrawable(Color.parseColor("#EFEFEF"))
        binding.srl.setOnRefreshLoadMoreListener(this)
        binding.rvList.adapter = mAdapter
        // Opens the cart popup over the current cartList. refreshPage disables this icon while the
        // cart is empty.
        binding.carImage.clickNoRepeat {
            XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(
                    ProductCartPopup(
                        this,
                        shopId ?: "",
                        cartList
                    )
                ).show()
        }
        // Buying needs a non-empty cart before a confirm order is requested.
        binding.buy.clickNoRepeat {
            if (cartList.isEmpty()) {
                ToastUtils.showShort("购物车为空")
                return@clickNoRepeat
            }
            getOrder()
        }

        //套餐信息
        mSimpleShopUserPackageVo?.apply {
            binding.userName.text = LoginUtils.getUserSname()
            // Formats expirTime by turning it into a timestamp and back into a date string. If
            // parsing throws, the raw string is shown instead.
            try {
                if (expirTime != null) {
                    binding.time.text =
                        "到期时间：" + TimeUtils.getInstance().timeStamp2DateStr(
                            TimeUtils.getInstance().dateStr2timeStamp(expirTime)
                        )
                }
            } catch (e: Exception) {
                binding.time.text = "到期时间：${this.expirTime}"
            }
            binding.vipName.text = "套餐类型：${this.name}"
            binding.left.text = "本周剩余：${this.leftNum}斤"
            binding.leftTimes.text = "本周配送剩余：${this.weekLeftTimes}次"
        }

        // 从shopReceiveWay初始化选择方式
        shopReceiveWay?.apply {
            // With several codes, each code's display name maps to that code, and the first code's
            // name becomes the default way. For example, codes "a,b" set curReceiveWayText to the
            // name of "a".
            if (contains(",")) { // 多物流方式处理
                this.split(",").apply {
                    forEachIndexed { index, wayId ->
                        getReceiveWayName(wayId).apply {
                            receiveWayMap[this] = wayId
                            if (index == 0) {
                                curReceiveWayText = this
                            }
                        }
                    }

                }

            } else { // 单物流方式处理
                // With one code, the whole string is treated as that code.
                getReceiveWayName(this).apply {
                    receiveWayMap[this] = this@apply
                    curReceiveWayText = this
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshPage(isRefresh: Boolean = false) {
        if (cartList.size > 0) {
            binding.carImage.setImageResource(R.drawable.car_full)
            binding.num.visibility = VISIBLE
            var totalQuantity = 0
            for (cart in cartList) {
                totalQuantity += cart.quantity
            }
            binding.num.text = totalQuantity.toString()
            binding.carImage.isEnabled = true
            binding.price.text = calculateTotalAmount(cartList)
        } else {
            binding.carImage.setImageResource(R.drawable.car_empty)
            binding.num.visibility = GONE
            binding.price.text = "0"
            binding.carImage.isEnabled = false
        }
        mAdapter.notifyDataSetChanged()
    }


    /**
     * The first load shows the loading popup, and the products come back through
     * getShopProductList.
     */
    override fun loadData() {
        showPopupLoading()
        mPresenter?.queryPackageProductCondition(
            shopId ?: "",
            mSimpleShopUserPackageVo?.userPackageId ?: 0
        )
    }

    //更新购物车
    @Subscribe
    fun onMessage(event: UpdateCartEvent) {
        // Entries match on productId, then on productSkuId unless the entry has no SKU. A match
        // takes the event's quantity outright, and no match appends the event's own entity to the
        // cart.
        if (cartList.isEmpty()) {
            cartList.add(event.mAddCartEntity)
        } else {
            var isAdd = true
            for (cart in cartList) {
                if (cart.productId == event.mAddCartEntity.productId) {
                    if (cart.productSkuId == null) {
                        // increaseQuantity only gates a rise in quantity here. On an error the toast shows
                        // and the old quantity stays, but isAdd is still cleared so no duplicate
                        // entry is appended.
                        val result = increaseQuantity(
                            cart.quantity,
                            cart.stock,
                            cart.isBottomless == 1,
                            cart.bottomLimit,
                            cart.topLimit
                        )

                        // A decrease, or an unchanged count, is accepted whatever the check says.
                        // An increase is accepted only if increaseQuantity reports no error from
                        // the cart's current count. For example, with 5 in the cart an event of 4
                        // sets 4 even when the check fails.
                        if (result.errorMessage == null || event.mAddCartEntity.quantity <= cart.quantity) {
                            cart.quantity = event.mAddCartEntity.quantity
                        } else {
                            ToastUtils.showShort(result.errorMessage)
                        }
                        isAdd = false
                    } else if (cart.productSkuId == event.mAddCartEntity.productSkuId) {
                        val result = increaseQuantity(
                            cart.quantity,
                            cart.stock,
                            cart.isBottomless == 1,
                            cart.bottomLimit,
                            cart.topLimit
                        )

                        if (result.errorMessage == null || event.mAddCartEntity.quantity <= cart.quantity) {
                            cart.quantity = event.mAddCartEntity.quantity
                        } else {
                            ToastUtils.showShort(result.errorMessage)
                        }
                        isAdd = false
                    }
                }
            }
            if (isAdd) {
                cartList.add(event.mAddCartEntity)
            }
        }
        // Syncs with the server only while the screen is visible. The local list and the footer
        // still update while it is hidden.
        if (!isOut) {
            updateCart()
        }
        refreshPage(event.mAddCartEntity.isRefresh)
    }

    //同步更新到服务器
    private fun updateCart() {
        // Sends the whole cart rather than a change: each entry becomes a SendAddCartEntity with
        // the shop id parsed to Int and the package id as text. An empty cart clears the server
        // cart instead. Both calls pass empty callbacks, so their results are not handled here.
        if (cartList.size > 0) {
            val list = ArrayList<SendAddCartEntity>()
            for (cart in cartList) {
                list.add(
                    SendAddCartEntity(
                        shopId?.toInt() ?: 0,
                        "337",
                        cart.productId,
                        cart.quantity,
                        cart.productSkuCode,
                        (mSimpleShopUserPackageVo?.userPackageId).toString(),
                        cart.productSkuId,
                        cart.formData,
                    )
                )
            }
            mPresenter?.addCart(
                shopId,
                list
            )
            { }
        } else {
            mPresenter?.clearCart(shopId, (mSimpleShopUserPackageVo?.userPackageId).toString())
            { }
        }
    }

    //增加
    @Subscribe
    fun onMessage(event: AddCartEvent) {
        // Matching works as for UpdateCartEvent, and a match first needs increaseQuantity to pass
        // from the current count.
        if (cartList.isEmpty()) {
            cartList.add(event.mAddCartEntity)
        } else {
            var isAdd = true
            for (cart in cartList) {
                if (cart.productId == event.mAddCartEntity.productId) {
                    if (cart.productSkuId == null) {
                        val result = increaseQuantity(
                            cart.quantity,
                            cart.stock,
                            cart.isBottomless == 1,
                            cart.bottomLimit,
                            cart.topLimit
                        )

                        // A matched entry without SKU is set to the event's quantity rather than
                        // added to.
                        if (result.errorMessage == null) {
                            cart.quantity = event.mAddCartEntity.quantity
                        } else {
                            ToastUtils.showShort(result.errorMessage)
                        }
                        isAdd = false
                    } else if (cart.productSkuId == event.mAddCartEntity.productSkuId) {
                        val result = increaseQuantity(
                            cart.quantity,
                            cart.stock,
                            cart.isBottomless == 1,
                            cart.bottomLimit,
                            cart.topLimit
                        )

                        // A matched SKU entry adds the event's quantity to its count. For example,
                        // 2 in the cart plus an event of 3 gives 5.
                        if (result.errorMessage == null) {
                            cart.quantity += event.mAddCartEntity.quantity
                        } else {
                            ToastUtils.showShort(result.errorMessage)
                        }
                        isAdd = false
                    }
                }
            }
            if (isAdd) {
                cartList.add(event.mAddCartEntity)
            }
        }
        if (!isOut) {
            updateCart()
        }
        refreshPage(event.mAddCartEntity.isRefresh)
    }

    //删除
    @Subscribe
    fun onMessage(event: DeleteCartEvent) {
        // Removes through the iterator, because removing from an ArrayList inside a for-each
        // throws ConcurrentModificationException. An entry without SKU is removed on productId
        // alone; an SKU entry also needs the same productSkuId. A null productId removes nothing,
        // but the cart is still synced and redrawn.
        if (event.mAddCartEntity.productId != null) {
            val iterator = cartList.iterator()
            while (iterator.hasNext()) {
                val cart = iterator.next()
                if (cart.productId == event.mAddCartEntity.productId) {
                    if (cart.productSkuId == null) {
                        iterator.remove()
                    } else {
                        if (cart.productSkuId == event.mAddCartEntity.productSkuId) {
                            iterator.remove()
                        }
                    }
                }
            }
        }
        if (!isOut) {
            updateCart()
        }
        refreshPage(event.mAddCartEntity.isRefresh)
    }

    //查看购物车
    @Subscribe
    fun onMessage(event: ShowCartEvent) {
        // Opens the cart popup only while the screen is visible.
        if (!isOut) {
            XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(
                    ProductCartPopup(
                        this,
                        shopId ?: "",
                        cartList
                    )
                ).show()

        }
    }

    @Subscribe
    fun onMessage(event: ClearCartEvent) {
        // The loading popup shows only when the event asks for a refresh and the screen is
        // visible. The server clear also runs only while visible, but the local cart is emptied in
        // every case.
        if (event.isRefresh) {
            if (!isOut) {
                showPopupLoading()
            }
        }
        if (!isOut) {
            mPresenter?.clearCart(
                shopId,
                mSimpleShopUserPackageVo?.userPackageId.toString()
            )
            { }
        }
        cartList = ArrayList()
        refreshPage(true)
    }

    //清除本地购物车记录
    @Subscribe
    fun onMessage(event: ClearLocalCartEvent) {
        // Empties the local list without any server call, and does so even while the screen is
        // hidden.
        cartList = ArrayList()
        refreshPage(true)
    }

    @Subscribe
    fun onMessage(event: CartBuyEvent) {
        if (!isOut) {
            getOrder()
        }
    }

    /**
     * Requests a confirm order for the current cart, using the code of the default way. On success
     * it stores the category and order id, resets every order option, and opens OrderPopup with
     * this activity as its SelectPickupAndAddressListener. A null or non-zero code shows the
     * server message instead.
     */
    private fun getOrder() {
        showPopupLoading()
        mPresenter?.generateConfirmOrder(
            shopId ?: "",
            (mSimpleShopUserPackageVo?.userPackageId).toString(),
            receiveWayMap[curReceiveWayText],
            cartList
        ) {
            when {
                it.code == null || it.code != 0 -> {
                    ToastUtils.showShort(it.message)
                }

                else -> {

                    // Nothing opens when the response has a zero code but no data.
                    it.data?.apply {
                        this@OneNewsOneShopVipProductListActivity.category = this.category
                        orderId = this.id
                        curReceiveWay = curReceiveWayText
                        curNote = ""
                        // The address starts as the order's default receive address, or 0 when
                        // none is returned.
                        curAddressId = umsMemberReceiveAddress?.id ?: 0
                        curPickupPointId = 0
                        // Coin use starts on only when the order lists available virtual coins.
                        isUseCoin = if (availVirtualCoinList.isNullOrEmpty()) 0 else 1
                        pickupTime = ""
                        pickupDay = ""

                        // The non-null assertion in the arguments below requires receiveWayMap to
                        // contain curReceiveWayText, which initView builds from shopReceiveWay.
                        XPopup.Builder(this@OneNewsOneShopVipProductListActivity)
                            .dismissOnTouchOutside(true)
                            .dismissOnBackPressed(true)
                            .asCustom(
                                OrderPopup(
                                    this@OneNewsOneShopVipProductListActivity,
                                    shopId ?: "",
                                    mShopName ?: "",
                                    shopAddress ?: "",
                                    shopPhone ?: "",
                                    receiveWayMap[curReceiveWayText]!!, // receiveWayMap 映射表中的方式值
                                    shopReceiveWay ?: "",
                                    this,
                                    this@OneNewsOneShopVipProductListActivity,
                                )
                            ).show()
                    }
                }
            }
        }
    }

    @Subscribe
    fun onMessage(event: ChangeNoteEvent) {
        if (!isOut) {
            if (curNote != event.note) {
                curNote = event.note
                updateGenerateConfirmOrder()
            }
        }
    }

    @Subscribe
    fun onMessage(event: ChangeReceiveWayEvent) {
        if (!isOut) {
            if (curReceiveWay != event.mReceiveWay) {
                curReceiveWay = event.mReceiveWay
                updateGenerateConfirmOrder()
            }
        }
    }

    //使用购币
    @Subscribe
    fun onMessage(event: ChangeVirtualCoinEvent) {
        if (!isOut) {
            isUseCoin = if (event.isUse) {
                1
            } else {
                0
            }
            updateGenerateConfirmOrder()
        }
    }

    @Subscribe
    fun onMessage(event: ConfirmOrderEvent) {
        if (!isOut) {

            showPopupLoading()
            // Turns the confirm order into a real order, using the code of the chosen way. When an
            // order comes back, the cart is emptied locally and orderId takes the new order's id
            // for the coin payment.
            mPresenter?.generateOrder(
                orderId,
                shopId,
                (mSimpleShopUserPackageVo?.userPackageId).toString(),
                receiveWayMap[curReceiveWay]
            ) { it ->

                it.order?.apply {
                    cartList = ArrayList()
                    refreshPage(true)
                    orderId = this.id
                    // A payAmount above 0 opens the payment screen with the amount and the order
                    // number. Zero or less takes the coin-payment path, with a password popup that
                    // cannot be dismissed by touching outside or pressing back. payAmount must be
                    // non-null here.
                    if (payAmount!!.compareTo(BigDecimal(0)) > 0) {
                        gotoPayActivity(this.payAmount.toString(), this.orderSn ?: "")
                    } else {
                        XPopup.Builder(this@OneNewsOneShopVipProductListActivity)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(
                                UserPwdPopup(
                                    this@OneNewsOneShopVipProductListActivity,
                                    mShopName ?: "",
                                    "",
                                    true,
                                    this.payMethodAndAmount ?: "",
                                    object : PwdListener {
                                        override fun inputPwdSuccess(pwd: String) {
                                            showPopupLoading()
                                            //积分支付
                                            mPresenter?.useCoinsPay(
                                                orderId,
                                                pwd,
                                                (mSimpleShopUserPackageVo?.userPackageId).toString()
                                            ) { result ->
                                                if (result.code == null || result.code != 0) {
                                                    // Failure opens the result route with pay_result 2
                                                    // and the server message, and success opens it with
                                                    // pay_result 1. Either way this screen closes
                                                    // afterwards.
                                                    ARouter.getInstance()
                                                        .build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                                                        .withString(
                                                            "pay_error_msg",
                                                            result.message
                                                        )
                                                        .withString("payFrom", "user")
                                                        .withInt("pay_result", 2)
                                                        .navigation()
                                                    finish()
                                                } else {
                                                    ARouter.getInstance()
                                                        .build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                                                        .withInt("pay_result", 1)
                                                        .withString("payFrom", "user")
                                                        .navigation()
                                                    finish()
                                                }
                                            }
                                        }
                                    })
                            )
                            .show()
                    }
                }
            }
        }
    }

    @Subscribe
    fun onMessage(event: SelectPickupPointTimeEvent) {
        if (!isOut) {
            // Re-quotes only when the day or the time has changed.
            if (pickupDay != event.date || pickupTime != event.time) {
                pickupDay = event.date
                pickupTime = event.time
                updateGenerateConfirmOrder()
            }
        }
    }

    //选择地址，更新订单信息
    private fun updateGenerateConfirmOrder() {

        // Falls back to the default way's name when no way has been chosen yet, so the
        // receiveWayMap lookup below has a key.
        if (curReceiveWay.isNullOrEmpty()) {
            curReceiveWay = curReceiveWayText
        }
        showPopupLoading()
        // Sends every current option together with the whole cart. The result is posted again as
        // ChangeOrderResultEvent so its subscribers can redraw the order details.
        mPresenter?.updateGenerateConfirmOrder(
            orderId,
            shopId ?: "",
            (mSimpleShopUserPackageVo?.userPackageId).toString(),
            category ?: "",
            curAddressId,
            curPickupPointId,
            pickupDay,
            pickupTime,
            curNote,
            receiveWayMap[curReceiveWay]!!,
            isUseCoin,
            cartList
        ) {

            EventBus.getDefault().post(ChangeOrderResultEvent(it))
        }
    }

    fun showPopupLoading() {
        asLoading.show()
    }

    /**
     * Closes the popup opened by showPopupLoading.
     */
    override fun dismissLoad() {
        asLoading.dismiss()
    }

    override fun onSelectAddress(address: ShopAddressEntity) {
        // Called with the address chosen in OrderPopup; it re-quotes only for a different id.
        if (curAddressId != address.id) {
            curAddressId = address.id
            updateGenerateConfirmOrder()
        }
    }

    override fun onSelectPickup(pickup: SelfPickupEntity) {
        // Called with the pickup point chosen in OrderPopup; it re-quotes only for a different id.
        if (curPickupPointId != pickup.id) {
            curPickupPointId = pickup.id
            updateGenerateConfirmOrder()
        }
    }

    @Subscribe
    fun onMessage(event: UpdateGenerateConfirmOrderEvent) {
        // Lets other components ask for a re-quote with the current options while the screen is
        // visible.
        if (!isOut) {
            updateGenerateConfirmOrder()
        }
    }

    /**
     * Receives the presenter's SKU list for a product and opens the rule popup with the product's
     * attributes and SKU stock. Null product fields fall back to "", 0 or an empty list.
     */
    override fun getShopProductSkuList(
        product: ShopProductEntity,
        data: ArrayList<SkuStockListEntity>,
    ) {
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(
                ProductSelectRulePopup(
                    this,
                    product.id,
                    product.coinId ?: "",
                    product.productCategoryId ?: 0,
                    product.name ?: "",
                    product.productAttributeList ?: arrayListOf(),
                    data
                )
            ).show()
    }

    private fun loadCart() {
        // The flag is set before the request is sent, so a failed request is not retried on later
        // pages. An empty server cart keeps the local list, and refreshPage(true) then redraws the
        // rows with their cart counts.
        if (isCartLoaded) return
        isCartLoaded = true
        mPresenter?.getCartListByShop(
            shopId ?: "",
            (mSimpleShopUserPackageVo?.userPackageId).toString()
        ) {
            if (it.size > 0) {
                cartList = it
            }
            refreshPage(true)
        }
    }

    override fun getShopProductList(isLoadMore: Boolean, data: ArrayList<ShopProductEntity>) {
        // Called for every page so the server cart arrives after the first product page; later
        // calls return at once. The spinner for refresh or load-more is stopped before the page is
        // merged.
        loadCart()
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }
        if (data.isNotEmpty()) {
            if (isLoadMore) {
                // A page shorter than the app page size marks the end of the data. For example,
                // with a page size of 10, a page of 7 items stops further load-more.
                if (data.size < AppInfoUtils.getAppPageSize()) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            } else {
                products.clear()
            }
            products.addAll(data)
            mAdapter.setList(products)
        } else {
            // An empty first page clears the list and shows the empty layout. An empty later page
            // marks the end of the data.
            if (!isLoadMore) {
                products.clear()
                mAdapter.setList(products)
                mAdapter.setEmptyView(R.layout._loading_layout_empty)
            } else {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Re-queries the product list with the same shop and package as loadData, without the loading
     * popup.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.queryPackageProductCondition(
            shopId ?: "",
            mSimpleShopUserPackageVo?.userPackageId ?: 0
        )
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The trailing true marks this query as a load-more request.
        mPresenter?.queryPackageProductCondition(
            shopId ?: "",
            mSimpleShopUserPackageVo?.userPackageId ?: 0, true
        )
    }

    override fun isRegisterEventBus(): Boolean {
        // Turns on EventBus registration, without which none of the @Subscribe handlers receive
        // events.
        return true
    }

    override fun onStop() {
        super.onStop()
        // Marks the screen as hidden, so handlers skip server sync, popups and order actions.
        // onResume clears the flag.
        this.isOut = true
    }

    override fun onResume() {
        super.onResume()
        if (isOut) {
            this.isOut = false
        }
    }
}
