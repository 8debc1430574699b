/*
 * Bottom sheet where the user picks one value per product attribute, finds the SKU whose values
 * match that choice, sets a quantity and posts the SKU to the cart. onCreate wires the quantity
 * buttons and the add-to-cart button, then gives the attribute list to mAdapter. Each row parses
 * its comma-separated values and registers them once in selectRule. A tap on a value rewrites that
 * row's isCheck flags and calls refreshPage. refreshPage runs getSku over selectRule and updates
 * price, stock, image, quantity and the button, storing the match in curSelectProductSku for the
 * click handlers to read.
 */
package com.dalrotia.client.ui.module_pos.popup

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.brineno.guanhuaiclient.entity.PosAddCartEntity
import com.brineno.guanhuaiclient.entity.PosAddCartEvent
import com.brineno.guanhuaiclient.entity.ProductAttributeListEntity
import com.brineno.guanhuaiclient.entity.ProductRuleEntity
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemPosProductRuleBinding
import com.dalrotia.client.databinding.ItemPosProductRuleSelectBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.popup.LandscapeToastPopup
import com.dalrotia.client.widget.FontTextView
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import java.util.IdentityHashMap

class PosSelectRulePopup(
    context: Context,
    private val productId: Int, // 商品ID
    private val coinId: String, // 币种
    private val productCategoryId: Int, // 分类
    private val name: String, // 商品名称
    private val productAttributeList: ArrayList<ProductAttributeListEntity>, // 属性名列表
    private val productSkuList: ArrayList<SkuStockListEntity> // SKU列表
) : BottomPopupView(context) {

    // 购买数量
    private var productNum = 1

    // 库存数量
    private var productLeftNum = 0

    // 当前选中的SKU
    private var curSelectProductSku: SkuStockListEntity? = null

    // 选中的的规则列表
    private val selectRule = arrayListOf<ArrayList<ProductRuleEntity>>()

    override fun getImplLayoutId(): Int = R.layout.popup_pos_select_rule

    /**
     * Caps the sheet 30dp short of the full screen height.
     */
    override fun getMaxHeight(): Int = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(30f)

    override fun onCreate() {
        super.onCreate()
        findViewById<FontTextView>(R.id.product_name).text = name // 商品名称
        val productSub = findViewById<ImageView>(R.id.product_sub)
        productSub.clickNoRepeat {
            // Floor of 1: at 1 a tap leaves the count at 1.
            if (productNum <= 1) {
                productNum = 1
            } else {
                productNum -= 1
            }
            findViewById<FontTextView>(R.id.product_num).text = productNum.toString()
        }
        val productAdd = findViewById<ImageView>(R.id.product_add)
        productAdd.clickNoRepeat {
            // isBottomless == 1 marks unlimited stock, so the count grows with no cap.
            if (curSelectProductSku != null && curSelectProductSku!!.isBottomless == 1) {
                // 无限库存
                productNum++
                findViewById<FontTextView>(R.id.product_num).text = productNum.toString()
            } else {
                if (productLeftNum <= 0) {
                    showToastPopup("库存为0，无法加入购物车")
                    return@clickNoRepeat
                }
                // Capped at stock: with stock 3 and a count of 3, the count stays 3.
                if (productNum < productLeftNum) {
                    productNum += 1
                } else {
                    productNum = productLeftNum
                }
                findViewById<FontTextView>(R.id.product_num).text = productNum.toString()
            }
        }
        findViewById<RecyclerView>(R.id.rv_list).adapter = mAdapter
        // refreshPage makes this view unclickable for a missing or sold-out SKU. The null branch
        // covers taps before any SKU matched.
        findViewById<FontTextView>(R.id.add_car).setOnClickListener {
            // 添加购物车
            if (curSelectProductSku != null) {
                val entity = PosAddCartEntity()
                entity.name = name
                entity.productId = productId
                entity.coinId = coinId
                // The cart entity takes the quantity as a Double.
                entity.quantity = productNum.toDouble()
                entity.productCategoryId = productCategoryId
                entity.productSkuId = curSelectProductSku!!.id
                entity.price = curSelectProductSku!!.price
                entity.pic = curSelectProductSku!!.pic
                entity.productSkuCode = curSelectProductSku!!.skuCode
                entity.spData = curSelectProductSku!!.spData
                entity.stock = curSelectProductSku!!.stock
                entity.isBottomless = curSelectProductSku!!.isBottomless
                entity.weigh = curSelectProductSku!!.weigh
                // Hands the line to whatever EventBus subscriber handles PosAddCartEvent, then
                // closes the sheet.
                EventBus.getDefault().post(PosAddCartEvent(entity))
                dismiss()
            } else showToastPopup("库存为0，无法加入购物车")
        }
        mAdapter.setList(productAttributeList)

        // selectRule is filled only when rows are bound. Run too early, getSku would see no
        // choices, so the first refresh waits 300 ms for the list to lay out.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            refreshPage()
        }, 300L)
    }

    private val mAdapter =
        object : BindingQuickAdapter<ProductAttributeListEntity, ItemPosProductRuleBinding>() {
            override fun convert(
                holder: BindingHolder<ItemPosProductRuleBinding>,
                item: ProductAttributeListEntity
            ) {
                val viewBinding = holder.binding
                // A new child adapter is built on every bind, but ruleCache returns the same value
                // objects, so isCheck survives rebinding.
                val childAdapter = createChildAdapter(item)
                viewBinding.rvCategory.adapter = childAdapter
                viewBinding.label.text = item.name
            }

            // Value lists per attribute, so a rebound row keeps its list and its choice.
            private val ruleCache = IdentityHashMap<ProductAttributeListEntity, ArrayList<ProductRuleEntity>>()

            private fun createChildAdapter(item: ProductAttributeListEntity): BindingQuickAdapter<ProductRuleEntity, ItemPosProductRuleSelectBinding> {
                // Each attribute registers its value list here once. getSku reads the isCheck flags
                // from these same objects, so a tap in the child adapter changes what getSku sees.
                val values = ruleCache.getOrPut(item) { parseInputList(item.inputList).also { selectRule.add(it) } }
                val childAdapter =
                    object : BindingQuickAdapter<ProductRuleEntity, ItemPosProductRuleSelectBinding>() {
                        override fun convert(
                            holder: BindingHolder<ItemPosProductRuleSelectBinding>,
                            item: ProductRuleEntity
                        ) {
                            val viewBinding = holder.binding
                            viewBinding.text.isChecked = item.isCheck
                            viewBinding.text.text = item.name
                            viewBinding.root.setOnClickListener {
                                // The position is read at tap time, so a recycled holder reports
                                // its current row.
                                toggleSelection(holder.bindingAdapterPosition)
                            }
                        }

                        // Single choice within one attribute: exactly the tapped index ends up
                        // checked. The page is then re-matched, and this row is redrawn.
                        private fun toggleSelection(selectedPosition: Int) {
                            for ((index, item) in data.withIndex()) {
                                item.isCheck = index == selectedPosition
                            }
                            refreshPage()
                            notifyDataSetChanged()
                        }
                    }
                childAdapter.setList(values)
                return childAdapter
            }

            // 逗号分隔的规则值，默认选中第一个
            private fun parseInputList(input: String?): ArrayList<ProductRuleEntity> {
                val arrayList = arrayListOf<ProductRuleEntity>()
                if (!input.isNullOrEmpty()) {
                    // Split on commas with no trimming. For "Red,Blue" the result is Red (checked)
                    // and Blue. A null or empty string gives an empty list, so that attribute adds
                    // no value to the match.
                    val inputList = input.split(",")
                    for ((index, value) in inputList.withIndex()) {
                        arrayList.add(ProductRuleEntity(value, index == 0))
                    }
                }
                return arrayList
            }
        }

    /**
     * Collects the name of every checked value, treating a null name as "". It returns the first
     * SKU whose spData "value" strings form the same multiset. For example, selected [M, Red]
     * matches spData [{"value":"Red"},{"value":"M"}]. Objects without "value" are skipped, and
     * spData that is not a JSON array throws here.
     */
    private fun getSku(): SkuStockListEntity? {
        // 已选择的值数组
        val selected = arrayListOf<String>()
        for (list in selectRule) {
            for (item in list) {
                if (item.isCheck) {
                    val skuName = item.name ?: ""
                    selected.add(skuName)
                }
            }
        }
        // 每个SKU的value值数组
        for (sku in productSkuList) {
            val data = arrayListOf<String>()
            val convertedArray = JSONArray(sku.spData)
            if (convertedArray.length() > 0) {
                for (i in 0 until convertedArray.length()) {
                    val obj = convertedArray.getJSONObject(i)
                    if (obj.has("value")) {
                        data.add(obj.getString("value"))
                    }
                }
            }
            if (isContentSameIgnoreOrder(selected, data)) {
                return sku
            }
        }
        return null
    }

    // 判断两个 ArrayList 中的元素是否完全一致（不考虑顺序，且重复元素个数也要一致）
    private fun isContentSameIgnoreOrder(
        selectName: ArrayList<String>,
        skuName: ArrayList<String>
    ): Boolean {
        // Different counts cannot match, so sorting is skipped.
        if (selectName.size != skuName.size) return false
        // 排序后比较，天然不考虑原始顺序且重复个数敏感
        return selectName.sorted() == skuName.sorted()
    }

    /**
     * Called after the initial delay and after every value tap; it rebuilds all SKU-dependent
     * views from the current isCheck flags.
     */
    fun refreshPage() {
        curSelectProductSku = getSku()
        // Unavailable when no SKU matches, or when a limited SKU has stock 0 or less.
        if (curSelectProductSku == null || (curSelectProductSku!!.stock <= 0 && curSelectProductSku!!.isBottomless != 1)) {
            findViewById<FontTextView>(R.id.add_car).text = "商品缺货"
            // Blocks taps on the button, so the cart handler's null check is not the only guard.
            findViewById<FontTextView>(R.id.add_car).isClickable = false
            findViewById<FontTextView>(R.id.add_car).setBackgroundResource(R.drawable.pos_disable_rounded_button)
            findViewById<FontTextView>(R.id.price).text = "0"
            productLeftNum = 0
            findViewById<FontTextView>(R.id.left).text = "（库存：${productLeftNum}）"
            // 图片
            if (curSelectProductSku?.pic.isNullOrEmpty())
                GlideEngine.instance.loadRoundedPhotoByRes(
                    context,
                    R.drawable.product_empty,
                    findViewById(R.id.image),
                    10
                )
            else
                GlideEngine.instance
                    .loadRoundedPhoto(context, curSelectProductSku?.pic ?: "", findViewById(R.id.image), 10)
        } else {
            // 可购买
            findViewById<FontTextView>(R.id.add_car).text = "+加入购物车"
            findViewById<FontTextView>(R.id.add_car).isClickable = true
            findViewById<FontTextView>(R.id.add_car).setBackgroundResource(R.drawable.pos_rounded_button)
            findViewById<FontTextView>(R.id.price).text = curSelectProductSku?.price ?: ""
            // Unlimited SKUs skip the stock clamp, so any count chosen earlier is kept.
            if (curSelectProductSku!!.isBottomless == 1){
                // 无限库存
                findViewById<FontTextView>(R.id.left).visibility = View.VISIBLE
                findViewById<FontTextView>(R.id.left).text = "（库存：不限量）"
            } else {
                productLeftNum = curSelectProductSku?.stock ?: 0
                findViewById<FontTextView>(R.id.left).text = "（库存：${productLeftNum}）"
                // With a count of 5 and stock 2, the count drops to 2. Stock here is always at
                // least 1, so the minimum of 1 holds.
                if (productNum > productLeftNum) {
                    productNum = productLeftNum
                    findViewById<FontTextView>(R.id.product_num).text = productNum.toString()
                }
            }
            // 图片
            GlideEngine.instance
                .loadRoundedPhoto(context, curSelectProductSku?.pic ?: "", findViewById(R.id.image), 10)
        }
    }

    private fun showToastPopup(message: String) {
        // The message can't be closed by an outside touch or the back key.
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(LandscapeToastPopup(context, message))
            .show()
    }
}
