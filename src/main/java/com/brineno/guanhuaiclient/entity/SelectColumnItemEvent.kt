package com.brineno.guanhuaiclient.entity

/**
 * 选中频道栏目
 */
class SelectColumnItemEvent(val position: Int)
