/*
 * Lets a user's coin holding pass between Android components as a Parcel, writing and reading its
 * four fields in one fixed order.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcel
import android.os.Parcelable

data class VirtualCoinItem(val virtualCoinId: Int = 0, val userVirtualCoinId: Int = 0, val virtualCoinName: String = "", val amount: String = "") :
        Parcelable {
    class Creator : Parcelable.Creator<VirtualCoinItem> {
        /**
         * Reads fields in the order writeToParcel writes them; the !! throws if a stored string is
         * null.
         */
        override fun createFromParcel(parcel: Parcel): VirtualCoinItem = VirtualCoinItem(parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int): Array<VirtualCoinItem?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Changing this order breaks createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(virtualCoinId).run {
        parcel.writeInt(userVirtualCoinId)
        parcel.writeString(virtualCoinName)
        parcel.writeString(amount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VirtualCoinItem> = Creator()
    }

}
