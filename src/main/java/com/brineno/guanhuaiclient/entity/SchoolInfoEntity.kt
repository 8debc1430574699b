/*
 * Carries the school-list response and turns it into an Android Parcel and back. writeToParcel
 * writes the message, the code, the list size and then each school, and the Parcel constructor
 * must read these in that same order.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 *学校列表接口响应实体类
 */
data class SchoolInfoEntity(
    var message: String? = null,
    var code: Int? = null,
    var data: ArrayList<SchoolEntity> = ArrayList()
) : Parcelable {
    // code 前有一个是否为空的标记，data 前写入其长度
    constructor(source: Parcel) : this(
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        ArrayList<SchoolEntity>().apply {
            // The count that writeToParcel wrote sets how many schools are read; a count of zero
            // leaves the list empty.
            val size = source.readInt()
            for (i in 0 until size) {
                add(parcelableCreator<SchoolEntity>().createFromParcel(source))
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        val code = code
        // For example, code 200 is written as 1 then 200, while null is written as a single 0 and
        // reads back as null.
        if (code == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(code)
        }
        dest.writeInt(data.size)
        for (entity in data) {
            entity.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<SchoolInfoEntity> {
        override fun createFromParcel(source: Parcel): SchoolInfoEntity = SchoolInfoEntity(source)
        override fun newArray(size: Int): Array<SchoolInfoEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SchoolInfoEntity> = Creator()
    }
}
