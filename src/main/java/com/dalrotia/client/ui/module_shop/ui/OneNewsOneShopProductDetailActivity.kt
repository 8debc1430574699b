/*
 * Shows one shop product, keeps that shop's shopping cart in step with the server, and runs the
 * confirm-order and payment flow that starts from the cart. loadData starts four requests: shop
 * detail, product detail, the shop's cart and a school list. Together they fill the receive-way
 * map, the page views and cartList. Cart changes arrive as EventBus events from this screen's add
 * button and from popups. Each handler edits cartList, sends the whole cart through updateCart and
 * redraws the cart bar with refreshPage. Buying calls getOrder, which opens OrderPopup. Note,
 * receive-way, coin, address and pickup changes re-send the pending order through
 * updateGenerateConfirmOrder, and ConfirmOrderEvent turns it into an order that either goes to
 * payment or asks for a password.
 */
package com.dalrotia.client.ui.module_shop.ui

import android.graphics.Color
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.AddCartEvent
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CartBuyEvent
import com.brineno.guanhuaiclient.entity.ChangeNoteEvent
import com.brineno.guanhuaiclient.entity.ChangeOrderResultEvent
import com.brineno.guanhuaiclient.entity.ChangeReceiveWayEvent
import com.brineno.guanhuaiclient.entity.ChangeVirtualCoinEvent
import com.brineno.guanhuaiclient.entity.ClearCartEvent
import com.brineno.guanhuaiclient.entity.ClearLocalCartEvent
import com.brineno.guanhuaiclient.entity.ConfirmOrderEvent
import com.brineno.guanhuaiclient.entity.DeleteCartEvent
import com.brineno.guanhuaiclient.entity.ProductDetailData
import com.brineno.guanhuaiclient.entity.ProductServiceEntity
import com.brineno.guanhuaiclient.entity.RuleCartBuyEvent
import com.brineno.guanhuaiclient.entity.SchoolInfoEntity
import com.brineno.guanhuaiclient.entity.SelectPickupPointTimeEvent
import com.brineno.guanhuaiclient.entity.SelfPickupEntity
import com.brineno.guanhuaiclient.entity.SendAddCartEntity
import com.brineno.guanhuaiclient.entity.ShopAddressEntity
import com.brineno.guanhuaiclient.entity.ShopCarouselEntity
import com.brineno.guanhuaiclient.entity.ShowCartEvent
import com.brineno.guanhuaiclient.entity.SkuStock
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.brineno.guanhuaiclient.entity.SkuStockResult
import com.brineno.guanhuaiclient.entity.UpdateCartEvent
import com.brineno.guanhuaiclient.entity.UpdateGenerateConfirmOrderEvent
import com.lxj.xpopup.XPopup
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneShopProductDetailBinding
import com.dalrotia.client.databinding.ItemProductServiceLabelBinding
import com.dalrotia.client.ext.calculateTotalAmount
import com.dalrotia.client.ext.dataToBaseWidgetData
import com.dalrotia.client.ext.gotoPayActivity
import com.dalrotia.client.ext.increaseQuantity
import com.dalrotia.client.ext.initWebViewSettings
import com.dalrotia.client.ext.isDownloadLink
import com.dalrotia.client.ext.openInBrowser
import com.dalrotia.client.ext.showArticleDetails
import com.dalrotia.client.ext.withLogin
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.getReceiveWayName
import com.dalrotia.client.ext.gone
import com.dalrotia.client.ext.visible
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.module_shop.listener.PwdListener
import com.dalrotia.client.ui.module_shop.listener.SelectPickupAndAddressListener
import com.dalrotia.client.ui.module_shop.popup.OrderPopup
import com.dalrotia.client.ui.module_shop.popup.ProductCartPopup
import com.dalrotia.client.ui.module_shop.popup.ProductDetailPopup
import com.dalrotia.client.ui.module_shop.popup.ProductSelectRulePopup
import com.dalrotia.client.ui.module_shop.popup.ProductServicePopup
import com.dalrotia.client.ui.module_shop.popup.UserPwdPopup
import com.dalrotia.client.ui.widgets.banner.NormalBannerWidget
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.HtmlUtil
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 商品详情
 */
class OneNewsOneShopProductDetailActivity :
    BaseActivity<OneNewsOneShopProductDetailPresenter, ActivityOneShopProductDetailBinding>(),
    OneNewsOneShopProductDetailView, SelectPickupAndAddressListener {


    /**
     * Address of the pending confirm order. getOrder sets it from the order's default address (0
     * when there is none), and onSelectAddress changes it.
     */
    private var curAddressId = 0
    /**
     * Pickup point of the pending confirm order. getOrder resets it to 0 and onSelectPickup
     * changes it.
     */
    private var curPickupPointId = 0

    /**
     * Banner built by getBannerData from the product's album pictures and added into topBanner.
     */
    private var mNormalBannerWidget: NormalBannerWidget? = null

    //商品信息
    private var mProductDetailData: ProductDetailData? = null

    /**
     * First holds the id returned by generateConfirmOrder, which updateGenerateConfirmOrder and
     * generateOrder send. After generateOrder succeeds it is replaced by the created order's id,
     * which useCoinsPay then uses.
     */
    var orderId = 0

    /**
     * Cart quantity of the product shown on this page. It is read from the server cart, raised by
     * the add button, taken from cart events, and reset to 0 on delete, clear or a placed order.
     */
    private var productNum = 0

    /**
     * Filled only when getSchoolList answers with code 0. Only a productType "6" product passes it
     * on to the spec popup.
     */
    private var schoolList: SchoolInfoEntity? = null

    /**
     * Both ids come from the launching intent. A null or empty shopId hides the add button and the
     * cart bar.
     */
    private var productId: String? = ""
    private var shopId: String? = ""

    /**
     * Local copy of the shop's cart, shown in the cart bar and handed to ProductCartPopup and to
     * order requests. Some handlers replace the list object instead of clearing it, so a popup
     * that was given the old list keeps the old contents.
     */
    var cartList = arrayListOf<AddCartEntity>()


    //配送方式
    private var curReceiveWayText = ""
    /**
     * Raw receive-way string from the shop detail, passed unchanged to OrderPopup.
     */
    private var shopReceiveWay = ""
    /**
     * Maps each receive way's display name, from getReceiveWayName, back to its way id. Lookups
     * made before the shop detail has loaded return null.
     */
    private val receiveWayMap = hashMapOf<String?, String>()

    /**
     * Shop fields copied from the shop detail. OrderPopup and UserPwdPopup get empty strings while
     * they are still null.
     */
    private var shopName: String? = ""
    private var shopAddress: String? = ""
    private var shopPhone: String? = ""
    /**
     * Starts at 0, so the shop icon uses the else route until the shop detail has loaded.
     */
    private var shopType: Int? = 0
    /**
     * Not read or written anywhere in this class.
     */
    private var receiveWay = ""

    /**
     * Reads the launch extras before views are set up. Both may be null when the extras are
     * missing.
     */
    override fun initVariable() {
        productId = intent.getStringExtra("product_id")
        shopId = intent.getStringExtra("shop_id")
    }

    override fun initView() {
        binding.apply {
            titleBar.tvTitle.text = "商品详情"
            // The support entry is shown only for this exact application id. For other ids it
            // stays at its layout visibility.
            if (packageName == "com.wondertek.suixi") {
                supportImage.visible()
                tvSupportLabel.visible()
            }
            supportImage.clickNoRepeat {
                // The navigation to the support screen is wrapped by withLogin before navigation()
                // is called.
                withLogin(ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopSupportActivity")).navigation()
            }
            // Without a shop id there is no cart to add to, so the add button and the cart bar are
            // hidden.
            if (shopId.isNullOrEmpty()) {
                add.gone()
                carLayout.gone()
            }

            // Products without an attribute category are added straight to the cart. Products with
            // one first load their SKU list, which returns through getShopProductSkuList.
            add.clickNoRepeat {
                mProductDetailData?.let { data ->
                    data.product?.let { product ->
                        if (product.productAttributeCategoryId.isNullOrEmpty()) {
                            //添加购物车
                            val addCartEntity =
                                AddCartEntity()
                            // A product without specs is added with its first SKU, and stock and
                            // purchase limits are taken from that SKU.
                            val skuStock: SkuStock? =
                                data.skuStockList?.get(0)//默认取第一个

                            addCartEntity.productId = product.id.toInt()
                            addCartEntity.coinId = product.coinId
                            // productNum is raised before the event is posted, so the entity
                            // carries the new total. Example: 0 in the cart becomes quantity 1.
                            productNum += 1
                            addCartEntity.quantity = productNum
                            addCartEntity.price = product.price
                            addCartEntity.pic = product.pic
                            addCartEntity.productSkuId = skuStock?.id?.toInt()
                            addCartEntity.name = product.name
                            addCartEntity.description = product.description
                            addCartEntity.stock = skuStock!!.stock
                            addCartEntity.isRefresh = false
                            addCartEntity.isBottomless =
                                skuStock.isBottomless
                            addCartEntity.weigh = product.weigh
                            addCartEntity.topLimit = skuStock.topLimit
                            addCartEntity.bottomLimit = skuStock.bottomLimit
                            addCartEntity.productCategoryId = product.productCategoryId

                            // Default EventBus subscribers run on the posting thread, so
                            // onMessage(UpdateCartEvent) has already updated cartList by the time
                            // the next line runs.
                            EventBus.getDefault()
                                .post(UpdateCartEvent(addCartEntity))

                            // The toast appears only if cartList now holds this product at exactly
                            // the posted quantity. When increaseQuantity reports an error, the
                            // handler keeps the old quantity, the check fails, and only the error
                            // toast is shown.
                            if (cartList.any { it.productId == addCartEntity.productId && it.quantity == addCartEntity.quantity }) {
                                ToastUtils.showShort("加入购物车成功")
                            }
                        } else {
                            //弹popup
                            mPresenter?.getShopProductSkuList(mProductDetailData!!)
                        }
                    }
                }
            }

            // Opens the cart popup on the current cartList. refreshPage disables this image while
            // the cart is empty.
            carImage.clickNoRepeat {
                XPopup.Builder(this@OneNewsOneShopProductDetailActivity).dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asCustom(
                        ProductCartPopup(
                            this@OneNewsOneShopProductDetailActivity,
                            shopId ?: "", cartList, false
                        )
                    ).show()
            }

            //点击跳转到商铺详情
            shopIcon.clickNoRepeat {
                // Before the shop detail arrives, shopType is 0 and falls to else. Types 1 and 4
                // and every unlisted value open the same detail screen with shop_type; 2, 3 and 5
                // open their own screens without it.
                when (shopType) {
                    // Types 1 and 4 use the same route and extras as the else branch.
                    1 -> {
                        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopDetailActivity")
                            .withString("shop_id", shopId)
                            .withString("shop_type", "$shopType").navigation()
                    }
                    2 -> {
                        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopHotelDetailActivity")
                            .withString("shop_id", shopId).navigation()
                    }
                    3 -> {
                        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopNavigationDetailActivity")
                            .withString("shop_id", shopId).navigation()
                    }
                    4 -> {
                        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopDetailActivity")
                            .withString("shop_id", shopId)
                            .withString("shop_type", "$shopType").navigation()
                    }
                    5 -> {
                        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopVipShopActivity")
                            .withString("shop_id", shopId).navigation()
                    }
                    else -> {
                        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopDetailActivity")
                            .withString("shop_id", shopId)
                            .withString("shop_type", "$shopType").navigation()
                    }
                }
            }

            //购买
            buy.clickNoRepeat {
                // Buy always orders the whole cart. An empty cart only shows a toast.
                if (cartList.isEmpty()) {
                    ToastUtils.showShort("购物车为空")
                    return@clickNoRepeat
                }
                // A null entity makes getOrder use every cart entry.
                getOrder(null)
            }
        }
    }


    /**
     * Starts the four requests one after another without waiting for any callback, so the page can
     * fill in any order. getOrder then relies on receiveWayMap, which is empty until the shop
     * detail arrives.
     */
    override fun loadData() {
        mPresenter?.loadShopDetail(shopId ?: "") {
            it.shopDetails?.let {
                //配送方式
                if (!it.receiveWay.isNullOrEmpty()) {
                    shopReceiveWay = it.receiveWay!!
                    // A comma-separated value holds several way ids, and the first one becomes the
                    // default. Example: "1,2" maps name(1)→"1" and name(2)→"2" and makes name(1)
                    // current. If two ids share a name, the later id overwrites the earlier one.
                    if (it.receiveWay!!.contains(",")) {
                        val ways = it.receiveWay!!.split(",")
                        ways.forEachIndexed { index, wayId ->
                            val receiveWayName = getReceiveWayName(wayId)
                            receiveWayMap[receiveWayName] = wayId
                            if (index == 0) {
                                curReceiveWayText = receiveWayName
                            }
                        }
                    } else {
                        // A single id becomes both the default and the only map entry.
                        val receiveWayName = getReceiveWayName(it.receiveWay!!)
                        curReceiveWayText = receiveWayName
                        receiveWayMap[receiveWayName] = it.receiveWay!!
                    }
                }
                shopName = it.name
                shopAddress = it.addr
                shopPhone = it.mobile
                shopType = it.type
            }
        }
        // All page content comes from this detail, and mProductDetailData, which the add button
        // needs, is set here first.
        mPresenter?.getShopProductDetail(productId ?: "") { detailData ->
            mProductDetailData = detailData
            //保障服务信息
            val serviceGuaranteeList = detailData.serviceGuaranteeList
            // The service row is made visible only for a non-empty guarantee list. Otherwise it
            // keeps its layout visibility.
            if (serviceGuaranteeList != null) {
                if (serviceGuaranteeList.isNotEmpty()) {
                    binding.rlService.visible()
                    binding.rlServiceLine.visible()
                    //保障服务信息
                    binding.rvService.adapter = serviceAdapter
                    serviceAdapter.setList(serviceGuaranteeList)
                    // Tapping the row or any label opens the same popup with the full guarantee
                    // list. The item listener is needed because taps on the list items are handled
                    // by the items and do not reach the row.
                    binding.rlService.clickNoRepeat {
                        XPopup.Builder(this).dismissOnTouchOutside(true)
                            .dismissOnBackPressed(true)
                            .asCustom(ProductServicePopup(this, serviceGuaranteeList))
                            .show()
                    }

                    serviceAdapter.setOnItemClickListener { adapter, view, position ->
                        XPopup.Builder(this).dismissOnTouchOutside(true)
                            .dismissOnBackPressed(true)
                            .asCustom(ProductServicePopup(this, serviceGuaranteeList))
                            .show()
                    }
                }
            }

            val skuStockList = detailData.skuStockList
            if (skuStockList != null) {
                // Example: stocks 3 and 8 with no bottomless SKU show "库存：8". If any SKU is
                // bottomless, the page shows unlimited instead.
                val result = analyzeSkuStockList(skuStockList)
                if (result.isUnlimited) {
                    binding.productStock.text = "库存：不限量"
                } else {
                    binding.productStock.text = "库存：${result.maxStock}"
                }
            }

            binding.apply {
                detailData.product?.let {
                    productName.text = it.name//标题
                    productDesc.text = it.description//描述
                    price.text = it.price//新价格
                    oldPrice.text = it.originalPrice//老价格
                    productSale.text = "销量：${it.sale}"
                    //加到购物车还是选规格
                    if (it.productAttributeCategoryId.isNullOrEmpty()) {
                        add.text = "加购物车"
                    } else {
                        add.text = "选规格"
                    }
                    //富文本
                    if (it.detailHtml != null) {
                        wvContent.initWebViewSettings()
                        wvContent.webViewClient = object : WebViewClient() {
                            override fun onPageFinished(
                                view: WebView,
                                url: String?,
                            ) {
                                super.onPageFinished(view, url)
                                // Re-attaches image click handling after each page load finishes.
                                HtmlUtil().addImageClickListener(view)
                            }


                            // Always returns true, so the WebView never navigates by itself.
                            // Download links open externally and every other link opens
                            // OutLinkActivity. A null url is simply swallowed.
                            override fun shouldOverrideUrlLoading(
                                view: WebView?,
                                url: String?
                            ): Boolean {
                                url?.let {
                                    if (it.isDownloadLink()) {
                                        openInBrowser(this@OneNewsOneShopProductDetailActivity, it)
                                    } else {
                                        // The flag is set in AppInfoUtils before OutLinkActivity
                                        // is opened.
                                        AppInfoUtils.imgClick = true
                                        ARouter.getInstance()
                                            .build("/MODULE_MAIN/OutLinkActivity")
                                            .withString(
                                                "linkUrl", url
                                            ).withString("needShare", "false")
                                            .navigation()
                                    }
                                }
                                return true
                            }
                        }
                        // The !! is guarded by the null check above.
                        wvContent.showArticleDetails(it.detailHtml!!)
                    }

                    // With no album pictures, the banner area is hidden.
                    if (it.albumPics.isNullOrEmpty()) {
                        topBanner.gone()
                    } else {
                        val albumPicList = arrayListOf<ShopCarouselEntity>()
                        // Each comma-separated part becomes one carousel entry with type "1".
                        // Example: "a.jpg,b.jpg" gives two entries, and a value without commas
                        // gives one.
                        if (it.albumPics!!.contains(",")) {
                            val pics = it.albumPics!!.split(",")
                            pics.forEach { pic ->
                                val albumPicEntity = ShopCarouselEntity()
                                albumPicEntity.type = "1"
                                albumPicEntity.carousel = pic
                                albumPicList.add(albumPicEntity)
                            }

                        } else {
                            val albumPicEntity = ShopCarouselEntity()
                            albumPicEntity.type = "1"
                            albumPicEntity.carousel = it.albumPics
                            albumPicList.add(albumPicEntity)
                        }
                        // Both branches add at least one entry, so this passes whenever albumPics
                        // was non-empty.
                        if (albumPicList.size > 0) {
                            topBanner.visible()
                            // The built widget data goes to getBannerData, which adds the banner
                            // view into topBanner.
                            getBannerData(dataToBaseWidgetData("1:1", albumPicList, shopId ?: ""))
                        }
                    }
                }
                // Parameters are hidden when the list is null or empty. Otherwise tapping the row
                // opens them in ProductDetailPopup.
                detailData.productAttributeValueList.let { paramList ->
                    if (paramList.isNullOrEmpty()) {
                        rlParam.gone()
                        rlParamLine.gone()
                    } else {
                        rlParam.visible()
                        rlParam.clickNoRepeat {
                            XPopup.Builder(this@OneNewsOneShopProductDetailActivity)
                                .dismissOnTouchOutside(true)
                                .dismissOnBackPressed(true)
                                .asCustom(
                                    ProductDetailPopup(
                                        this@OneNewsOneShopProductDetailActivity,
                                        paramList
                                    )
                                ).show()
                        }
                    }
                }
            }
        }

        // Only a non-empty server cart replaces cartList, so an empty answer leaves the local list
        // as it was. refreshPage runs in either case.
        mPresenter?.getCartListByShop(shopId ?: "") {
            //购物车
            if (it.size > 0) {
                cartList = it
                // productNum takes the quantity of the last entry whose product id matches this
                // page. With several SKUs of the product in the cart, only that last SKU's
                // quantity is used.
                cartList.forEach { entity ->
                    if (entity.productId == productId?.toInt()) {
                        productNum = entity.quantity
                    }
                }
            }
            refreshPage()
        }

        // A non-zero code shows the server message and leaves schoolList unchanged.
        mPresenter?.getSchoolList {
            if (it.code != 0) {
                ToastUtils.showShort(it.message)
                return@getSchoolList
            }
            schoolList = it
        }
    }


    /**
     * Built when the activity is constructed and attached to rvService only once the product
     * detail has service guarantees.
     */
    private val serviceAdapter =
        object :
            BindingQuickAdapter<ProductServiceEntity, ItemProductServiceLabelBinding>() {
            override fun convert(
                holder: BindingHolder<ItemProductServiceLabelBinding>,
                item: ProductServiceEntity
            ) {
                holder.binding.apply {
                    label1.text = item.guaranteeName
                    //最后一个去掉分割线
                    if (holder.adapterPosition == itemCount - 1) {
                        divider.gone()
                    } else {
                        divider.visible()
                    }
                }
            }

        }


    /**
     * 分析商品库存列表
     * @param skuStockList 商品库存列表
     * @return 分析结果
     */
    fun analyzeSkuStockList(skuStockList: ArrayList<SkuStock>): SkuStockResult {
        // Any SKU with isBottomless == 1 makes the whole product unlimited, and the stock value is
        // then null. Otherwise the largest stock wins. An empty list gives unlimited false with
        // stock 0.
        return skuStockList.any { it.isBottomless == 1 }.let {
            if (it) {
                SkuStockResult(true, null)
            } else {
                val maxStock = skuStockList.maxOfOrNull { it.stock }
                SkuStockResult(false, maxStock ?: 0)
            }
        }
    }


    /**
     * 拿到返回去的banner数据，显示到界面上
     */
    fun getBannerData(data: BaseWidgetData?) {
        // A null argument adds nothing.
        if (data != null) {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )


            val uiWidget = UiWidgetFactory.getUiWidget(
                context = this,
                ui = data,
                moreActionUi = null
            )

            // The factory result is cast to NormalBannerWidget. The background of its first child
            // is cleared before it is added full-width into topBanner.
            mNormalBannerWidget = uiWidget as NormalBannerWidget
            mNormalBannerWidget?.getChildAt(0)?.setBackgroundColor(Color.TRANSPARENT)

            if (mNormalBannerWidget != null) {
                binding.topBanner.addView(mNormalBannerWidget, params)
            }
        }
    }


    /**
     * Shows the shared loading popup. dismissLoad is the only place here that hides it.
     */
    private fun showPopupLoading() {
        asLoading.show()
    }

    override fun dismissLoad() {
        asLoading.dismiss()
    }

    /**
     * Receives the SKU list that the add button requested and opens the spec popup with the
     * product's attributes and SKUs.
     */
    override fun getShopProductSkuList(
        mProductDetailData: ProductDetailData,
        data: ArrayList<SkuStockListEntity>
    ) {
        val product = mProductDetailData.product

        // Gives the popup each SKU's current cart quantity. Example: with SKU 12 in the cart at
        // quantity 3, id 12 gives 3, and an unknown or null id gives 0.
        val getCurrentQuantity = { skuId: Int? ->
            skuId?.let { id ->
                cartList.find { it.productSkuId == id }?.quantity ?: 0
            } ?: 0
        }

        // Only productType "6" gets the school list. Every other type opens the same popup with
        // null in its place.
        if (product!!.productType == "6") {
            XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(
                    ProductSelectRulePopup(
                        this@OneNewsOneShopProductDetailActivity,
                        product.id.toInt(),
                        product.coinId,
                        product.productCategoryId,
                        product.name,
                        mProductDetailData.productAttributeList ?: arrayListOf(),
                        data,
                        schoolList,
                        getCurrentQuantity
                    )
                ).show()
        } else {
            XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(
                    ProductSelectRulePopup(
                        this@OneNewsOneShopProductDetailActivity,
                        product.id.toInt(),
                        product.coinId,
                        product.productCategoryId,
                        product.name,
                        mProductDetailData.productAttributeList ?: arrayListOf(),
                        data,
                        null,
                        getCurrentQuantity
                    )
                ).show()
        }
    }

    /**
     * Sets the quantity of a matching entry instead of adding to it. An entry without a SKU
     * matches any event for the same product, and an entry with a SKU matches only the same SKU.
     * When nothing matches, the event's entity is appended.
     */
    @Subscribe
    fun onMessage(event: UpdateCartEvent) {
        //把选中商品信息传回Activity
        if (cartList.isEmpty()) {
            cartList.add(event.mAddCartEntity)
        } else {
            var isAdd = true
            cartList.forEach {
                if (it.productId == event.mAddCartEntity.productId) {
                    if (it.productSkuId == null) {
                        // increaseQuantity checks the existing quantity against stock and limits.
                        // If it reports an error, the toast is shown and the entry keeps its old
                        // quantity. Otherwise the entry takes the event's quantity.
                        val result = it.quantity.increaseQuantity(
                            stock = it.stock,
                            isBottomless = it.isBottomless == 1,
                            bottomLimit = it.bottomLimit,
                            topLimit = it.topLimit
                        )
                        if (result.errorMessage != null) {
                            ToastUtils.showShort(result.errorMessage)
                        } else {
                            it.quantity = event.mAddCartEntity.quantity
                            productNum = it.quantity
                        }
                    } else if (it.productSkuId == event.mAddCartEntity.productSkuId) {
                        val result = it.quantity.increaseQuantity(
                            stock = it.stock,
                            isBottomless = it.isBottomless == 1,
                            bottomLimit = it.bottomLimit,
                            topLimit = it.topLimit
                        )
                        if (result.errorMessage != null) {
                            ToastUtils.showShort(result.errorMessage)
                        } else {
                            it.quantity = event.mAddCartEntity.quantity
                            productNum = it.quantity
                        }
                    } else {
                        // Same product but a different SKU: skips to the next entry, which keeps
                        // isAdd true unless another entry matches.
                        return@forEach
                    }

                    // The loop continues after a match, so every matching entry is updated and no
                    // duplicate is appended.
                    isAdd = false
                    return@forEach
                }
            }
            if (isAdd) {
                cartList.add(event.mAddCartEntity)
            }
        }

        updateCart()
        refreshPage()
    }

    /**
     * Same matching as UpdateCartEvent, but a matching SKU entry adds the event quantity. Example:
     * 2 in the cart plus 3 gives 5. An entry without a SKU still takes the event quantity as it
     * is.
     */
    @Subscribe
    fun onMessage(event: AddCartEvent) {
        if (cartList.isEmpty()) {
            cartList.add(event.mAddCartEntity)
        } else {
            var isAdd = true
            //如果有相同的商品,则增加数量
            cartList.forEach {
                if (it.productId == event.mAddCartEntity.productId) {
                    if (it.productSkuId == null) {
                        val result = it.quantity.increaseQuantity(
                            stock = it.stock,
                            isBottomless = it.isBottomless == 1,
                            bottomLimit = it.bottomLimit,
                            topLimit = it.topLimit
                        )
                        if (result.errorMessage != null) {
                            ToastUtils.showShort(result.errorMessage)
                        } else {
                            it.quantity = event.mAddCartEntity.quantity
                            productNum = it.quantity
                        }
                    } else if (it.productSkuId == event.mAddCartEntity.productSkuId) {
                        val result = it.quantity.increaseQuantity(
                            stock = it.stock,
                            isBottomless = it.isBottomless == 1,
                            bottomLimit = it.bottomLimit,
                            topLimit = it.topLimit
                        )
                        if (result.errorMessage != null) {
                            ToastUtils.showShort(result.errorMessage)
                        } else {
                            // Accumulates for the same SKU, unlike the no-SKU branch above.
                            it.quantity = it.quantity + event.mAddCartEntity.quantity
                            productNum = it.quantity
                        }
                    } else {
                        return@forEach
                    }

                    isAdd = false
                    return@forEach
                }
            }
            if (isAdd) {
                cartList.add(event.mAddCartEntity)
            }
        }
        updateCart()
        refreshPage()
    }

    /**
     * Removes every entry of the product that has no SKU, or whose SKU matches the event's. If the
     * event has no product id, nothing is removed, but the cart is still re-sent and redrawn.
     */
    @Subscribe
    fun onMessage(event: DeleteCartEvent) {
        event.mAddCartEntity.productId?.let { productId ->
            val iterator = cartList.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.productId == productId) {
                    if (item.productSkuId == null) {
                        iterator.remove()
                    } else if (item.productSkuId == event.mAddCartEntity.productSkuId) {
                        iterator.remove()
                    }
                }
            }
            // Resets the page counter only when the deleted product is the one shown here.
            if (event.mAddCartEntity.productId == this@OneNewsOneShopProductDetailActivity.productId?.toInt()) {
                productNum = 0
            }
        }
        updateCart()
        refreshPage()
    }

    /**
     * Sends the whole cart on every change, not just the difference. An empty cart calls clearCart
     * instead, and both callbacks are empty.
     */
    private fun updateCart() {
        //如果购物车不为0
        if (cartList.size > 0) {
            val sendCartList = arrayListOf<SendAddCartEntity>()
            cartList.forEach {
                // A null shopId is sent as shop 0. "337" is passed unchanged in every entry.
                sendCartList.add(
                    SendAddCartEntity(
                        (shopId ?: "0").toInt(),
                        "337",
                        it.productId,
                        it.quantity,
                        productSkuCode = it.productSkuCode,
                        productSkuId = it.productSkuId,
                        formData = it.formData
                    )
                )
            }

            mPresenter?.addCart(shopId, sendCartList) {
            }
        } else {
            //为0就清空
            mPresenter?.clearCart(shopId) {
            }
        }
    }


    /**
     * Lets popups reopen the cart popup on the current cartList.
     */
    @Subscribe
    fun onMessage(event: ShowCartEvent) {
        XPopup.Builder(this).dismissOnTouchOutside(true).dismissOnBackPressed(true)
            .asCustom(
                ProductCartPopup(
                    this@OneNewsOneShopProductDetailActivity,
                    shopId ?: "", cartList, false
                )
            ).show()
    }


    /**
     * Redraws the cart bar. Example: entries with quantities 2 and 3 show "5", with the total from
     * calculateTotalAmount. An empty cart shows "0", the empty icon and a disabled cart image.
     */
    private fun refreshPage() {
        //根据购物车改变数量和小计
        if (cartList.size > 0) {
            binding.carImage.setImageResource(R.drawable.car_full)
            binding.num.visible()
            binding.num.text = cartList.sumOf { it.quantity }.toString()
            binding.carImage.isEnabled = true


            binding.carPrice.text = cartList.calculateTotalAmount()
        } else {
            binding.carImage.setImageResource(R.drawable.car_empty)
            binding.num.gone()
            binding.carPrice.text = "0"
            binding.carImage.isEnabled = false
        }
    }


    @Subscribe
    fun onMessage(event: ClearCartEvent) {
        // The server clear is started first. The local list, page counter and cart bar are reset
        // at once, without waiting for its callback.
        showPopupLoading()
        mPresenter?.clearCart(shopId) {
        }

        cartList = arrayListOf<AddCartEntity>()

        productNum = 0

        refreshPage()
    }


    @Subscribe
    fun onMessage(event: CartBuyEvent) {
        // Orders the whole cart.
        getOrder(null)
    }

    @Subscribe
    fun onMessage(event: RuleCartBuyEvent) {
        // Orders only the entity carried by the event, leaving the cart untouched.
        getOrder(event.mAddCartEntity)
    }


    /**
     * The local list shadows the field, so the request gets its own copy. The whole cart goes in
     * for a null entity, and the single entity otherwise.
     */
    private fun getOrder(addCartEntity: AddCartEntity?) {
        showPopupLoading()

        val cartList = arrayListOf<AddCartEntity>()
        if (addCartEntity == null) {
            cartList.addAll(this.cartList)
        } else {
            cartList.add(addCartEntity)
        }

        // The receive way is looked up by the current default name. It is null when the shop
        // detail has not loaded or the shop has no receive way.
        mPresenter?.generateConfirmOrder(
            shopId ?: "",
            receiveWayMap[curReceiveWayText],
            cartList
        ) {
            // A non-zero code shows the message and opens no popup.
            if (it.code != 0) {
                ToastUtils.showShort(it.message)
                return@generateConfirmOrder
            }
            it.data?.let { data ->
                //默认第一个地址
                data.umsMemberReceiveAddress?.let {
                    curAddressId = it.id
                }
                if (!data.availVirtualCoinList.isNullOrEmpty()) {
                    // isUseCoin is turned on by default whenever any virtual coin is available.
                    // The same value is assigned again below.
                    isUseCoin = 1
                } else {
                    isUseCoin = 0
                }
                // category and orderId are sent back by every later updateGenerateConfirmOrder.
                category = data.category
                // This id is sent as the order id by updateGenerateConfirmOrder.
                orderId = data.id
                // Resets every choice of the previous confirm order, so each new popup starts from
                // the shop's default way, the default address, no pickup point, no note and no
                // pickup time.
                curReceiveWay = curReceiveWayText
                curNote = ""
                //默认地址自提点
                curAddressId = data.umsMemberReceiveAddress?.id ?: 0
                curPickupPointId = 0
                isUseCoin = if (data.availVirtualCoinList.isNullOrEmpty()) 0 else 1
                pickupTime = ""
                pickupDay = ""
                // Without a receive way (the shop has none, or its detail has not loaded yet) the
                // popup opens on way "1", as the shop screens' order popups do. this is
                // passed twice: once as the context and once as the SelectPickupAndAddressListener
                // that receives address and pickup choices.
                XPopup.Builder(this).dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asCustom(
                        OrderPopup(
                            this,
                            shopId ?: "",
                            shopName ?: "",
                            shopAddress ?: "",
                            shopPhone ?: "",
                            receiveWayMap[curReceiveWayText] ?: "1",
                            shopReceiveWay,
                            data,
                            this
                        )
                    ).show()
            }
        }
    }


    /**
     * State of the pending confirm order. getOrder resets it, the events and listener methods
     * below change it, and updateGenerateConfirmOrder sends it.
     */
    private var curReceiveWay: String? = ""
    private var isUseCoin = 1
    private var category: String? = ""
    private var curNote: String? = ""
    private var pickupTime: String? = ""
    private var pickupDay: String? = ""


    @Subscribe
    fun onMessage(event: ChangeNoteEvent) {
        // Only a changed note triggers a new request.
        if (curNote != event.note) {
            curNote = event.note
            updateGenerateConfirmOrder()
        }
    }


    @Subscribe
    fun onMessage(event: ChangeReceiveWayEvent) {

        // Stores the receive way's display name as it comes from the event. Only a change triggers
        // a request.
        if (curReceiveWay != event.mReceiveWay) {
            curReceiveWay = event.mReceiveWay
            updateGenerateConfirmOrder()
        }

    }

    @Subscribe
    fun onMessage(event: ChangeVirtualCoinEvent) {
        //是否使用虚拟币
        isUseCoin = if (event.isUse) 1 else 0

        // Re-sends even when the coin choice did not change.
        updateGenerateConfirmOrder()
    }

    @Subscribe
    fun onMessage(event: ConfirmOrderEvent) {
        showPopupLoading()
        // The receive way is looked up by curReceiveWay's name, so it is null when that name is
        // not in receiveWayMap.
        mPresenter?.generateOrder(
            orderId,
            shopId,
            receiveWayMap[curReceiveWay]
        ) {
            // Nothing happens without an order. With one, the local cart is emptied, the bar is
            // redrawn, and ClearLocalCartEvent lets other listeners drop their copies.
            it.order?.let { order ->
                cartList = arrayListOf<AddCartEntity>()
                productNum = 0
                refreshPage()
                EventBus.getDefault().post(ClearLocalCartEvent())
                // From here on orderId is the placed order's id, and useCoinsPay below uses it.
                orderId = order.id

                val decimal = BigDecimal(0)

                val payAmount = order.payAmount!!
                // compareTo ignores scale, so "0.00" counts as zero. Any positive amount goes to
                // the pay screen, and zero asks for a password instead.
                if (payAmount.compareTo(decimal) > 0) {
                    //去支付
                    gotoPayActivity(
                        orderAmount = payAmount.toString(),
                        orderSn = order.orderSn ?: ""
                    )
                } else {
                    //无需支付金额时输入密码
                    XPopup.Builder(this).dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(
                            UserPwdPopup(
                                this,
                                shopName = shopName ?: "",
                                payMoney = "",
                                isGotoOrder = true,
                                payMethodAndAmount = order.payMethodAndAmount ?: "",
                                mPwdListener = object : PwdListener {
                                    override fun inputPwdSuccess(pwd: String) {
                                        // Pays with coins using the entered password. Both
                                        // outcomes open the result screen and close this activity:
                                        // pay_result 2 with the server message on failure, and 1
                                        // on success.
                                        mPresenter?.useCoinsPay(
                                            orderId = orderId,
                                            pwd = pwd,
                                        ) {
                                            if (it.code != 0) {
                                                ARouter.getInstance()
                                                    .build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                                                    .withString(
                                                        "pay_error_msg",
                                                        it.message
                                                    )
                                                    .withString(
                                                        "payFrom",
                                                        "user"
                                                    ).withInt(
                                                        "pay_result", 2
                                                    ).navigation()
                                                finish()
                                            } else {
                                                ARouter.getInstance()
                                                    .build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                                                    .withInt(
                                                        "pay_result", 1
                                                    ).withString(
                                                        "payFrom",
                                                        "user"
                                                    ).navigation()
                                                finish()
                                            }
                                        }
                                    }
                                }
                            )
                        ).show()
                }
            }
        }
    }

    /**
     * Re-sends when either the day or the time has changed.
     */
    @Subscribe
    fun onMessage(event: SelectPickupPointTimeEvent) {
        if (pickupDay != event.date || pickupTime != event.time) {
            pickupDay = event.date
            pickupTime = event.time
            updateGenerateConfirmOrder()
        }
    }


    private fun updateGenerateConfirmOrder(
    ) {
        // curReceiveWay holds a display name, not a code, and is mapped back through
        // receiveWayMap. An empty value falls back to the shop's default, and a name that is no
        // key (the shop has no receive way) sends way "1", the way the order popup opened on.
        if (curReceiveWay.isNullOrEmpty()) {
            // An empty way falls back to the shop's default name before it is looked up.
            curReceiveWay = curReceiveWayText
        }
        showPopupLoading()
        mPresenter?.updateGenerateConfirmOrder(
            orderId = orderId,
            shopId = shopId ?: "",
            category = category ?: "",
            memberReceiveAddressId = curAddressId,
            pickupId = curPickupPointId,
            pickupDay = pickupDay,
            pickupTime = pickupTime,
            note = curNote,
            receiveWay = receiveWayMap[curReceiveWay] ?: "1",
            isUseCoin = isUseCoin,
            cartList = cartList
        ) {
            // The result is posted so the order popup can show the recalculated order.
            EventBus.getDefault().post(ChangeOrderResultEvent(it))
        }
    }


    /**
     * Called by OrderPopup as its listener, and re-sends only when the chosen address changed.
     */
    override fun onSelectAddress(address: ShopAddressEntity) {
        if (curAddressId != address.id) {
            curAddressId = address.id
            updateGenerateConfirmOrder()
        }
    }

    /**
     * Same as onSelectAddress, for the pickup point.
     */
    override fun onSelectPickup(pickup: SelfPickupEntity) {
        if (curPickupPointId != pickup.id) {
            curPickupPointId = pickup.id
            updateGenerateConfirmOrder()
        }
    }


    /**
     * Re-sends the pending order unconditionally.
     */
    @Subscribe
    fun onMessage(event: UpdateGenerateConfirmOrderEvent) {
        updateGenerateConfirmOrder()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
