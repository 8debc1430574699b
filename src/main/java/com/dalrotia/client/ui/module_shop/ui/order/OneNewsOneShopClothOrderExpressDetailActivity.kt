/*
 * Shows one clothing order's shipment details, using only the OrderDetail and shop name passed in
 * the launching intent. initVariable reads the extras. initView then fills the title, item count,
 * virtual-coin amounts, tracking number and address, and gives the order items to storeAdapter.
 * Each row shows the item's picture, its name and quantity, and school and attribute text parsed
 * from JSON strings. loadData is empty, so nothing is fetched here.
 */
package com.dalrotia.client.ui.module_shop.ui.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.OrderDetail
import com.brineno.guanhuaiclient.entity.OrderItem
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneShopClothOrderExpressDetailBinding
import com.dalrotia.client.databinding.ItemClothOrderImageAndNameBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.json.JSONArray
import org.json.JSONObject

class OneNewsOneShopClothOrderExpressDetailActivity :
    BaseActivity<OneNewsOneShopOrderExpressPresenter, ActivityOneNewsOneShopClothOrderExpressDetailBinding>(),
    OneNewsOneShopOrderExpressView {

    /**
     * Set only in initVariable and null when the extra is missing, so every read below goes
     * through safe calls.
     */
    private var item: OrderDetail? = null
    private var mShopName: String? = null

    override fun initVariable() {
        item = intent.getParcelableExtra("OrderDetail")
        mShopName = intent.getStringExtra("shopName")
    }

    override fun initView() {
        with(binding) {
            shopName.text = mShopName ?: " >"
            titleBar.tvTitle.visibility = View.VISIBLE
            titleBar.tvTitle.text = "订单详情"

            // Total pieces across all order lines: quantities 2 and 3 give "共5件", and a null item
            // list leaves 0.
            var number = 0
            item?.orderItemList?.let { list ->
                list.forEach {
                    number += it.productQuantity
                }
            }
            //rv_order_product
            rvOrderProduct.adapter = storeAdapter
            storeAdapter.setList(item?.orderItemList)
            //虚拟币
            var virtualCoin = ""
            item?.availVirtualCoinList?.forEach{
                virtualCoin += it.virtualCoinName +":"+ it.amount+" "
            }
            orderNum.text = "共${number}件"
            orderMoney.text = virtualCoin
            expressId.text = item?.delivery?.deliverySn?:""
            address.text =  "${item?.delivery?.receiverProvince} ${item?.delivery?.receiverCity} ${item?.delivery?.receiverRegion} ${item?.delivery?.receiverDetailAddress}"
            // Copies the tracking number, or an empty string when the order has none.
            copy.clickNoRepeat {
                copyToClipboard(item?.delivery?.deliverySn?:"")
            }
        }

    }

    override fun loadData() {
    }

    /**
     * Property initializers run when the activity is constructed, so this adapter already exists
     * when initView assigns it, even though it is declared below.
     */
    private val storeAdapter =
        object : BindingQuickAdapter<OrderItem, ItemClothOrderImageAndNameBinding>() {
            override fun convert(holder: BindingHolder<ItemClothOrderImageAndNameBinding>, item: OrderItem) {
                holder.binding.apply {
                    GlideEngine.getInstance().loadRoundedPhoto(context, item.productPic ?: "", productImage, 10)
                    productName.text = "${item.productName} x ${item.productQuantity}"
                    // Rows are reused, so both text fields are cleared first. Otherwise an item
                    // without formData or productAttr would show an earlier item's text.
                    schoolInfo.text = ""
                    if (!item.formData.isNullOrEmpty()) {
                        val jsonObject = JSONObject(item.formData)
                        var info = ""
                        // Each key is optional. With only gradeName present, the text starts with
                        // a line break.
                        if (jsonObject.has("schoolName"))
                            info += "学校：${jsonObject.getString("schoolName")}"
                        if (jsonObject.has("gradeName"))
                            info += "\n年级：${jsonObject.getString("gradeName")}"
                        schoolInfo.text = info
                    }
                    productRule.text = ""
                    if (!item.productAttr.isNullOrEmpty()) {
                        var rule = ""
                        // An array such as [{"key":"颜色","value":"红"},{"key":"尺码","value":"M"}]
                        // becomes "颜色:红 尺码:M ". The colon and the space are added even when key or
                        // value is missing.
                        val jsonArray = JSONArray(item.productAttr)
                        if (jsonArray.length() > 0) {
                            for (i in 0 until jsonArray.length()) {
                                val itemObject = jsonArray.getJSONObject(i)
                                if (itemObject.has("key")) rule += itemObject.getString("key")
                                rule += ":"
                                if (itemObject.has("value")) rule += itemObject.getString("value")
                                rule += " "
                            }
                        }
                        productRule.text = rule
                    }
                }
            }
        }


    /**
     * 将文本复制到系统剪贴板
     * @param text 要复制的文本
     */
    private fun copyToClipboard(text: String) {
        // 获取系统剪贴板服务
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // 创建表示剪贴板数据的剪贴板数据对象
        val clip = ClipData.newPlainText("", text)

        // 设置剪贴板数据
        clipboard.setPrimaryClip(clip)
        // 显示复制成功的提示
        ToastUtils.showShort("已复制快递单号")
    }

}
