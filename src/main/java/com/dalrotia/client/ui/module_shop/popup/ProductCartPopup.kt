/*
 * Shows the shopping cart as a bottom sheet. The cart entries passed in are bound into a
 * RecyclerView, and the footer shows the entry count and the total computed from that same list.
 * The quantity buttons run each change through decreaseQuantity or increaseQuantity, then write
 * the accepted quantity back into the entry. After that they post an UpdateCartEvent or
 * DeleteCartEvent on EventBus and recompute the footer through refreshPage. The clear and buy
 * buttons only post ClearCartEvent or CartBuyEvent and close the sheet, leaving the list unchanged
 * here; refreshPage looks up footer views by id, so it needs the layout that exists from onCreate
 * on.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.CartBuyEvent
import com.brineno.guanhuaiclient.entity.ClearCartEvent
import com.brineno.guanhuaiclient.entity.DeleteCartEvent
import com.brineno.guanhuaiclient.entity.UpdateCartEvent
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemShopProductCartBinding
import com.dalrotia.client.ext.calculateTotalAmount
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.decreaseQuantity
import com.dalrotia.client.ext.increaseQuantity
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.FontTextView
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray

/**
 * cartList is mutated in place when an entry drops to zero. isJump decides whether tapping an
 * entry's image or name opens the product detail screen, and shopId is only forwarded to that
 * screen.
 */
@SuppressLint("ViewConstructor")
class ProductCartPopup(
    context: Context,
    shopId: String,
    private val cartList: ArrayList<AddCartEntity>,
    private val isJump: Boolean = true
) : BottomPopupView(context) {
    /**
     * Row binder: each click lambda captures its row's item, so it edits that entry object
     * directly rather than looking it up by position.
     */
    private val mAdapter = object : BindingQuickAdapter<AddCartEntity, ItemShopProductCartBinding>() {

        override fun convert(
            holder: BindingHolder<ItemShopProductCartBinding>,
            item: AddCartEntity,
        ) {
            holder.binding.apply {

                // With isJump false the tap does nothing; with it true the detail route gets the
                // product id as a string plus the shop id, and the sheet closes after navigating.
                image.clickNoRepeat {
                    if (isJump) {
                        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopProductDetailActivity")
                            .withString("product_id", item.productId.toString())
                            .withString("shop_id", shopId)
                            .navigation()
                        dismiss()
                    }
                }

                productName.clickNoRepeat {
                    if (isJump) {
                        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopProductDetailActivity")
                            .withString("product_id", item.productId.toString())
                            .withString("shop_id", shopId)
                            .navigation()
                        dismiss()
                    }
                }
                // A null picture is passed as an empty path; the last argument is the corner
                // radius given to the rounded loader.
                GlideEngine.getInstance()
                    .loadRoundedPhoto(
                        context,
                        item.pic ?: "",
                        image,
                        10
                    )
                productNum.text = item.quantity.toString()
                price.text = item.price.toString()
                productName.text = item.name

                var skuName = ""
                // Missing or empty spec data hides the description line. Otherwise spData is
                // parsed as a JSON array of objects, and a malformed string makes the JSONArray
                // constructor throw during binding.
                if (item.spData == null || item.spData!!.isEmpty()) {
                    productDesc.visibility = View.GONE
                } else {
                    val jsonArray = JSONArray(item.spData)
                    if (jsonArray.length() > 0) {
                        // Each object adds "key:value " to the label, with a missing key or value
                        // leaving its side blank; for
                        // [{"key":"Color","value":"Red"},{"key":"Size"}] the label becomes
                        // "Color:Red Size: ".
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)
                            if (jsonObject.has("key")) {
                                skuName += jsonObject.getString("key")
                            }
                            skuName += ":"
                            if (jsonObject.has("value")) {
                                skuName += jsonObject.getString("value")
                            }
                            skuName += " "
                        }
                    }
                    productDesc.visibility = View.VISIBLE
                    productDesc.text = skuName
                }

                /**
                 * 起购数量
                 */
                if (item.bottomLimit > 1) {
                    // Shown only for a minimum above 1; for example, bottomLimit 3 gives 【3件起购】.
                    // Both branches set visibility because rows are reused for other entries.
                    startBuy.visibility = View.VISIBLE
                    startBuy.text = "【${item.bottomLimit}件起购】"
                } else {
                    startBuy.visibility = View.GONE
                }

                /**
                 * 限购数量
                 */
                if (item.topLimit < 99999999) {
                    // Shown only while topLimit is below 99999999; values at or above it hide the
                    // label.
                    limitBuy.visibility = View.VISIBLE
                    limitBuy.text = "【限购${item.topLimit}件】"
                } else {
                    limitBuy.visibility = View.GONE
                }

                productSub.clickNoRepeat {
                    // A non-null errorMessage means the step was refused: the entry stays
                    // unchanged and only a toast shows.
                    val result = decreaseQuantity(
                        item.quantity, item.stock,
                        item.isBottomless == 1, item.bottomLimit, item.topLimit
                    )
                    if (result.errorMessage == null) {
                        item.quantity = result.effectiveQuantity
                        // At zero the entry leaves cartList before refreshPage runs, so the footer
                        // count and total no longer include it; the adapter row is removed last.
                        if (item.quantity == 0) {
                            cartList.remove(item)
                            item.isRefresh = true
                            EventBus.getDefault().post(DeleteCartEvent(item))
                            refreshPage()
                            remove(item)
                        } else {
                            // A nonzero result updates only this row's number text and the footer,
                            // without rebinding the row.
                            productNum.text = item.quantity.toString()
                            item.isRefresh = true
                            EventBus.getDefault().post(UpdateCartEvent(item))
                            refreshPage()
                        }
                    } else {
                        ToastUtils.showShort(result.errorMessage)
                    }
                }
                productAdd.clickNoRepeat {
                    val result = increaseQuantity(
                        item.quantity, item.stock,
                        item.isBottomless == 1, item.bottomLimit, item.topLimit
                    )
                    if (result.errorMessage == null) {
                        item.quantity = result.effectiveQuantity
                        // Makes the minus button and number visible after any accepted increase,
                        // whatever their state before.
                        productSub.visibility = View.VISIBLE
                        productNum.visibility = View.VISIBLE
                        productNum.text = item.quantity.toString()
                        item.isRefresh = true
                        EventBus.getDefault().post(UpdateCartEvent(item))
                        refreshPage()
                    } else {
                        ToastUtils.showShort(result.errorMessage)
                    }
                }
            }
        }
    }
    override fun getImplLayoutId(): Int = R.layout.popup_product_cart

    /**
     * Caps the sheet at screen height minus 30dp; on a 2000px-tall screen at density 3 that is
     * 2000 - 90 = 1910px.
     */
    override fun getMaxHeight(): Int {
        //限制PopupView的最大高度
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(30f)
    }



    override fun onCreate() {
        super.onCreate()
        // Every lookup here uses !!, so a layout missing any of these ids throws during onCreate.
        val close = findViewById<ImageView>(R.id.close)!!
        close.clickNoRepeat {
            dismiss()
        }
        val rvProduct = findViewById<RecyclerView>(R.id.rv_product)!!
        rvProduct.adapter = mAdapter
        val clearText = findViewById<FontTextView>(R.id.clear_text)!!
        // Both clear controls post ClearCartEvent and dismiss without touching cartList, leaving
        // the clearing to whatever subscribes to the event.
        clearText.clickNoRepeat {
            EventBus.getDefault().post(ClearCartEvent())
            dismiss()
        }
        val buy = findViewById<FontTextView>(R.id.buy)!!
        buy.clickNoRepeat {
            EventBus.getDefault().post(CartBuyEvent())
            dismiss()
        }
        val clear = findViewById<ImageView>(R.id.clear)!!
        clear.clickNoRepeat {
            EventBus.getDefault().post(ClearCartEvent())
            dismiss()
        }
        // The list is loaded before refreshPage so the footer reflects the starting cart.
        mAdapter.setList(cartList)
        refreshPage()
    }

    fun refreshPage() {
        // The count is the number of entries, not the sum of quantities: two entries with
        // quantities 3 and 1 show 2. The total comes from calculateTotalAmount over the same list.
        if (cartList.size > 0) {
            val txtNumber = findViewById<FontTextView>(R.id.num)!!
            txtNumber.text = cartList.size.toString()
            val price = findViewById<FontTextView>(R.id.price_bottom)!!
            price.text = cartList.calculateTotalAmount()
        } else {
            // An empty cart swaps the icon, shows a price of 0 and hides the count.
            val carImage = findViewById<ImageView>(R.id.car_image)!!
            carImage.setImageResource(R.drawable.car_empty)

            val price = findViewById<FontTextView>(R.id.price_bottom)!!
            price.text = "0"

            val txtNumber = findViewById<FontTextView>(R.id.num)!!
            txtNumber.visibility = View.GONE
        }
    }
}
