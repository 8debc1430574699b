/*
 * Shows a bottom-sheet order confirmation for one shop. It lists the cart items and totals, offers
 * up to four receive-way buttons, and shows the address or pickup point, pickup time, virtual-coin
 * switch, note and payment-method order. The popup does not place or recalculate the order itself.
 * User choices go out as EventBus events, and the recalculated order comes back as
 * BusinessChangeOrderResultEvent, which redraws prices, address and time and turns the buy button
 * on or off. Address and pickup-point choices arrive as events from activities opened through
 * ARouter. The last*, slotList and curReceiveWay fields carry these results between handlers and
 * decide whether buy may proceed.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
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
import com.brineno.guanhuaiclient.entity.BusinessChangeNoteEvent
import com.brineno.guanhuaiclient.entity.BusinessChangeOrderResultErrorEvent
import com.brineno.guanhuaiclient.entity.BusinessChangeOrderResultEvent
import com.brineno.guanhuaiclient.entity.BusinessChangeReceiveWayEvent
import com.brineno.guanhuaiclient.entity.BusinessChangeVirtualCoinEvent
import com.brineno.guanhuaiclient.entity.BusinessConfirmOrderEvent
import com.brineno.guanhuaiclient.entity.BusinessSelectAddressEvent
import com.brineno.guanhuaiclient.entity.BusinessSelectPickupPointEvent
import com.brineno.guanhuaiclient.entity.BusinessSelectPickupPointTimeEvent
import com.brineno.guanhuaiclient.entity.BusinessUpdateGenerateConfirmOrderEvent
import com.brineno.guanhuaiclient.entity.CartOrderEntity
import com.brineno.guanhuaiclient.entity.DateSlot
import com.brineno.guanhuaiclient.entity.PayMethodEntity
import com.brineno.guanhuaiclient.entity.PayMethodVirtualCoin
import com.brineno.guanhuaiclient.entity.PostPayMethodVirtualCoin
import com.brineno.guanhuaiclient.entity.SelfPickupEntity
import com.brineno.guanhuaiclient.entity.ShopAddressEntity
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
 * curReceiveWay holds the active receive-way code and is replaced by each successful result event.
 * shopReceiveWay is the comma-separated list of codes the shop offers. mCartOrderEntity is used
 * only for the first render in onCreate; later data comes from result events.
 */
class BusinessOrderPopup(
    context: Context, private val shopId: String,
    private val shopName: String,
    private val shopAddress: String,
    private val shopPhone: String,
    private var curReceiveWay: String,
    private val shopReceiveWay: String,
    private val mCartOrderEntity: CartOrderEntity,
    private val mSelectPickupAndAddressListener: SelectPickupAndAddressListener? = null
) :
    BottomPopupView(context) {
    /**
     * Maps each receive-way display name to its code, with one entry per offered code. If two
     * codes share a name, the later entry overwrites the earlier one.
     */
    private val receiveWayMap = HashMap<String, String>()
    /**
     * Holds the display name of the highlighted receive-way button. refreshReceiveWay compares it
     * with "自取" to choose between the shop's address and the saved member address.
     */
    private var curReceiveWayText = ""
    /**
     * Binds each cart item to a row. It loads a rounded image with radius 10, shows the quantity
     * with an "x" prefix (quantity 3 shows "x3"), an attribute description, the name, and a price
     * from calculateTotalAmount.
     */
    private val mAdapter =
        object :
            BindingQuickAdapter<CartPromotionItem, ItemShopProductOrderBinding>() {
            override fun convert(
                holder: BindingHolder<ItemShopProductOrderBinding>,
                item: CartPromotionItem
            ) {
                val binding = holder.binding
                GlideEngine.getInstance().loadRoundedPhoto(
                    context, item.pic ?: "", binding.image, 10
                )

                binding.productQuantity.text = "x" + item.quantity
                // The description is cleared before parsing. Rows are recycled, so without this an
                // item with no productAttr would keep the previous item's text.
                var desc = ""
                binding.productDesc.text = desc
                item.productAttr?.let {
                    if (it.isNotEmpty()) {
                        // productAttr holds a JSON array string; every "value" field is joined
                        // with no separator, so [{"value":"Red"},{"value":"L"}] gives "RedL". A
                        // non-empty string that is not a JSON array throws here. A null or empty
                        // productAttr leaves productDesc empty.
                        val jsonArray = JSONArray(it)
                        if (jsonArray.length() > 0) {
                            for (i in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(i)
                                if (jsonObject.has("value")) {
                                    desc += jsonObject.getString("value")
                                }
                            }

                        }
                        binding.productDesc.text = desc
                    }

                }


                binding.productName.text = item.productName
                binding.price.text = item.calculateTotalAmount()

            }
        }
    /**
     * Tracks the virtual-coin switch locally. onCreate sets it to true when coins are available,
     * and the pwd_state click flips it and posts the new value.
     */
    private var isUseVirtualCoin = false
    private var lastAddress: ShopAddressEntity? = null

    /**
     * A value of 0 means no member address is known. It is set from the initial entity or from a
     * successful result, never from BusinessSelectAddressEvent. Buy refuses to proceed while it is
     * 0 unless the way is "1" or "7".
     */
    private var lastMemberReceiveAddressId = 0
    /**
     * A value of 0 means no pickup point has been chosen. With way "5", buy shows a toast and
     * stops while it is 0.
     */
    private var lastPickupPointId = 0
    private var lastPickupPoint: SelfPickupEntity? = null
    /**
     * Updated on every pickup-point event, even when the id is unchanged. It is passed as the
     * lastSelfPickupEntity extra when the pickup list opens again.
     */
    private var lastSelfPickupEntity: SelfPickupEntity? = null
    /**
     * An empty string means no pickup time has been chosen. It blocks buy only while slotList is
     * non-null.
     */
    private var lastDate = ""
    private var lastTime = ""
    /**
     * Filled only from result events, so it starts as null. A null value makes the time_layout
     * click do nothing and drops the time requirement from buy.
     */
    private var slotList: ArrayList<DateSlot>? = null
    private var mCompositeDisposable: CompositeDisposable? = null

    /**
     * payOrder is the coin payment order last returned by the server. modifyPayMethod builds its
     * request from this field as it stands when onSelect fires. payOrderId is sent as an empty
     * string while it is 0.
     */
    var payOrder = ArrayList<PayMethodVirtualCoin>()
    var payOrderId = 0

    /**
     * Leaves a 30dp gap at the top of the screen. On a 2400px screen at density 3, the gap is
     * 90px, so the height limit is 2310px.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(30f)
    }

    /**
     * Unregisters after the base dismiss, pairing with the register call in onCreate. Once the
     * popup is closed, selection and result events no longer reach its handlers.
     */
    override fun dismiss() {
        super.dismiss()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Registers before the views are wired so that events posted by activities opened from
        // this popup reach the @Subscribe handlers below.
        EventBus.getDefault().register(this)
        findViewById<View>(R.id.close)!!.clickNoRepeat {
            dismiss()
        }
        // The buy button only validates the selection. The order is placed by whoever handles
        // BusinessConfirmOrderEvent, and the popup closes right after posting it.
        findViewById<View>(R.id.buy)!!.clickNoRepeat {

            // Way "5" needs a pickup point and, when time slots exist, a chosen date. Example: a
            // point is chosen and slotList is non-null but lastDate is "", so a toast is shown and
            // nothing is posted.
            if (curReceiveWay == "5") {
                if (lastPickupPointId == 0) {
                    ToastUtils.showShort("请选择自提点")
                    return@clickNoRepeat
                }
                if (slotList != null && lastDate == "") {
                    ToastUtils.showShort("请选择配送时间")
                    return@clickNoRepeat
                }
                EventBus.getDefault().post(BusinessConfirmOrderEvent())
                dismiss()
            } else {
                // Every other way needs an address id, except "1" and "7". Example: with
                // curReceiveWay "2" and id 0, a toast is shown; with "7" and id 0, the confirm
                // event is posted.
                if (lastMemberReceiveAddressId == 0) {
                    if (curReceiveWay == "1" || curReceiveWay == "7") {
                        EventBus.getDefault().post(BusinessConfirmOrderEvent())
                        dismiss()
                    } else {
                        ToastUtils.showShort("请选择收货地址")
                    }
                } else {
                    EventBus.getDefault().post(BusinessConfirmOrderEvent())
                    dismiss()
                }

            }

        }
        // Each click flips the switch, swaps the icon and posts the new value so the order can be
        // recalculated. The answer returns as BusinessChangeOrderResultEvent.
        findViewById<View>(R.id.pwd_state)!!.clickNoRepeat {
            if (isUseVirtualCoin) {
                isUseVirtualCoin = false
                findViewById<ImageView>(R.id.pwd_state)!!.setImageResource(R.drawable.store_pwd_close)

                EventBus.getDefault().post(BusinessChangeVirtualCoinEvent(false))
            } else {
                isUseVirtualCoin = true
                findViewById<ImageView>(R.id.pwd_state)!!.setImageResource(R.drawable.store_pwd_open)

                EventBus.getDefault().post(BusinessChangeVirtualCoinEvent(true))
            }
        }
        // Clicks are ignored for ways "1" and "7". Way "5" opens the pickup-point list for this
        // shop, and every other way opens the address list. The choice comes back through the
        // BusinessSelect* handlers below.
        findViewById<View>(R.id.address_layout)!!.clickNoRepeat {
            if (curReceiveWay != "1" && curReceiveWay != "7") {
                if (curReceiveWay == "5") {
                    ARouter.getInstance()
                        .build("/MODULE_SHOP/OneNewsOneShopSelfPickupListActivity")
                        .withString("shop_id", shopId)
                        .withString("pageFrom", "business")
                        .withParcelable("lastSelfPickupEntity", lastSelfPickupEntity)
                        .navigation()
                } else {
                    ARouter.getInstance()
                        .build("/MODULE_SHOP/OneNewsOneShopAddressListActivity")
                        .withString("pageFrom", "business")

                        .navigation()
                }
            }


        }
        // Opens the time picker only when the last result carried time slots. The chosen slot
        // comes back as BusinessSelectPickupPointTimeEvent.
        findViewById<View>(R.id.time_layout)!!.clickNoRepeat {
            slotList?.let {
                XPopup.Builder(context).dismissOnTouchOutside(true).dismissOnBackPressed(true)
                    .asCustom(BusinessPickupTimePopup(context, it)).show()
            }


        }

        findViewById<RecyclerView>(R.id.rv_product)!!.adapter = mAdapter


        // Fetches the coin payment order and, if it is not empty, shows PaymentOrderPopup over it.
        // When a choice is made there, onSelect calls modifyPayMethod to save it. If the request
        // fails, both payment-method rows are hidden.
        findViewById<View>(R.id.use_bean)!!.clickNoRepeat {
            showPopupLoading()
            // The Disposable is handed to addDisposable as soon as the subscription starts, so it
            // is tracked before any result arrives.
            RongYunUtils.apiService.getPayMethodList().doOnSubscribe {
                addDisposable(
                    it
                )
            }.compose(RxScheduler.sync()).subscribe(object :
                ApiCallBack<PayMethodEntity>() {

                override fun onError(e: ApiException?) {
                    findViewById<RelativeLayout>(R.id.change_pay_method)!!.visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.pay_method_layout)!!.visibility = View.GONE
                }

                override fun onSuccess(value: PayMethodEntity) {
                    if (value.payOrder.isEmpty()) {
                        ToastUtils.showShort("没有其他支付方式")
                    } else {
                        payOrder = value.payOrder
                        payOrderId = value.id
                        XPopup.Builder(context).dismissOnTouchOutside(true)
                            .dismissOnBackPressed(true)
                            .asCustom(PaymentOrderPopup(context, payOrder,
                                object : PayMethodListener {
                                    override fun onSelect() {
                                        modifyPayMethod()
                                    }

                                })).show()

                    }

                }

                // Closes the loading popup opened at the start of this click.
                override fun finished(isFinished: Boolean) {
                    dismissLoad()
                }

            })
        }
        // These values come from the initial entity. Later values are written by the
        // BusinessChangeOrderResultEvent handler.
        findViewById<FontTextView>(R.id.shop_name)!!.text = shopName
        findViewById<FontTextView>(R.id.price_all_all)!!.text = mCartOrderEntity.calcAmount?.totalAmount
        findViewById<FontTextView>(R.id.all_price)!!.text = mCartOrderEntity.calcAmount?.payAmount
        findViewById<FontTextView>(R.id.freight_amount)!!.text =
            "￥" + mCartOrderEntity.calcAmount?.freightAmount

        // With no usable coins, the whole coin row is hidden. Otherwise the switch starts on and
        // the label lists every coin. Example: coins A with 10 and B with 5 give "使用 A:10 B:5 ",
        // with a trailing space.
        if (mCartOrderEntity.availVirtualCoinList == null || mCartOrderEntity.availVirtualCoinList!!.isEmpty()) {
            findViewById<ConstraintLayout>(R.id.bean_layout)!!.visibility = View.GONE
        } else {
            isUseVirtualCoin = true

            var textView = "使用 "
            for (item in mCartOrderEntity.availVirtualCoinList!!) {
                textView = textView.plus(item.virtualCoinName).plus(":").plus(item.amount).plus(" ")
            }
            findViewById<FontTextView>(R.id.use_bean)!!.text = textView
        }


        // Shows the initial cart items. Result events replace the list later.
        mAdapter.setList(mCartOrderEntity.cartPromotionItemList)
        val receiveWayLayout = findViewById<LinearLayout>(R.id.receive_way_layout)!!
        val receiveWay1 = findViewById<FontTextView>(R.id.receive_way_1)!!

        val receiveWay2 = findViewById<FontTextView>(R.id.receive_way_2)!!
        val receiveWay3 = findViewById<FontTextView>(R.id.receive_way_3)!!
        val receiveWay4 = findViewById<FontTextView>(R.id.receive_way_4)!!
        // The time row starts hidden. Only a way-"5" result that carries a pickup point makes it
        // visible.
        findViewById<LinearLayout>(R.id.time_layout)!!.visibility = View.GONE
        // The first address text is chosen from mCartOrderEntity.receiveWay, not from
        // curReceiveWay. For ways other than "1", "5" and "7", the member address is also saved in
        // lastAddress and its id, so refreshReceiveWay can show it again later.
        if (mCartOrderEntity.receiveWay == "5") {
            findViewById<FontTextView>(R.id.tv_address)!!.text = "请选择自提点"
        } else {

            if (mCartOrderEntity.receiveWay == "1" || mCartOrderEntity.receiveWay == "7") {
                findViewById<FontTextView>(R.id.tv_address)!!.text = shopAddress + "\n" + shopPhone
            } else {
                if (mCartOrderEntity.umsMemberReceiveAddress == null) {
                    findViewById<FontTextView>(R.id.tv_address)!!.text = "请选择收货地址"
                } else {
                    lastMemberReceiveAddressId = mCartOrderEntity.umsMemberReceiveAddress!!.id
                    lastAddress = mCartOrderEntity.umsMemberReceiveAddress
                    val address =
                        mCartOrderEntity.umsMemberReceiveAddress!!.province + " " + mCartOrderEntity.umsMemberReceiveAddress!!.city + " " +
                                mCartOrderEntity.umsMemberReceiveAddress!!.region + " " + mCartOrderEntity.umsMemberReceiveAddress!!.detailAddress + "\n" +
                                mCartOrderEntity.umsMemberReceiveAddress!!.name + " " + mCartOrderEntity.umsMemberReceiveAddress!!.phoneNumber
                    findViewById<FontTextView>(R.id.tv_address)!!.text = address
                }

            }

        }



        // Three layouts follow. A comma list gets a button bar, a single code hides the bar, and
        // an empty string hides the top section, the divider and the freight row.
        if (shopReceiveWay.isNotEmpty()) {
            // The first four codes label buttons one to four, and buttons beyond the count are
            // hidden. Example: "2,5" labels two buttons and hides buttons three and four. Codes
            // past the fourth only get a map entry.
            if (shopReceiveWay.contains(",")) {
                receiveWayLayout.visibility = View.VISIBLE
                val ways = shopReceiveWay.split(",")
                var index = 0
                for (item in ways) {
                    val receiveWayName = getReceiveWayName(item)
                    receiveWayMap[receiveWayName] = item
                    if (index == 0) {
                        receiveWay1.text = receiveWayName
                    }
                    if (index == 1) {
                        receiveWay2.text = receiveWayName
                    }
                    if (index == 2) {
                        receiveWay3.text = receiveWayName
                    }
                    if (index == 3) {
                        receiveWay4.text = receiveWayName
                    }
                    index += 1
                }
                index = 0
                // Highlights the button whose code equals curReceiveWay. Example: with "2,5" and
                // curReceiveWay "5", it calls refreshReceiveWay(2). If no code matches, nothing is
                // highlighted and curReceiveWayText stays "".
                for (item in ways) {
                    if (item == curReceiveWay) {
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
                            else -> {}
                        }
                    }
                    index += 1
                }

                if (ways.size == 1) receiveWayLayout.visibility = View.GONE
                else if (ways.size == 2) {
                    receiveWay3.visibility = View.GONE
                    receiveWay4.visibility = View.GONE
                } else if (ways.size == 3) {
                    receiveWay4.visibility = View.GONE
                }
            } else {
                // With a single code, no button bar is shown. Its name becomes the current text,
                // and the freight row stays visible only for codes "2" and "3".
                receiveWayLayout.visibility = View.GONE
                val receiveWayName = getReceiveWayName(shopReceiveWay)
                receiveWayMap[receiveWayName] = shopReceiveWay
                curReceiveWayText = receiveWayName
                if (shopReceiveWay != "2" && shopReceiveWay != "3") {
                    findViewById<RelativeLayout>(R.id.freight_layout)!!.visibility = View.GONE
                }

            }
        } else {
            findViewById<LinearLayout>(R.id.order_top)!!.visibility = View.GONE
            findViewById<LinearLayout>(R.id.line)!!.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.freight_layout)!!.visibility = View.GONE
        }
        // Each button posts its display name, not its code, and then highlights itself.
        // curReceiveWay changes only when the recalculated order comes back as a result event.
        receiveWay1.clickNoRepeat {
            EventBus.getDefault().post(BusinessChangeReceiveWayEvent(receiveWay1.text.toString()))

            refreshReceiveWay(1)

        }
        receiveWay2.clickNoRepeat {
            EventBus.getDefault().post(BusinessChangeReceiveWayEvent(receiveWay2.text.toString()))

            refreshReceiveWay(2)

        }
        receiveWay3.clickNoRepeat {
            EventBus.getDefault().post(BusinessChangeReceiveWayEvent(receiveWay3.text.toString()))

            refreshReceiveWay(3)

        }
        receiveWay4.clickNoRepeat {
            EventBus.getDefault().post(BusinessChangeReceiveWayEvent(receiveWay4.text.toString()))

            refreshReceiveWay(4)

        }
        // The note dialog cannot be closed by tapping outside or pressing back. Empty input is
        // ignored, so the previous note and its text stay in place.
        findViewById<View>(R.id.notes_layout)!!.clickNoRepeat {

            XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(
                    ReviewNoPassPop(context, object : DefaultListener {
                        override fun clickConfirm(content: String) {
                            if (content.isNotEmpty()) {

                                findViewById<FontTextView>(R.id.content)!!.text = content
                                EventBus.getDefault().post(BusinessChangeNoteEvent(content))
                            }
                        }

                        override fun clickCancel() {

                        }

                    })
                ).show()
        }
    }

    /**
     * Resets all four buttons to black text with no background, then highlights the one at the
     * given index. Any index outside 1–4 highlights button one. Afterwards the address text is
     * updated to match the new selection.
     */
    fun refreshReceiveWay(index: Int) {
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
        when (index) {
            1 -> {
                curReceiveWayText = receiveWay1.text.toString()
                receiveWay1.setTextColor(Color.WHITE)
                receiveWay1.setBackgroundResource(R.drawable.bg_shop_top_rounded_button)
            }
            2 -> {
                curReceiveWayText = receiveWay2.text.toString()
                receiveWay2.setTextColor(Color.WHITE)
                receiveWay2.setBackgroundResource(R.drawable.bg_shop_top_rounded_button)

            }
            3 -> {
                curReceiveWayText = receiveWay3.text.toString()
                receiveWay3.setTextColor(Color.WHITE)
                receiveWay3.setBackgroundResource(R.drawable.bg_shop_top_rounded_button)

            }
            4 -> {
                curReceiveWayText = receiveWay4.text.toString()
                receiveWay4.setTextColor(Color.WHITE)
                receiveWay4.setBackgroundResource(R.drawable.bg_shop_top_rounded_button)

            }
            else -> {
                curReceiveWayText = receiveWay1.text.toString()
                receiveWay1.setTextColor(Color.WHITE)
                receiveWay1.setBackgroundResource(R.drawable.bg_shop_top_rounded_button)

            }
        }
        // When the selected name is "自取", the shop's address and phone are shown. Otherwise the
        // saved member address is shown if one exists. With no saved address, the address text is
        // left as it was.
        if (curReceiveWayText == "自取") {
            findViewById<FontTextView>(R.id.tv_address)!!.text = shopAddress + "\n" + shopPhone
        } else {
            lastAddress?.let {
                val address =
                    it.province + " " + it.city + " " +
                            it.region + " " + it.detailAddress + "\n" +
                            it.name + " " + it.phoneNumber
                findViewById<FontTextView>(R.id.tv_address)!!.text = address
            }

        }
    }

    /**
     * Ignores an address whose id equals the current address id. Otherwise it saves the address,
     * shows it and passes it to the optional listener. The id field itself is not updated here; it
     * changes only when a result event carries the address.
     */
    @Subscribe
    fun onMessage(event: BusinessSelectAddressEvent) {
        if (lastMemberReceiveAddressId != event.mShopAddressEntity.id) {
            lastAddress = event.mShopAddressEntity
            val address = event.mShopAddressEntity.province + " " + event.mShopAddressEntity.city + " " +
                    event.mShopAddressEntity.region + " " + event.mShopAddressEntity.detailAddress + "\n" +
                    event.mShopAddressEntity.name + " " + event.mShopAddressEntity.phoneNumber
            findViewById<FontTextView>(R.id.tv_address)!!.text = address
            mSelectPickupAndAddressListener?.onSelectAddress(event.mShopAddressEntity)
        }


    }

    /**
     * The time text is written twice, and only the second value stays: dateString, two spaces,
     * then time. Setting lastDate here satisfies the buy check when slots exist.
     */
    @Subscribe
    fun onMessage(event: BusinessSelectPickupPointTimeEvent) {
        findViewById<FontTextView>(R.id.time)!!.text = event.dateString
        findViewById<LinearLayout>(R.id.time_layout)!!.setBackgroundResource(R.drawable.bg_shop_pickup_time_item)
        findViewById<FontTextView>(R.id.time_label)!!.setTextColor(Color.parseColor("#F4862F"))
        findViewById<FontTextView>(R.id.time)!!.setTextColor(Color.parseColor("#F4862F"))
        findViewById<FontTextView>(R.id.time)!!.text = event.dateString + "  " + event.time
        lastDate = event.date
        lastTime = event.time
    }

    /**
     * Choosing the same point again only refreshes lastSelfPickupEntity. A new id updates the
     * saved point, the address text and the optional listener.
     */
    @Subscribe
    fun onMessage(event: BusinessSelectPickupPointEvent) {
        lastSelfPickupEntity = event.mSelfPickupEntity
        if (lastPickupPointId != event.mSelfPickupEntity.id) {
            lastPickupPointId = event.mSelfPickupEntity.id
            lastPickupPoint = event.mSelfPickupEntity
            findViewById<FontTextView>(R.id.tv_address)!!.text =
                "自提点：${event.mSelfPickupEntity.name}\n店铺地址：${event.mSelfPickupEntity.detailAddress}\n联系方式：${event.mSelfPickupEntity.phone}"
            mSelectPickupAndAddressListener?.onSelectPickup(event.mSelfPickupEntity)
        }


    }

    /**
     * A failed recalculation leaves the buy button disabled and greyed through a zero-saturation
     * filter on its hardware layer. A later successful result turns it back on.
     */
    @Subscribe
    fun onMessage(event: BusinessChangeOrderResultErrorEvent) {
        ToastUtils.showShort("修改订单失败，请重试")
        findViewById<FontTextView>(R.id.buy)!!.isEnabled = false
        val paint = Paint()
        val colorMatrix = ColorMatrix()
        // grey out the disabled button
        colorMatrix.setSaturation(0f)
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
        findViewById<FontTextView>(R.id.buy)!!.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    /**
     * Every result first re-enables buy and clears the grey filter. Code 0 with null data leaves
     * everything else unchanged. Any other code shows the server message and disables buy again.
     */
    @Subscribe
    fun onMessage(event: BusinessChangeOrderResultEvent) {
        findViewById<FontTextView>(R.id.buy)!!.isEnabled = true
        findViewById<FontTextView>(R.id.buy)!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        if (event.mCartOrderEntity.code == 0) {
            event.mCartOrderEntity.data?.let {
                // A null receiveWay becomes "". That matches none of the codes, so buy then falls
                // into the branch that needs an address.
                curReceiveWay = it.receiveWay ?: ""
                findViewById<FontTextView>(R.id.price_all_all)!!.text = it.calcAmount?.totalAmount
                findViewById<FontTextView>(R.id.all_price)!!.text = it.calcAmount?.payAmount
                findViewById<FontTextView>(R.id.freight_amount)!!.text =
                    "￥" + it.calcAmount?.freightAmount
                // Replaced on every successful result. Null turns off both the time picker and the
                // time check in buy.
                slotList = it.slotList


                // The coin label changes only when the list is non-empty. An empty or null list
                // keeps the old label, and this handler never changes the coin row's visibility.
                if (it.availVirtualCoinList != null && it.availVirtualCoinList.isNotEmpty()) {
                    var textView = "使用 "
                    for (item in it.availVirtualCoinList) {
                        textView = textView.plus(item.virtualCoinName).plus(":").plus(item.amount)
                            .plus(" ")
                    }
                    findViewById<FontTextView>(R.id.use_bean)!!.text = textView
                }

                mAdapter.setList(it.cartPromotionItemList)

                if (it.receiveWay == "1" || it.receiveWay == "7") {
                    findViewById<FontTextView>(R.id.tv_address)!!.text =
                        shopAddress + "\n" + shopPhone
                } else {
                    // A null pickup point shows the prompt and hides the time row. Otherwise the
                    // point's id is saved and the time row is shown, styled by pickupType and
                    // pickupTime.
                    if (it.receiveWay == "5") {
                        if (it.selfPickup == null) {
                            findViewById<FontTextView>(R.id.tv_address)!!.text = "请选择自提点"
                            findViewById<LinearLayout>(R.id.time_layout)!!.visibility = View.GONE
                        } else {
                            lastPickupPointId = it.selfPickup.id
                            findViewById<LinearLayout>(R.id.time_layout)!!.visibility = View.VISIBLE
                            // With pickupType 0 and no pickupTime, the address and a grey "选择时间 >"
                            // prompt are shown. With pickupType 0 and a pickupTime, the address
                            // and time text are left as they were.
                            if (it.pickupType == 0) {
                                if (it.pickupTime.isNullOrEmpty()) {
                                    findViewById<FontTextView>(R.id.tv_address)!!.text =
                                        "自提点：${it.selfPickup.name}\n店铺地址：${it.selfPickup.detailAddress}\n联系方式：${it.selfPickup.phone}"
                                    findViewById<LinearLayout>(R.id.time_layout)!!.setBackgroundResource(R.drawable.bg_shop_top_item_gray)
                                    findViewById<FontTextView>(R.id.time_label)!!.setTextColor(
                                        Color.parseColor(
                                            "#333333"
                                        )
                                    )
                                    findViewById<FontTextView>(R.id.time)!!.setTextColor(
                                        Color.parseColor(
                                            "#333333"
                                        )
                                    )
                                    findViewById<FontTextView>(R.id.time)!!.text = "选择时间 >"


                                }
                            } else {
                                findViewById<FontTextView>(R.id.tv_address)!!.text =
                                    "自提点：${it.selfPickup.name}\n店铺地址：${it.selfPickup.detailAddress}\n联系方式：${it.selfPickup.phone}"

                                findViewById<LinearLayout>(R.id.time_layout)!!.setBackgroundResource(
                                    R.drawable.bg_shop_pickup_time_item
                                )
                                findViewById<FontTextView>(R.id.time_label)!!.setTextColor(
                                    Color.parseColor(
                                        "#F4862F"
                                    )
                                )
                                findViewById<FontTextView>(R.id.time)!!.setTextColor(
                                    Color.parseColor(
                                        "#F4862F"
                                    )
                                )

                                findViewById<FontTextView>(R.id.time)!!.text = it.pickupTime

                            }

                        }


                    } else {
                        // The address id is saved so buy can proceed. lastAddress is not updated
                        // by this handler.
                        if (it.umsMemberReceiveAddress == null) findViewById<FontTextView>(R.id.tv_address)!!.text =
                            "请选择收货地址"
                        else {
                            lastMemberReceiveAddressId = it.umsMemberReceiveAddress!!.id
                            val address =
                                it.umsMemberReceiveAddress!!.province + " " + it.umsMemberReceiveAddress!!.city + " " +
                                        it.umsMemberReceiveAddress!!.region + " " + it.umsMemberReceiveAddress!!.detailAddress + "\n" +
                                        it.umsMemberReceiveAddress!!.name + " " + it.umsMemberReceiveAddress!!.phoneNumber
                            findViewById<FontTextView>(R.id.tv_address)!!.text = address
                        }


                    }

                }

            }
        } else {
            ToastUtils.showShort(event.mCartOrderEntity.message)
            findViewById<FontTextView>(R.id.buy)!!.isEnabled = false
            val paint = Paint()
            val colorMatrix = ColorMatrix()
            // grey out the disabled button
            colorMatrix.setSaturation(0f)
            paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
            findViewById<FontTextView>(R.id.buy)!!.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
        }


    }


    /**
     * Joins the coin ids in payOrder with commas and no trailing comma. Example: ids 3, 1 and 2
     * give "3,1,2", and an empty list gives "". The order id is sent as an empty string while
     * payOrderId is 0.
     */
    fun modifyPayMethod() {
        showPopupLoading()
        var id = ""
        var method = ""
        var index = 0
        for (item in payOrder) {
            if (index == payOrder.size - 1) {
                method += item.virtualCoinId
            } else {
                method = method + item.virtualCoinId + ","
            }
            index += 1
        }
        if (payOrderId != 0) id = payOrderId.toString()
        RongYunUtils.apiService.setPayMethodList(PostPayMethodVirtualCoin(id, method))
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<PayMethodEntity>() {

                override fun onError(e: ApiException?) {
                    ToastUtils.showShort("修改支付方式失败，请重试")
                }

                // An empty reply counts as a failure. Otherwise the new order and id are stored
                // and BusinessUpdateGenerateConfirmOrderEvent is posted so the order can be
                // rebuilt. The result then comes back through BusinessChangeOrderResultEvent.
                override fun onSuccess(value: PayMethodEntity) {
                    if (value.payOrder.isEmpty()) {
                        ToastUtils.showShort("修改支付方式失败，请重试")
                    } else {
                        payOrder = value.payOrder
                        payOrderId = value.id
                        EventBus.getDefault().post(BusinessUpdateGenerateConfirmOrderEvent())

                    }

                }

                // Closes the loading popup opened at the start of modifyPayMethod.
                override fun finished(isFinished: Boolean) {
                    dismissLoad()
                }

            })


    }

    /**
     * Creates a new CompositeDisposable when there is none or the old one is disposed. When the
     * network is unavailable, it shows a toast and returns, so that disposable is not tracked.
     */
    protected fun addDisposable(disposable: Disposable) {
        if (mCompositeDisposable == null || mCompositeDisposable!!.isDisposed) {
            mCompositeDisposable = CompositeDisposable()
        }
        if (!NetworkUtils.isAvailable()) {
            ToastUtils.showShort("网络貌似有些问题，刷新重试")
            return
        }
        mCompositeDisposable!!.add(disposable)
    }

    /**
     * Built once on first use and reused for every request. Back and outside taps cannot close it,
     * so only dismissLoad hides it.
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

    fun dismissLoad() {
        asLoading.dismiss()
    }

    /**
     * Supplies the layout that holds all the views looked up by id in this class.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_order
    }
}
