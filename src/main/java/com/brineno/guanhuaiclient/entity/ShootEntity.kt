package com.brineno.guanhuaiclient.entity

import java.io.Serializable

/**
 * 随手拍：话题、视频，以及发布时的参数
 * @param idTopic 所属话题 id
 * @param dataTags 自主声明标签
 */
data class ShootEntity(
    var id: Int? = null,
    var idVideo: Int? = null,
    var idTopic: Int = 0,
    var title: String? = null,
    var path: String? = null,
    var coverPath: String? = null,
    var dataTags: String? = null,
    var remark: String? = null,
    var appId: String? = null,
    val bgImagePath: String? = null,
    val imagePath: String? = null,
    val author: String? = null,
    val avatar: String? = null,
    val userId: Int? = null,
    val updateTime: String? = null,
    val videoNum: Int = 0,
    var favoriteNum: Int = 0,
    val collectionNum: Int = 0,
    val commentNum: Int = 0,
    var isFavorite: Int = 0,
    var isCollection: Int = 0
) : Serializable
