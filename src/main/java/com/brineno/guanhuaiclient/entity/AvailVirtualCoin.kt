/*
 * Makes the coin name and amount Parcelable by hand, writing and reading both strings in the same
 * order.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcel
import android.os.Parcelable

// 订单可用的虚拟币
data class AvailVirtualCoin(
    val virtualCoinName: String? = null,
    val amount: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(virtualCoinName)
        dest.writeString(amount)
    }

    companion object CREATOR : Parcelable.Creator<AvailVirtualCoin> {
        override fun createFromParcel(parcel: Parcel): AvailVirtualCoin {
            // Reads must follow the order in writeToParcel, name then amount, or the two values
            // swap.
            return AvailVirtualCoin(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AvailVirtualCoin?> {
            return arrayOfNulls(size)
        }
    }
}
