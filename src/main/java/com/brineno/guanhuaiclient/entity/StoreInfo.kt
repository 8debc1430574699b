/*
 * Holds one store record as a read-only value, with text for name, images, contact, address,
 * delivery, pricing and announcements, numeric status and bookkeeping fields, and a default for
 * every property.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Since all 46 parameters have defaults, Kotlin on the JVM also generates a no-argument
 * constructor, and any omitted argument takes its default; equals, hashCode, toString and copy
 * cover every property.
 */
data class StoreInfo(
    val id: Int = 0,val name: String = "",val logo: String = "",val imageUrl: String = "",val label: String = "",val assess: String = "",val className: String = "",val classId: String = "",val addr: String = "",val mobile: String = "",val gs: String = "",val time: String = "",val status: Int = 0,val open: Int = 0,val sameCityFreight: String= "",val expressDelivery: String = "",val expressDeliveryPrice: Int = 0,val receiveWay: String = "",val coinId: String = "",val coinName: String = "",val carousel: String = "",val carouselStatus: Int = 0,val isDiscount: Int = 0,val discountRate: String = "",val startPrice: String = "",val announce: String = "",val announceType: Int = 0,val announceStatus: String = "",val announceUrl: String = "",val uid: String = "",val creator: String = "",val modifier: String = "",val createdTime: String = "",val modifiedTime: String = "",val version: Int = 0,val deleted: Int = 0,val appId: Int = 0,val pubType: String = "",val type: Int = 0,val level: Int = 0,val style: String = "",val tagId: String = "",val onPackage: Int = 0,val onRelation: Int = 0,val isBuy: Int = 0,val isAppSelf: Int = 0
)
