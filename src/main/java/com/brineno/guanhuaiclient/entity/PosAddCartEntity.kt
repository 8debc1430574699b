/*
 * Holds one shopping-cart line and passes it between Android components as a Parcelable.
 * writeToParcel flattens the fields in declaration order, and Creator.createFromParcel reads them
 * back in that same order into the constructor's positional arguments, so both must change
 * together.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcel
import android.os.Parcelable

data class PosAddCartEntity(
    var id: Int? = null, //购物车id
    var shopId: Int? = null, //店铺id
    var productCategoryId: Int? = null, //分类id
    var coinId: String? = null, //币种
    var productId: Int? = null, //产品id
    var description: String? = null, //产品详情(富文本)
    var quantity: Double = 0.0, //购买数量
    var price: String? = null, //单价
    var pic: String? = null, //商品图片
    var name: String? = null, //名称
    var stock: Int = 0, //库存
    var isBottomless: Int = 0, //是否无限库存
    var weigh: Int = 0, //规则
    var productSkuCode: String? = null, //属性（颜色；金属）
    var productSkuId: Int? = null, //暂存规格id
    var spData: String? = null, //规则(几尺 几码)
    var refresh: Boolean = true
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Int is written as a presence flag and then its value: id = 5 becomes 1 then 5,
     * while null becomes a single 0 with no value after it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id!!)
        }
        if (shopId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(shopId!!)
        }
        if (productCategoryId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(productCategoryId!!)
        }
        // Nullable Strings need no flag, because Parcel.writeString records null itself.
        out.writeString(coinId)
        if (productId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(productId!!)
        }
        out.writeString(description)
        out.writeDouble(quantity)
        out.writeString(price)
        out.writeString(pic)
        out.writeString(name)
        out.writeInt(stock)
        out.writeInt(isBottomless)
        out.writeInt(weigh)
        out.writeString(productSkuCode)
        if (productSkuId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(productSkuId!!)
        }
        out.writeString(spData)
        // The Boolean is stored as an Int: 1 for true and 0 for false.
        out.writeInt(if (refresh) 1 else 0)
    }

    class Creator : Parcelable.Creator<PosAddCartEntity> {
        /**
         * Kotlin evaluates arguments left to right, so each flag readInt runs before its value
         * readInt, and a 0 flag consumes only that one Int.
         */
        override fun createFromParcel(parcel: Parcel): PosAddCartEntity {
            return PosAddCartEntity(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of p0 nulls.
         */
        override fun newArray(p0: Int): Array<PosAddCartEntity?> {
            return arrayOfNulls(p0)
        }
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<PosAddCartEntity> = Creator()
    }
}
