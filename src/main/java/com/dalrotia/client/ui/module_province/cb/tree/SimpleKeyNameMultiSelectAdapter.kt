/*
 * Shows a flat list of DataItem rows, each with only its keyName, and lets the user pick any
 * number of them. Selection is held in two places that are kept in step: each item's isSelected
 * flag, which sets the red or black text at bind time, and the adapter's selectedItems list, which
 * is what callers receive. Row taps, selectAll and updateData all change both. Row taps and
 * selectAll end by passing a copy of selectedItems to onSelectChanged; updateData does not call
 * it.
 */
package com.dalrotia.client.ui.module_province.cb.tree

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brineno.guanhuaiclient.entity.DataItem
import com.dalrotia.client.R

/**
 * RecyclerView适配器：多选，无分级树形结构，仅显示keyName
 */
class SimpleKeyNameMultiSelectAdapter(
    private var dataList: List<DataItem>,
    private val onSelectChanged: (selectedList: List<DataItem>) -> Unit
) : RecyclerView.Adapter<SimpleKeyNameMultiSelectAdapter.KeyNameViewHolder>() {

    // 存储已选中的项
    private val selectedItems = mutableListOf<DataItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyNameViewHolder {
        // The row is inflated with the parent's layout params but not attached, because
        // RecyclerView attaches rows itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_simple_key_name, parent, false)
        return KeyNameViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: KeyNameViewHolder, position: Int) {
        val item = dataList[position]
        holder.bindData(item, position)
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Replaces the list and clears every selection on the new items. onSelectChanged is not called
     * here, so a caller that keeps its own copy of the selection must clear it.
     */
    fun updateData(newDataList: List<DataItem>) {
        this.dataList = newDataList
        selectedItems.clear()
        // Runs after dataList is reassigned, so it clears the flags on the new items.
        resetAllSelectStatus()
        notifyDataSetChanged()
    }

    /**
     * 重置所有项的选中状态
     */
    private fun resetAllSelectStatus() {
        dataList.forEach { item ->
            item.isSelected = false
        }
    }

    /**
     * 公开获取当前所有已选中的项
     */
    fun getSelectedItems(): List<DataItem> {
        // Returns a copy, so callers cannot change the adapter's list through it.
        return selectedItems.toList()
    }

    fun selectAll(isSelectAll: Boolean) {
        // Clearing first keeps duplicates out: with true, each item is added once in list order,
        // and with false the list stays empty. For example, three items and true give a list of
        // three and three red rows.
        selectedItems.clear()
        dataList.forEach { item ->
            item.isSelected = isSelectAll
            if (isSelectAll) {
                selectedItems.add(item)
            }
        }
        notifyDataSetChanged()
        // 回调通知
        onSelectChanged(selectedItems.toList())
    }

    /**
     * ViewHolder：绑定keyName数据
     */
    inner class KeyNameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvKeyName: TextView = itemView.findViewById(R.id.tv_simple_key_name)
        private val container: View = itemView.findViewById(R.id.ll_simple_container)

        fun bindData(item: DataItem, position: Int) {
            // 设置keyName文本
            tvKeyName.text = item.keyName
            // 更新选中样式
            updateSelectStyle(item)
            // 点击事件（多选切换）
            container.setOnClickListener {
                // The flag is flipped on the bound item itself, so the state survives view
                // recycling and the next bind shows it.
                item.isSelected = !item.isSelected
                // 同步到选中集合
                if (item.isSelected) {
                    // The contains check keeps an item from being listed twice.
                    if (!selectedItems.contains(item)) {
                        selectedItems.add(item)
                    }
                } else {
                    selectedItems.remove(item)
                }
                // 刷新当前项样式
                notifyItemChanged(position)
                // 回调通知外部
                onSelectChanged(selectedItems.toList())
            }
        }

        /**
         * 更新选中样式：选中后文字变红
         */
        private fun updateSelectStyle(item: DataItem) {
            val context = itemView.context
            // Resources.getColor with a theme argument needs API 23 or higher.
            if (item.isSelected) {
                // 选中状态：文字红色
                tvKeyName.setTextColor(context.resources.getColor(android.R.color.holo_red_light, null))
            } else {
                // 未选中：文字黑色
                tvKeyName.setTextColor(context.resources.getColor(android.R.color.black, null))
            }
        }
    }
}
