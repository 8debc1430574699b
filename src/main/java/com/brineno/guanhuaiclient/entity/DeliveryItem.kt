package com.brineno.guanhuaiclient.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 要使用 Parcelable，就需要创建一个实现了 Parcelable 接口的类。Parcelable 是 Android 提供的一种高效序列化的方式，
// 比 Java 默认的 Serializable 序列化机制更加高效。
@Parcelize
data class DeliveryItem(
    val deliveryCompany: String? = null,
    val deliverySn: String? = null,
    val receiverName: String? = null,
    val receiverPhone: String? = null,
    val receiverPostCode: String? = null,
    val receiverProvince: String? = null,
    val receiverCity: String? = null,
    val receiverRegion: String? = null,
    val receiverDetailAddress: String? = null
) : Parcelable
