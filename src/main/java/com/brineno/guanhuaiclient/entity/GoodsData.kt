package com.brineno.guanhuaiclient.entity

// oa模块-物品
class GoodsData
