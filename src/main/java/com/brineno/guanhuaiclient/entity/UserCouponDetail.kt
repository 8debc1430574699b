/*
 * UserCouponDetail carries one coupon from a user's account and makes itself Parcelable by hand.
 * writeToParcel writes the fields in declaration order, with the shop list written as a count
 * followed by each shop's own data. createFromParcel reads them back in exactly that order. Any
 * added, removed or reordered field must therefore change both methods the same way.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 个人中心优惠券详情
 */
data class UserCouponDetail(
    val id:String="",//优惠券ID
    val userId:String="",//优惠券所属的用户ID
    val couponId:String="",//优惠券ID
    val sn:String="",//优惠券编号
    val status:Int=0,//状态
    val obtainTime:String="",//发放时间
    val startTime:String="",//生效开始时间
    val endTime:String="",//生效结束时间
    val qrcode:String="",//二维码
    val appId:Int=0,//券归属的APPID
    val couponName:String="",//名称
    val validity:Int=0,//有效期
    val shopList:ArrayList<OneShopEntity> = arrayListOf(), //可使用此优惠券的门店
    val note:String=""//使用须知

) : Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeString(couponId)
        parcel.writeString(sn)
        parcel.writeInt(status)
        parcel.writeString(obtainTime)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(qrcode)
        parcel.writeInt(appId)
        parcel.writeString(couponName)
        parcel.writeInt(validity)
        // The count goes first so the reader knows how many OneShopEntity records follow; an empty
        // list writes 0 and no records.
        parcel.writeInt(shopList.size)
        shopList.forEach{
            // Each shop writes inline into the same parcel, so its reader must consume exactly
            // what it wrote or note is read from the wrong position.
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(note)
    }

    override fun describeContents():Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserCouponDetail> {
            override fun createFromParcel(parcel: Parcel): UserCouponDetail {
                val id = parcel.readString()
                val userId = parcel.readString()
                val couponId = parcel.readString()
                val sn = parcel.readString()
                val status = parcel.readInt()
                val obtainTime = parcel.readString()
                val startTime = parcel.readString()
                val endTime = parcel.readString()
                val qrcode = parcel.readString()
                val appId = parcel.readInt()
                val couponName = parcel.readString()
                val validity = parcel.readInt()
                val shopListSize = parcel.readInt()
                val shopList = ArrayList<OneShopEntity> (shopListSize)
                for(item in 0 until shopListSize){
                    shopList.add(OneShopEntity.CREATOR.createFromParcel(parcel))
                }
                val note = parcel.readString()
                // A null from readString falls back to an empty string to match the non-null
                // defaults.
                return UserCouponDetail(id ?: "", userId ?: "", couponId ?: "", sn ?: "", status, obtainTime ?: "", startTime ?: "", endTime ?: "", qrcode ?: "", appId, couponName ?: "", validity, shopList, note ?: "")
            }

            override fun newArray(size: Int): Array<UserCouponDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
