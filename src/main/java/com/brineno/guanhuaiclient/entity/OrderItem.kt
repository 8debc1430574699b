/*
 * Holds one product line of an order and lets Android pass it between components as a Parcelable.
 * writeToParcel writes all nineteen fields in declaration order. Creator.createFromParcel reads
 * them back in that same order with matching read calls, so both lists must always change
 * together. The platform finds the reader through the static CREATOR field.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

//订单下的商品
data class OrderItem constructor(
    val id: Int = 0,
    val orderId: Int = 0,
    val orderSn: String? = null,
    val productId: Int = 0,
    val productPic: String? = null,
    val productName: String? = null,
    val productPrice: String? = null,
    val productQuantity: Int = 0,
    val productSkuId: Int = 0,
    val productSkuCode: String? = null,
    val promotionName: String? = null,
    val promotionAmount: BigDecimal? = null,
    val giftIntegration: Int = 0,
    val giftGrowth: Int = 0,
    val productAttr: String? = null,
    val shopId: Int = 0,
    val weight: String = "",
    val formData: String = "",

    val appId: Int = 0

) : Parcelable {

    /**
     * Returning 0 declares that the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * promotionAmount is written with writeSerializable because Parcel has no BigDecimal writer,
     * and a null amount is allowed.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(orderId)
        parcel.writeString(orderSn)
        parcel.writeInt(productId)
        parcel.writeString(productPic)
        parcel.writeString(productName)
        parcel.writeString(productPrice)
        parcel.writeInt(productQuantity)
        parcel.writeInt(productSkuId)
        parcel.writeString(productSkuCode)
        parcel.writeString(promotionName)
        parcel.writeSerializable(promotionAmount)
        parcel.writeInt(giftIntegration)
        parcel.writeInt(giftGrowth)
        parcel.writeString(productAttr)
        parcel.writeInt(shopId)
        // weight and formData are non-null, so the `!!` on their reads in createFromParcel never
        // throws for data written here.
        parcel.writeString(weight)
        parcel.writeString(formData)
        parcel.writeInt(appId)

    }

    class Creator : Parcelable.Creator<OrderItem> {
        override fun createFromParcel(parcel: Parcel): OrderItem {
            // The arguments are positional, so each read must match the type and place of its
            // write; a single mismatch shifts every later field.
            return OrderItem(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OrderItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderItem> = Creator()
    }


}
