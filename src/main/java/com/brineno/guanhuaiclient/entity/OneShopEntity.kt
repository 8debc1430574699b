/*
 * A shop's name and address, parcelled by hand: writeToParcel writes name then addr, and CREATOR
 * reads them back in that order.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 门店
 */
data class OneShopEntity(
    val name: String? = null,
    val addr: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(addr)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OneShopEntity> {
            // Reads follow writeToParcel's order; swapping them would put the address into name.
            override fun createFromParcel(parcel: Parcel): OneShopEntity =
                OneShopEntity(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<OneShopEntity?> = arrayOfNulls(size)
        }
    }
}
