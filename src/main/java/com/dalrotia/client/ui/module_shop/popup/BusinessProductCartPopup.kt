/*
 * A bottom sheet lists the cart entries it is given and lets the user change each quantity with
 * minus, plus or a typed number. The caller's ArrayList is changed in place: quantities are
 * written onto the entities, and entries that reach zero are removed. Each change posts an
 * EventBus event so that other screens can update, then refreshPage recomputes the footer. Clear
 * and buy only post events and close the sheet. refreshPage looks views up with !!, so it needs
 * the layout that is set up in onCreate.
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
import com.brineno.guanhuaiclient.entity.BusinessCartBuyEvent
import com.brineno.guanhuaiclient.entity.BusinessClearCartEvent
import com.brineno.guanhuaiclient.entity.BusinessDeleteCartEvent
import com.brineno.guanhuaiclient.entity.BusinessUpdateCartEvent
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemShopProductCartBinding
import com.dalrotia.client.ext.calculateTotalAmount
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
 * 购物车控制弹框
 */
@SuppressLint("ViewConstructor")
class BusinessProductCartPopup(
    context: Context,
    shopId: String,
    private val cartList: ArrayList<AddCartEntity>,
    private val isJump: Boolean = true,
) : BottomPopupView(context) {
    /**
     * Binds one cart row per entity; every click handler captures that row's entity and changes
     * its fields directly rather than working on a copy.
     */
    private val mAdapter: BindingQuickAdapter<AddCartEntity, ItemShopProductCartBinding> =
        object : BindingQuickAdapter<AddCartEntity, ItemShopProductCartBinding>() {
            override fun convert(
                helper: BindingHolder<ItemShopProductCartBinding>,
                entity: AddCartEntity,
            ) {
                helper.binding.apply {
                    // The image and the name open the same product detail route; when isJump is
                    // false both taps do nothing, and when it is true the sheet is dismissed right
                    // after navigation starts.
                    image.clickNoRepeat {
                        if (isJump) {
                            ARouter.getInstance()
                                .build("/MODULE_SHOP/OneNewsOneShopBusinessProductDetailActivity")
                                .withString("product_id", entity.productId.toString())
                                .withString("shop_id", shopId)
                                .navigation()
                            dismiss()
                        }
                    }
                    productName.clickNoRepeat {
                        if (isJump) {
                            ARouter.getInstance()
                                .build("/MODULE_SHOP/OneNewsOneShopBusinessProductDetailActivity")
                                .withString("product_id", entity.productId.toString())
                                .withString("shop_id", shopId)
                                .navigation()
                            dismiss()
                        }
                    }
                    // A null pic is passed as an empty string; 10 is the corner radius given to
                    // the rounded loader.
                    GlideEngine.getInstance()
                        .loadRoundedPhoto(context, entity.pic ?: "", image, 10)
                    helper.binding.productNum.text = entity.quantity.toString()
                    helper.binding.price.text = entity.price.toString()
                    helper.binding.productName.text = entity.name
                    // spData is parsed as an array of objects, and each one adds key, a colon,
                    // value and a space. For example,
                    // [{"key":"Color","value":"Red"},{"key":"Size","value":"L"}] gives "Color:Red
                    // Size:L " with a trailing space. A missing key or value still leaves its
                    // colon.
                    var skuName = ""
                    entity.spData.let {
                        if (!it.isNullOrEmpty()) {
                            val spDataList = JSONArray(entity.spData)
                            if (spDataList.length() > 0) {
                                for (i in 0 until spDataList.length()) {
                                    var obj = spDataList.getJSONObject(i)
                                    if (obj.has("key")) {
                                        skuName += obj.getString("key")
                                    }
                                    skuName += ":"
                                    if (obj.has("value")) {
                                        skuName += obj.getString("value")
                                    }
                                    skuName += " "
                                }
                            }

                            // This is shown for any non-empty spData, even when the array has no
                            // elements and the text stays empty.
                            productDesc.visibility = View.VISIBLE
                            productDesc.text = skuName
                        } else {
                            productDesc.visibility = View.GONE
                        }
                    }

                    // The minimum-purchase label appears only above 1; for example, bottomLimit 3
                    // shows 【3件起购】.
                    if (entity.bottomLimit > 1) {
                        startBuy.visibility = View.VISIBLE
                        startBuy.text = "【${entity.bottomLimit}件起购】"
                    } else {
                        startBuy.visibility = View.GONE
                    }
                    // Values below 99999999 show a per-item cap label, such as 5 giving 【限购5件】;
                    // any value from 99999999 up hides it.
                    if (entity.topLimit < 99999999) {
                        limitBuy.visibility = View.VISIBLE
                        limitBuy.text = "【限购${entity.topLimit}件】"
                    } else {
                        limitBuy.visibility = View.GONE
                    }

                    // decreaseQuantity checks the current quantity against stock, the isBottomless
                    // flag and both limits. The entity is changed only when it returns no
                    // errorMessage; otherwise the message is shown as a toast and nothing changes.
                    productSub.clickNoRepeat {
                        var resultDecrease = decreaseQuantity(
                            entity.quantity,
                            entity.stock,
                            entity.isBottomless == 1,
                            entity.bottomLimit,
                            entity.topLimit,
                        )
                        if (resultDecrease.errorMessage == null) {
                            entity.quantity = resultDecrease.effectiveQuantity
                            // At zero the entry leaves cartList before the delete event is posted
                            // and before refreshPage runs, so the footer count and total already
                            // leave it out. remove(entity) then drops the row from the adapter.
                            if (entity.quantity == 0) {
                                cartList.remove(entity)
                                entity.isRefresh = true
                                EventBus.getDefault()
                                    .post(BusinessDeleteCartEvent(entity))
                                refreshPage()
                                remove(entity)
                            } else {
                                // Only the number view is updated here; the row is not rebound.
                                productNum.text = entity.quantity.toString()
                                entity.isRefresh = true
                                EventBus.getDefault()
                                    .post(BusinessUpdateCartEvent(entity))
                                refreshPage()
                            }
                        } else {
                            resultDecrease.errorMessage?.let {
                                ToastUtils.showShort(it)
                            }
                        }
                    }
                    // Opens an input sheet for a typed quantity. onPageClose converts the string
                    // with toInt() and validates it through setQuantity with the same stock and
                    // limit arguments; an empty entry goes to onInputEmpty instead.
                    productNum.clickNoRepeat {
                        XPopup.Builder(context)
                            .dismissOnTouchOutside(true)
                            .dismissOnBackPressed(true)
                            .asCustom(
                                BusinessInputPopup(context, object : WeighPageCloseListener {
                                    override fun onPageClose(quantity: String) {
                                        val resultSetQuantity = setQuantity(
                                            quantity.toInt(),
                                            entity.stock,
                                            entity.isBottomless == 1,
                                            entity.bottomLimit,
                                            entity.topLimit,
                                        )
                                        if (resultSetQuantity.errorMessage == null) {
                                            entity.quantity =
                                                resultSetQuantity.effectiveQuantity
                                            // The minus and number views are made visible exactly
                                            // as in the plus handler, so both paths leave the row
                                            // in the same state.
                                            productSub.visibility =
                                                View.VISIBLE
                                            productNum.visibility =
                                                View.VISIBLE
                                            productNum.text =
                                                entity.quantity.toString()
                                            entity.isRefresh = true
                                            EventBus.getDefault()
                                                .post(
                                                    BusinessUpdateCartEvent(
                                                        entity
                                                    )
                                                )
                                            refreshPage()
                                        } else {
                                            resultSetQuantity.errorMessage?.let {
                                                ToastUtils.showShort(it)
                                            }
                                        }
                                    }

                                    // Empty input only shows a toast; the quantity and the events
                                    // are left untouched.
                                    override fun onInputEmpty() {
                                        ToastUtils.showShort("数量不能为空")
                                    }

                                })
                            )
                            .show()
                    }

                    // Mirrors the minus handler through increaseQuantity; this path never removes
                    // an entry, it only posts an update event or shows the error toast.
                    productAdd.clickNoRepeat {
                        val resultIncrease = increaseQuantity(
                            entity.quantity,
                            entity.stock,
                            entity.isBottomless == 1,
                            entity.bottomLimit,
                            entity.topLimit,
                        )
                        if (resultIncrease.errorMessage == null) {
                            entity.quantity = resultIncrease.effectiveQuantity
                            productSub.visibility =
                                View.VISIBLE
                            productNum.visibility =
                                View.VISIBLE
                            productNum.text =
                                entity.quantity.toString()
                            entity.isRefresh = true
                            EventBus.getDefault()
                                .post(BusinessUpdateCartEvent(entity))
                            refreshPage()
                        } else {
                            resultIncrease.errorMessage?.let {
                                ToastUtils.showShort(it)
                            }
                        }
                    }
                }
            }
        }

    /**
     * Caps the sheet at screen height minus 30dp; on a 2400px screen at density 3 that gives 2400
     * - 90 = 2310px.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(30f)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_product_cart
    }

    /**
     * Wires the footer controls once the layout exists. The clear text and the clear icon post the
     * same BusinessClearCartEvent(true) and close the sheet without emptying cartList themselves;
     * buy posts BusinessCartBuyEvent and closes.
     */
    override fun onCreate() {
        super.onCreate()
        val closeButton = findViewById<ImageView>(R.id.close)!!
        closeButton.clickNoRepeat {
            dismiss()
        }

        val recyclerView = findViewById<RecyclerView>(R.id.rv_product)!!
        recyclerView.adapter = mAdapter

        val clearText = findViewById<FontTextView>(R.id.clear_text)!!
        clearText.clickNoRepeat {
            EventBus.getDefault()
                .post(BusinessClearCartEvent(true))
            dismiss()
        }

        val buyButton = findViewById<FontTextView>(R.id.buy)!!
        buyButton.clickNoRepeat {
            EventBus.getDefault().post(BusinessCartBuyEvent())
            dismiss()
        }

        val clearImage = findViewById<ImageView>(R.id.clear)!!
        clearImage.clickNoRepeat {
            EventBus.getDefault()
                .post(BusinessClearCartEvent(true))
            dismiss()
        }
        // The adapter is attached before it gets the list, and refreshPage runs last so the footer
        // matches the starting contents.
        mAdapter.setList(cartList)
        refreshPage()
    }


    /**
     * The count shows the number of entries, not the sum of quantities: entries with quantities 3
     * and 1 show 2. The total comes from calculateTotalAmount over the whole list. When the list
     * is empty, the icon switches to car_empty, the total reads 0 and the count is hidden. The
     * non-empty branch only sets the two texts and does not restore the icon or the count's
     * visibility.
     */
    fun refreshPage() {
        if (cartList.size > 0) {
            val numTextView = findViewById<FontTextView>(R.id.num)!!
            numTextView.text = cartList.size.toString()

            val priceTextView = findViewById<FontTextView>(R.id.price_bottom)!!
            priceTextView.text = calculateTotalAmount(cartList)
        } else {
            val carImage =
                findViewById<ImageView>(R.id.car_image)!!
            carImage.setImageResource(R.drawable.car_empty)

            val priceTextView =
                findViewById<FontTextView>(R.id.price_bottom)!!
            priceTextView.text = 0.toString()

            val numTextView = findViewById<FontTextView>(R.id.num)!!
            numTextView.visibility = View.GONE
        }
    }
}
