/*
 * Debug callback for keyword selection that logs the selected count, then each item's keyName,
 * under the "SimpleAdapter" tag without changing any state.
 */
package com.dalrotia.client.ui.module_province.cb

import android.util.Log
import com.brineno.guanhuaiclient.entity.DataItem

internal object NewMediaKeywordSelectionLogger : Function1<@ParameterName(name = "selectedList") List<DataItem>, Unit> {
    override fun invoke(selectedList: List<DataItem>) {
        Log.d("SimpleAdapter", "当前选中" + selectedList.size + "条数据")

        for (item in selectedList) {

            Log.d("SimpleAdapter", "选中：" + item.keyName)
        }
    }
}
