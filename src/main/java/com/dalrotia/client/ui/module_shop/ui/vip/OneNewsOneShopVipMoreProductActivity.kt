/*
 * Shows one category of a shop's products in a paged list and keeps a local cart that starts from
 * the cart passed in at launch. Each row works out its count from that cart, and its plus and
 * minus buttons post EventBus events. The @Subscribe handlers merge those events into
 * mCartListEntity, send the whole cart to the server while the screen is visible, and redraw the
 * bottom bar and rows. Buying asks the presenter for a confirm-order draft and opens an order
 * popup. Changes made in that popup come back as events or listener calls that recalculate the
 * draft, and the confirm event creates the order and starts payment. The isOut flag is set in
 * onStop and cleared in onResume, and it keeps a stopped screen from syncing or acting on order
 * events.
 */
package com.dalrotia.client.ui.module_shop.ui.vip

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.AddCartEvent
import com.brineno.guanhuaiclient.entity.CartBuyEvent
import com.brineno.guanhuaiclient.entity.CartListEntity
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
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.brineno.guanhuaiclient.entity.UpdateCartEvent
import com.brineno.guanhuaiclient.entity.UpdateGenerateConfirmOrderEvent
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneShopVipMoreProductBinding
import com.dalrotia.client.databinding.ItemVipShopProductListBinding
import com.dalrotia.client.ext.calculateTotalAmount
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.decreaseQuantity
import com.dalrotia.client.ext.gotoPayActivity
import com.dalrotia.client.ext.increaseQuantity
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_shop.listener.PwdListener
import com.dalrotia.client.ui.module_shop.listener.SelectPickupAndAddressListener
import com.dalrotia.client.ui.module_shop.popup.OrderPopup
import com.dalrotia.client.ui.module_shop.popup.ProductCartPopup
import com.dalrotia.client.ui.module_shop.popup.ProductSelectRulePopup
import com.dalrotia.client.ui.module_shop.popup.UserPwdPopup
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import java.lang.reflect.InvocationTargetException
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Acts as the presenter's view callback, as the address and pickup listener handed to OrderPopup,
 * and as the pull-to-refresh and load-more listener of binding.srl.
 */
class OneNewsOneShopVipMoreProductActivity @Throws(IllegalAccessException::class, InstantiationException::class, NoSuchMethodException::class, InvocationTargetException::class)
    constructor() : BaseActivity<OneNewsOneShopVipMoreProductPresenter, ActivityOneShopVipMoreProductBinding>(),OneNewsOneShopVipMoreProductView,SelectPickupAndAddressListener,OnRefreshLoadMoreListener{

    /**
     * Read from the launch extras and passed to popups, detail navigation and every presenter
     * call. updateCart parses it as an Int, and a null id becomes "0".
     */
    private var shopId : String? = ""
    private var categoryName : String? = ""
    /**
     * Category whose products are listed. It defaults to 0 when the extra is missing and is the
     * key for every product-list request.
     */
    private var mCategoryId = 0

    /**
     * The cart parcel as it arrived. It is used only to seed mCartListEntity in initVariable.
     */
    private var list: CartListEntity? = null
    /**
     * Maps a receive-way text to the value sent to the presenter. It is looked up with
     * curReceiveWayText when the draft is created and with curReceiveWay for later updates and the
     * final order.
     */
    private var receiveWayMap : HashMap<String,String>? = null
    /**
     * The receive-way key chosen before this screen opened. It is the fallback whenever
     * curReceiveWay is empty.
     */
    private var curReceiveWayText : String? = ""
    /**
     * Launch value, overwritten by the category of the confirm-order response in getOrder. It is
     * sent back on every draft update.
     */
    private var category : String? = ""
    private var shopReceiveWay : String? = ""
    private var shopAddress : String? = ""
    private var shopPhone : String? = ""
    private var mShopName : String? = ""
    /**
     * Id of the confirm-order draft, set in getOrder. After generateOrder succeeds it holds the
     * created order's id, which useCoinsPay then uses.
     */
    private var orderId: Int = 0
    /**
     * 0 means nothing is selected. getOrder resets it, and onSelectAddress compares against it so
     * that picking the same address again does nothing.
     */
    private var curAddressId: Int = 0
    /**
     * Pickup point id, reset to 0 by getOrder and compared in onSelectPickup so that a repeated
     * choice doesn't trigger a recalculation.
     */
    private var curPickupPointId: Int = 0
    /**
     * Pickup time and day come from SelectPickupPointTimeEvent. They are cleared for each new
     * draft so an old choice isn't sent with it.
     */
    private var pickupTime : String? = ""
    private var pickupDay : String? = ""

    /**
     * True between onStop and onResume. Cart handlers still edit the local list while it is true,
     * but they skip the server sync, and order-related events are ignored entirely.
     */
    private var isOut = false

    /**
     * 1 or 0 rather than a boolean, because it is sent to the presenter as is. It is derived from
     * whether the draft offers any virtual coins, and ChangeVirtualCoinEvent toggles it.
     */
    private var isUseCoin = 1

    private var curNote : String? = ""
    /**
     * Empty until getOrder sets it to the initial key. It is also passed on refresh and load-more,
     * so product requests made before a draft exists carry an empty value.
     */
    private var curReceiveWay : String? = ""

    /**
     * Every page loaded so far. A refresh clears it and a load-more appends to it, and the adapter
     * is given this list as a whole.
     */
    private val products by lazy { arrayListOf<ShopProductEntity>() }

    /**
     * The single working cart. Row binding, the badge and total, the cart popups, the server sync
     * and the order requests all read it, and the event handlers are the only code that changes
     * its lines.
     */
    private var mCartListEntity: CartListEntity = CartListEntity()

    /**
     * Copies the launch extras into fields before the view is built.
     */
    override fun initVariable() {
        shopId = intent.getStringExtra("shop_id")
        categoryName = intent.getStringExtra("category_name")
        mCategoryId = intent.getIntExtra("category_id",0)
        list = intent.getParcelableExtra("cart_list")
        receiveWayMap = intent.getSerializableExtra("receiveWayMap") as HashMap<String,String>
        curReceiveWayText = intent.getStringExtra("curReceiveWayText")
        category = intent.getStringExtra("category")
        shopReceiveWay = intent.getStringExtra("shopReceiveWay")
        shopAddress = intent.getStringExtra("shopAddress")
        shopPhone = intent.getStringExtra("shopPhone")
        mShopName = intent.getStringExtra("mShopName")
        // Only a present parcel replaces the empty default, so without one the screen starts with
        // an empty cart.
        if(list != null){
            mCartListEntity = list as CartListEntity
        }
    }

    /**
     * Wires the refresh listener, the adapter and the two bottom-bar buttons. Data is loaded
     * separately in loadData.
     */
    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#EFEFEF"))
        binding.srl.setOnRefreshLoadMoreListener(this)
        binding.rvList.adapter = mAdapter
        binding.buy.visibility = View.VISIBLE
        binding.shopName.text = categoryName

        // Opens the cart popup over the current cart lines, and closing it by an outside touch or
        // the back key is allowed.
        binding.carImage.clickNoRepeat {
            XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(
                    ProductCartPopup(
                        this,
                        shopId ?: "",
                        mCartListEntity.cartList
                    )
                )
                .show()
        }

        // Checks for an empty cart locally and shows a short toast instead of asking the server
        // for a draft. CartBuyEvent reaches getOrder without this check.
        binding.buy.clickNoRepeat {
            val cartList = mCartListEntity.cartList
            if(cartList.isEmpty()){
                ToastUtils.showShort("购物车为空")
            }else{
                getOrder()
            }
        }
    }

    /**
     * Created lazily on first access, which is in initView. convert runs for every rebind and
     * derives each row from the cart, so any cart change only needs a rebind.
     */
    private val mAdapter by lazy {
        object:BindingQuickAdapter<ShopProductEntity, ItemVipShopProductListBinding>(){
            override fun convert(
                holder: BindingHolder<ItemVipShopProductListBinding>,
                data:ShopProductEntity
            ) {
                // Sums every cart line for this product, so SKU lines of one product add up. For
                // example, lines of product 7 with quantities 2 and 3 show 5. The sum is written
                // into data.quantity so the plus and minus handlers start from the cart's count.
                var num = 0
                if(mCartListEntity.cartList.isNotEmpty()){
                    mCartListEntity.cartList.forEach {
                        if(it.productId == data.id){
                            num += it.quantity
                        }
                    }
                }
                data.quantity = num
                with(holder.binding){
                    // Products with an attribute category are chosen through the rule popup, so
                    // their rows show no minimum or limit labels.
                    if(data.productAttributeCategoryId != null){
                        startBuy.visibility = View.GONE
                        limitBuy.visibility = View.GONE
                    } else {
                        // A bottomLimit of 1 or less shows nothing. A bottomLimit of 3 shows the
                        // minimum label with 3, and a topLimit of 99999999 or more counts as
                        // unlimited, so its label is hidden.
                        if(data.bottomLimit > 1){
                            startBuy.visibility = View.VISIBLE
                            startBuy.text = "【${data.bottomLimit}件起购】"
                        } else {
                            startBuy.visibility = View.GONE
                        }
                        if(data.topLimit < 99999999){
                            limitBuy.visibility = View.VISIBLE
                            limitBuy.text = "【限购${data.topLimit}件】"
                        } else {
                            limitBuy.visibility = View.GONE
                        }
                    }
                    // Three layouts. With a count above 0 the stepper shows its minus and count.
                    // With a count of 0 on a plain product, minus and count are INVISIBLE, which
                    // keeps their space so the plus button doesn't move. With a count of 0 on an
                    // attribute product, the select button replaces the stepper.
                    if(num > 0){
                        addLayout.visibility = View.VISIBLE
                        selectLayout.visibility = View.GONE
                        productSub.visibility = View.VISIBLE
                        productNum.visibility = View.VISIBLE
                        productNum.text = data.quantity.toString()
                    } else {
                        if(data.productAttributeCategoryId == null){
                            addLayout.visibility = View.VISIBLE
                            selectLayout.visibility = View.GONE
                            productSub.visibility = View.INVISIBLE
                            productNum.visibility = View.INVISIBLE
                        } else {
                            selectLayout.visibility = View.VISIBLE
                            addLayout.visibility = View.GONE
                        }
                    }
                    GlideEngine
                        .getInstance()
                        .loadRoundedPhoto(
                            this@OneNewsOneShopVipMoreProductActivity,
                            data.pic?:"",
                            image,
                            cornerRadius = 10
                        )
                    productName.text = data.name
                    oldPrice.text = data.originalPrice
                    price.text = data.price
                    sale.text = "销量" + data.sale
                    // Asks the presenter for the SKU list. The answer comes back through
                    // getShopProductSkuList, which opens the rule popup.
                    selectLayout.clickNoRepeat {
                        mPresenter?.getShopProductSkuList(data)
                    }
                    // The image and the name both open the product detail route, with the product
                    // and shop ids passed as strings.
                    image.clickNoRepeat {
                        ARouter
                            .getInstance()
                            .build("/MODULE_SHOP/OneNewsOneShopProductDetailActivity")
                            .withString("product_id", data.id.toString())
                            .withString("shop_id", shopId.toString())
                            .navigation()
                    }
                    productName.clickNoRepeat {
                        ARouter
                            .getInstance()
                            .build("/MODULE_SHOP/OneNewsOneShopProductDetailActivity")
                            .withString("product_id", data.id.toString())
                            .withString("shop_id", shopId.toString())
                            .navigation()
                    }
                    // For an attribute product the row count can be a sum over several SKU lines,
                    // so minus opens the cart popup where each line is listed instead of changing
                    // a count here.
                    productSub.clickNoRepeat {
                        if(data.productAttributeCategoryId != null){
                            XPopup.Builder(this@OneNewsOneShopVipMoreProductActivity)
                                .dismissOnTouchOutside(true)
                                .dismissOnBackPressed(true)
                                .asCustom(
                                    ProductCartPopup(
                                        this@OneNewsOneShopVipMoreProductActivity,
                                        shopId ?: "",
                                        mCartListEntity.cartList
                                    )
                                )
                                .show()
                        } else {
                            // Treats a negative count as 0 and hides minus and count before asking
                            // decreaseQuantity for the next value.
                            if(data.quantity <= 0){
                                productSub.visibility = View.INVISIBLE
                                productNum.visibility = View.INVISIBLE
                                data.quantity = 0
                            }
                            // decreaseQuantity returns either an effectiveQuantity or an
                            // errorMessage, taking into account stock, the bottomless flag and
                            // both limits. Only the first case changes the row.
                            val result = decreaseQuantity(data.quantity,
                                data.stock,
                                data.isBottomless == 1,
                                data.bottomLimit,
                                data.topLimit)
                            if(result.errorMessage == null){
                                data.quantity = result.effectiveQuantity
                                // At 0 only the product and SKU ids are posted, as a
                                // DeleteCartEvent. Any other count posts the full line as an
                                // UpdateCartEvent with the new absolute quantity.
                                if(data.quantity == 0){
                                    productSub.visibility = View.INVISIBLE
                                    productNum.visibility = View.INVISIBLE
                                    val entity = AddCartEntity()
                                    entity.isRefresh = false
                                    entity.productId = data.id
                                    entity.productSkuId = data.productSkuId
                                    EventBus.getDefault().post(DeleteCartEvent(entity))
                                } else {
                                    productNum.text = data.quantity.toString()
                                    // The entity carries every field a cart line needs, because
                                    // the update handler appends it as a new line when no matching
                                    // line exists.
                                    val entity = AddCartEntity()
                                    entity.productId = data.id
                                    entity.coinId = data.coinId
                                    entity.quantity = data.quantity
                                    entity.price = data.price
                                    entity.pic = data.pic
                                    entity.productSkuId = data.productSkuId
                                    entity.name = data.name
                                    entity.description = data.description
                                    entity.stock = data.stock
                                    entity.isRefresh = false
                                    entity.isBottomless = data.isBottomless
                                    entity.weigh = data.weigh
                                    entity.topLimit = data.topLimit
                                    entity.bottomLimit = data.bottomLimit
                                    entity.productCategoryId = data.productCategoryId
                                    EventBus.getDefault().post(UpdateCartEvent(entity))
                                }
                            } else {
                                ToastUtils.showShort(result.errorMessage)
                            }
                        }
                    }
                    // Plus on an attribute product goes through SKU selection like the select
                    // button. A plain product is raised by increaseQuantity and posted as an
                    // absolute quantity.
                    productAdd.clickNoRepeat {
                        if(data.productAttributeCategoryId != null){
                            mPresenter?.getShopProductSkuList(data)
                        } else {
                            val result = increaseQuantity(data.quantity,
                                data.stock,
                                data.isBottomless == 1,
                                data.bottomLimit,
                                data.topLimit)
                            if(result.errorMessage == null){
                                // The row is updated right away, before the event handler rebinds
                                // it from the cart.
                                data.quantity = result.effectiveQuantity
                                productSub.visibility = View.VISIBLE
                                productNum.visibility = View.VISIBLE
                                productNum.text = data.quantity.toString()
                                val entity = AddCartEntity()
                                entity.productId = data.id
                                entity.coinId = data.coinId
                                entity.quantity = data.quantity
                                entity.price = data.price
                                entity.pic = data.pic
                                entity.productSkuId = data.productSkuId
                                entity.name = data.name
                                entity.description = data.description
                                entity.stock = data.stock
                                entity.isRefresh = false
                                entity.isBottomless = data.isBottomless
                                entity.weigh = data.weigh
                                entity.topLimit = data.topLimit
                                entity.bottomLimit = data.bottomLimit
                                entity.productCategoryId = data.productCategoryId
                                EventBus.getDefault().post(UpdateCartEvent(entity))
                            } else {
                                ToastUtils.showShort(result.errorMessage)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the bottom bar from the cart. With lines of 2 and 3 the badge shows 5 and the price
     * comes from calculateTotalAmount. An empty cart shows the empty icon, a price of 0 and a
     * disabled icon.
     */
    private fun refreshPage(isRefresh : Boolean) {
        if(mCartListEntity.cartList.size > 0) {
            binding.carImage.setImageResource(R.drawable.car_full)
            binding.num.visibility = View.VISIBLE
            var totalQuantity = 0
            mCartListEntity.cartList.forEach {
                totalQuantity += it.quantity
            }
            binding.num.text = totalQuantity.toString()
            binding.carImage.isEnabled = true
            binding.price.text = calculateTotalAmount(mCartListEntity.cartList)
        } else {
            binding.carImage.setImageResource(R.drawable.car_empty)
            binding.num.visibility = View.GONE
            binding.price.text = "0"
            binding.carImage.isEnabled = false
        }

        // Rows take their counts from the cart inside convert, so a full rebind is what makes the
        // list match the cart.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Loads the first page behind the loading popup, without a receive way. The result arrives in
     * getShopProductList.
     */
    override fun loadData() {
        showPopupLoading()
        mPresenter?.getShopProductList(mCategoryId)
    }

    /**
     * Presenter callback for a SKU request. It opens the rule popup, and null product fields
     * default to an empty string, 0 or an empty list.
     */
    override fun getShopProductSkuList(product: ShopProductEntity,data: ArrayList<SkuStockListEntity>) {
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(ProductSelectRulePopup(
                this,
                product.id,
                product.coinId ?: "",
                product.productCategoryId ?: 0,
                product.name ?: "",
                product.productAttributeList ?: arrayListOf(),
                data))
            .show()
    }

    /**
     * Ends the running refresh or load-more animation first, so it stops whatever the result is.
     */
    override fun getShopProductList(isLoadMore: Boolean, data: ArrayList<ShopProductEntity>) {
        if(isLoadMore){
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }

        // A non-empty refresh replaces the list and a non-empty load-more appends to it. For
        // example, with a page size of 20, a load-more of 12 items also marks that there is no
        // more data.
        if(data.isNotEmpty()){
            if(isLoadMore){
                if(data.size < AppInfoUtils.appPageSize) binding.srl.finishLoadMoreWithNoMoreData()
            } else {
                products.clear()
            }
            products.addAll(data)
            mAdapter.setList(products)
            // Redraws the bar and rows so the new items show their counts from the cart.
            refreshPage(true)
        } else {
            // An empty refresh clears the list and shows the empty layout. An empty load-more only
            // marks the end of the data.
            if(!isLoadMore){
                products.clear()
                mAdapter.setList(products)
                mAdapter.setEmptyView(R.layout._loading_store_layout_empty)
            } else {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Passes curReceiveWay, which is empty until a draft has been started.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getShopProductList(mCategoryId,curReceiveWay)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.getShopProductList(mCategoryId,curReceiveWay,true)
    }

    /**
     * Sends the cart with the receive-way value of the initial key. The callback either shows the
     * server message as a toast or sets up a new draft and opens the order popup.
     */
    private fun getOrder(){
        showPopupLoading()
        mPresenter?.generateConfirmOrder(shopId ?: "",
            receiveWayMap!![curReceiveWayText],
            mCartListEntity.cartList) {
            if(it.code != 0)  {
                ToastUtils.showShort(it.message)
            } else {
                // A successful response without data leaves everything unchanged and shows no
                // popup.
                it.data?.apply {
                    umsMemberReceiveAddress?.let { address -> curAddressId = address.id }
                    if(availVirtualCoinList.isNullOrEmpty()){
                        isUseCoin = 0
                    } else {
                        isUseCoin = 1
                    }
                    this@OneNewsOneShopVipMoreProductActivity.category = this.category
                    orderId = this.id
                    // Resets every order choice to the draft's defaults. Later change handlers
                    // compare against these values, so a stale note, pickup or address from an
                    // earlier draft would otherwise block or distort recalculation.
                    curReceiveWay = curReceiveWayText ?: ""
                    curNote = ""
                    curAddressId = umsMemberReceiveAddress?.id ?: 0
                    curPickupPointId = 0
                    isUseCoin = if(availVirtualCoinList.isNullOrEmpty()) 0 else 1
                    pickupTime = ""
                    pickupDay = ""
                    // The popup receives the draft data (this, inside apply) and this activity as
                    // the address and pickup listener, whose callbacks recalculate the draft.
                    XPopup.Builder(this@OneNewsOneShopVipMoreProductActivity)
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .asCustom(
                            OrderPopup(
                                this@OneNewsOneShopVipMoreProductActivity,
                                shopId ?: "",
                                mShopName ?: "",
                                shopAddress ?: "",
                                shopPhone ?: "",
                                receiveWayMap!![curReceiveWayText]!!,
                                shopReceiveWay ?: "",
                                this, this@OneNewsOneShopVipMoreProductActivity
                            )
                        )
                        .show()

                }
            }
        }
    }

    /**
     * Merges an absolute quantity. A line matches on the same product id when it has no SKU id, or
     * when its SKU id equals the event's SKU id. A matched line takes the event's quantity, and an
     * unmatched event is appended as a new line.
     */
    @Subscribe
    fun onMessage(event: UpdateCartEvent) {
        if(mCartListEntity.cartList.isEmpty()){
            mCartListEntity.cartList.add(event.mAddCartEntity)
        } else {
            var isAdd = true
            mCartListEntity.cartList.forEach {
                if(it.productId == event.mAddCartEntity.productId){
                    if(it.productSkuId == null){
                        // increaseQuantity only gates a raise here: if the stored line can't take
                        // one more unit, the toast is shown and the stored quantity stays.
                        val result = increaseQuantity(it.quantity,
                            it.stock,
                            it.isBottomless == 1,
                            it.bottomLimit,
                            it.topLimit)
                        // A lower or equal quantity is always accepted. For example, with 3 stored
                        // and an event of 4, the 4 is taken only if the stored line passes
                        // increaseQuantity, and otherwise 3 stays and a toast appears.
                        if(event.mAddCartEntity.quantity <= it.quantity || result.errorMessage == null){
                            it.quantity = event.mAddCartEntity.quantity
                        } else {
                            ToastUtils.showShort(result.errorMessage)
                        }
                        // Marks the event as merged so it isn't also appended as a duplicate line.
                        isAdd = false
                    } else if(it.productSkuId == event.mAddCartEntity.productSkuId){
                        val result = increaseQuantity(it.quantity,
                            it.stock,
                            it.isBottomless == 1,
                            it.bottomLimit,
                            it.topLimit)
                        if(event.mAddCartEntity.quantity <= it.quantity || result.errorMessage == null){
                            it.quantity = event.mAddCartEntity.quantity
                        } else {
                            ToastUtils.showShort(result.errorMessage)
                        }
                        isAdd = false
                    }
                }
            }
            if(isAdd){
                mCartListEntity.cartList.add(event.mAddCartEntity)
            }
        }
        // Only a visible screen sends the cart to the server, but the local cart and the page are
        // updated either way.
        if(!isOut){
            updateCart()
        }
        refreshPage(event.mAddCartEntity.isRefresh)
    }

    /**
     * Like the update handler, but SKU lines grow by the event's quantity while plain lines are
     * set to it. For example, a stored SKU line of 2 and an event of 3 give 5, if the stored line
     * passes increaseQuantity.
     */
    @Subscribe
    fun onMessage(event: AddCartEvent) {
        if(mCartListEntity.cartList.isEmpty()){
            mCartListEntity.cartList.add(event.mAddCartEntity)
        } else {
            var isAdd = true
            mCartListEntity.cartList.forEach {
                if(it.productId == event.mAddCartEntity.productId){
                    if(it.productSkuId == null){
                        val result = increaseQuantity(it.quantity,
                            it.stock,
                            it.isBottomless == 1,
                            it.bottomLimit,
                            it.topLimit)
                        if(result.errorMessage == null){
                            it.quantity = event.mAddCartEntity.quantity
                        } else {
                            ToastUtils.showShort(result.errorMessage)
                        }
                        isAdd = false
                    } else if(it.productSkuId == event.mAddCartEntity.productSkuId){
                        val result = increaseQuantity(it.quantity,
                            it.stock,
                            it.isBottomless == 1,
                            it.bottomLimit,
                            it.topLimit)
                        if(result.errorMessage == null){
                            it.quantity += event.mAddCartEntity.quantity
                        } else {
                            ToastUtils.showShort(result.errorMessage)
                        }
                        isAdd = false
                    }
                }
            }
            if(isAdd){
                mCartListEntity.cartList.add(event.mAddCartEntity)
            }
        }
        if(!isOut){
            updateCart()
        }
        refreshPage(event.mAddCartEntity.isRefresh)
    }

    /**
     * Loops over a copy made with toList, so removing from cartList during the loop doesn't break
     * the iteration. An event without a product id removes nothing, but it still syncs and
     * refreshes.
     */
    @Subscribe
    fun onMessage(event: DeleteCartEvent) {
        if(event.mAddCartEntity.productId != null){
            mCartListEntity
                .cartList
                .toList()
                .forEach {
                    if(it.productId == event.mAddCartEntity.productId) {
                        // A plain line goes whenever the product matches. A SKU line goes only
                        // when the SKU id matches too.
                        if(it.productSkuId == null){
                            mCartListEntity.cartList.remove(it)
                        } else {
                            if(it.productSkuId == event.mAddCartEntity.productSkuId){
                                mCartListEntity.cartList.remove(it)
                            }
                        }
                    }
                }
        }
        if(!isOut){
            updateCart()
        }
        refreshPage(event.mAddCartEntity.isRefresh)
    }

    /**
     * Sends the whole cart as it now stands rather than the single change. A non-empty cart goes
     * to addCart with one entry per line, and an empty cart goes to clearCart. Both callbacks are
     * empty.
     */
    private fun updateCart() {
        if(mCartListEntity.cartList.size > 0){
            val array = arrayListOf<SendAddCartEntity>()
            mCartListEntity.cartList.forEach { cartEntity ->
                array.add(SendAddCartEntity(
                    (shopId ?: "0").toInt(),
                    "337",
                    cartEntity.productId,
                    cartEntity.quantity,
                    cartEntity.productSkuCode,
                    productSkuId = cartEntity.productSkuId,
                    formData = cartEntity.formData,
                ))
            }
            mPresenter?.addCart(shopId, array) { }
        } else {
            mPresenter?.clearCart(shopId) { }
        }
    }

    /**
     * Opens the cart popup only while the screen is visible.
     */
    @Subscribe
    fun onMessage(event: ShowCartEvent) {
        if(!isOut){
            XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(ProductCartPopup(this, shopId ?: "", mCartListEntity.cartList))
                .show()
        }
    }

    /**
     * The server clear and the loading popup happen only while the screen is visible, and the
     * loading popup also needs isRefresh. The local cart is always emptied, and it gets a new list
     * rather than being cleared in place.
     */
    @Subscribe
    fun onMessage(event : ClearCartEvent) {
        if(event.isRefresh && !isOut)showPopupLoading()
        if(!isOut)mPresenter?.clearCart(shopId) { }
        mCartListEntity.cartList = arrayListOf()
        refreshPage(true)
    }

    /**
     * Empties only the local cart, with no server call, whether or not the screen is visible.
     */
    @Subscribe
    fun onMessage(event: ClearLocalCartEvent) {
        mCartListEntity.cartList = arrayListOf()
        refreshPage(true)
    }

    /**
     * Starts a draft from an event, as the buy button does, but without the empty-cart check.
     */
    @Subscribe
    fun onMessage(event : CartBuyEvent) {
        if(!isOut)getOrder()
    }

    /**
     * Recalculates only when the note actually changes, so the same note posted twice costs one
     * request.
     */
    @Subscribe
    fun onMessage(event : ChangeNoteEvent) {
        if(!isOut && curNote != event.note ){
            curNote = event.note
            updateGenerateConfirmOrder()
        }
    }

    /**
     * A changed receive way becomes the key used by updateGenerateConfirmOrder and generateOrder.
     */
    @Subscribe
    fun onMessage(event : ChangeReceiveWayEvent) {
        if(!isOut && curReceiveWay != event.mReceiveWay) {
            curReceiveWay = event.mReceiveWay
            updateGenerateConfirmOrder()
        }
    }

    /**
     * Unlike the other change handlers, this one recalculates even when the coin choice is
     * unchanged.
     */
    @Subscribe
    fun onMessage(event : ChangeVirtualCoinEvent) {
        if(!isOut){
            if(event.isUse){
                isUseCoin = 1
            } else {
                isUseCoin = 0
            }
            updateGenerateConfirmOrder()
        }
    }

    /**
     * Creates the order from the current draft, using the receive way chosen last. A response
     * without an order does nothing further.
     */
    @Subscribe
    fun onMessage(event : ConfirmOrderEvent) {
        if(!isOut) {
            showPopupLoading()
            mPresenter?.generateOrder(orderId,shopId,receiveWayMap!![curReceiveWay]){
                it.order?.apply {
                    // Posted with false, so this screen's own clear handler empties the cart on
                    // the server and locally without a loading popup.
                    EventBus.getDefault().post(ClearCartEvent(false))
                    orderId = this.id
                    // Any positive amount goes to the external payment screen. An amount of 0, for
                    // example, opens the password popup to pay with coins, and that popup can't be
                    // dismissed by an outside touch or the back key.
                    if(payAmount!! > BigDecimal(0)){
                        gotoPayActivity(payAmount.toString() ,orderSn ?: "")
                    } else {
                        XPopup
                            .Builder(this@OneNewsOneShopVipMoreProductActivity)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(
                                UserPwdPopup(
                                    this@OneNewsOneShopVipMoreProductActivity,
                                    mShopName ?: "",
                                    "",
                                    true,
                                    payMethodAndAmount ?: "",
                                    object:PwdListener{
                                        // Pays the order with the entered password. Either way the
                                        // result screen opens, with pay_result 2 and the server
                                        // message on failure or 1 on success, and this screen
                                        // finishes.
                                        override fun inputPwdSuccess(pwd: String) {
                                            showPopupLoading()
                                            mPresenter?.useCoinsPay(orderId,pwd){result->
                                                if(result.code != 0)  {
                                                    ARouter
                                                        .getInstance()
                                                        .build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                                                        .withString("pay_error_msg",result.message)
                                                        .withString("payFrom", "user")
                                                        .withInt("pay_result",2)
                                                        .navigation()
                                                    finish()
                                                } else {
                                                    ARouter
                                                        .getInstance()
                                                        .build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                                                        .withInt("pay_result",1)
                                                        .withString("payFrom", "user")
                                                        .navigation()
                                                    finish()
                                                }
                                            }
                                        }
                                    }))
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Recalculates only when the day or the time differs from the stored pair.
     */
    @Subscribe
    fun onMessage(event : SelectPickupPointTimeEvent) {
        if(!isOut && (pickupDay != event.date || pickupTime != event.time)){
            pickupDay = event.date
            pickupTime = event.time
            updateGenerateConfirmOrder()
        }
    }

    /**
     * Sends the current draft choices and the cart for recalculation. The result isn't applied
     * here but broadcast as ChangeOrderResultEvent.
     */
    private fun updateGenerateConfirmOrder() {
        // Before any receive way is chosen, the initial key is used so that the map lookup below
        // has a key.
        if(curReceiveWay.isNullOrEmpty()){
            curReceiveWay = curReceiveWayText ?: ""
        }
        showPopupLoading()
        mPresenter?.updateGenerateConfirmOrder(
            orderId,
            shopId ?: "",
            category ?: "",
            curAddressId,
            curPickupPointId,
            pickupDay,
            pickupTime,
            curNote,
            receiveWayMap!![curReceiveWay]!!,
            isUseCoin,
            mCartListEntity.cartList){
            EventBus.getDefault().post(ChangeOrderResultEvent(it))
        }
    }

    override fun isRegisterEventBus() = true

    /**
     * Public, because getOrder, the loaders and the handlers all open the same loading popup
     * through it.
     */
    fun showPopupLoading() {
        asLoading.show()
    }

    override fun dismissLoad() {
        asLoading.dismiss()
    }

    /**
     * Address and pickup callbacks from the order popup recalculate only when the selected id
     * changes.
     */
    override fun onSelectAddress(address: ShopAddressEntity) {
        if(curAddressId != address.id){
            curAddressId = address.id
            updateGenerateConfirmOrder()
        }
    }

    override fun onSelectPickup(pickup: SelfPickupEntity) {
        if(curPickupPointId != pickup.id){
            curPickupPointId = pickup.id
            updateGenerateConfirmOrder()
        }
    }

    /**
     * Recalculation requested from outside, ignored while the screen is stopped.
     */
    @Subscribe
    fun onMessage(event : UpdateGenerateConfirmOrderEvent) {
        if(!isOut){
            updateGenerateConfirmOrder()
        }
    }

    /**
     * From here until onResume the handlers treat the screen as not visible, for example while the
     * detail or payment screen is in front.
     */
    override fun onStop() {
        super.onStop()
        isOut = true
    }

    /**
     * Makes the screen active again, so syncing and order events work once it is back in front.
     */
    override fun onResume() {
        super.onResume()
        if (isOut) {
            isOut = false
        }
    }
}
