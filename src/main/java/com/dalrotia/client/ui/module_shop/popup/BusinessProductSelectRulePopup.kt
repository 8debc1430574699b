/*
 * A bottom sheet that lets the shopper pick one value for each product attribute, finds the
 * matching SKU and sends it to the cart. Each attribute row gets a child list of values, parsed
 * from its comma-separated inputList and kept in selectRule. Tapping a value unchecks the rest of
 * that row and calls refreshPage. refreshPage uses getSku to match the checked names against each
 * SKU's spData values, ignoring order, and sets curSelectProductSku, productLeftNum and the
 * starting quantity. The minus, plus and typed-quantity controls then adjust that quantity, and
 * the add button posts an add or update event built from the current SKU.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.BusinessAddCartEvent
import com.brineno.guanhuaiclient.entity.BusinessUpdateCartEvent
import com.brineno.guanhuaiclient.entity.ProductAttributeListEntity
import com.brineno.guanhuaiclient.entity.ProductRuleEntity
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemProductRuleBinding
import com.dalrotia.client.databinding.ItemProductRuleSelectBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.decreaseQuantity
import com.dalrotia.client.ext.increaseQuantity
import com.dalrotia.client.ext.setQuantity
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.listener.WeighPageCloseListener
import com.dalrotia.client.widget.FontTextView
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray

/**
 * productCartNum is the quantity of this product already in the cart. A value above 0 makes the
 * add button post an update event instead of an add event, and it is added to the quantity chosen
 * here.
 */
@SuppressLint("SetTextI18n", "ClickableViewAccessibility", "CheckResult")
class BusinessProductSelectRulePopup(
    context: Context,
    private val productId: Int,
    private val coinId: String,
    private val productCategoryId: Int,
    private val name: String,
    private val productAttributeList: ArrayList<ProductAttributeListEntity>,
    private val productSkuList: ArrayList<SkuStockListEntity>,
    private val productCartNum: Int = 0
) :
    BottomPopupView(context) {

    /**
     * Null until refreshPage first runs, and again whenever no SKU matches the checked values.
     * Every quantity handler returns early while it is null, and the add button shows a toast
     * instead.
     */
    private var curSelectProductSku: SkuStockListEntity? = null

    /**
     * The stock ceiling passed to the quantity helpers. refreshPage sets it to the SKU's stock for
     * limited SKUs and to 0 when nothing purchasable matches. It keeps its previous value for
     * bottomless SKUs.
     */
    private var productLeftNum = 0

    /**
     * Holds one value list per attribute row, indexed like productAttributeList and filled lazily
     * by createChildAdapter. These same list objects back the child adapters.
     */
    private val selectRule = arrayListOf<ArrayList<ProductRuleEntity>>()

    /**
     * The quantity being chosen in this popup. It starts at 1, and each refreshPage that finds a
     * SKU resets it to that SKU's bottomLimit.
     */
    private var productNum = 1

    override fun getImplLayoutId() = R.layout.popup_product_select_rule

    override fun getMaxHeight(): Int {
        // Caps the sheet 30dp short of the full screen height.
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(30f)
    }

    override fun onCreate() {
        super.onCreate()
        val close = findViewById<View>(R.id.close)!!
        close.clickNoRepeat {
            dismiss()
        }
        val productName = findViewById<FontTextView>(R.id.product_name)!!
        productName.text = name
        val productSub = findViewById<View>(R.id.product_sub)!!
        productSub.clickNoRepeat {
            if (curSelectProductSku == null) return@clickNoRepeat
            val result = decreaseQuantity(
                productNum,
                productLeftNum,
                curSelectProductSku!!.isBottomless == 1,
                curSelectProductSku!!.bottomLimit,
                curSelectProductSku!!.topLimit
            )
            if (result.errorMessage == null) {  // 库存验证通过
                // Clamps to the minimum purchase. For example, with bottomLimit 3 and an effective
                // quantity of 2, productNum becomes 3. A result equal to the limit also lands on
                // the limit.
                productNum =
                    if (result.effectiveQuantity <= curSelectProductSku!!.bottomLimit) {
                        curSelectProductSku!!.bottomLimit
                    } else {
                        result.effectiveQuantity
                    }
                // This local view shadows the field, so this.productNum is needed to read the
                // count.
                val productNum = findViewById<FontTextView>(R.id.product_num)!!
                productNum.text = this.productNum.toString()
            } else {
                ToastUtils.showShort(result.errorMessage)
            }
        }
        val productAdd = findViewById<View>(R.id.product_add)!!
        productAdd.clickNoRepeat {
            if (curSelectProductSku == null) return@clickNoRepeat
            val result = increaseQuantity(
                productNum,
                productLeftNum,
                curSelectProductSku!!.isBottomless == 1,
                curSelectProductSku!!.bottomLimit,
                curSelectProductSku!!.topLimit
            )
            if (result.errorMessage == null) {  // 库存验证通过
                // Unlike the minus button, this takes the helper's result as is, with no clamp to
                // bottomLimit.
                productNum = result.effectiveQuantity
                val productNum = findViewById<FontTextView>(R.id.product_num)!!
                productNum.text = this.productNum.toString()
            } else {
                ToastUtils.showShort(result.errorMessage)
            }
        }
        val productNum = findViewById<View>(R.id.product_num)!!
        productNum.clickNoRepeat {
            if (curSelectProductSku == null) return@clickNoRepeat
            // Opens a numeric input popup; its callback validates the typed count against the same
            // stock and limits as the buttons.
            XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(BusinessInputPopup(context, object : WeighPageCloseListener {
                    // 根据输入的数量更新商品数量
                    override fun onPageClose(quantity: String) {
                        val result = setQuantity(
                            quantity.toInt(),
                            productLeftNum,
                            curSelectProductSku!!.isBottomless == 1,
                            curSelectProductSku!!.bottomLimit,
                            curSelectProductSku!!.topLimit
                        )
                        if (result.errorMessage == null) {  // 库存验证通过
                            // The qualified name is required here. An unqualified productNum would
                            // resolve to the local View declared above in onCreate.
                            this@BusinessProductSelectRulePopup.productNum = result.effectiveQuantity
                            val productNum = findViewById<FontTextView>(R.id.product_num)!!
                            productNum.text = this@BusinessProductSelectRulePopup.productNum.toString()
                        } else {
                            ToastUtils.showShort(result.errorMessage)
                        }
                    }

                    override fun onInputEmpty() {
                        ToastUtils.showShort("数量不能为空")
                    }
                })).show()
        }
        val rvList = findViewById<RecyclerView>(R.id.rv_list)!!
        // The adapter is attached before setList below, so the list call binds rows straight into
        // this RecyclerView.
        rvList.adapter = mAdapter
        val addCar = findViewById<View>(R.id.add_car)!!
        addCar.clickNoRepeat {
            if (curSelectProductSku != null) {
                val entity = AddCartEntity()
                entity.name = this.name
                entity.productId = productId
                entity.coinId = coinId
                // The posted quantity is the cart total, not the increment. For example, with 2
                // already in the cart and 3 chosen here, 5 is posted inside an update event.
                entity.quantity = this.productNum + productCartNum
                entity.productCategoryId = productCategoryId
                entity.productSkuId = curSelectProductSku!!.id
                entity.price = curSelectProductSku!!.price
                entity.pic = curSelectProductSku!!.pic
                entity.productSkuCode = curSelectProductSku!!.skuCode
                entity.spData = curSelectProductSku!!.spData
                entity.isBottomless = curSelectProductSku!!.isBottomless
                entity.weigh = curSelectProductSku!!.weigh
                entity.bottomLimit = curSelectProductSku!!.bottomLimit
                entity.topLimit = curSelectProductSku!!.topLimit
                entity.stock = curSelectProductSku!!.stock
                if (productCartNum > 0) {
                    EventBus.getDefault().post(BusinessUpdateCartEvent(entity))
                } else {
                    EventBus.getDefault().post(BusinessAddCartEvent(entity))
                }
                dismiss()
            } else {
                // Reached when no SKU matched the current checks, including before the delayed
                // first refresh.
                ToastUtils.showShort("库存为0，无法加入购物车")
            }
        }
        mAdapter.setList(productAttributeList)
        // 延时刷新选中规格
        Handler(Looper.getMainLooper()).postDelayed({
            // This is delayed so the rows have been bound and selectRule filled. Until then getSku
            // sees an empty selection, which can only equal a SKU whose spData yields no values.
            refreshPage()
        }, 300)
    }

    // adapter
    private val mAdapter = object :
        BindingQuickAdapter<ProductAttributeListEntity, ItemProductRuleBinding>() {

        override fun convert(
            holder: BindingHolder<ItemProductRuleBinding>,
            item: ProductAttributeListEntity
        ) {
            with(holder.binding) {
                // Each bind builds a fresh child adapter over that row's values kept in
                // selectRule.
                rvCategory.adapter = createChildAdapter(item)
                label.text = item.name
            }
        }

        // 子 RecyclerView 的 Adapter
        private fun createChildAdapter(item: ProductAttributeListEntity): BindingQuickAdapter<ProductRuleEntity, ItemProductRuleSelectBinding> {
            // The row is found by identity in the adapter data, which is productAttributeList
            // after setList.
            val index = data.indexOfFirst { it === item }
            // Parses every missing row up to this one, in order, so the indices stay aligned even
            // if rows bind out of order. For example, binding row 2 first into an empty selectRule
            // parses rows 0, 1 and 2. A row that is bound again reuses its stored list, so earlier
            // picks survive recycling.
            while (selectRule.size <= index) selectRule.add(parseInputList(data[selectRule.size].inputList))
            val list = selectRule[index]
            // getSku reads every list stored here. Each list's checked flags are the row's live
            // selection, because the child adapter holds the same list.
            return object :
                BindingQuickAdapter<ProductRuleEntity, ItemProductRuleSelectBinding>() {
                override fun convert(
                    holder: BindingHolder<ItemProductRuleSelectBinding>,
                    item: ProductRuleEntity
                ) {
                    with(holder.binding) {
                        // The checked state comes from the model only, so a rebind redraws the
                        // selection stored in selectRule.
                        text.isChecked = item.isCheck
                        text.text = item.name
                        root.clickNoRepeat {
                            // The position is read when the tap happens, not when the row is
                            // bound.
                            toggleSelection(holder.bindingAdapterPosition)
                        }
                    }
                }

                // 更新选中状态并刷新页面
                private fun toggleSelection(selectedPosition: Int) {
                    // Keeps exactly one value checked per row, unless the position is out of
                    // range, in which case none stay checked. These entries are the same objects
                    // getSku reads, so the refresh sees the new choice.
                    data.forEachIndexed { index, filterBean ->
                        filterBean.isCheck = index == selectedPosition
                    }
                    // Refreshes SKU, price, stock and quantity before redrawing this row's checks.
                    refreshPage()
                    notifyDataSetChanged()
                }
            }.apply {
                setList(list)
            }
        }

        // 解析输入列表
        private fun parseInputList(input: String?): ArrayList<ProductRuleEntity> {
            // For example, "Red,Blue" gives Red checked and Blue unchecked, so the first value of
            // each row starts selected. Null or empty input gives an empty row. Values are not
            // trimmed, so spaces around commas become part of the names.
            val list = arrayListOf<ProductRuleEntity>()
            if (!input.isNullOrEmpty()) {
                input.split(",").forEachIndexed { index, value ->
                    list.add(ProductRuleEntity(name = value, isCheck = (index == 0)))
                }
            }
            return list
        }
    }

    /**
     * Collects every checked name across all rows, using an empty string for a null name. It then
     * parses each SKU's spData as a JSON array of objects and gathers their "value" strings. The
     * first SKU whose values equal the selection, ignoring order, is returned, or null if none
     * matches. For example, a selection of [Red, L] matches spData
     * [{"value":"L"},{"value":"Red"}].
     */
    private fun getSku(): SkuStockListEntity? {
        val selectName = arrayListOf<String>()
        for (item in selectRule) {
            for (subItem in item) {
                if (subItem.isCheck) {
                    selectName.add(subItem.name ?: "")
                }
            }
        }
        for (item in productSkuList) {
            val skuName = arrayListOf<String>()
            JSONArray(item.spData).apply {
                if (this.length() > 0) {
                    for (i in 0 until this.length()) {
                        this.getJSONObject(i).apply {
                            // An object without "value" adds nothing, which shortens skuName and
                            // stops that SKU from matching a full selection.
                            if (this.has("value")) {
                                skuName.add(this.getString("value"))
                            }
                        }
                    }
                }
            }
            if (isContentSameIgnoreOrder(selectName, skuName)) {
                return item
            }
        }
        return null
    }

    /**
     * 判断两个列表的内容是否一致（忽略顺序）
     * @param selectName 第一个列表
     * @param skuName 第二个列表
     * @return 如果内容相同（忽略顺序），返回 true；否则返回 false
     */
    private fun isContentSameIgnoreOrder(selectName: ArrayList<String>, skuName: ArrayList<String>): Boolean {
        // Counts are compared too, not just membership. Sorting makes [a, a, b] and [a, b, b]
        // differ even though they hold the same distinct names.
        if (selectName.size != skuName.size) return false
        // 对两个列表进行排序后比较
        return selectName.sorted() == skuName.sorted()
    }

    private fun refreshPage() {
        curSelectProductSku = getSku()
        // 起购数量
        if (curSelectProductSku != null && curSelectProductSku!!.bottomLimit > 1) {
            findViewById<FontTextView>(R.id.start_buy)!!.visibility = View.VISIBLE
            findViewById<FontTextView>(R.id.start_buy)!!.text = "【${curSelectProductSku!!.bottomLimit}件起购】"
        } else {
            findViewById<FontTextView>(R.id.start_buy)!!.visibility = View.GONE
        }
        // 限购数量
        if (curSelectProductSku != null && curSelectProductSku!!.topLimit < 99999999) {
            findViewById<FontTextView>(R.id.limit_buy)!!.visibility = View.VISIBLE
            findViewById<FontTextView>(R.id.limit_buy)!!.text = "【限购${curSelectProductSku!!.topLimit}件】"
        } else {
            findViewById<FontTextView>(R.id.limit_buy)!!.visibility = View.GONE
        }
        // 默认选择数量
        findViewById<FontTextView>(R.id.product_num)!!.text = (curSelectProductSku?.bottomLimit ?: productNum).toString()
        // Switching to a matched SKU throws away any quantity entered earlier. With no match, the
        // previous count is kept.
        productNum = curSelectProductSku?.bottomLimit ?: productNum
        // 购物车按钮控制
        if (curSelectProductSku != null && (curSelectProductSku!!.stock > 0 || curSelectProductSku!!.isBottomless == 1)) {
            findViewById<FontTextView>(R.id.add_car)!!.text = "+加入购物车"
            findViewById<FontTextView>(R.id.add_car)!!.isClickable = true
            findViewById<FontTextView>(R.id.add_car)!!.setBackgroundResource(R.drawable.store_rounded_button)
            // 价格
            findViewById<FontTextView>(R.id.price)!!.text = curSelectProductSku?.price ?: ""
            // 库存
            if (curSelectProductSku!!.isBottomless == 1) {
                findViewById<FontTextView>(R.id.left)!!.visibility = View.VISIBLE
                findViewById<FontTextView>(R.id.left)!!.text = "（库存：不限量）"
            } else {
                findViewById<FontTextView>(R.id.left)!!.visibility = View.VISIBLE
                productLeftNum = curSelectProductSku?.stock ?: 0
                findViewById<FontTextView>(R.id.left)!!.text = "（库存：${productLeftNum}）"
            }
            GlideEngine.instance.loadRoundedPhoto(
                context,
                curSelectProductSku?.pic ?: "",
                findViewById<ImageView>(R.id.image)!!,
                10
            )
        } else {
            // This branch covers both a missing SKU and a matched SKU with no stock and no
            // bottomless flag. In both cases price and stock show 0.
            findViewById<FontTextView>(R.id.add_car)!!.text = "商品缺货"
            findViewById<FontTextView>(R.id.add_car)!!.isClickable = false
            findViewById<FontTextView>(R.id.add_car)!!.setBackgroundResource(R.drawable.store_disable_rounded_button)
            // 价格
            findViewById<FontTextView>(R.id.price)!!.text = "0"
            // 库存
            productLeftNum = 0
            findViewById<FontTextView>(R.id.left)!!.text = "（库存：${productLeftNum}）"
            // 图片
            val pic = curSelectProductSku?.pic
            // Falls back to the bundled placeholder image when there is no SKU or it has no
            // picture.
            if (pic.isNullOrEmpty()) {
                GlideEngine.instance.loadRoundedPhotoByRes(
                    context,
                    R.drawable.product_empty,
                    findViewById<ImageView>(R.id.image)!!,
                    10
                )
            } else {
                GlideEngine.instance.loadRoundedPhoto(
                    context,
                    pic,
                    findViewById<ImageView>(R.id.image)!!,
                    10
                )
            }
        }
    }
}
