/*
 * Callbacks for the apply menu's three loads: category rows, the entries under one category, and
 * one entry's forms.
 */
package com.dalrotia.client.ui.module_province.oa

import com.brineno.guanhuaiclient.entity.CategoryData
import com.brineno.guanhuaiclient.entity.CategoryRow
import com.brineno.guanhuaiclient.entity.DataItemcwyz
import com.dalrotia.client.net.IView

interface ApplyMenuView : IView {
    fun getCategoryDataSuccess(data: ArrayList<CategoryRow>)

    fun getoaViewListSuccess(data: ArrayList<CategoryData>)

    fun getoaCwyzListSuccess(data: ArrayList<DataItemcwyz>)
}
