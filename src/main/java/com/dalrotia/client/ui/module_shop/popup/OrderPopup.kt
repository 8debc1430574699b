/*
 * Shows a bottom-sheet order confirmation for one shop's cart: it fills in amounts, the product
 * list, the address area and up to four receive-way tabs from a CartOrderEntity, then lets the
 * user change those choices. Most choices are not applied here; they are posted on the EventBus as
 * ChangeReceiveWayEvent, ChangeVirtualCoinEvent, ChangeNoteEvent or
 * UpdateGenerateConfirmOrderEvent, and a recalculated order arriving as ChangeOrderResultEvent
 * redraws the sheet. Address, pickup-point and pickup-time picks also arrive as events and set the
 * last* fields, which the buy button checks before posting ConfirmOrderEvent. The sheet is
 * registered on the bus in onCreate and unregistered in dismiss, which also cancels pending
 * requests and closes the loading popup.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.CartOrderEntity
import com.brineno.guanhuaiclient.entity.ChangeNoteEvent
import com.brineno.guanhuaiclient.entity.ChangeOrderResultEvent
import com.brineno.guanhuaiclient.entity.ChangeReceiveWayEvent
import com.brineno.guanhuaiclient.entity.ChangeVirtualCoinEvent
import com.brineno.guanhuaiclient.entity.ConfirmOrderEvent
import com.brineno.guanhuaiclient.entity.DateSlot
import com.brineno.guanhuaiclient.entity.PayMethodEntity
import com.brineno.guanhuaiclient.entity.PayMethodVirtualCoin
import com.brineno.guanhuaiclient.entity.PostPayMethodVirtualCoin
import com.brineno.guanhuaiclient.entity.SelectAddressEvent
import com.brineno.guanhuaiclient.entity.SelectPickupPointEvent
import com.brineno.guanhuaiclient.entity.SelectPickupPointTimeEvent
import com.brineno.guanhuaiclient.entity.SelfPickupEntity
import com.brineno.guanhuaiclient.entity.ShopAddressEntity
import com.brineno.guanhuaiclient.entity.UpdateGenerateConfirmOrderEvent
import com.brineno.guanhuaiclient.entity.CartPromotionItem
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemShopProductOrderBinding
import com.dalrotia.client.ext.calculateTotalAmount
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.getReceiveWayName
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_shop.listener.PayMethodListener
import com.dalrotia.client.ui.module_shop.listener.SelectPickupAndAddressListener
import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.ui.popup.page.ReviewNoPassPop
import com.dalrotia.client.util.RongYunUtils
import com.dalrotia.client.widget.FontTextView
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray

/**
 * curReceiveWay is the only mutable constructor value; ChangeOrderResultEvent replaces it and the
 * buy and address taps branch on it. shopReceiveWay is read as a comma-separated list of way ids,
 * and the optional listener is told about each newly chosen address or pickup point.
 */
class OrderPopup(context: Context,
                 private val shopId: String,
                 private val shopName: String,
                 private val shopAddress: String,
                 private val shopPhone: String,
                 private var curReceiveWay: String,
                 private val shopReceiveWay: String,
                 private val mCartOrderEntity: CartOrderEntity,
                 private val mSelectPickupAndAddressListener: SelectPickupAndAddressListener? = null) : BottomPopupView(context) {

    /**
     * Set true in onCreate when the order offers virtual coins, then flipped by each tap on
     * pwd_state.
     */
    private var isUseVirtualCoin = false
    override fun getMaxHeight(): Int {
        // Caps the sheet 30dp short of the screen height, e.g. a 2000px screen at density 3 gives
        // 2000 - 90 = 1910px.
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(30f)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_order
    }

    /**
     * Unregistering stops bus events from reaching views after close, and disposing stops request
     * callbacks that would touch them; dismissLoad closes a loading popup left open by a request
     * that was still running.
     */
    override fun dismiss() {
        super.dismiss()
        EventBus.getDefault().unregister(this)
        mCompositeDisposable?.dispose()
        dismissLoad()
    }
    /**
     * lastSelfPickupEntity is passed to the pickup list screen as its preselection, lastAddress
     * lets refreshReceiveWay redraw the address after a tab switch, and a non-null slotList
     * enables the time picker and makes a date required before buying.
     */
    private var lastPickupPoint: SelfPickupEntity? = null
    private var lastSelfPickupEntity: SelfPickupEntity? = null
    private var lastAddress: ShopAddressEntity? = null
    private var slotList: java.util.ArrayList<DateSlot>? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // Registered before the handlers are set so that picks made on other screens while the
        // sheet is open reach the onMessage methods.
        EventBus.getDefault().register(this)
        findViewById<ImageView>(R.id.close)!!.clickNoRepeat {
            dismiss()
        }
        // Checks before confirming: under way "5" a pickup point must be chosen (id not 0) and,
        // when slotList is set, lastDate must be non-empty; under any other way an address id is
        // needed unless the way is "1" or "7". For example, way "2" with no address gives a toast
        // and the sheet stays open.
        findViewById<FontTextView>(R.id.buy)!!.clickNoRepeat {
            when (curReceiveWay) {
                "5" -> {
                    if (lastPickupPointId == 0) {
                        ToastUtils.showShort("请选择自提点")
                    } else {
                        if (slotList != null) {
                            if (lastDate=="") {
                                ToastUtils.showShort("请选择配送时间")
                            }else{
                                EventBus.getDefault().post(ConfirmOrderEvent())
                                dismiss()
                            }
                        }else{
                            EventBus.getDefault().post(ConfirmOrderEvent())
                            dismiss()
                        }

                    }
                }
                else -> {
                    if (lastMemberReceiveAddressId == 0) {
                        if (curReceiveWay == "1" || curReceiveWay == "7") {
                            EventBus.getDefault().post(ConfirmOrderEvent())
                            dismiss()
                        } else {
                            ToastUtils.showShort("请选择收货地址")
                        }
                    } else {
                        EventBus.getDefault().post(ConfirmOrderEvent())
                        dismiss()
                    }

                }
            }

        }
        // Only the flag, the icon and the posted event change here; the recalculated amounts come
        // back later through ChangeOrderResultEvent.
        findViewById<ImageView>(R.id.pwd_state)!!.clickNoRepeat {
            if (isUseVirtualCoin) {
                isUseVirtualCoin = false
                findViewById<ImageView>(R.id.pwd_state)!!.setImageResource(R.drawable.store_pwd_close)
                EventBus.getDefault().post(ChangeVirtualCoinEvent(false))
            } else {
                isUseVirtualCoin = true
                findViewById<ImageView>(R.id.pwd_state)!!.setImageResource(R.drawable.store_pwd_open)
                EventBus.getDefault().post(ChangeVirtualCoinEvent(true))
            }
        }
        // Ways "1" and "7" do nothing, "5" opens the pickup list for this shop with the last
        // pickup point preselected, and every other way opens the address list; each pick comes
        // back as a bus event.
        findViewById<RelativeLayout>(R.id.address_layout)!!.clickNoRepeat {
            if (curReceiveWay == "1" || curReceiveWay == "7") {

            } else if (curReceiveWay == "5") {
                ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopSelfPickupListActivity")
                        .withString("shop_id", shopId)
                        .withParcelable("lastSelfPickupEntity", lastSelfPickupEntity)
                        .navigation()

            } else {

                ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopAddressListActivity").navigation()

            }

        }
        // Active only while slotList is non-null, which only ChangeOrderResultEvent sets; the
        // SelectPickupPointTimeEvent handler then records lastDate for the buy check.
        findViewById<LinearLayout>(R.id.time_layout)!!.clickNoRepeat {
            if (slotList != null) {

                XPopup.Builder(context).dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .asCustom(PickupTimePopup(context, slotList ?: java.util.ArrayList()))
                        .show()
            }

        }

        findViewById<RecyclerView>(R.id.rv_product)!!.adapter = mAdapter
        //获取支付方式
        findViewById<FontTextView>(R.id.use_bean)!!.clickNoRepeat {
            showPopupLoading()
            // doOnSubscribe hands the subscription to addDisposable so that dismiss can cancel it.
            RongYunUtils.apiService.getPayMethodList()
                    .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
                    .compose(RxScheduler.sync())
                    .subscribe(object : ApiCallBack<PayMethodEntity>() {
                        override fun onError(apiException: ApiException) {
                            findViewById<RelativeLayout>(R.id.change_pay_method)!!.visibility = View.GONE
                            findViewById<RelativeLayout>(R.id.pay_method_layout)!!.visibility = View.GONE

                        }

                        override fun onSuccess(payMethodEntity: PayMethodEntity) {
                            if (payMethodEntity.payOrder.isEmpty()) {
                                ToastUtils.showShort("没有其他支付方式")
                            } else {
                                payOrder = payMethodEntity.payOrder
                                payOrderId = payMethodEntity.id
                                XPopup.Builder(context).dismissOnTouchOutside(true)
                                        .dismissOnBackPressed(true)
                                        .asCustom(PaymentOrderPopup(context, payOrder, object : PayMethodListener {
                                            override fun onSelect() {
                                                modifyPayMethod()
                                            }
                                        }))
                                        .show()
                            }
                        }

                        override fun finished(isFinished: Boolean) {
                            dismissLoad()
                        }
                    })
        }
        findViewById<FontTextView>(R.id.shop_name)!!.text = shopName
        // Total and pay amounts are shown as given, while freight gets a ￥ prefix.
        findViewById<FontTextView>(R.id.price_all_all)!!.text = mCartOrderEntity.calcAmount?.totalAmount
        findViewById<FontTextView>(R.id.all_price)!!.text = mCartOrderEntity.calcAmount?.payAmount
        findViewById<FontTextView>(R.id.freight_amount)!!.text = "￥${mCartOrderEntity.calcAmount?.freightAmount}"
        // Builds the coin label as "使用 " plus "name:amount " for each coin; coins A with 5 and B
        // with 3 give "使用 A:5 B:3 ". With no coins the whole section is hidden.
        if (!mCartOrderEntity.availVirtualCoinList.isNullOrEmpty()) {
            isUseVirtualCoin = true
            var s = "使用 "
            mCartOrderEntity.availVirtualCoinList.forEach {
                s += (it.virtualCoinName + ":" + it.amount + " ")
            }
            findViewById<FontTextView>(R.id.use_bean)!!.text = s
        } else {
            findViewById<ConstraintLayout>(R.id.bean_layout)!!.visibility = View.GONE
        }

        mAdapter.setList(mCartOrderEntity.cartPromotionItemList)
        val layout = findViewById<LinearLayout>(R.id.receive_way_layout)!!
        val receiveWay1 = findViewById<FontTextView>(R.id.receive_way_1)!!
        val receiveWay2 = findViewById<FontTextView>(R.id.receive_way_2)!!
        val receiveWay3 = findViewById<FontTextView>(R.id.receive_way_3)!!
        val receiveWay4 = findViewById<FontTextView>(R.id.receive_way_4)!!
        // Hidden at first even when the order has slots; only ChangeOrderResultEvent shows it, and
        // only once a pickup point is set.
        findViewById<LinearLayout>(R.id.time_layout)!!.visibility=View.GONE

        // Way "5" shows a placeholder until a point is chosen, "1" and "7" show the shop address
        // and phone, and other ways show the saved member address. Storing its id and entity lets
        // the buy check pass and lets refreshReceiveWay redraw it.
        if (mCartOrderEntity.receiveWay == "5") {
            findViewById<FontTextView>(R.id.tv_address)!!.text = "请选择自提点"
        } else if (mCartOrderEntity.receiveWay == "1" || mCartOrderEntity.receiveWay == "7") {
            findViewById<FontTextView>(R.id.tv_address)!!.text = shopAddress + "\n" + shopPhone
        } else {
            if (mCartOrderEntity.umsMemberReceiveAddress == null) {
                findViewById<FontTextView>(R.id.tv_address)!!.text = "请选择收货地址"
            } else {
                lastMemberReceiveAddressId = mCartOrderEntity.umsMemberReceiveAddress!!.id
                lastAddress = mCartOrderEntity.umsMemberReceiveAddress!!
                val str = mCartOrderEntity.umsMemberReceiveAddress!!.province + " " +
                        mCartOrderEntity.umsMemberReceiveAddress!!.city + " " +
                        mCartOrderEntity.umsMemberReceiveAddress!!.region + " " +
                        mCartOrderEntity.umsMemberReceiveAddress!!.detailAddress + "\n" +
                        mCartOrderEntity.umsMemberReceiveAddress!!.name + " " +
                        mCartOrderEntity.umsMemberReceiveAddress!!.phoneNumber
                findViewById<FontTextView>(R.id.tv_address)!!.text = str
            }
        }
        // For a list such as "2,5", each id's display name fills the next tab and receiveWayMap
        // records name to id; ids past the fourth are ignored. The tab whose id equals
        // curReceiveWay is then highlighted, so with curReceiveWay "5" the second tab is selected
        // and tabs 3 and 4 are hidden.
        if (shopReceiveWay.isNotEmpty()) {
            if (shopReceiveWay.contains(",")) {
                layout.visibility = View.VISIBLE
                val ways = shopReceiveWay.split(",")
                ways.forEachIndexed { index, wayId ->
                    val wayName = getReceiveWayName(wayId)
                    receiveWayMap[wayName] = wayId
                    if (index == 0) {
                        receiveWay1.text = wayName
                    }
                    if (index == 1) {
                        receiveWay2.text = wayName
                    }
                    if (index == 2) {
                        receiveWay3.text = wayName
                    }
                    if (index == 3) {
                        receiveWay4.text = wayName
                    }
                }
                ways.forEachIndexed { index, id ->
                    if (id == curReceiveWay) {
                        when (index) {
                            0 -> {
                                refreshReceiveWay(1)
                            }
                            1 -> {
                                refreshReceiveWay(2)
                            }
                            2 -> {
                                refreshReceiveWay(3)
                            }
                            3 -> {
                                refreshReceiveWay(4)
                            }
                            else -> {

                            }
                        }
                    }
                }
                if (ways.size == 1) {
                    layout.visibility = View.GONE
                } else if (ways.size == 2) {
                    receiveWay3.visibility = View.GONE
                    receiveWay4.visibility = View.GONE
                } else if (ways.size == 3) {
                    receiveWay4.visibility = View.GONE
                }
            } else {
                // A single way needs no tabs; the freight row stays only for ids "2" and "3".
                layout.visibility = View.GONE
                val wayName = getReceiveWayName(shopReceiveWay)
                receiveWayMap[wayName] = shopReceiveWay
                curReceiveWayText = wayName
                if (shopReceiveWay != "2" && shopReceiveWay != "3") {
                    findViewById<RelativeLayout>(R.id.freight_layout)!!.visibility = View.GONE
                }
            }
        } else {
            // With no ways given, the tab row, its divider and the freight row are all hidden.
            findViewById<LinearLayout>(R.id.order_top)!!.visibility = View.GONE
            findViewById<LinearLayout>(R.id.line)!!.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.freight_layout)!!.visibility = View.GONE
        }
        // Each tab posts its displayed name, not the id, and then highlights itself locally before
        // any recalculated order comes back.
        receiveWay1.clickNoRepeat {
            EventBus.getDefault().post(ChangeReceiveWayEvent(receiveWay1.text.toString()))
            refreshReceiveWay(1)
        }
        receiveWay2.clickNoRepeat {
            EventBus.getDefault().post(ChangeReceiveWayEvent(receiveWay2.text.toString()))
            refreshReceiveWay(2)
        }
        receiveWay3.clickNoRepeat {
            EventBus.getDefault().post(ChangeReceiveWayEvent(receiveWay3.text.toString()))
            refreshReceiveWay(3)
        }
        receiveWay4.clickNoRepeat {
            EventBus.getDefault().post(ChangeReceiveWayEvent(receiveWay4.text.toString()))
            refreshReceiveWay(4)
        }
        // The note dialog ignores back and outside taps; a confirmed empty note leaves the shown
        // note unchanged and posts nothing.
        findViewById<ConstraintLayout>(R.id.notes_layout)!!.clickNoRepeat {
            XPopup.Builder(context).dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(ReviewNoPassPop(context, (object : DefaultListener {
                        override fun clickConfirm(content: String) {
                            if (content.isNotEmpty()) {
                                findViewById<FontTextView>(R.id.content)!!.text = content
                                EventBus.getDefault().post(ChangeNoteEvent(content))
                            }

                        }

                        override fun clickCancel() {

                        }

                    })))
                    .show()
        }

    }

    /**
     * curReceiveWayText holds the highlighted tab's name; an id of 0 in the two id fields means
     * nothing has been chosen yet, which is what the buy check tests.
     */
    private var curReceiveWayText = ""
    private val receiveWayMap = HashMap<String, String>()
    private var lastMemberReceiveAddressId = 0
    private var lastPickupPointId = 0
    /**
     * Resets all four tabs to black with no background, then highlights tab 1 to 4 by position;
     * any other position falls back to tab 1. If the chosen name is "自取" the shop address is
     * shown, otherwise lastAddress is redrawn when present and the text is left as it was when it
     * is not.
     */
    internal fun refreshReceiveWay(position: Int) {
        val receiveWay1 = findViewById<FontTextView>(R.id.receive_way_1)!!
        val receiveWay2 = findViewById<FontTextView>(R.id.receive_way_2)!!
        val receiveWay3 = findViewById<FontTextView>(R.id.receive_way_3)!!
        val receiveWay4 = findViewById<FontTextView>(R.id.receive_way_4)!!
        receiveWay1.setTextColor(Color.BLACK)
        receiveWay2.setTextColor(Color.BLACK)
        receiveWay3.setTextColor(Color.BLACK)
        receiveWay4.setTextColor(Color.BLACK)
        receiveWay1.background = null
        receiveWay2.background = null
        receiveWay3.background = null
        receiveWay4.background = null
        var selectedWay: FontTextView = receiveWay1
        when (position) {
            1 -> {
                selectedWay = receiveWay1
            }
            2 -> {
                selectedWay = receiveWay2
            }
            3 -> {
                selectedWay = receiveWay3
            }
            4 -> {
                selectedWay = receiveWay4
            }
        }
        curReceiveWayText = selectedWay.text.toString()
        selectedWay.setTextColor(Color.WHITE)
        selectedWay.setBackgroundResource(R.drawable.bg_shop_top_rounded_button)
        if (curReceiveWayText=="自取") {
            findViewById<FontTextView>(R.id.tv_address)!!.text = shopAddress + "\n" + shopPhone
        } else {
            if (lastAddress != null) {
                findViewById<FontTextView>(R.id.tv_address)!!.text = lastAddress!!.province + " " +
                        lastAddress!!.city + " " +
                        lastAddress!!.region + " " +
                        lastAddress!!.detailAddress + "\n" +
                        lastAddress!!.name + " " +
                        lastAddress!!.phoneNumber
            }
        }
    }

    /**
     * A repeat of the address whose id is already held is ignored. lastMemberReceiveAddressId is
     * not set here, only from the order data, so the buy check sees the new address once a
     * recalculated order carries it.
     */
    @Subscribe
    fun onMessage(event: SelectAddressEvent) {
        if (lastMemberReceiveAddressId != event.mShopAddressEntity.id) {
            lastAddress = event.mShopAddressEntity
            val str = event.mShopAddressEntity.province + " " +
                    event.mShopAddressEntity.city + " " +
                    event.mShopAddressEntity.region + " " +
                    event.mShopAddressEntity.detailAddress + "\n" +
                    event.mShopAddressEntity.name + " " +
                    event.mShopAddressEntity.phoneNumber
            findViewById<FontTextView>(R.id.tv_address)!!.text = str
            mSelectPickupAndAddressListener?.onSelectAddress(event.mShopAddressEntity)
        }
    }

    private var lastDate = ""

    /**
     * The time text is first set to dateString and then replaced by dateString, two spaces and the
     * time. lastDate is what the buy check requires when slots exist.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe
    fun onMessage(event: SelectPickupPointTimeEvent) {
        findViewById<FontTextView>(R.id.time)!!.text = event.dateString
        findViewById<LinearLayout>(R.id.time_layout)!!.setBackgroundResource(R.drawable.bg_shop_pickup_time_item)
        findViewById<FontTextView>(R.id.time_label)!!.setTextColor(Color.parseColor("#F4862F"))
        findViewById<FontTextView>(R.id.time)!!.setTextColor(Color.parseColor("#F4862F"))
        findViewById<FontTextView>(R.id.time)!!.setText(event.dateString + "  " + event.time)
        lastDate =event.date
        lastTime = event.time
    }
    private var lastTime =""
    /**
     * lastSelfPickupEntity is stored even when the id is unchanged, so the pickup list always
     * opens on the latest pick; the text and listener update only on a new id.
     */
    @Subscribe
    fun onMessage(event: SelectPickupPointEvent) {

        lastSelfPickupEntity = event.mSelfPickupEntity
        if (lastPickupPointId != event.mSelfPickupEntity.id) {
            lastPickupPointId = event.mSelfPickupEntity.id
            lastPickupPoint = event.mSelfPickupEntity
            findViewById<FontTextView>(R.id.tv_address)!!.text = "自提点：" + event.mSelfPickupEntity.name + "\n" +
                    "店铺地址：" + event.mSelfPickupEntity.detailAddress +"\n" +
                    "联系方式："+event.mSelfPickupEntity.phone
            mSelectPickupAndAddressListener?.onSelectPickup(event.mSelfPickupEntity)
        }
    }

    /**
     * Each row loads a picture with rounded corners of 10, shows the quantity as "x3", and joins
     * every "value" in the productAttr JSON array with no separator, e.g.
     * [{"value":"Red"},{"value":"L"}] gives "RedL". A productAttr that is not a JSON array makes
     * JSONArray throw.
     */
    private val mAdapter = object : BindingQuickAdapter<CartPromotionItem, ItemShopProductOrderBinding>() {
        override fun convert(holder: BindingHolder<ItemShopProductOrderBinding>, item: CartPromotionItem) {
            val binding = holder.binding
            GlideEngine.getInstance().loadRoundedPhoto(context, item.pic ?: "", binding.image, 10)
            binding.productQuantity.text = "x${item.quantity}"
            if (!item.productAttr.isNullOrEmpty()) {
                var desc = ""
                val array = JSONArray(item.productAttr)
                if (array.length() > 0) {
                    val length = array.length()
                    var i = 0
                    while (i < length) {
                        val `object` = array.getJSONObject(i)
                        if (`object`.has("value")) {
                            desc += `object`.getString("value")
                        }
                        i++
                    }
                }
                binding.productDesc.text = desc
            }
            binding.productName.text = item.productName
            binding.price.text = item.calculateTotalAmount()
        }
    }

    /**
     * A non-zero code only shows the server message and a null data payload changes nothing.
     * Otherwise the way, amounts, slots, coin label, products and address area are redrawn from
     * the new order; the coin label is updated only when coins are listed.
     */
    @Subscribe
    fun onMessage(event: ChangeOrderResultEvent) {
        if (event.mCartOrderEntity.code != 0) {
            ToastUtils.showShort(event.mCartOrderEntity.message)
        } else {

            //刷新UI
            val data: CartOrderEntity = event.mCartOrderEntity.data ?: return
            // A null way becomes "", which the buy check handles as a way other than "5".
            curReceiveWay = data.receiveWay?:""
            findViewById<FontTextView>(R.id.price_all_all)!!.text = data.calcAmount?.totalAmount.toString()
            findViewById<FontTextView>(R.id.all_price)!!.text = data.calcAmount?.payAmount.toString()
            findViewById<FontTextView>(R.id.freight_amount)!!.text = "￥${data.calcAmount?.freightAmount}"
            slotList  = data.slotList
            if (!data.availVirtualCoinList.isNullOrEmpty()) {
                var s = "使用 "
                data.availVirtualCoinList?.forEach {
                    s += (it.virtualCoinName + ":" + it.amount + " ")
                }
                 findViewById<FontTextView>(R.id.use_bean)!!.text = s
            }
            mAdapter.setList(data.cartPromotionItemList)
            // With no pickup point, a placeholder is shown and the time row hidden. With one, its
            // id is stored and the time row shown: pickupType 0 shows the server's pickupTime
            // highlighted, and any other type resets to the gray prompt only when pickupTime is
            // empty, leaving the earlier text otherwise. lastDate is not set here.
            if (data.receiveWay == "5") {

                if (data.selfPickup == null) {
                    findViewById<FontTextView>(R.id.tv_address)!!.text ="请选择自提点"
                    findViewById<LinearLayout>(R.id.time_layout)!!.visibility=View.GONE
                } else {
                    lastPickupPointId = data.selfPickup!!.id
                    findViewById<LinearLayout>(R.id.time_layout)!!.visibility=View.VISIBLE

                    if (data.pickupType != null && data.pickupType == 0) {
                        findViewById<FontTextView>(R.id.tv_address)!!.text = "自提点：" + data.selfPickup!!.name + "\n" +
                                "店铺地址：" + data.selfPickup!!.detailAddress + "\n" +
                                "联系方式：" + data.selfPickup!!.phone
                        findViewById<LinearLayout>(R.id.time_layout)!!.setBackgroundResource(R.drawable.bg_shop_pickup_time_item)
                        findViewById<FontTextView>(R.id.time_label)!!.setTextColor(Color.parseColor("#F4862F"))
                        findViewById<FontTextView>(R.id.time)!!.setTextColor(Color.parseColor("#F4862F"))
                        findViewById<FontTextView>(R.id.time)!!.text = data.pickupTime
                    } else {
                        if (data.pickupTime.isNullOrEmpty()){
                            findViewById<FontTextView>(R.id.tv_address)!!.text = "自提点：" + data.selfPickup!!.name + "\n" +
                                    "店铺地址：" + data.selfPickup!!.detailAddress + "\n" +
                                    "联系方式：" + data.selfPickup!!.phone
                            findViewById<LinearLayout>(R.id.time_layout)!!.setBackgroundResource(R.drawable.bg_shop_top_item_gray)
                            findViewById<FontTextView>(R.id.time_label)!!.setTextColor(Color.parseColor("#333333"))
                            findViewById<FontTextView>(R.id.time)!!.setTextColor(Color.parseColor("#333333"))
                            findViewById<FontTextView>(R.id.time)!!.text ="选择时间 >"
                        }

                    }

                }

            } else {
                // Ways "1" and "7" show the shop's own address; other ways show and store the
                // order's member address, or a placeholder when it has none.
                if (data.receiveWay == "1" || data.receiveWay == "7") {
                    findViewById<FontTextView>(R.id.tv_address)!!.text = shopAddress + "\n" + shopPhone
                } else {
                    if (data.umsMemberReceiveAddress == null) {
                        findViewById<FontTextView>(R.id.tv_address)!!.text = "请选择收货地址"
                    } else {
                        lastMemberReceiveAddressId = data.umsMemberReceiveAddress!!.id
                        val str = data.umsMemberReceiveAddress!!.province + " " +
                                data.umsMemberReceiveAddress!!.city + " " +
                                data.umsMemberReceiveAddress!!.region + " " +
                                data.umsMemberReceiveAddress!!.detailAddress + "\n" +
                                data.umsMemberReceiveAddress!!.name + " " +
                                data.umsMemberReceiveAddress!!.phoneNumber
                        findViewById<FontTextView>(R.id.tv_address)!!.text = str
                    }
                }

            }

        }
    }

    /**
     * payOrderId and payOrder hold the last payment order from the server; an id of 0 is sent as
     * an empty string.
     */
    var payOrderId = 0
    var payOrder = java.util.ArrayList<PayMethodVirtualCoin>()
    @SuppressLint("CheckResult")
    private fun modifyPayMethod() {
        showPopupLoading()
        var usePayIds = ""
        payOrder.forEachIndexed { index, payMethodVirtualCoin ->
            usePayIds = if (index == payOrder.size - 1) {
                usePayIds + payMethodVirtualCoin.virtualCoinId
            } else {
                usePayIds + payMethodVirtualCoin.virtualCoinId + ","
            }
        }
        val id = if (payOrderId != 0) payOrderId.toString() else ""
        val mParams = PostPayMethodVirtualCoin(id, usePayIds)
        RongYunUtils.apiService.setPayMethodList(mParams)
                .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<PayMethodEntity>() {
                    override fun onError(apiException: ApiException) {
                        ToastUtils.showShort("修改支付方式失败，请重试")
                    }

                    override fun onSuccess(payMethodEntity: PayMethodEntity) {
                        if (payMethodEntity.payOrder.isEmpty()) {
                            ToastUtils.showShort("修改支付方式失败，请重试")
                        } else {
                            payOrder = payMethodEntity.payOrder
                            payOrderId = payMethodEntity.id
                            EventBus.getDefault().post(UpdateGenerateConfirmOrderEvent())
                        }
                    }

                    override fun finished(isFinished: Boolean) {
                        dismissLoad()
                    }
                })
    }

    private var mCompositeDisposable: CompositeDisposable? = null
    /**
     * A null or already disposed container is replaced, so requests made after dismiss are tracked
     * again. When the network is unavailable the subscription is not added, so dismiss cannot
     * cancel it, and a null disposable throws.
     */
    protected fun addDisposable(disposable: Disposable?) {
        if (mCompositeDisposable == null || mCompositeDisposable!!.isDisposed) {
            mCompositeDisposable = CompositeDisposable()
        }
        if (!NetworkUtils.isAvailable()) {
            ToastUtils.showShort("网络貌似有些问题，刷新重试")
        } else {
            mCompositeDisposable!!.add(disposable!!)
        }
    }

    /**
     * The loading popup is created on first use and reused afterwards. Back and outside touches
     * cannot close it, so only dismissLoad closes it.
     */
    val asLoading: LoadingPopupView by lazy {
        XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asLoading()
    }

    private fun showPopupLoading() {
        asLoading.show()
    }

    /**
     * Also called from dismiss and from every request's finished callback, so it may run when the
     * popup is not showing.
     */
    internal fun dismissLoad() {
        asLoading.dismiss()
    }

}
