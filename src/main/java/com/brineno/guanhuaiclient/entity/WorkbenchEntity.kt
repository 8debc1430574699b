/*
 * Holds the platform categories under data, with both levels defaulting to empty.
 */
package com.brineno.guanhuaiclient.entity

/**
 * 工作台
 */
data class WorkbenchEntity(
    val data: Data = Data()
) {
    data class Data(
        val platformCategoryList: ArrayList<PlatformCategory> = arrayListOf()
    )
}
