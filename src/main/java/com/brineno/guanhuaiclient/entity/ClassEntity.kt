/*
 * A Parcelable class with no fields. writeToParcel writes nothing and createFromParcel returns a
 * fresh empty instance, so a parcel round trip carries no data.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcel
import android.os.Parcelable

// 年级下的班级
class ClassEntity : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<ClassEntity> {
        override fun createFromParcel(parcel: Parcel): ClassEntity {
            return ClassEntity()
        }

        override fun newArray(size: Int): Array<ClassEntity?> {
            return arrayOfNulls(size)
        }
    }
}
