/*
 * A pickup point parcelled by hand: writeToParcel writes id, then name, address and phone, and
 * CREATOR reads them back in that order to rebuild the entity.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 自提点
 */
data class SelfPickupEntity(
    val id: Int = 0,
    val name: String? = null,
    val detailAddress: String? = null,
    val phone: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(detailAddress)
        parcel.writeString(phone)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelfPickupEntity> {
            // Each read matches a write by position and type: readInt for id first, then three
            // strings; a mismatch shifts every later field.
            override fun createFromParcel(parcel: Parcel): SelfPickupEntity = SelfPickupEntity(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<SelfPickupEntity?> = arrayOfNulls(size)
        }
    }
}
