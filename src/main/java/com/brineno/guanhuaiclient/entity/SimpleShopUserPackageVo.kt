/*
 * Holds one user's shop package record and turns it into an Android Parcel so it can be passed
 * between components. writeToParcel writes the fields and CREATOR.createFromParcel rebuilds the
 * object, so both must keep the same field order and types.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcel
import android.os.Parcelable

data class SimpleShopUserPackageVo(
    val id: Int = 0,
    val userId: Int = 0,
    val shopId: Int = 0,
    val userPackageId: Int = 0,
    val createTime: String = "",
    val expirTime: String = "",
    val name: String = "",
    val description: String = "",
    val validDays: Int = 0,
    val freeUnit: Int = 1,
    val freePeriod: Int = 7,
    val leftNum: Double = 0.0,
    val weekLeftTimes: Int = 10
):Parcelable{
    /**
     * Returning 0 marks that none of the fields carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order. Adding, removing or reordering one here needs the
     * same change in createFromParcel, or later reads shift onto the wrong values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(userId)
        dest.writeInt(shopId)
        dest.writeInt(userPackageId)
        dest.writeString(createTime)
        dest.writeString(expirTime)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeInt(validDays)
        dest.writeInt(freeUnit)
        dest.writeInt(freePeriod)
        dest.writeDouble(leftNum)
        dest.writeInt(weekLeftTimes)
    }
    companion object CREATOR: Parcelable.Creator<SimpleShopUserPackageVo> {
        override fun createFromParcel(parcel: Parcel): SimpleShopUserPackageVo {
            // Arguments are positional and read in write order. The string fields are non-null, so
            // writeToParcel never stores null and the !! holds for parcels it produced.
            return SimpleShopUserPackageVo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SimpleShopUserPackageVo?> {
            return arrayOfNulls(size)
        }
    }
}
