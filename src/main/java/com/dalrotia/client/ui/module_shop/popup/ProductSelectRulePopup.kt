/*
 * Shows a bottom sheet where the user picks one value per product attribute, a quantity and, when
 * school data is given, a school and grade, then either buys at once or adds the pick to the cart.
 * Attribute values come from comma-separated strings parsed into selectRule, one list per
 * attribute, and the nested adapters flip isCheck on those same objects. Each flip calls
 * refreshPage, which asks getSku for the SKU whose spData values equal the checked names, then
 * resets quantity, limit labels, price, stock and image from it. The buy and cart buttons copy
 * that SKU into an AddCartEntity and post it on EventBus before dismissing. The popup registers on
 * EventBus in onCreate, unregisters in dismiss, and receives school picks through onMessage.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.ProductAttributeListEntity
import com.brineno.guanhuaiclient.entity.ProductRuleEntity
import com.brineno.guanhuaiclient.entity.RuleCartBuyEvent
import com.brineno.guanhuaiclient.entity.SchoolInfoEntity
import com.brineno.guanhuaiclient.entity.SelectSchoolEvent
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.brineno.guanhuaiclient.entity.UpdateCartEvent
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemProductRuleBinding
import com.dalrotia.client.databinding.ItemProductRuleSelectBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.decreaseQuantity
import com.dalrotia.client.ext.increaseQuantity
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.FontTextView
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject

/**
 * The constructor takes one product's attributes and SKUs. skuQuantityProvider maps a SKU id to
 * the quantity already in the cart and is read only by the cart button, so the default lambda adds
 * nothing.
 */
class ProductSelectRulePopup(
    context: Context,
    private val productId: Int,
    private val coinId: String,
    private val productCategoryId: Int,
    private val name: String,
    private val productAttributeList: ArrayList<ProductAttributeListEntity>,
    private val productSkuList: ArrayList<SkuStockListEntity>,
    private val schoolInfo: SchoolInfoEntity? = null,
    private val skuQuantityProvider: (Int) -> Int = { 0 },
    @Deprecated("请改用 skuQuantityProvider，productCartNum 是按 productId 维度计算的，会导致不同 SKU 数量串号")
    private val productCartNum: Int = 0,
) : BottomPopupView(context) {
    // 当前选中的规格
    private var curSelectProductSku: SkuStockListEntity? = null
    // Holds one list per entry of productAttributeList, in the same order, filled in the adapter's
    // init block. getSku reads every checked value across all of these lists.
    private val selectRule = ArrayList<ArrayList<ProductRuleEntity>>()

    //规格剩余数量
    private var productLeftNum = 0
    //购买数量
    private var productNum = 1

    // The outer adapter shows one row per attribute. Each row holds a wrapping flexbox list of
    // that attribute's values.
    private val mAdapter =
        object : BindingQuickAdapter<ProductAttributeListEntity, ItemProductRuleBinding>() {
            init {
                // Runs when the popup is constructed, before onCreate. Example: attributes
                // "red,blue" and "S,M" give [[red checked, blue], [S checked, M]], so the starting
                // selection is red plus S.
                productAttributeList.forEach { selectRule.add(parseInputList(it.inputList)) }
            }

            override fun convert(
                holder: BindingHolder<ItemProductRuleBinding>,
                item: ProductAttributeListEntity
            ) {
                val mBinding = holder.binding
                val childAdapter = createChildAdapter(item)
                // Row direction with wrap lays the value chips out left to right and moves them
                // onto new lines when a line is full.
                val layoutManager = FlexboxLayoutManager(context)
                layoutManager.flexDirection = FlexDirection.ROW
                layoutManager.flexWrap = FlexWrap.WRAP
                layoutManager.justifyContent = JustifyContent.FLEX_START
                mBinding.rvCategory.layoutManager = layoutManager
                mBinding.rvCategory.adapter = childAdapter
                mBinding.label.text = item.name
            }

            // 子列表与 selectRule 共用同一份规格数据
            private fun createChildAdapter(
                item: ProductAttributeListEntity
            ): BindingQuickAdapter<ProductRuleEntity, ItemProductRuleSelectBinding> {
                // Each row reuses the list made for its attribute when the adapter was created, so
                // binding a row again keeps the checked values. getSku compares value sets and
                // ignores order.
                val list = selectRule.getOrNull(productAttributeList.indexOfFirst { it === item })
                    ?: parseInputList(item.inputList)
                val childAdapter =
                    object : BindingQuickAdapter<ProductRuleEntity, ItemProductRuleSelectBinding>() {
                        override fun convert(
                            holder: BindingHolder<ItemProductRuleSelectBinding>,
                            item: ProductRuleEntity
                        ) {
                            val binding = holder.binding
                            // An empty value, as produced by two commas in a row in inputList,
                            // takes the clear() branch instead of being set as text.
                            if (item.name == "")
                                binding.customText.clear()
                            else
                                binding.customText.text = item.name
                            binding.customText.isSelected = item.isCheck
                            // After this item is flipped, every other value in the same attribute
                            // is unchecked. The SKU is then recomputed from
                            // whatever is still checked, and the row is redrawn.
                            binding.customText.setOnClickListener {
                                // Tapping a value that is already checked unchecks it, which
                                // leaves its attribute with nothing checked. Example: with [red
                                // checked, blue][S checked, M], tapping red leaves getSku with
                                // [S]. A SKU whose values are [red, S] has a different size, so no
                                // SKU matches and the page switches to the out-of-stock state.
                                item.isCheck = !item.isCheck
                                for (i in list) {
                                    // Identity rather than equals is used, so two values with
                                    // equal names in one list are still told apart.
                                    if (i === item) {
                                        continue
                                    }
                                    i.isCheck = false
                                }
                                // refreshPage runs before the redraw, so curSelectProductSku and
                                // productNum already reflect the new selection when the chips are
                                // drawn again. notifyDataSetChanged redraws only this attribute's
                                // chips.
                                refreshPage()
                                notifyDataSetChanged()
                            }
                        }

                    }
                childAdapter.setList(list)
                return childAdapter
            }

            // 逗号分隔的规格值，默认选中第一个
            private fun parseInputList(input: String?): ArrayList<ProductRuleEntity> {
                // Example: "red,blue" gives red checked and blue unchecked. Null or empty input
                // gives an empty list, so that attribute adds no name in getSku.
                val list = ArrayList<ProductRuleEntity>()
                input?.takeIf { it.isNotEmpty() }?.split(",")?.forEachIndexed { index, it ->
                    list.add(ProductRuleEntity(it, index == 0))
                }
                return list
            }

        }
    override fun dismiss() {
        super.dismiss()
        // Unregistering here pairs with the register call in onCreate. The close, buy and cart
        // buttons all leave through this override.
        EventBus.getDefault().unregister(this)
    }

    override fun getImplLayoutId() = R.layout.popup_product_select_rule
    override fun getMaxHeight(): Int {
        // Caps the sheet at the screen height minus 30dp.
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(30f)
    }

    override fun onCreate() {
        super.onCreate()
        //下半部分键盘顶起
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        //特定包名版本控制
        if (context.packageName == "com.wondertek.suixi"){
            // add_buy is made visible only for one specific package name. Otherwise its visibility
            // stays as the layout sets it.
            findViewById<FontTextView>(R.id.add_buy)!!.visibility =View.VISIBLE
        }
        // Registration happens before any click handler can open the school screen, so a
        // SelectSchoolEvent posted from there reaches onMessage.
        EventBus.getDefault().register(this)

        //存在学校信息则显示学校组件
        if (schoolInfo != null && !schoolInfo.data.isNullOrEmpty()){
            findViewById<LinearLayout>(R.id.school_layout)!!.visibility = View.VISIBLE
            //存在则加载默认值
            findViewById<RelativeLayout>(R.id.ll_class)!!.visibility = View.GONE
            // The defaults take the first school and its first grade. gradeVoList is indexed at 0,
            // so the first school must have at least one grade.
            findViewById<FontTextView>(R.id.tv_school)!!.text = schoolInfo!!.data[0].schoolName
            findViewById<FontTextView>(R.id.tv_grade)!!.text = schoolInfo!!.data[0].gradeVoList[0].gradeName
            //自动选择学校
            selectedSchoolName = schoolInfo!!.data[0].schoolName
            selectedSchoolId = schoolInfo!!.data[0].schoolId
            //自动选择年级
            selectedGradeName = schoolInfo!!.data[0].gradeVoList[0].gradeName
            // Class id and name get no default. They stay at 0 and empty until onMessage sets
            // them, and ll_class is hidden.
            selectedGradeId = schoolInfo!!.data[0].gradeVoList[0].gradeId
        } else {
            findViewById<LinearLayout>(R.id.school_layout)!!.visibility = View.GONE
        }

        //取消点击
        findViewById<View>(R.id.close)!!.clickNoRepeat {
            dismiss()
        }
        //加载数据
        findViewById<FontTextView>(R.id.product_name)!!.text = name
        //减号点击
        findViewById<View>(R.id.product_sub)!!.clickNoRepeat {
            if (curSelectProductSku == null) return@clickNoRepeat
            // decreaseQuantity gets the current count, the stock, the bottomless flag and both
            // limits. It returns either an error message to toast or the new count.
            val result = decreaseQuantity(
                productNum, productLeftNum,
                curSelectProductSku!!.isBottomless == 1,
                curSelectProductSku!!.bottomLimit,
                curSelectProductSku!!.topLimit
            )
            if (result.errorMessage == null) {
                // The new count is clamped up to bottomLimit. Example: bottomLimit 3 and an
                // effective quantity of 2 give productNum 3.
                productNum =
                    if (result.effectiveQuantity <= curSelectProductSku!!.bottomLimit)
                        curSelectProductSku!!.bottomLimit
                    else
                        result.effectiveQuantity
                findViewById<FontTextView>(R.id.product_num)!!.text = productNum.toString()
            } else
                ToastUtils.showShort(result.errorMessage)
        }
        //选择学校
        findViewById<View>(R.id.ll_school)!!.clickNoRepeat {
            // The school and grade rows both open the same screen with the whole schoolInfo. The
            // choice comes back as a SelectSchoolEvent to onMessage.
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopAddSchoolActivity")
                .withParcelable("schoolInfo", schoolInfo)
                .navigation()
        }
        //选择年级
        findViewById<View>(R.id.ll_grade)!!.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopAddSchoolActivity")
                .withParcelable("schoolInfo", schoolInfo)
                .navigation()
        }
        //添加点击
        findViewById<View>(R.id.product_add)!!.clickNoRepeat {
            if (curSelectProductSku == null) return@clickNoRepeat
            // Unlike the minus button, the helper's result is taken as it is, with no extra clamp.
            val result = increaseQuantity(
                productNum, productLeftNum,
                curSelectProductSku!!.isBottomless == 1,
                curSelectProductSku!!.bottomLimit,
                curSelectProductSku!!.topLimit
            )
            if (result.errorMessage == null) {
                productNum = result.effectiveQuantity
                findViewById<FontTextView>(R.id.product_num)!!.text = productNum.toString()
            } else
                ToastUtils.showShort(result.errorMessage)
        }
        //加载子孔家
        findViewById<RecyclerView>(R.id.rv_list)!!.apply {
            // The adapter is attached here, but rows appear only once setList supplies
            // productAttributeList at the end of onCreate.
            adapter = mAdapter
        }

        //立即购买
        findViewById<View>(R.id.add_buy)!!.clickNoRepeat {
            if (curSelectProductSku != null &&
                (curSelectProductSku!!.stock > 0 || curSelectProductSku!!.isBottomless == 1)
            ) {
                val sku = curSelectProductSku!!
                val cartEntity = AddCartEntity().apply {
                    name = this@ProductSelectRulePopup.name
                    productId = this@ProductSelectRulePopup.productId
                    coinId = this@ProductSelectRulePopup.coinId
                    // Buy sends only this popup's count and posts RuleCartBuyEvent. The cart
                    // button adds the quantity already in the cart and posts UpdateCartEvent.
                    quantity = productNum
                    productCategoryId = this@ProductSelectRulePopup.productCategoryId
                    productSkuId = sku.id
                    price = sku.price
                    pic = sku.pic
                    productSkuCode = sku.skuCode
                    spData = sku.spData
                    isBottomless = sku.isBottomless
                    weigh = sku.weigh
                    bottomLimit = sku.bottomLimit
                    topLimit = sku.topLimit
                    stock = sku.stock
                    // formData is set only when schoolInfo has data, the same test that shows the
                    // school section. Otherwise it keeps AddCartEntity's default.
                    if (schoolInfo != null && !schoolInfo.data.isNullOrEmpty()) {
                        formData = buildSchoolFormData()
                    }
                }
                EventBus.getDefault().post(RuleCartBuyEvent(cartEntity))
                dismiss()
            } else {
                // Reached when no SKU matches the checked values or the matched SKU has no stock.
                ToastUtils.showShort("库存为0，无法购买")
            }
        }

        //加入购物车
        findViewById<View>(R.id.add_car)!!.clickNoRepeat {
            // This branch checks only that a SKU matched, not its stock. refreshPage handles the
            // out-of-stock case by making add_car unclickable.
            if (curSelectProductSku != null) {
                val sku = curSelectProductSku!!
                // A null SKU id is looked up as 0.
                val existingCartItemQuantity = skuQuantityProvider(sku.id ?: 0)
                val cartEntity = AddCartEntity().apply {
                    name = this@ProductSelectRulePopup.name
                    productId = this@ProductSelectRulePopup.productId
                    coinId = this@ProductSelectRulePopup.coinId
                    productCategoryId = this@ProductSelectRulePopup.productCategoryId
                    productSkuId = sku.id
                    price = sku.price
                    pic = sku.pic
                    productSkuCode = sku.skuCode
                    spData = sku.spData
                    isBottomless = sku.isBottomless
                    weigh = sku.weigh
                    bottomLimit = sku.bottomLimit
                    topLimit = sku.topLimit
                    stock = sku.stock
                    // Posts the total the cart should hold, not the increment. Example: 2 already
                    // in the cart for this SKU and productNum 3 give quantity 5.
                    quantity = productNum + existingCartItemQuantity
                    if (schoolInfo != null && !schoolInfo.data.isNullOrEmpty()) {
                        formData = buildSchoolFormData()
                    }
                }
                EventBus.getDefault().post(UpdateCartEvent(cartEntity))
                dismiss()
            } else {
                ToastUtils.showShort("库存为0，无法加入购物车")
            }
        }
        // Hands over the same list whose values were parsed into selectRule at construction, so
        // row positions match selectRule indices.
        mAdapter.setList(productAttributeList)
        // selectRule is filled when the adapter is created, so the page can be refreshed at once.
        refreshPage()
    }

    // The school fields are filled either by the defaults in onCreate or by onMessage.
    // buildSchoolFormData reads whatever they hold at click time.
    private var selectedSchoolId = 0
    private var selectedGradeId = 0
    private var selectedClassId = 0
    private var selectedSchoolName = ""
    private var selectedGradeName = ""
    private var selectedClassName = ""

    //构建学校组件数据
    private fun buildSchoolFormData(): String {
        // Student name and id are read from the EditTexts when the button is clicked and are not
        // tracked as the user types.
        val studentName = findViewById<EditText>(R.id.student_name)!!.text.toString()
        val studentId = findViewById<EditText>(R.id.student_id)!!.text.toString()
        // Returns a JSON object string with ids, names and the two student fields. Each key is
        // written exactly as named in the put calls.
        return JSONObject().apply {
            put("schoolId", selectedSchoolId)
            put("schoolName", selectedSchoolName)
            put("gradeId", selectedGradeId)
            put("gradeName", selectedGradeName)
            put("classId", selectedClassId)
            put("className", selectedClassName)
            put("studentName", studentName)
            put("studentNaum", studentId)
        }.toString()
    }

    //获取当前规则对应的sku
    private fun getSku(): SkuStockListEntity? {
        // Collects the name of every checked value across all attributes, in attribute order. A
        // null name counts as an empty string.
        val selectName = ArrayList<String>()
        for (item in selectRule) {
            for (subItem in item) {
                if (subItem.isCheck) {
                    selectName.add(subItem.name ?: "")
                }
            }
        }
        for (sku in productSkuList) {
            val skuName = ArrayList<String>()
            // spData is parsed as a JSON array of objects, and entries without a "value" key are
            // skipped. Example: [{"value":"red"},{"value":"S"}] yields [red, S].
            val jArray = JSONArray(sku.spData)
            if (jArray.length() > 0) {
                for (i in 0 until jArray.length()) {
                    val item = jArray.getJSONObject(i)
                    if (item.has("value")) {
                        skuName.add(item.getString("value"))
                    }
                }
            }
            // The first SKU whose value set matches is returned, so the order of productSkuList
            // decides between duplicates. No match returns null.
            if (isContentSameIgnoreOrder(
                    selectName, skuName
                )
            ) {
                return sku
            }
        }
        return null
    }

    /***
     * 判断标准  肯定都是不重复字符串的 ，集合长度不同肯定不是ture ,集合长度相同的情况比如   1 2 3 ，1 2 4的话长度相同 但是内容不一样为false
     */
    private fun isContentSameIgnoreOrder(
        list1: ArrayList<String>,
        list2: ArrayList<String>
    ): Boolean {
        if (list1.size != list2.size) {
            return false
        }
        // sorted() returns new lists, so neither input is reordered. With equal sizes, [S, red]
        // and [red, S] match.
        return list1.sorted() == list2.sorted()
    }

    // Called on every chip tap and once at the end of onCreate. It works out the SKU again from
    // selectRule each time instead of keeping the previous one.
    internal fun refreshPage() {
        curSelectProductSku = getSku()
        if (curSelectProductSku != null) {
            //sku限购
            if (curSelectProductSku!!.bottomLimit > 1) {
                findViewById<FontTextView>(R.id.start_buy)!!.visibility = View.VISIBLE
                findViewById<FontTextView>(R.id.start_buy)!!.text =
                    "【" + curSelectProductSku!!.bottomLimit.toString() + "件起购】"
            } else {
                findViewById<FontTextView>(R.id.start_buy)!!.visibility = View.GONE
            }
            // Example: topLimit 5 shows the purchase-limit label with 5. A topLimit of 99999999 or
            // more hides it.
            if (curSelectProductSku!!.topLimit < 99999999) {
                findViewById<FontTextView>(R.id.limit_buy)!!.visibility = View.VISIBLE
                findViewById<FontTextView>(R.id.limit_buy)!!.text =
                    "【限购" + curSelectProductSku!!.topLimit.toString() + "件】"
            } else {
                findViewById<FontTextView>(R.id.limit_buy)!!.visibility = View.GONE
            }
            // Each time the SKU is worked out again, the count resets to bottomLimit and drops
            // whatever the user had stepped to.
            findViewById<FontTextView>(R.id.product_num)!!.text =
                curSelectProductSku!!.bottomLimit.toString()
            productNum = curSelectProductSku!!.bottomLimit
        }

        // A matched SKU can be bought when it has stock or is bottomless. Any other case,
        // including no match, falls to the out-of-stock branch.
        if (curSelectProductSku != null &&
            (curSelectProductSku!!.stock > 0 || curSelectProductSku!!.isBottomless == 1)
        ) {
            findViewById<FontTextView>(R.id.add_car)!!.text = "+加入购物车"
            findViewById<FontTextView>(R.id.add_car)!!.isClickable = true
            findViewById<FontTextView>(R.id.add_car)!!.setBackgroundResource(R.drawable.store_rounded_button)
            findViewById<FontTextView>(R.id.price)!!.text = curSelectProductSku?.price ?: ""
            if (curSelectProductSku!!.isBottomless == 1) {
                findViewById<FontTextView>(R.id.left)!!.visibility = View.VISIBLE
                findViewById<FontTextView>(R.id.left)!!.text = "（库存：不限量）"
            } else {
                findViewById<FontTextView>(R.id.left)!!.visibility = View.VISIBLE
                // productLeftNum changes only for SKUs with limited stock. For a bottomless SKU it
                // keeps its previous value, which the quantity helpers receive together with the
                // bottomless flag.
                productLeftNum = curSelectProductSku?.stock ?: 0
                findViewById<FontTextView>(R.id.left)!!.text = "（库存：$productLeftNum）"
            }
            GlideEngine.getInstance().loadRoundedPhoto(
                context,
                curSelectProductSku?.pic ?: "",
                findViewById(R.id.image),
                10
            )
        } else {
            findViewById<FontTextView>(R.id.add_car)!!.text = "商品缺货"
            // Only add_car is disabled here. The add_buy handler checks the stock itself.
            findViewById<FontTextView>(R.id.add_car)!!.isClickable = false
            findViewById<FontTextView>(R.id.add_car)!!
                .setBackgroundResource(R.drawable.store_disable_rounded_button)
            findViewById<FontTextView>(R.id.price)!!.text = "0"
            // Reset so that a matched SKU with no stock passes 0 to the quantity helpers instead
            // of the previous SKU's stock.
            productLeftNum = 0
            findViewById<FontTextView>(R.id.left)!!.text = "（库存：$productLeftNum）"
            // A matched SKU that is out of stock still shows its own picture. Only a missing SKU
            // or an empty pic falls back to product_empty.
            if (curSelectProductSku?.pic.isNullOrEmpty()) {
                GlideEngine.getInstance().loadRoundedPhotoByRes(
                    context,
                    R.drawable.product_empty,
                    findViewById(R.id.image),
                    10
                )
            } else {
                GlideEngine.getInstance().loadRoundedPhoto(
                    context,
                    curSelectProductSku?.pic ?: "",
                    findViewById(R.id.image),
                    10
                )
            }
        }

    }

    // With EventBus's default posting thread mode, this runs on the thread that posted the event
    // and updates views directly.
    @Subscribe
    fun onMessage(event: SelectSchoolEvent) {
        // This is the only place the class fields are set, and only the school and grade are shown
        // on screen.
        selectedSchoolName = event.selectedSchoolName
        selectedSchoolId = event.selectedSchoolId
        selectedGradeName = event.selectedGradeName
        selectedGradeId = event.selectedGradeId
        selectedClassName = event.selectedClassName
        selectedClassId = event.selectedClassId
        findViewById<FontTextView>(R.id.tv_school)!!.text = selectedSchoolName
        findViewById<FontTextView>(R.id.tv_grade)!!.text = selectedGradeName
    }


}
