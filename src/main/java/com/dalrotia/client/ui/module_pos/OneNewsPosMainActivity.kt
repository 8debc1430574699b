/*
 * Runs a landscape POS cashier with two pages, a product market and a money keypad, switched by
 * showOrderPage. Loading starts in loadData: the presenter enters the cash desk, and once the shop
 * id is known, the shop's categories and the first category's products are fetched. Items added to
 * the order arrive as PosAddCartEvent on the main thread, are merged into cartList, and
 * refreshPage redraws the rows and totals. Search and record popups are opened through
 * showListPopup, and the presenter's list results are routed back to whichever popup listPopup
 * holds.
 */
package com.dalrotia.client.ui.module_pos

import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.brineno.guanhuaiclient.entity.NewMyCashDataEntity
import com.brineno.guanhuaiclient.entity.OneShopCategoryEntity
import com.brineno.guanhuaiclient.entity.OrderDetail
import com.brineno.guanhuaiclient.entity.PosAddCartEntity
import com.brineno.guanhuaiclient.entity.PosAddCartEvent
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.brineno.guanhuaiclient.entity.UserPaymentRecordEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.dalrotia.client.R
import com.dalrotia.client.base.LandscapeBaseActivity
import com.dalrotia.client.databinding.ActivityPosMainBinding
import com.dalrotia.client.databinding.ItemPosOrderListBinding
import com.dalrotia.client.databinding.ItemPosProductListBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.listener.QrcodeListener
import com.dalrotia.client.ui.module_pos.popup.PosAutoMarketSearchPopup
import com.dalrotia.client.ui.module_pos.popup.PosFoodSearchPopup
import com.dalrotia.client.ui.module_pos.popup.PosInputPopup
import com.dalrotia.client.ui.module_pos.popup.PosLoginPopup
import com.dalrotia.client.ui.module_pos.popup.PosMarketSearchPopup
import com.dalrotia.client.ui.module_pos.popup.PosOrderPopup
import com.dalrotia.client.ui.module_pos.popup.PosPaymentRecordPopup
import com.dalrotia.client.ui.module_pos.popup.PosQrcodePopup
import com.dalrotia.client.ui.module_pos.popup.PosRefundRecordPopup
import com.dalrotia.client.ui.module_pos.popup.PosSelectRulePopup
import com.dalrotia.client.ui.module_pos.popup.PosSettingListPopup
import com.dalrotia.client.ui.module_pos.utils.BarcodeScannerHelper
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.TextToSpeechUtil
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The POS cashier: the shop's categories and products, the order being rung up, taking payment by
 * the customer's code, and the shop's orders, payment and refund records.
 */
@Route(path = "/MODULE_POS/OneNewsPosMainActivity")
class OneNewsPosMainActivity : LandscapeBaseActivity<OneNewsPosMainPresenter, ActivityPosMainBinding>(),
    OneNewsPosMainView {

    /**
     * The order being rung up. onAddCart merges rows of the same product and SKU, and clearOrder
     * empties it.
     */
    val cartList = ArrayList<PosAddCartEntity>()
    /**
     * The category whose products are shown and paged. It is 0 until the shop's first category is
     * chosen, and it is the fallback category for the SKU popup.
     */
    var curProductCategoryId = 0
    /**
     * The cash desk's shop data. shopId() reads its id and gives 0 while it is null; scanned
     * barcodes are ignored until it is set.
     */
    var mNewMyCashDataEntity: NewMyCashDataEntity? = null
    /** 1 shows today's figures, any other value the day before's. */
    var dayType = 1
    /**
     * clearOrder resets this to 0, together with payOrderId and category.
     */
    var orderId = 0
    var category: String? = null
    var payOrderId = 0
    /** The amount typed on the keypad. */
    var displayText = "0"

    /**
     * Created in initView; speak does nothing while it is null.
     */
    private var textToSpeech: TextToSpeechUtil? = null
    /** The popup open over the cashier: a product search or record list answers to it; a payment code is typed into it. */
    private var listPopup: BasePopupView? = null
    private val categoryList = ArrayList<OneShopCategoryEntity>()
    private val productList = ArrayList<ShopProductEntity>()

    /**
     * A completed scan opens the automatic market search for that code in this shop. With no shop
     * data or no presenter, the code is dropped.
     */
    private val barcodeScannerHelper = BarcodeScannerHelper { code ->
        val shopId = mNewMyCashDataEntity?.id ?: return@BarcodeScannerHelper
        mPresenter?.let {
            showListPopup(PosAutoMarketSearchPopup(this, shopId, code, it))
        }
    }

    private val categoryAdapter = CategoryAdapter(this)

    /**
     * The rule tag shows only for products that have an attribute category. Tapping a card hands
     * the product to ProductAddClick.
     */
    private val productAdapter = object : BindingQuickAdapter<ShopProductEntity, ItemPosProductListBinding>() {
        override fun convert(holder: BindingHolder<ItemPosProductListBinding>, item: ShopProductEntity) {
            GlideEngine.instance.loadRoundedPhoto(this@OneNewsPosMainActivity, item.pic ?: "", holder.binding.image, 5)
            holder.binding.productName.text = item.name
            holder.binding.money.text = "￥" + item.price
            holder.binding.rule.visibility = if (item.productAttributeCategoryId != null) View.VISIBLE else View.GONE
            holder.binding.root.clickNoRepeat(action = ProductAddClick(item, this@OneNewsPosMainActivity))
        }
    }

    /**
     * The row number is the layout position plus one. The quantity is shown without trailing
     * zeros, and the row total comes from itemTotal.
     */
    private val orderAdapter = object : BindingQuickAdapter<PosAddCartEntity, ItemPosOrderListBinding>() {
        override fun convert(holder: BindingHolder<ItemPosOrderListBinding>, item: PosAddCartEntity) {
            val activity = this@OneNewsPosMainActivity
            holder.binding.no.text = "${holder.layoutPosition + 1}"
            holder.binding.productName.text = item.name
            holder.binding.productDesc.text = item.spData ?: ""
            holder.binding.price.text = item.price
            holder.binding.amount.text = quantityText(item.quantity)
            holder.binding.totalPrice.text = itemTotal(item).toPlainString()
            holder.binding.add.clickNoRepeat(action = OrderPlusClick(item, activity))
            holder.binding.sub.clickNoRepeat(action = OrderMinusClick(item, activity))
            holder.binding.amountLayout.clickNoRepeat(action = OrderWeighClick(item, activity))
            holder.binding.delete.clickNoRepeat(action = CartItemRemoveCallback(activity, item))
        }
    }

    override fun initVariable() {
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun initView() {
        textToSpeech = TextToSpeechUtil.createInit(this, TextToSpeechInitCallback)
        binding.productMarket.rvCategory.adapter = categoryAdapter
        binding.productMarket.rvProduct.adapter = productAdapter
        binding.productMarket.rvOrder.adapter = orderAdapter
        // Load-more asks for the next page of the current category with the true flag. Refresh is
        // disabled right after, so new pages only come by loading more.
        binding.productMarket.srl.setOnLoadMoreListener {
            mPresenter?.getShopProductList(curProductCategoryId, "6", true)
        }
        binding.productMarket.srl.setEnableRefresh(false)

        binding.orderEntry.clickNoRepeat { showOrderPage(true) }
        binding.moneyEntry.clickNoRepeat { showOrderPage(false) }
        binding.setting.clickNoRepeat {
            XPopup.Builder(this).asCustom(PosSettingListPopup(this)).show()
        }
        binding.topLayout.shopLayout.clickNoRepeat {
            XPopup.Builder(this).atView(binding.topLayout.shopLayout).asCustom(PosLoginPopup(this)).show()
        }

        // Market shops search with the shop id and other shops use the food search. Results come
        // back through searchShopProductList, which finds the popup through listPopup.
        binding.productMarket.search.clickNoRepeat {
            val presenter = mPresenter ?: return@clickNoRepeat
            if (AppInfoUtils.posShopType == "market") {
                showListPopup(PosMarketSearchPopup(this, shopId(), presenter, PageCloseListenerTwo()))
            } else {
                showListPopup(PosFoodSearchPopup(this, presenter, PageCloseListenerOne()))
            }
        }
        binding.productMarket.cancel.clickNoRepeat { clearOrder() }
        // An empty cart stops with a toast. Otherwise a loading view is shown while the presenter
        // confirms the order with the cart and PayOrderCallback.
        binding.productMarket.payNow.clickNoRepeat {
            if (cartList.isEmpty()) {
                mPresenter?.showToastPopup("请先添加商品")
                return@clickNoRepeat
            }
            showLoading()
            mPresenter?.generateConfirmOrder(shopId().toString(), "6", cartList, PayOrderCallback(this))
        }

        // Both buttons set dayType and reload the cash data; categories that are already held are
        // not fetched again.
        binding.orderAll.today.clickNoRepeat { dayType = 1; loadCashData() }
        binding.orderAll.yesterday.clickNoRepeat { dayType = 2; loadCashData() }
        binding.orderAll.orderLayout.clickNoRepeat {
            mPresenter?.let { showListPopup(PosOrderPopup(this, shopId(), it)) }
        }
        binding.orderAll.paymentRecordLayout.clickNoRepeat {
            mPresenter?.let { showListPopup(PosPaymentRecordPopup(this, shopId(), it)) }
        }
        binding.orderAll.refundRecordLayout.clickNoRepeat {
            mPresenter?.let { showListPopup(PosRefundRecordPopup(this, shopId(), it)) }
        }

        // The index in the list is the digit, so the view at index 3 types "3". An id that is not
        // found in the layout is skipped.
        listOf(R.id.num_0, R.id.num_1, R.id.num_2, R.id.num_3, R.id.num_4,
            R.id.num_5, R.id.num_6, R.id.num_7, R.id.num_8, R.id.num_9).forEachIndexed { number, id ->
            binding.moneyAll.root.findViewById<View>(id)?.setOnClickListener { inputMoney("$number") }
        }
        // A second decimal point is ignored.
        binding.moneyAll.point.setOnClickListener { if (!displayText.contains(".")) inputMoney(".") }
        binding.moneyAll.delete.setOnClickListener {
            // Removes the last character and falls back to "0" when nothing is left; for example
            // "12" becomes "1", then "0".
            displayText = displayText.dropLast(1).ifEmpty { "0" }
            binding.moneyAll.moneyText.text = displayText
        }
        binding.moneyAll.clearText.setOnClickListener {
            displayText = "0"
            binding.moneyAll.moneyText.text = ""
        }
        // The amount is parsed from the text on screen. Empty, unparsable, zero or negative text
        // stops with a toast before the payment code popup opens.
        binding.moneyAll.receiptButton.clickNoRepeat {
            val money = binding.moneyAll.moneyText.text.toString().toBigDecimalOrNull()
            if (money == null || money <= BigDecimal.ZERO) {
                mPresenter?.showToastPopup("请输入收款金额")
                return@clickNoRepeat
            }
            showListPopup(PosQrcodePopup(this, textToSpeech!!, QrcodeScanListener(this)))
        }
        // The product page shows first.
        showOrderPage(true)
    }

    override fun loadData() {
        mPresenter?.setActivity(this)
        loadCashData()
    }

    /**
     * After the desk data is applied, the shop detail is fetched only when the shop id is positive
     * and no categories are held yet. The first category is then selected and its products loaded.
     * A shop with no categories leaves the list empty, so the next load asks again.
     */
    private fun loadCashData() {
        mPresenter?.enterCash {
            MyCashDataCallback(this, binding).invoke(it)
            if (it.id > 0 && categoryList.isEmpty()) {
                mPresenter?.loadShopDetail(it.id.toString()) { detail ->
                    categoryList.clear()
                    categoryList.addAll(detail.productClass ?: arrayListOf())
                    categoryList.firstOrNull()?.let { first ->
                        first.isSelect = true
                        curProductCategoryId = first.id ?: 0
                    }
                    categoryAdapter.setList(categoryList)
                    loadCategoryProducts()
                }
            }
        }
    }

    private fun shopId(): Int = mNewMyCashDataEntity?.id ?: 0

    private fun showOrderPage(order: Boolean) {
        binding.productMarket.root.visibility = if (order) View.VISIBLE else View.GONE
        binding.moneyAll.root.visibility = if (order) View.GONE else View.VISIBLE
    }

    /**
     * Keeps the popup in listPopup so that list results can be routed to it. A touch outside
     * dismisses the popup, but the reference stays until the next popup replaces it.
     */
    private fun showListPopup(popup: BasePopupView) {
        listPopup = XPopup.Builder(this).dismissOnTouchOutside(true).asCustom(popup).show()
    }

    /**
     * A lone "0" is replaced by a digit but kept in front of a point: "0" then "5" gives "5", and
     * "0" then "." gives "0.".
     */
    private fun inputMoney(key: String) {
        displayText = if (displayText == "0" && key != ".") key else displayText + key
        binding.moneyAll.moneyText.text = displayText
    }

    /**
     * Only clears the flags; the category adapter is not redrawn here.
     */
    fun clearLeftSelectState() {
        categoryList.forEach { it.isSelect = false }
    }

    /** Reloads the products of the chosen category. */
    fun loadCategoryProducts() {
        mPresenter?.getShopProductList(curProductCategoryId, "6")
    }

    /** Redraws the order and its totals. */
    fun refreshPage() {
        orderAdapter.setList(cartList)
        // Sums row totals that are already rounded to two places. For example, 3.50 × 2 = 7.00 and
        // 1.25 × 0.5 = 0.625 → 0.63 give 7.63. The count shown is the number of rows, not the sum
        // of quantities, and the pay area copies the total text.
        var total = BigDecimal.ZERO
        cartList.forEach { total = total.add(itemTotal(it)) }
        binding.productMarket.totalAmountText.text = "${cartList.size}"
        binding.productMarket.totalMoneyText.text = total.setScale(2, RoundingMode.HALF_UP).toPlainString()
        binding.productMarket.moneyText.text = binding.productMarket.totalMoneyText.text
    }

    /**
     * A price that is null or not a number counts as zero. Each row is rounded half up to two
     * places before it is summed.
     */
    private fun itemTotal(item: PosAddCartEntity): BigDecimal =
        (item.price?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
            .multiply(BigDecimal.valueOf(item.quantity)).setScale(2, RoundingMode.HALF_UP)

    /**
     * Drops trailing zeros, so 2.0 shows as "2" and 0.50 as "0.5".
     */
    private fun quantityText(quantity: Double): String =
        BigDecimal.valueOf(quantity).stripTrailingZeros().toPlainString()

    /**
     * Empties the order and its ids, then redraws, so the totals show 0.00 and 0 rows.
     */
    fun clearOrder() {
        cartList.clear()
        orderId = 0
        payOrderId = 0
        category = null
        refreshPage()
    }

    /** Asks for the customer's payment code and takes the order's payment with it. */
    fun startPay(payId: Int) {
        // Only the text before the first comma is sent as the payment code; for example "abc,xyz"
        // sends "abc". Closing the popup does nothing here.
        showListPopup(PosQrcodePopup(this, textToSpeech!!, object : QrcodeListener {
                override fun onScanSuccess(code: String) {
                    mPresenter?.orderScanCode(code.split(",")[0], payId.toString(), shopId().toString(),
                        ScanSuccessCallback(this@OneNewsPosMainActivity, payId))
                }

                override fun onPageClose(isNotClose: Boolean) {
                }
            }))
    }

    fun speak(text: String) {
        textToSpeech?.speak(text)
    }

    /**
     * Runs on the main thread because it edits cartList and redraws. A row of the same product and
     * SKU gets the added quantity unless the item is weighed. The stock limit is checked only when
     * that row's isBottomless is not 1: with 2 in the cart, 2 more added and stock 3, the total of
     * 4 exceeds 3, so a toast shows and nothing changes. Weighed items always start a new row and
     * then open the weight input.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddCart(event: PosAddCartEvent) {
        val entity = event.mAddCartEntity
        val same = cartList.firstOrNull { it.productId == entity.productId && it.productSkuId == entity.productSkuId }
        if (same != null && entity.weigh != 1) {
            if (same.isBottomless != 1 && same.quantity + entity.quantity > same.stock) {
                mPresenter?.showToastPopup("库存不足，无法加入购物车")
                return
            }
            same.quantity += entity.quantity
        } else {
            cartList.add(entity)
        }
        refreshPage()
        if (entity.weigh == 1) {
            XPopup.Builder(this).asCustom(PosInputPopup(this, WeighInputListener(entity, this))).show()
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // A scanner types its code as keys; with no popup open they are read as a product barcode.
        if (listPopup?.isShow != true && AppInfoUtils.posShopType == "market" &&
            barcodeScannerHelper.dispatchKeyEvent(event)) return true
        return super.dispatchKeyEvent(event)
    }

    /**
     * Lets the presenter show this activity's loading view.
     */
    override fun showPopupLoading() {
        showLoading()
    }

    /**
     * A first page replaces the products and a later page appends to them; load-more is finished
     * either way.
     */
    override fun getShopProductList(isLoadMore: Boolean, data: ArrayList<ShopProductEntity>) {
        if (!isLoadMore) productList.clear()
        productList.addAll(data)
        productAdapter.setList(productList)
        binding.productMarket.srl.finishLoadMore()
    }

    /**
     * POS product results fill the same grid as shop products.
     */
    override fun getPosProductList(isLoadMore: Boolean, data: ArrayList<ShopProductEntity>) {
        getShopProductList(isLoadMore, data)
    }

    /**
     * Results reach a search popup only when it is the current listPopup; otherwise they are
     * dropped.
     */
    override fun searchShopProductList(isLoadMore: Boolean, data: ArrayList<ShopProductEntity>) {
        when (val popup = listPopup) {
            is PosFoodSearchPopup -> popup.setData(isLoadMore, data)
            is PosMarketSearchPopup -> popup.setData(isLoadMore, data)
            is PosAutoMarketSearchPopup -> popup.setData(isLoadMore, data)
        }
    }

    /**
     * Closes the loading view, then opens the rule picker. A null coinId becomes an empty string,
     * and a null product category falls back to the current one.
     */
    override fun getShopProductSkuList(shopProductEntity: ShopProductEntity, data: ArrayList<SkuStockListEntity>) {
        dismissLoad()
        XPopup.Builder(this).asCustom(
            PosSelectRulePopup(
                this, shopProductEntity.id, shopProductEntity.coinId ?: "",
                shopProductEntity.productCategoryId ?: curProductCategoryId, shopProductEntity.name ?: "",
                shopProductEntity.productAttributeList ?: arrayListOf(), data
            )
        ).show()
    }

    /**
     * Payment and refund records go to whichever of those two popups listPopup holds.
     */
    override fun getRecordLogSuccess(isLoadMore: Boolean, data: ArrayList<UserPaymentRecordEntity>) {
        when (val popup = listPopup) {
            is PosPaymentRecordPopup -> popup.setData(isLoadMore, data)
            is PosRefundRecordPopup -> popup.setData(isLoadMore, data)
        }
    }

    /**
     * Order pages are delivered only when listPopup is an order popup.
     */
    override fun getOrderDataSuccess(isLoadMore: Boolean, data: List<OrderDetail>) {
        (listPopup as? PosOrderPopup)?.setData(isLoadMore, data)
    }
}
