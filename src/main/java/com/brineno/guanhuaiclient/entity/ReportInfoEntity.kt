/*
 * Carries the details of a report against content: who reports it, why, and which user and item
 * are reported. It can pass between Android components as a Parcelable. writeToParcel writes the
 * ten nullable strings in constructor order. Creator reads them back in that same order.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 标题 : 报料或评论信息
 */
data class ReportInfoEntity(
    var repUserId :String? = null,                  //评论用户ID
    var repUserName:String? = null,                 //评论用户昵称
    var repReason:String? = null,                   //举报原因
    var repContent:String? = null,                  //举报内容
    var repedUserId:String? = null,             //被举报用户ID
    var repedUserName:String? = null,                 //被举报用户nickName
    var repedContId:String? = null,              //举报内容Id
    var dataObjId:String? = null,                   //被举报内容dataObjId
    var objectTitle:String? = null,                 //被举报内容摘要
    var businessType:String? = null                 //被举报内容类型
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so null fields survive the round trip, and flags are ignored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(repUserId)
        parcel.writeString(repUserName)
        parcel.writeString(repReason)
        parcel.writeString(repContent)
        parcel.writeString(repedUserId)
        parcel.writeString(repedUserName)
        parcel.writeString(repedContId)
        parcel.writeString(dataObjId)
        parcel.writeString(objectTitle)
        parcel.writeString(businessType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportInfoEntity> = Creator()
    }

    class Creator : Parcelable.Creator<ReportInfoEntity> {
        /**
         * Values are read by position into constructor parameters, so reordering either side puts
         * values in the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): ReportInfoEntity {
            return ReportInfoEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Entries of the new array start null.
         */
        override fun newArray(size: Int): Array<ReportInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
