/*
 * Shows one shop category's products in a paged list and keeps a shop cart in step as the user
 * adds, lowers or types quantities, then runs the order-confirm and payment flow. Row buttons and
 * popups post cart events over EventBus. The activity's own subscribers merge each event into
 * mCartListEntity, push the whole cart to the presenter and redraw the badge, total and rows.
 * getOrder asks the presenter for a confirm order and opens the order popup. Later changes to
 * note, receive way, address, pickup point, pickup time or coin use go through
 * updateGenerateConfirmOrder, which reposts the result as events. The isOut flag, set in onStop
 * and cleared in onResume, makes many handlers skip server calls and popups while the page is
 * stopped.
 */
package com.dalrotia.client.ui.module_shop.ui.business

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.BusinessAddCartEvent
import com.brineno.guanhuaiclient.entity.BusinessCartBuyEvent
import com.brineno.guanhuaiclient.entity.BusinessChangeNoteEvent
import com.brineno.guanhuaiclient.entity.BusinessChangeOrderResultErrorEvent
import com.brineno.guanhuaiclient.entity.BusinessChangeOrderResultEvent
import com.brineno.guanhuaiclient.entity.BusinessChangeReceiveWayEvent
import com.brineno.guanhuaiclient.entity.BusinessChangeVirtualCoinEvent
import com.brineno.guanhuaiclient.entity.BusinessClearCartEvent
import com.brineno.guanhuaiclient.entity.BusinessClearLocalCartEvent
import com.brineno.guanhuaiclient.entity.BusinessConfirmOrderEvent
import com.brineno.guanhuaiclient.entity.BusinessDeleteCartEvent
import com.brineno.guanhuaiclient.entity.BusinessSelectPickupPointTimeEvent
import com.brineno.guanhuaiclient.entity.BusinessShowCartEvent
import com.brineno.guanhuaiclient.entity.BusinessUpdateCartEvent
import com.brineno.guanhuaiclient.entity.CartListEntity
import com.brineno.guanhuaiclient.entity.SelfPickupEntity
import com.brineno.guanhuaiclient.entity.SendAddCartEntity
import com.brineno.guanhuaiclient.entity.ShopAddressEntity
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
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
import com.dalrotia.client.ext.setQuantity
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.listener.WeighPageCloseListener
import com.dalrotia.client.ui.module_shop.listener.PwdListener
import com.dalrotia.client.ui.module_shop.listener.SelectPickupAndAddressListener
import com.dalrotia.client.ui.module_shop.popup.BusinessInputPopup
import com.dalrotia.client.ui.module_shop.popup.BusinessOrderPopup
import com.dalrotia.client.ui.module_shop.popup.BusinessProductCartPopup
import com.dalrotia.client.ui.module_shop.popup.BusinessProductSelectRulePopup
import com.dalrotia.client.ui.module_shop.popup.UserPwdPopup
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implements SelectPickupAndAddressListener so the order popup, which gets this activity as its
 * listener, can report address and pickup-point choices back. Implements OnRefreshLoadMoreListener
 * to page the product list through srl.
 */
class OneNewsOneShopBusinessMoreProductActivity : BaseActivity<OneNewsOneShopBusinessMoreProductPresenter, ActivityOneShopVipMoreProductBinding>(), OneNewsOneShopBusinessMoreProductView,SelectPickupAndAddressListener,
    OnRefreshLoadMoreListener {


    /**
     * Read from the "shop_id" extra and passed to the presenter, the popups and the detail route;
     * updateCart parses it to Int, using "0" when it is null.
     */
    var shopId : String? = ""
    /**
     * Set from the confirm order in getOrder and again from the generated order; sent with every
     * confirm-order update and with the coin payment.
     */
    var orderId : Int = 0
    private var categoryName : String? = ""
    /**
     * The category whose products are listed; it is read with a default of 0 when the extra is
     * absent.
     */
    private var mCategoryId : Int? = 0

    /**
     * The cart handed in by the caller; it is used only to seed mCartListEntity.
     */
    private var list : CartListEntity? = null

    //页面已停止时为true，此时不处理购物车与下单事件
    private var isOut : Boolean = false

    /**
     * Maps a receive-way text to the value the presenter sends. The key is curReceiveWayText in
     * getOrder and curReceiveWay in updates and in generateOrder.
     */
    private var receiveWayMap : HashMap<String,String>?= null
    //当前配送方式
    private var curReceiveWayText: String? = ""
    private var category: String? = ""
    private var shopReceiveWay: String? = ""
    private var shopAddress: String? = ""
    private var shopPhone: String? = ""
    private var mShopName: String? = ""
    private var curAddressId : Int = 0
    private var curPickupPointId : Int = 0
    private var curNote : String? = ""
    /**
     * The receive way chosen in the order popup. It is empty until getOrder or a
     * BusinessChangeReceiveWayEvent sets it, and updateGenerateConfirmOrder falls back to
     * curReceiveWayText when it is empty.
     */
    private var curReceiveWay : String? = ""
    /**
     * 1 to pay with virtual coin, 0 otherwise; getOrder seeds it from whether the order lists
     * available coins, and BusinessChangeVirtualCoinEvent toggles it.
     */
    private var isUseCoin : Int = 1
    /**
     * pickupTime and pickupDay stay empty until a BusinessSelectPickupPointTimeEvent arrives;
     * getOrder resets both to empty.
     */
    private var pickupTime: String? = ""
    private var pickupDay: String? = ""



    /**
     * Copies the caller's extras into fields; every later step reads these fields, not the intent.
     */
    override fun initVariable() {
        shopId = intent.getStringExtra("shop_id")

        categoryName = intent.getStringExtra("category_name")
        mCategoryId =  intent.getIntExtra("category_id",0)

        list =  intent.getParcelableExtra("cart_list")
        // Requires the "receiveWayMap" extra: if it is missing, the cast of null to the non-null
        // HashMap type throws.
        receiveWayMap =  intent.getSerializableExtra("receiveWayMap") as HashMap<String, String>
        curReceiveWayText = intent.getStringExtra("curReceiveWayText")
        category = intent.getStringExtra("category")
        shopReceiveWay = intent.getStringExtra("shopReceiveWay")
        shopAddress = intent.getStringExtra("shopAddress")
        shopPhone = intent.getStringExtra("shopPhone")
        mShopName = intent.getStringExtra("mShopName")

        // Without a cart_list extra, mCartListEntity stays the empty CartListEntity made at
        // construction. With one, that same object is used, so edits here change the passed
        // instance.
        if (list != null){
            mCartListEntity = list!!
        }

    }

    override fun initView() {
        // Sets a plain background colour on the root view.
        binding.root.background = ColorDrawable(Color.parseColor("#EFEFEF"))
        binding.srl.setOnRefreshLoadMoreListener(this)

        binding.rvList.adapter = mAdapter

        binding.buy.visibility = View.VISIBLE
        binding.shopName.text = categoryName
        // Opens the cart popup over the live cartList list, so the popup sees the same lines the
        // subscribers below change. refreshPage disables this icon while the cart is empty.
        binding.carImage.clickNoRepeat {
            XPopup.Builder(this).dismissOnTouchOutside(true).dismissOnBackPressed(true).
            asCustom(BusinessProductCartPopup(this,shopId?:"", mCartListEntity.cartList)).show()
        }

        binding.buy.clickNoRepeat {
            // An empty cart only shows a toast; otherwise checkout starts with getOrder.
            if (!(mCartListEntity.cartList.isNotEmpty())){
                ToastUtils.showShort("购物车为空")
                return@clickNoRepeat
            }
            getOrder()
        }

    }


    /**
     * Redraws the cart bar from mCartListEntity and rebinds the rows. The badge is the sum of line
     * quantities; for example, lines of 2 and 3 give "5". An empty cart shows the empty icon,
     * hides the badge, sets the price to "0" and disables the icon.
     */
    private fun refreshPage(isRefresh: Boolean) {

      if (mCartListEntity.cartList.size > 0){
          binding.carImage.setImageResource(R.drawable.car_full)
          binding.num.visibility = View.VISIBLE
          var num = 0
          for (item in mCartListEntity.cartList){
              num += item.quantity
          }
          binding.num.text = num.toString()
          binding.carImage.isEnabled = true
          // The total text comes from calculateTotalAmount over the same lines.
          binding.price.text = calculateTotalAmount(mCartListEntity.cartList)
      }else{
          binding.carImage.setImageResource(R.drawable.car_empty)

          binding.num.visibility = View.GONE
          binding.price.text = "0"
          binding.carImage.isEnabled = false
      }

        // Rebinding every row makes convert recount each product's quantity from the cart, so rows
        // match the cart after any event.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * First page load: the loading popup is shown and no receive way is passed, unlike refresh and
     * load-more.
     */
    override fun loadData() {
        showPopupLoading()
        mPresenter?.getShopProductList(mCategoryId)
    }

    /**
     * Presenter callback with a product's SKU stock list. It opens the rule popup, replacing null
     * coinId, name and attribute list with "" or an empty list and a null category id with 0.
     */
    override fun getShopProductSkuList(product: ShopProductEntity,data: ArrayList<SkuStockListEntity>) {
        XPopup.Builder(this).dismissOnTouchOutside(true).dismissOnBackPressed(true)
            .asCustom(BusinessProductSelectRulePopup(this, product.id,product.coinId?:"",product.productCategoryId?:0,product.name?:"",product.productAttributeList?: ArrayList(),data)).show()
    }

    /**
     * Presenter callback for one page. It always ends the matching refresh or load-more first. A
     * refresh replaces products and a load-more appends to it. An empty refresh clears the list
     * and shows the empty layout, while an empty load-more marks the list as fully loaded.
     */
    override fun getShopProductList(
        isLoadMore: Boolean,
        data: ArrayList<ShopProductEntity>
    ) {
        if (isLoadMore){
            binding.srl.finishLoadMore()
        }else{
            binding.srl.finishRefresh()
        }

        if (data.isNotEmpty()){
            if (isLoadMore){
                // A short page ends paging. For example, with a page size of 20, a load-more that
                // returns 12 items calls finishLoadMoreWithNoMoreData.
                if (data.size < AppInfoUtils.appPageSize){
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            }else{
                products.clear()
            }
            products.addAll(data)
            mAdapter.setList(products)
            // Called after new rows are set so the cart bar and per-row counts are redrawn against
            // the current cart.
            refreshPage(true)
        }else{
            if (!isLoadMore){
                products.clear()
                mAdapter.setList(products)
                mAdapter.setEmptyView( R.layout._loading_store_layout_empty)
            }else{
                binding.srl.finishLoadMoreWithNoMoreData()
            }

        }


    }

    /**
     * Pull-to-refresh asks for the first page again, with the current receive way.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getShopProductList(mCategoryId,curReceiveWay)
    }

    /**
     * The true flag marks the request as load-more, so getShopProductList appends the reply.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.getShopProductList(mCategoryId,curReceiveWay, true)
    }


    /**
     * Binds one product row and wires its buttons. Quantity changes made here do not edit the cart
     * directly; they post BusinessUpdateCartEvent or BusinessDeleteCartEvent, and the subscribers
     * below change the cart.
     */
    private val mAdapter =
        object : BindingQuickAdapter<ShopProductEntity, ItemVipShopProductListBinding>(){
            override fun convert(
                holder: BindingHolder<ItemVipShopProductListBinding>,
                item: ShopProductEntity
            ) {
                holder.binding.apply {
                   // Products with an attribute category are bought per SKU through the rule
                   // popup, so the start-quantity and limit labels are hidden for them.
                   if (item.productAttributeCategoryId != null){
                       startBuy.visibility = View.GONE
                       limitBuy.visibility = View.GONE
                   }else{
                       // For example, a bottomLimit of 3 shows "【3件起购】"; a limit of 1 or less
                       // shows nothing.
                       if (item.bottomLimit > 1){
                           startBuy.visibility = View.VISIBLE
                           startBuy.text = "【${item.bottomLimit}件起购】"
                       }else{
                           startBuy.visibility = View.GONE
                       }
                       // The label shows only when topLimit is below 99999999.
                       if (item.topLimit < 99999999){
                           limitBuy.visibility = View.VISIBLE
                           limitBuy.text = "【限购${item.topLimit}件】"
                       }else{
                           limitBuy.visibility = View.GONE
                       }

                   }

                    //先计算该商品加入购物车的数量
                    var num  = 0
                    if (mCartListEntity.cartList.isNotEmpty()){
                        for (cart in mCartListEntity.cartList) {
                           if (cart.productId != null && cart.productId == item.id){
                               num += cart.quantity
                           }
                        }
                    }
                    // item.quantity is overwritten on each bind, so the row count always comes
                    // from the cart and not from earlier clicks.
                    item.quantity = num
                    if (num > 0){
                        addLayout.visibility = View.VISIBLE
                        selectLayout.visibility = View.GONE
                        productSub.visibility = View.VISIBLE
                        productNum.visibility = View.VISIBLE
                        productNum.text = item.quantity.toString()
                    }else{
                        // With nothing in the cart, plain products show the add layout with the
                        // minus button and count hidden (INVISIBLE keeps their space). SKU
                        // products show the select layout instead.
                        if (item.productAttributeCategoryId == null){
                            addLayout.visibility = View.VISIBLE
                            selectLayout.visibility = View.GONE
                            productSub.visibility = View.INVISIBLE
                            productNum.visibility = View.INVISIBLE
                        }else{
                            selectLayout.visibility = View.VISIBLE
                            addLayout.visibility = View.GONE
                        }
                    }
                    GlideEngine.getInstance()
                        .loadRoundedPhoto(this@OneNewsOneShopBusinessMoreProductActivity, item.pic ?: "", image, 10)
                    productName.text = item.name
                    oldPrice.text = item.originalPrice
                    price.text = item.price
                    sale.text = "销量"+item.sale
                    // Asks the presenter for the SKU list; the reply arrives in
                    // getShopProductSkuList, which opens the rule popup.
                    selectLayout.clickNoRepeat {
                        mPresenter?.getShopProductSkuList(item)
                    }
                    // The image and the name both open the product detail page with product_id and
                    // shop_id as strings.
                    image.clickNoRepeat {
                        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopBusinessProductDetailActivity").withString("product_id",item.id.toString()).withString("shop_id",shopId.toString()).
                        navigation()
                    }
                    productName.clickNoRepeat {
                        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopBusinessProductDetailActivity").withString("product_id",item.id.toString()).withString("shop_id",shopId.toString()).
                        navigation()
                    }

                    // Minus button. SKU products open the cart popup, because which SKU line to
                    // lower must be chosen there.
                    productSub.clickNoRepeat {
                        if (item.productAttributeCategoryId != null){
                            XPopup.Builder(this@OneNewsOneShopBusinessMoreProductActivity).dismissOnTouchOutside(true).dismissOnBackPressed(true).
                            asCustom(BusinessProductCartPopup(this@OneNewsOneShopBusinessMoreProductActivity,shopId?:"", mCartListEntity.cartList)).show()
                        }else{
                            // Clamps a negative count to 0 and hides the controls before
                            // decreaseQuantity runs.
                            if (item.quantity <= 0){
                                productSub.visibility = View.INVISIBLE
                                productNum.visibility = View.INVISIBLE
                                item.quantity = 0
                            }
                            // decreaseQuantity returns either an errorMessage, which is shown as a
                            // toast, or the effectiveQuantity to keep.
                            val result = decreaseQuantity(item.quantity,item.stock,(item.isBottomless == 1),item.bottomLimit,item.topLimit)
                            if (result.errorMessage == null){
                                item.quantity = result.effectiveQuantity
                                // Reaching 0 posts a delete with only productId and productSkuId
                                // set. Any other value posts an update carrying a full copy of the
                                // product's fields, so a new cart line can be built from it.
                                if (item.quantity == 0){
                                    productSub.visibility = View.INVISIBLE
                                    productNum.visibility = View.INVISIBLE
                                    val addCartEntity = AddCartEntity()
                                    addCartEntity.isRefresh = false
                                    addCartEntity.productId = item.id
                                    addCartEntity.productSkuId = item.productSkuId
                                    EventBus.getDefault()
                                        .post(BusinessDeleteCartEvent(addCartEntity))
                                }else{
                                    productNum.text = item.quantity.toString()
                                    val addCartEntity = AddCartEntity()
                                    addCartEntity.productId = item.id
                                    addCartEntity.coinId = item.coinId
                                    addCartEntity.quantity = item.quantity
                                    addCartEntity.price = item.price
                                    addCartEntity.pic = item.pic
                                    addCartEntity.productSkuId = item.productSkuId
                                    addCartEntity.name = item.name
                                    addCartEntity.description = item.description
                                    addCartEntity.stock = item.stock
                                    addCartEntity.isRefresh = false
                                    addCartEntity.isBottomless = item.isBottomless
                                    addCartEntity.weigh = item.weigh
                                    addCartEntity.topLimit= item.topLimit
                                    addCartEntity.bottomLimit= item.bottomLimit
                                    addCartEntity.productCategoryId= item.productCategoryId
                                    EventBus.getDefault()
                                        .post(BusinessUpdateCartEvent(addCartEntity))
                                }

                            }else{
                                ToastUtils.showShort(result.errorMessage)
                            }
                        }

                    }

                    // Tapping the count opens an input popup. The typed text goes through
                    // setQuantity with the same stock and limit arguments, and is then posted as
                    // an update or shown as an error toast.
                    productNum.clickNoRepeat {
                        XPopup.Builder(this@OneNewsOneShopBusinessMoreProductActivity).dismissOnTouchOutside(true).dismissOnBackPressed(true).
                        asCustom(BusinessInputPopup(this@OneNewsOneShopBusinessMoreProductActivity,object :
                            WeighPageCloseListener {
                            override fun onPageClose(quantity: String) {
                                // The input is parsed with toInt, so only integer text reaches
                                // setQuantity.
                                val result = setQuantity(quantity.toInt(),item.stock,(item.isBottomless == 1),item.bottomLimit,item.topLimit)
                                if (result.errorMessage == null){
                                    item.quantity = result.effectiveQuantity
                                    productSub.visibility = View.VISIBLE
                                    productNum.visibility = View.VISIBLE
                                    productNum.text = item.quantity.toString()
                                    val addCartEntity = AddCartEntity()
                                    addCartEntity.productId = item.id
                                    addCartEntity.coinId = item.coinId
                                    addCartEntity.quantity = item.quantity
                                    addCartEntity.price = item.price
                                    addCartEntity.pic = item.pic
                                    addCartEntity.productSkuId = item.productSkuId
                                    addCartEntity.name = item.name
                                    addCartEntity.description = item.description
                                    addCartEntity.stock = item.stock
                                    addCartEntity.isRefresh = false
                                    addCartEntity.isBottomless = item.isBottomless
                                    addCartEntity.weigh = item.weigh
                                    addCartEntity.topLimit= item.topLimit
                                    addCartEntity.bottomLimit= item.bottomLimit
                                    addCartEntity.productCategoryId= item.productCategoryId
                                    EventBus.getDefault()
                                        .post(BusinessUpdateCartEvent(addCartEntity))
                                }else{
                                    ToastUtils.showShort(result.errorMessage)
                                }
                            }
                            // An empty input shows a toast and leaves the quantity unchanged.
                            override fun onInputEmpty() {
                                ToastUtils.showShort("重量不能为空")
                            }

                        })).show()
                    }

                    // Plus button. SKU products fetch their SKU list, like the select layout.
                    // Plain products pass through increaseQuantity and then post an update with
                    // isRefresh false.
                    productAdd.clickNoRepeat {
                        if (item.productAttributeCategoryId != null){
                            mPresenter?.getShopProductSkuList(item)
                        }else{
                            val result = increaseQuantity(item.quantity,item.stock,(item.isBottomless == 1),item.bottomLimit,item.topLimit)
                            if (result.errorMessage == null){
                                item.quantity = result.effectiveQuantity
                                productSub.visibility = View.VISIBLE
                                productNum.visibility = View.VISIBLE
                                productNum.text = item.quantity.toString()
                                val addCartEntity = AddCartEntity()
                                addCartEntity.productId = item.id
                                addCartEntity.coinId = item.coinId
                                addCartEntity.quantity = item.quantity
                                addCartEntity.price = item.price
                                addCartEntity.pic = item.pic
                                addCartEntity.productSkuId = item.productSkuId
                                addCartEntity.name = item.name
                                addCartEntity.description = item.description
                                addCartEntity.stock = item.stock
                                addCartEntity.isRefresh = false
                                addCartEntity.isBottomless = item.isBottomless
                                addCartEntity.weigh = item.weigh
                                addCartEntity.topLimit= item.topLimit
                                addCartEntity.bottomLimit= item.bottomLimit
                                addCartEntity.productCategoryId= item.productCategoryId
                                EventBus.getDefault()
                                    .post(BusinessUpdateCartEvent(addCartEntity))
                            }else{
                                ToastUtils.showShort(result.errorMessage)
                            }
                        }
                    }

                }
            }
        }

    /**
     * The adapter's backing list: it is cleared on refresh and appended on load-more before being
     * handed to setList.
     */
    private val products = ArrayList<ShopProductEntity>()
    override fun isRegisterEventBus(): Boolean {
        return true
    }




    /**
     * Requests a confirm order for the whole cart, using the receive-way value looked up by
     * curReceiveWayText.
     */
    private fun getOrder() {
        showPopupLoading()
        mPresenter?.generateConfirmOrder(shopId?:"",receiveWayMap!![curReceiveWayText],mCartListEntity.cartList, {
            // A code of 0 with data opens the order popup; any other code shows the message as a
            // toast.
            if (it.code == 0){
                val mOrder =  it.data
                if (mOrder != null){
                    if (mOrder.umsMemberReceiveAddress != null){
                        curAddressId = mOrder.umsMemberReceiveAddress.id
                    }

                    isUseCoin = if (mOrder.availVirtualCoinList != null && mOrder.availVirtualCoinList.isNotEmpty()){
                        1
                    }else{
                        0
                    }
                    // Resets the popup state so each new confirm order starts from defaults. The
                    // note, pickup day and time are empty, the pickup point is 0, and the address
                    // is the order's receive address id, or 0 when there is none.
                    category = mOrder.category
                    orderId = mOrder.id
                    curReceiveWay = curReceiveWayText?:""
                    curNote = ""
                    curAddressId = mOrder.umsMemberReceiveAddress?.id ?: 0
                    curPickupPointId = 0
                    isUseCoin = if (mOrder.availVirtualCoinList.isNullOrEmpty()) 0 else 1
                    pickupTime = ""
                    pickupDay = ""


                    // The receive-way value is read with !!, so curReceiveWayText must be a key of
                    // receiveWayMap here. Passing this as the listener routes address and pickup
                    // choices to onSelectAddress and onSelectPickup.
                    XPopup.Builder(this).dismissOnTouchOutside(true).dismissOnBackPressed(true).
                    asCustom(BusinessOrderPopup(this,shopId?:"",mShopName?:"",shopAddress?:"",shopPhone?:"",receiveWayMap!![curReceiveWayText]!!,shopReceiveWay?:"",mOrder,this)).show()
                }

            }else{
                ToastUtils.showShort(it.message)
            }



        })


    }


    /**
     * Sets a cart line to an absolute quantity, or appends the event's entity as a new line when
     * no line matches.
     */
    @Subscribe
    fun onMessage(event: BusinessUpdateCartEvent) {
        if (!(mCartListEntity.cartList.isNotEmpty())){
            mCartListEntity.cartList.add(event.mAddCartEntity)
        }else{
            var isAdd : Boolean =true

            // The loop does not stop at the first match. A line matches when its productId equals
            // the event's and it either has no SKU or has the same SKU. A same-product line with a
            // different SKU leaves isAdd true, so a new line is appended.
            for (cart in mCartListEntity.cartList) {
                if (cart.productId == event.mAddCartEntity.productId){
                    if (cart.productSkuId == null){
                        // The limit check runs on the new value with the stored line's limits and
                        // gates only a rise. On failure the line keeps its old quantity and a toast
                        // is shown.
                        val result = setQuantity(event.mAddCartEntity.quantity,cart.stock,(cart.isBottomless == 1),cart.bottomLimit,cart.topLimit)
                        if ( result.errorMessage == null || event.mAddCartEntity.quantity <= cart.quantity){
                            cart.quantity = event.mAddCartEntity.quantity
                        }else{
                            ToastUtils.showShort(result.errorMessage)
                        }
                        isAdd = false
                    }else if (cart.productSkuId == event.mAddCartEntity.productSkuId){
                        val result = setQuantity(event.mAddCartEntity.quantity,cart.stock,(cart.isBottomless == 1),cart.bottomLimit,cart.topLimit)
                        if ( result.errorMessage == null || event.mAddCartEntity.quantity <= cart.quantity){
                            cart.quantity = event.mAddCartEntity.quantity
                        }else{
                            ToastUtils.showShort(result.errorMessage)
                        }
                        isAdd = false
                    }
                }

            }
            if (isAdd){
                mCartListEntity.cartList.add(event.mAddCartEntity)
            }

        }

        // While stopped, the local cart still changes but is not pushed to the server.
        if (!isOut){
            updateCart()
        }
        refreshPage(event.mAddCartEntity.isRefresh)

    }

    /**
     * Adds to a cart line. increaseQuantity checks whether one more fits the stored line. On
     * success a line without a SKU takes the event's quantity, and a SKU line adds it; for
     * example, a stored 2 plus an event of 1 gives 3.
     */
    @Subscribe
    fun onMessage(event: BusinessAddCartEvent) {
        if (!(mCartListEntity.cartList.isNotEmpty())){
            mCartListEntity.cartList.add(event.mAddCartEntity)
        }else{
            var isAdd : Boolean =true

            for (cart in mCartListEntity.cartList) {
                if (cart.productId == event.mAddCartEntity.productId){
                    if (cart.productSkuId == null){
                        val result = increaseQuantity(cart.quantity,cart.stock,(cart.isBottomless == 1),cart.bottomLimit,cart.topLimit)
                        if ( result.errorMessage == null){
                            cart.quantity = event.mAddCartEntity.quantity
                        }else{
                            ToastUtils.showShort(result.errorMessage)
                        }
                        isAdd = false
                    }else if (cart.productSkuId == event.mAddCartEntity.productSkuId){
                        val result = increaseQuantity(cart.quantity,cart.stock,(cart.isBottomless == 1),cart.bottomLimit,cart.topLimit)
                        if ( result.errorMessage == null){
                            cart.quantity = cart.quantity + event.mAddCartEntity.quantity
                        }else{
                            ToastUtils.showShort(result.errorMessage)
                        }
                        isAdd = false
                    }
                }

            }
            if (isAdd){
                mCartListEntity.cartList.add(event.mAddCartEntity)
            }

        }

        if (!isOut){
            updateCart()
        }
        refreshPage(event.mAddCartEntity.isRefresh)

    }



    /**
     * Removes every line with the event's productId whose SKU is null or equal to the event's SKU.
     * A null productId removes nothing, but the cart is still synced and redrawn.
     */
    @Subscribe
    fun onMessage(event: BusinessDeleteCartEvent) {
        if (event.mAddCartEntity.productId != null){
            val iterator = mCartListEntity.cartList.iterator()
            while (iterator.hasNext()) {
                val cart = iterator.next()
                if (cart.productId == event.mAddCartEntity.productId){
                    if (cart.productSkuId == null){
                        iterator.remove()
                    }else if (cart.productSkuId == event.mAddCartEntity.productSkuId){
                        iterator.remove()
                    }
                }
            }
        }

        if (!isOut){
            updateCart()
        }
        refreshPage(event.mAddCartEntity.isRefresh)

    }

    /**
     * Sends the whole cart each time, not a delta. A non-empty cart goes through addCart, and an
     * empty one through clearCart; both callbacks are empty.
     */
    private fun updateCart() {

        if (mCartListEntity.cartList.size > 0){
            val list =  ArrayList<SendAddCartEntity>()
            for (cart in mCartListEntity.cartList){
                // shopId is parsed with toInt, so it must be numeric text; a null shopId becomes
                // 0.
                list.add(SendAddCartEntity((shopId?:"0").toInt(),"337", cart.productId,cart.quantity
                    ,cart.productSkuCode,productSkuId = cart.productSkuId,formData = cart.formData))
            }
            mPresenter?.addCart(shopId,list) {

            }
        }else{
            mPresenter?.clearCart(shopId) {

            }
        }
    }


    /**
     * Reopens the cart popup on request, but only while the page is showing.
     */
    @Subscribe
    fun onMessage(event: BusinessShowCartEvent) {
        if (!isOut){
            XPopup.Builder(this).dismissOnTouchOutside(true).dismissOnBackPressed(true).
            asCustom(BusinessProductCartPopup(this,shopId?:"", mCartListEntity.cartList)).show()
        }
    }

    /**
     * Clears the server cart only while showing, and shows the loading popup only when isRefresh
     * is also true. The local cart is always replaced by a new empty list.
     */
    @Subscribe
    fun onMessage(event: BusinessClearCartEvent) {
        if (event.isRefresh && !isOut){
            showPopupLoading()
        }
        if (!isOut){
            mPresenter?.clearCart(shopId) {

            }
        }
        mCartListEntity.cartList =  ArrayList()
        refreshPage(  true)
    }

    /**
     * Empties only the local cart; nothing is sent to the server.
     */
    @Subscribe
    fun onMessage(event: BusinessClearLocalCartEvent) {
        mCartListEntity.cartList =  ArrayList()
        refreshPage(  true)
    }

    /**
     * Checkout requested from elsewhere, such as the cart popup; it runs only while the page is
     * showing.
     */
    @Subscribe
    fun onMessage(event: BusinessCartBuyEvent) {
        //结算
        if (!isOut){
            getOrder()
        }

    }



    /**
     * The confirm order is recomputed only when the note actually changes.
     */
    @Subscribe
    fun onMessage(event: BusinessChangeNoteEvent) {
        if (!isOut){
            if (curNote != event.note){
                curNote = event.note
                updateGenerateConfirmOrder()
            }

        }

    }

    /**
     * A changed receive way becomes the key for the next update's receiveWayMap lookup.
     */
    @Subscribe
    fun onMessage(event: BusinessChangeReceiveWayEvent) {
        if (!isOut){
            if (curReceiveWay != event.mReceiveWay){
                curReceiveWay = event.mReceiveWay
                updateGenerateConfirmOrder()
            }

        }

    }

    /**
     * Unlike the other change events, this one always triggers an update, even when the flag is
     * unchanged.
     */
    @Subscribe
    fun onMessage(event: BusinessChangeVirtualCoinEvent) {
        if (!isOut){
            isUseCoin = if (event.isUse){
                1
            }else{
                0
            }
            updateGenerateConfirmOrder()

        }

    }

    /**
     * Turns the confirm order into a real order. A null order from the presenter does nothing
     * here.
     */
    @Subscribe
    fun onMessage(event: BusinessConfirmOrderEvent) {
        //结算
        if (!isOut){
            showPopupLoading()
            mPresenter?.generateOrder(orderId,shopId,receiveWayMap!![curReceiveWay], {
                val mOrder =  it.order
                if (mOrder != null){
                    // This post also reaches this activity's own BusinessClearCartEvent handler,
                    // which clears the server cart and the local cart without the loading popup.
                    EventBus.getDefault()
                        .post(BusinessClearCartEvent(false))
                    orderId = mOrder.id

                    // A positive payAmount goes to the pay screen with the amount and order
                    // number. Zero or less opens the password popup for coin payment, and that
                    // popup cannot be dismissed by outside touch or back.
                    if (mOrder.payAmount!! > BigDecimal(0)){
                        gotoPayActivity(mOrder.payAmount.toString(),mOrder.orderSn?:"")
                    }else{
                        // 展示输入支付密码对话框
                        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).
                        asCustom(UserPwdPopup(this,mShopName?:"","",true,mOrder.payMethodAndAmount?:"",object : PwdListener{
                            override fun inputPwdSuccess(pwd: String) {
                                //验证密码
                                showPopupLoading()
                                // Code 0 opens the result page with pay_result 1. Any other code
                                // opens it with pay_result 2 and the error message. Both paths
                                // finish this activity.
                                mPresenter?.useCoinsPay(orderId,pwd){
                                    if (it.code == 0){
                                        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity").
                                        withInt("pay_result", 1).
                                        withString("payFrom","user").
                                        navigation()
                                        finish()
                                    }else{
                                        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                                            .withString("pay_error_msg",it.message)
                                            .withString("payFrom","user")
                                            .withInt("pay_result", 2).navigation()
                                        finish()
                                    }

                                }
                            }
                        })).show()
                    }

                }

            })
        }

    }

    /**
     * Shows the shared loading popup; dismissLoad hides it.
     */
    fun showPopupLoading() {
        asLoading.show()
    }

    override fun dismissLoad() {
       asLoading.dismiss()
    }

    /**
     * Recomputes when either the pickup date or the pickup time differs from the stored value.
     */
    @Subscribe
    fun onMessage(event: BusinessSelectPickupPointTimeEvent) {
        if (!isOut){
            if (pickupDay != event.date || pickupTime  != event.time ){
                pickupDay = event.date
                pickupTime = event.time
                updateGenerateConfirmOrder()
            }

        }

    }



    /**
     * Resends the current order choices and the cart to the presenter. Success posts
     * BusinessChangeOrderResultEvent and failure posts BusinessChangeOrderResultErrorEvent for
     * subscribers to redraw.
     */
    private fun updateGenerateConfirmOrder() {
        if (curReceiveWay.isNullOrEmpty()){
            curReceiveWay = curReceiveWayText?:""
        }
        showPopupLoading()
        // receiveWayMap!![curReceiveWay]!! throws when curReceiveWay is not a key of the map, so
        // receive-way texts must come from that map.
        mPresenter?.updateGenerateConfirmOrder(orderId,shopId?:"",category?:"",curAddressId,curPickupPointId,pickupDay,pickupTime,curNote, receiveWayMap!![curReceiveWay]!!,isUseCoin,mCartListEntity.cartList, {
            EventBus.getDefault()
                .post(BusinessChangeOrderResultEvent(it))
        },{
            EventBus.getDefault()
                .post(BusinessChangeOrderResultErrorEvent())
        })
    }

   /**
    * Called through the listener passed to BusinessOrderPopup; an unchanged address id makes no
    * request.
    */
   override fun onSelectAddress(address: ShopAddressEntity) {
        if (curAddressId != address.id){
            curAddressId = address.id
            updateGenerateConfirmOrder()
        }

    }

    /**
     * Same rule for the pickup point: only a different id triggers an update.
     */
    override fun onSelectPickup(pickup: SelfPickupEntity) {
        if ( curPickupPointId  != pickup.id ){
            curPickupPointId  = pickup.id
            updateGenerateConfirmOrder()
        }

    }


    /**
     * The cart every method reads and changes. It is created when the activity is constructed, so
     * it exists before initVariable can replace it.
     */
    var mCartListEntity = CartListEntity()

    /**
     * Lets other screens ask for a recompute while this page is showing.
     */
    @Subscribe
    fun onMessage(event: UpdateGenerateConfirmOrderEvent) {
        if (!isOut){
            updateGenerateConfirmOrder()

        }
    }

    override fun onStop() {
        super.onStop()
        // From here on, cart and order handlers skip server calls and popups until onResume.
        isOut = true

    }

    override fun onResume() {
        super.onResume()
        // Clears the flag so events are handled fully again once the page is back in front.
        if (isOut){
            isOut = false
        }

    }

}
