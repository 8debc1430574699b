/*
 * A shopping-cart item record that Android can flatten into a Parcel and rebuild from one.
 * writeToParcel and the Parcel constructor must touch the fields in the same order. Each nullable
 * Int travels as a presence flag followed by its value only when present. CREATOR is how the
 * framework calls that constructor.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

/**
 * Defaults allow a bare item: quantity 0, bottomLimit 1, topLimit 99999999 and isRefresh true.
 */
data class AddCartEntity(
    /** 购物车id **/
    var id: Int? = null,

    /** 店铺id **/
    var shopId: Int? = null,

    /** 商品分类id **/
    var productCategoryId: Int? = null,

    /** 币种id **/
    var coinId: String? = null,

    /** 商品id **/
    var productId: Int? = null,

    /** 商品描述 **/
    var description: String? = null,

    /** 数量 **/
    var quantity: Int = 0,

    /** 价格 **/
    var price: String? = null,

    /** 封面 **/
    var pic: String? = null,

    // 名称
    var name: String? = null,
    // 库存
    var stock:Int = 0,
    // 是否无限
    var isBottomless: Int = 0,
    // 权重
    var weigh: Int = 0,
    // 下限
    var bottomLimit: Int = 1,
    // 上限
    var topLimit: Int = 99999999,
    // 规格编码
    var productSkuCode:String? = null,
    // 价格规格id
    var productSkuId: Int? = null,
    // 规格描述
    var spData:String ? = null,
    //是否刷新数据，处理缓存的数据
    var isRefresh:Boolean = true,
    // 表单数据
    var formData: String? = null
):Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them. For a nullable Int the first
     * int is a flag, and the value is read only when the flag is nonzero. For example, id = 5 is
     * stored as 1, 5, while id = null is stored as a single 0. readString returns null for a null
     * string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()
    ) {
    }

    /**
     * A field added or moved here must be read at the same position in the Parcel constructor, or
     * every later value shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            it.writeInt(if ( this.id == null) 0 else 1)
            if (this.id != null) it.writeInt(this.id!!)

            it.writeInt(if ( this.shopId == null) 0 else 1)
            if (this.shopId != null) it.writeInt(this.shopId!!)

            it.writeInt(if ( this.productCategoryId == null) 0 else 1)
            if (this.productCategoryId != null) it.writeInt(this.productCategoryId!!)

            it.writeString(this.coinId)

            it.writeInt(if ( this.productId == null) 0 else 1)
            if (this.productId != null) it.writeInt(this.productId!!)

            it.writeString(this.description)
            it.writeInt(this.quantity)
            it.writeString(this.price)
            it.writeString(this.pic)
            it.writeString(this.name)
            it.writeInt(this.stock)
            it.writeInt(this.isBottomless)
            it.writeInt(this.weigh)
            it.writeInt(this.bottomLimit)
            it.writeInt(this.topLimit)
            it.writeString(this.productSkuCode)
            // The test is reversed from the lines above, but it gives the same result: 1 when a
            // value is present.
            it.writeInt( if ( this.productSkuId != null ) 1 else 0)
            if (this.productSkuId != null ) it.writeInt(this.productSkuId!!)
            it.writeString(this.spData)
            // The Boolean is stored as 1 or 0 and read back as != 0.
            it.writeInt( if (this.isRefresh) 1 else 0)
            it.writeString(this.formData)
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable lookup
     * expects.
     */
    companion object CREATOR: Creator<AddCartEntity>{
        override fun createFromParcel(parcel: Parcel?): AddCartEntity {
            // A null parcel throws here because of the !!.
            return  AddCartEntity(parcel!!)
        }

        override fun newArray(size: Int): Array<AddCartEntity?> {
            return arrayOfNulls(size)
        }
    }
}
