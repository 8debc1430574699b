package com.brineno.guanhuaiclient.entity

// oa模块-各分类下的流程入口
class ViewListData(val data: ArrayList<CategoryData> = arrayListOf())
