package com.dalrotia.client.ext

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CartOrderEntity
import com.brineno.guanhuaiclient.entity.CartPromotionItem
import com.brineno.guanhuaiclient.entity.ChangeNoteEvent
import com.brineno.guanhuaiclient.entity.ChangeReceiveWayEvent
import com.brineno.guanhuaiclient.entity.ChangeVirtualCoinEvent
import com.brineno.guanhuaiclient.entity.OrderItem
import com.brineno.guanhuaiclient.entity.SelectPickupPointTimeEvent
import com.brineno.guanhuaiclient.entity.SelfPickupEntity
import com.brineno.guanhuaiclient.entity.SendAddCartEntity
import com.brineno.guanhuaiclient.entity.ShopAddressEntity
import com.brineno.guanhuaiclient.entity.ShopCarouselEntity
import com.brineno.guanhuaiclient.entity.UpdateGenerateConfirmOrderEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dalrotia.client.R
import com.dalrotia.client.ui.module_shop.listener.SelectPickupAndAddressListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.math.BigDecimal
import java.math.RoundingMode

private fun String?.toAmount(): BigDecimal = this?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO

private fun BigDecimal.toMoney(): String = setScale(2, RoundingMode.HALF_UP).toPlainString()

/** The cart's total: each line's price times its quantity, with two decimals. */
fun List<AddCartEntity>.calculateTotalAmount(): String =
    fold(BigDecimal.ZERO) { sum, it -> sum + it.price.toAmount() * BigDecimal(it.quantity) }.toMoney()

@JvmName("calculateTotalAmountOf")
fun calculateTotalAmount(cartList: List<AddCartEntity>): String = cartList.calculateTotalAmount()

/** One order line's amount: price times quantity, with two decimals. */
fun CartPromotionItem.calculateTotalAmount(): String =
    (price.toAmount() * quantity.toAmount()).toMoney()

/** A POS order line's amount: price times the weight for weighed goods, else times the count. */
fun calculateTotalAmountPos(item: OrderItem): String {
    val quantity = if (item.weight.isEmpty()) BigDecimal(item.productQuantity) else item.weight.toAmount()
    return (item.productPrice.toAmount() * quantity).toMoney()
}

/**
 * Opens the cashier for an order. A non-empty payFrom makes the cashier close on back without
 * asking.
 */
fun gotoPayActivity(orderAmount: String, orderSn: String, payFrom: String? = null) {
    ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopPayActivity")
        .withString("payAmount", orderAmount)
        .withString("orderSn", orderSn)
        .withString("payFrom", payFrom)
        .navigation()
}

/**
 * A shop's slides as banner data for UiWidgetFactory. The ratio is kept as the carousel size, which
 * ImageRatioHelper measures square unless it is one of its codes ("1:1" is square). The slides
 * open nothing when tapped, so shopId is not kept.
 */
fun dataToBaseWidgetData(ratio: String, slides: ArrayList<ShopCarouselEntity>, shopId: String): BaseWidgetData =
    BaseWidgetData(sectionCarouselSize = ratio, sectionCarouselList = slides)

/** [item] into the cart: a product and SKU not in it yet is added, one already there takes its quantity. */
fun MutableList<AddCartEntity>.putInCart(item: AddCartEntity) {
    val same = firstOrNull { it.productId == item.productId && it.productSkuId == item.productSkuId }
    if (same == null) add(item) else same.quantity = item.quantity
}

/** The product and SKU of [item] taken out of the cart. */
fun MutableList<AddCartEntity>.takeOutOfCart(item: AddCartEntity) {
    removeAll { it.productId == item.productId && it.productSkuId == item.productSkuId }
}

/** The cart as a shop's addCart request sends it. */
fun List<AddCartEntity>.toSendAddCart(shopId: String?): ArrayList<SendAddCartEntity> = ArrayList(map {
    SendAddCartEntity(shopId?.toInt() ?: 0, "337", it.productId, it.quantity, it.productSkuCode, null, it.productSkuId, it.formData)
})

/** A shop screen's cart bar: the count (gone for an empty cart), the total, and the full or empty cart icon. */
fun showCartBar(cartList: List<AddCartEntity>, num: TextView, price: TextView, carImage: ImageView) {
    num.visibility = if (cartList.isEmpty()) View.GONE else View.VISIBLE
    num.text = cartList.sumOf { it.quantity }.toString()
    price.text = if (cartList.isEmpty()) "0" else calculateTotalAmount(cartList)
    carImage.setImageResource(if (cartList.isEmpty()) R.drawable.car_empty else R.drawable.car_full)
}

/**
 * A shop screen's order popup joined as the product screens join theirs: the popup's listener for the address and the
 * pickup point, and, while [screen] is in front, the subscriber of its receive way, pickup time, note, coin and
 * pay-method changes. Each change asks for the order draft again through [update]; [receiveWay] is the way the order
 * is placed by.
 */
class OrderPopupJoin(private val screen: LifecycleOwner, private val update: (OrderPopupJoin) -> Unit) : SelectPickupAndAddressListener {
    private val receiveWays = HashMap<String, String>()
    var receiveWay = ""
    var category: String? = null
    var addressId = 0
    var pickupId = 0
    var pickupDay = ""
    var pickupTime = ""
    var note = ""
    var isUseCoin = 1

    init {
        EventBus.getDefault().register(this)
        screen.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) EventBus.getDefault().unregister(this)
        })
    }

    /** The popup opened on [order] in [way], one of the shop's [shopReceiveWay]: the last popup's choices start again. */
    fun start(shopReceiveWay: String, way: String, order: CartOrderEntity) {
        shopReceiveWay.split(",").forEach { receiveWays[getReceiveWayName(it)] = it }
        receiveWay = way
        category = order.category
        addressId = 0
        pickupId = 0
        pickupDay = ""
        pickupTime = ""
        note = ""
        isUseCoin = 1
    }

    private fun inFront() = screen.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    @Subscribe
    fun onMessage(event: ChangeReceiveWayEvent) {
        val way = receiveWays[event.mReceiveWay] ?: return
        if (inFront() && way != receiveWay) {
            receiveWay = way
            update(this)
        }
    }

    @Subscribe
    fun onMessage(event: SelectPickupPointTimeEvent) {
        if (inFront() && (pickupDay != event.date || pickupTime != event.time)) {
            pickupDay = event.date
            pickupTime = event.time
            update(this)
        }
    }

    @Subscribe
    fun onMessage(event: ChangeNoteEvent) {
        if (inFront() && note != event.note) {
            note = event.note
            update(this)
        }
    }

    @Subscribe
    fun onMessage(event: ChangeVirtualCoinEvent) {
        if (!inFront()) return
        isUseCoin = if (event.isUse) 1 else 0
        update(this)
    }

    @Subscribe
    fun onMessage(event: UpdateGenerateConfirmOrderEvent) {
        if (inFront()) update(this)
    }

    override fun onSelectAddress(address: ShopAddressEntity) {
        if (addressId != address.id) {
            addressId = address.id
            update(this)
        }
    }

    override fun onSelectPickup(pickup: SelfPickupEntity) {
        if (pickupId != pickup.id) {
            pickupId = pickup.id
            update(this)
        }
    }
}
