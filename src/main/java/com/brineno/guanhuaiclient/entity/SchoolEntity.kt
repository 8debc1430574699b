/*
 * A school record with its grade list, made Parcelable by @Parcelize; every field has a default,
 * so a no-argument constructor exists.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SchoolEntity(
    val schoolId: Int = 0,
    val schoolName: String = "",
    val gradeVoList: ArrayList<GradeEntity> = ArrayList()
) : Parcelable
