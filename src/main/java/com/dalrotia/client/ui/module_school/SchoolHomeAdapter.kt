/*
 * A RecyclerView adapter that keeps its own copy of school topics, shows each topic's cover image
 * with Glide and reports taps through one settable callback.
 */
package com.dalrotia.client.ui.module_school

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brineno.guanhuaiclient.entity.SchoolTopicEntity
import com.dalrotia.client.databinding.ItemSchoolHomeTopicBinding

class SchoolHomeAdapter() : RecyclerView.Adapter<SchoolHomeAdapter.ViewHolder>() {

    private val mList = mutableListOf<SchoolTopicEntity>()

    /**
     * Copies the given list into mList, so later changes to the caller's list do not reach the
     * adapter until setList is called again. Every call redraws all rows.
     */
    fun setList(list : List<SchoolTopicEntity>){
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    // 该变量用于保存回调函数的引用
    private var onItemClickListener: ((SchoolTopicEntity) -> Unit)? = null

    // 定义一个函数，用于设置点击事件的回调
    fun setOnItemClickListener(listener: (SchoolTopicEntity) -> Unit) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSchoolHomeTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = mList.size

    inner class ViewHolder(private val binding: ItemSchoolHomeTopicBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SchoolTopicEntity) {
             Glide.with(binding.root.context)
                 .load(item.coverImg)
                 .into(binding.ivTopic)

            // 点击事件
            binding.root.setOnClickListener {
                // 在这里触发回调函数，传递点击的数据项 item 给外部代码处理
                onItemClickListener?.invoke(item)
            }
        }
    }
}
