/*
 * Holds one order with its amounts, status codes, item list, pickup or delivery details and review
 * flags, and carries it between Android components as a Parcelable. writeToParcel flattens the
 * fields into the parcel in a fixed order, and the private Parcel constructor reads them back in
 * that same order. Any field that is added, removed or reordered must therefore change in both
 * places together. Nullable lists, nested objects and nullable Ints are each preceded by a
 * presence int (1 or 0), which the reader checks before reading the value. The nested Creator,
 * published through CREATOR, is how the platform rebuilds instances.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import java.math.BigDecimal

/**
 * Every parameter has a default, so an instance can be built from any subset of fields. isSelect
 * is the only mutable property, yet it still takes part in the generated equals, hashCode and copy
 * like the rest.
 */
data class OrderDetail(
        val id: Int = 0,
        val memberId: Int = 0,
        val orderSn: String? = null,
        val createTime: String? = null,
        val totalAmount: BigDecimal? = null,
        val payAmount: BigDecimal? = null,
        val freightAmount: BigDecimal? = null,
        val promotionAmount: BigDecimal? = null,
        val integrationAmount: BigDecimal? = null,
        val couponAmount: BigDecimal? = null,
        val sourceType: Int = 0,
        val status: Int = 0,
        val applyStatus: Int = 0,
        val orderType: Int = 0,
        val autoConfirmDay: Int = 0,
        val integration: Int = 0,
        val promotionInfo: String? = null,
        val confirmStatus: Int = 0,
        val paymentTime: String? = null,
        val deleteStatus: Int = 0,
        val shopId: Int = 0,
        val appId: Int = 0,
        val receiveWay: String? = null,
        val confirmOrderId: Int = 0,
        val addressId: Int = 0,
        val payMethodAndAmount: String? = null,
        val orderItemList: List<OrderItem>? = null,
        val availVirtualCoinList: List<AvailVirtualCoin>? = null,
        val selfPickup: SelfPickupEntity? = null,
        val delivery: DeliveryItem? = null,
        val outboundStatus: Int = 0,
        val shopName: String? = null,
        val mobile: String? = null,
        val qrcode: String? = null,
        val sname: String? = null,
        val category: String? = null,
        /**
         * 是否选中
         */
        var isSelect: Boolean = false,
        val isReviewed: Int? = 0,
        val isAppended: Int? = 0,
        val canReview: Int? = 0,
        val canAppend: Int? = 0,
        val logo: String? = null,
        val buyCartId: String? = null,
        val availCoupon: Int? = null,
        val availStoreCoupon: Int? = null,
) : Parcelable {
    // Arguments are read positionally, mirroring writeToParcel call by call. A single mismatch
    // shifts every later read, which yields wrong values or throws. BigDecimal amounts come back
    // through Java serialization and are cast, so a null amount stays null.
    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() != 0) {
                // A list is stored as flag 1, then its size, then each element. For example, two
                // items read as 1, 2, item, item, while a null list is a lone 0. An empty list
                // reads as 1, 0 and comes back as an empty list, not null.
                val length = parcel.readInt()
                val itemlist: ArrayList<OrderItem> = ArrayList(length)
                for (i in 0 until length) {
                    // Each element consumes exactly its own bytes, so the loop leaves the parcel
                    // positioned at the next field.
                    itemlist.add(OrderItem.CREATOR.createFromParcel(parcel))
                }
                itemlist
            } else null,
            if (parcel.readInt() != 0) {
                val length = parcel.readInt()
                val itemlist: ArrayList<AvailVirtualCoin> = ArrayList(length)
                for (i in 0 until length) {
                    // Virtual coins follow the same flag, size, elements layout as the order items
                    // above.
                    itemlist.add(AvailVirtualCoin.CREATOR.createFromParcel(parcel))
                }
                itemlist
            } else null,
            if (parcel.readInt() != 0) {
                // A nested object has a presence flag but no size; its own creator reads the body.
                SelfPickupEntity.CREATOR.createFromParcel(parcel)
            } else null,
            if (parcel.readInt() != 0) {
                // DeliveryItem's creator is obtained through the parcelize lookup rather than a
                // CREATOR reference, but it uses the same presence-flag layout.
                parcelableCreator<DeliveryItem>().createFromParcel(parcel)
            } else null,
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) {
                // A nullable Int is stored as flag then value. For example, 5 is written as 1, 5
                // and null as a lone 0, so null stays distinct from zero. Note that isReviewed
                // defaults to 0, not null.
                parcel.readInt()
            } else null,
            if (parcel.readInt() != 0) {
                parcel.readInt()
            } else null,
            if (parcel.readInt() != 0) {
                parcel.readInt()
            } else null,
            if (parcel.readInt() != 0) {
                parcel.readInt()
            } else null,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null
    )

    // Writes in exactly the order the constructor reads; flags are passed through unchanged to the
    // nested writers.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(memberId)
        parcel.writeString(orderSn)
        parcel.writeString(createTime)
        parcel.writeSerializable(totalAmount)
        parcel.writeSerializable(payAmount)
        parcel.writeSerializable(freightAmount)
        parcel.writeSerializable(promotionAmount)
        parcel.writeSerializable(integrationAmount)
        parcel.writeSerializable(couponAmount)
        parcel.writeInt(sourceType)
        parcel.writeInt(status)
        parcel.writeInt(applyStatus)
        parcel.writeInt(orderType)
        parcel.writeInt(autoConfirmDay)
        parcel.writeInt(integration)
        parcel.writeString(promotionInfo)
        parcel.writeInt(confirmStatus)
        parcel.writeString(paymentTime)
        parcel.writeInt(deleteStatus)
        parcel.writeInt(shopId)
        parcel.writeInt(appId)
        parcel.writeString(receiveWay)
        parcel.writeInt(confirmOrderId)
        parcel.writeInt(addressId)
        parcel.writeString(payMethodAndAmount)
        // The smart cast works because orderItemList is a val. The size is written before the
        // elements so the reader can size its ArrayList and know when to stop looping.
        if (orderItemList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(orderItemList.size)
            orderItemList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (availVirtualCoinList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(availVirtualCoinList.size)
            availVirtualCoinList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // A non-null selfPickup writes 1 followed by its own body; null writes only 0.
        if (selfPickup == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            selfPickup.writeToParcel(parcel, flags)
        }
        if (delivery == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            delivery.writeToParcel(parcel, flags)
        }
        parcel.writeInt(outboundStatus)
        parcel.writeString(shopName)
        parcel.writeString(mobile)
        parcel.writeString(qrcode)
        parcel.writeString(sname)
        parcel.writeString(category)
        // A non-nullable Boolean is a plain 1 or 0 with no presence flag; any non-zero value reads
        // back as true.
        parcel.writeInt(if (isSelect) 1 else 0)
        // isReviewed through canAppend, and the two coupon counts below, all use the nullable Int
        // layout. Writing the flag without the value, or the value without the flag, would desync
        // every later read.
        if (isReviewed == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isReviewed)
        }
        if (isAppended == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isAppended)
        }
        if (canReview == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(canReview)
        }
        if (canAppend == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(canAppend)
        }
        parcel.writeString(logo)
        parcel.writeString(buyCartId)
        if (availCoupon == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(availCoupon)
        }
        if (availStoreCoupon == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(availStoreCoupon)
        }
    }

    // No special content flags are reported for this object.
    override fun describeContents(): Int {
        return 0
    }

    // Creator can call the private constructor because it is nested inside OrderDetail. newArray
    // returns a null-filled array of the requested size.
    class Creator : Parcelable.Creator<OrderDetail> {
        override fun createFromParcel(parcel: Parcel): OrderDetail {
            return OrderDetail(parcel)
        }

        override fun newArray(size: Int): Array<OrderDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android's Parcel looks
         * for a creator when unmarshalling this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetail> = Creator()
    }

}
