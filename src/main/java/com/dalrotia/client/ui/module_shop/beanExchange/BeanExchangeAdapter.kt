/*
 * RecyclerView adapter that draws one row per convertible coin. Each row shows both coin names, an
 * exchange-rate line with the rate part highlighted, and a button that opens the detail screen for
 * that coin through ARouter.
 */
package com.dalrotia.client.ui.module_shop.beanExchange

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.CdiConvertItem
import com.dalrotia.client.databinding.ItemBeanExchangeBinding

class BeanExchangeAdapter : RecyclerView.Adapter<BeanExchangeAdapter.ViewHolder>() {
    private val dataList = ArrayList<CdiConvertItem>()

    /**
     * Replaces all rows. The items are copied into dataList, so the adapter does not keep the
     * caller's list.
     */
    fun setNewData(list: List<CdiConvertItem>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBeanExchangeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    inner class ViewHolder(private val binding: ItemBeanExchangeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CdiConvertItem) {
            binding.tvSourceName.text = item.virtualCoinName
            binding.tvTargetName.text = item.cdiCoinName

            // 设置比例文字
            val rateStr = "1${item.virtualCoinName}=${item.convertRate}${item.cdiCoinName}"
            // For virtualCoinName "A", convertRate 2 and cdiCoinName "B", this reads "当前兑换比例
            // 1A=2B".
            val text = "当前兑换比例 $rateStr"
            val span = SpannableString(text)
            // Colors only the rate part, from the end of the prefix to the end of the text.
            span.setSpan(ForegroundColorSpan(Color.parseColor("#E83414")),
                "当前兑换比例 ".length, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvRate.text = span

            // 点击事件
            binding.btnExchange.setOnClickListener {
                // The path and extra keys must match the @Route and the keys read in
                // BeanExchangeDetailActivity.initVariable. That screen falls back to the name when
                // the id does not match any coin.
                ARouter.getInstance().build("/MODULE_STORE/BeanExchangeDetailActivity")
                    .withInt("virtualCoinId", item.virtualCoinId) // 传ID
                    .withString("virtualCoinName", item.virtualCoinName) // 传名字
                    .navigation()
            }
        }
    }
}
