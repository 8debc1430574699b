/*
 * Holds the product rows for the list and binds each one to an item layout showing image, name,
 * sales, price and original price. setList replaces all rows for a refresh, and addList appends a
 * page. Tapping a row opens a product detail route through ARouter, passing the product and shop
 * ids as strings.
 */
package com.dalrotia.client.ui.module_school

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.brineno.guanhuaiclient.entity.SchoolProductEntity

class SchoolProductListAdapter : RecyclerView.Adapter<SchoolProductListAdapter.ViewHolder>() {

    private val mList = ArrayList<SchoolProductEntity>()

    fun setList(list: List<SchoolProductEntity>) {
        // Rows are copied into the adapter's own list, and the full notify redraws every visible
        // item.
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    fun addList(list: List<SchoolProductEntity>) {
        // The start is taken before adding, so the inserted range begins at the old size. For
        // example, 10 rows plus 10 more gives notifyItemRangeInserted(10, 10).
        val startPos = mList.size
        mList.addAll(list)
        notifyItemRangeInserted(startPos, list.size)
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): ViewHolder {
        val binding = com.dalrotia.client.databinding.ItemSchoolProductBinding.inflate(
            android.view.LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mList[position])
    }

    override fun getItemCount(): Int = mList.size

    inner class ViewHolder(private val binding: com.dalrotia.client.databinding.ItemSchoolProductBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SchoolProductEntity) {
            Glide.with(binding.root.context)
                .load(item.pic)
                .into(binding.ivProduct)
            binding.tvName.text = item.name
            binding.tvSale.text = "销量:${item.sale}"
            binding.tvPrice.text = "¥${item.price}"
            binding.tvOriginalPrice.text = "¥${item.originalPrice}"
            // The listener is set on every bind, so a recycled row always opens the item it
            // currently shows.
            binding.root.setOnClickListener {
                ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopProductDetailActivity")
                    .withString("product_id", item.id.toString())
                    .withString("shop_id", item.shopId.toString())
                    .navigation()
            }
        }
    }
}
