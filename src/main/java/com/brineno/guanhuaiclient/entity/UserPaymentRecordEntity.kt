/*
 * Holds one payment record and lets Android pass it between components as a Parcel. writeToParcel
 * writes the fields in constructor order, and Creator.createFromParcel reads them back by position
 * in that same order. Adding, removing or reordering a field therefore means changing both methods
 * together. CREATOR is where the framework gets the creator.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * 用户支付记录
 */
data class UserPaymentRecordEntity(
    val id: Int = 0,
    val logo: String? = null,
    val createdTime: String? = null,
    val appUserInfoId: Int = 0,
    val orderSn: String? = null,
    var applyStatus: Int = 0,
    var status: Int = 0,
    val type: Int = 0,
    val way: Int = 0,
    val totalAmount: BigDecimal = BigDecimal.ZERO,
    val name: String? = null,
    val sname: String? = null,
    val spendCoinInfo: String? = null,
    val uploadFile: String? = null,
    var isSelect: Boolean = false,
    val paymentId: String? = "",
    val isReviewed: Int? = 0, //是否已评论
    val isAppended: Int? = 0, //是否已追评
    val canReview: Int? = 0, //是否有订购资格评论
    val canAppend: Int? = 0,  //是否有订购资格追评
) : Parcelable {
    /**
     * No file descriptors or other special objects are written, so the content flags are 0.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(logo)
        out.writeString(createdTime)
        out.writeInt(appUserInfoId)
        out.writeString(orderSn)
        out.writeInt(applyStatus)
        out.writeInt(status)
        out.writeInt(type)
        out.writeInt(way)
        // BigDecimal goes through Java serialization, and the reader casts readSerializable back
        // to BigDecimal; the non-null property type keeps that cast from seeing null.
        out.writeSerializable(totalAmount)
        out.writeString(name)
        out.writeString(sname)
        out.writeString(spendCoinInfo)
        out.writeString(uploadFile)
        // True is written as 1 and false as 0; the reader treats any nonzero int as true.
        out.writeInt(if(isSelect)1 else 0)
        out.writeString(paymentId)
        // nullable ints: presence flag first, then the value
        if(this.isReviewed == null) out.writeInt(0) else {
            // A null value writes only the 0 flag, while a non-null value writes 1 and then the
            // value, so 5 becomes 1, 5. The reader reads the second int only when the flag is
            // nonzero.
            out.writeInt(1); out.writeInt(this.isReviewed)
        }

        if(this.isAppended == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(this.isAppended)
        }

        if(this.canReview == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(this.canReview)
        }

        if(this.canAppend == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(this.canAppend)
        }

    }

    class Creator : Parcelable.Creator<UserPaymentRecordEntity> {

        /**
         * Arguments are positional and must match the write order exactly; a mismatch shifts every
         * later value without any error.
         */
        override fun createFromParcel(parcel: Parcel): UserPaymentRecordEntity = UserPaymentRecordEntity(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readSerializable() as BigDecimal,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()

        )

        /**
         * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<UserPaymentRecordEntity?> =
            arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserPaymentRecordEntity> = Creator()
    }
}
