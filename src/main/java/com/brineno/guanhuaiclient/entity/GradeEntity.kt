/*
 * Carries one grade and its classes through Android Parcels. writeToParcel flattens the grade's
 * fields and then each nested class in a fixed order, and CREATOR rebuilds the object by reading
 * back in exactly that order.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcel
import android.os.Parcelable

data class GradeEntity(
    val gradeId: Int = 0,
    val schoolId: Int = 0,
    val gradeName: String = "",
    val gradeLevel: Int = 0,
    val classVoList: ArrayList<ClassEntity> = ArrayList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(gradeId)
            writeInt(schoolId)
            writeString(gradeName)
            writeInt(gradeLevel)
            // The class count is written before the classes so the reader knows how many nested
            // records follow. For example, two classes write 2 and then two class records.
            writeInt(classVoList.size)
            classVoList.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GradeEntity> {
            override fun createFromParcel(parcel: Parcel): GradeEntity {
                // Reads must follow the write order exactly; any mismatch shifts every later field
                // and decodes wrong values.
                val gradeId = parcel.readInt()
                val schoolId = parcel.readInt()
                // A null name read from the parcel becomes an empty string, matching the
                // constructor default.
                val gradeName = parcel.readString() ?: ""
                val gradeLevel = parcel.readInt()
                val classSize = parcel.readInt()
                val classVoList = ArrayList<ClassEntity>(classSize)
                (0 until classSize).forEach {
                    // Each class is read by its own CREATOR, which consumes that class's part of
                    // the parcel.
                    classVoList.add(ClassEntity.CREATOR.createFromParcel(parcel))
                }
                return GradeEntity(
                    gradeId,
                    schoolId,
                    gradeName,
                    gradeLevel,
                    classVoList
                )
            }

            override fun newArray(size: Int): Array<GradeEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
