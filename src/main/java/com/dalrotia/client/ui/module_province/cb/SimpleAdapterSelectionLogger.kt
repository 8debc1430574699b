/*
 * Writes debug logs under the "SimpleAdapter" tag: first the number of selected items, then each
 * item's keyName in list order. It changes no state.
 */
package com.dalrotia.client.ui.module_province.cb

import android.util.Log
import com.brineno.guanhuaiclient.entity.DataItem

// SimpleAdapter 选中项变化时输出日志
class SimpleAdapterSelectionLogger : Function1<MutableList<DataItem>, Unit> {
    override fun invoke(selectedList: MutableList<DataItem>) {
        // 日志输出选中数量
        Log.d("SimpleAdapter", "当前选中${selectedList.size}条数据")
        // 遍历输出选中项数据
        selectedList.forEach { item ->
            Log.d("SimpleAdapter", "选中：${item.keyName}")
        }
    }
}
