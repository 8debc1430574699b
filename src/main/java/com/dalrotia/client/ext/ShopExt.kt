package com.dalrotia.client.ext

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CartPromotionItem
import com.brineno.guanhuaiclient.entity.OrderItem
import com.brineno.guanhuaiclient.entity.SendAddCartEntity
import com.brineno.guanhuaiclient.entity.ShopCarouselEntity
import com.dalrotia.client.R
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
    val amount = if (item.weight.isEmpty()) BigDecimal(item.productQuantity) else item.weight.toAmount()
    return (item.productPrice.toAmount() * amount).toMoney()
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
fun dataToBaseWidgetData(ratio: String, albumPicMap: ArrayList<ShopCarouselEntity>, shopId: String): BaseWidgetData =
    BaseWidgetData(sectionCarouselSize = ratio, sectionCarouselList = albumPicMap)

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
