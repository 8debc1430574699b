package com.brineno.guanhuaiclient.entity

// 图片按比例计算后的宽高, cutHeight 为裁去底部指示器后的高度
data class ImageRatioEntity(
    val width: Int,
    val height: Int,
    val cutHeight: Int = 0
)
