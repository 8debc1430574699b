/*
 * Shows the card codes belonging to one shop order, with a copy action for each code and a refund
 * button. initVariable reads the order's details from the launching intent into fields, and
 * initView and loadData both depend on those fields being filled first. loadData asks the
 * presenter for the order's cards and hands the result to the adapter, which binds one row per
 * card. The order type and hidden flag decide both which card query is made and whether the refund
 * button shows.
 */
package com.dalrotia.client.ui.module_shop.ui.order

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.CardEntity
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneShopOrderCardDetailBinding
import com.dalrotia.client.databinding.ItemShopCardBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.util.StringUtil
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class OneNewsOneShopOrderCardDetailActivity :
    BaseActivity<OneNewsOneShopOrderQrCodePresenter, ActivityOneNewsOneShopOrderCardDetailBinding>(), OneNewsOneShopOrderQrCodeView {

    private var shopId: String? = null
    private var mShopName: String? = null
    private var orderId: String? = null
    private var totalAmount: String? = null
    private var receiveWay: String? = null
    private var mOrderType: Int? = null
    private var mHidden: Int? = null

    /**
     * Binds each CardEntity to a row and attaches copy-to-clipboard actions to its password and,
     * in the listed packages only, to its card number.
     */
    private val mAdapter = object : BindingQuickAdapter<CardEntity, ItemShopCardBinding>() {
        override fun convert(holder: BindingQuickAdapter.BindingHolder<ItemShopCardBinding>, item: CardEntity) {
            holder.binding.apply {
                // The card number row is only shown in these app flavours
                if (packageName == "com.wondertek.susong"||packageName=="com.wondertek.dalrotia") {
                    layoutNum.visibility = View.VISIBLE
                    tvCardNum.text = item.cardNo
                    copyNum.clickNoRepeat {
                        StringUtil.copyToClipboard(this@OneNewsOneShopOrderCardDetailActivity, item.cardNo)
                    }
                }
                tvCardName.text = item.codeBaseName
                tvCardPwd.text = item.cardPwd
                copy.clickNoRepeat {
                    StringUtil.copyToClipboard(this@OneNewsOneShopOrderCardDetailActivity, item.cardPwd)
                }
                // Hide the divider below the last item
                if (holder.adapterPosition == itemCount - 1 && holder.adapterPosition != RecyclerView.NO_POSITION) {
                    line.visibility = View.INVISIBLE
                } else {
                    line.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun initVariable() {
        shopId=intent.getStringExtra("shopId")
        mShopName=intent.getStringExtra("shopName")
        orderId=intent.getStringExtra("orderId")
        totalAmount=intent.getStringExtra("money")
        receiveWay=intent.getStringExtra("receiveWay")
        // A missing extra yields 0, which loadData treats like any type other than 2.
        mOrderType = intent?.getIntExtra("order_type", 0)
        mHidden = intent?.getIntExtra("hidden", 0)
    }

    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#F1F1F1"))
        // Either a hidden flag of 1 or order type 2 hides the refund button, and INVISIBLE keeps
        // its space in the layout.
        if (mHidden == 1) {
            binding.tuikuan.visibility = View.INVISIBLE
        } else if (mOrderType == 2) {
            binding.tuikuan.visibility = View.INVISIBLE
        }
        // A missing shop name shows as empty text instead of "null".
        binding.shopName.text=mShopName?:""
        binding.cardList.visibility = View.VISIBLE
        binding.cardList.adapter = mAdapter
        binding.tuikuan.clickNoRepeat {
                // Forwards the raw intent values, so any missing extra is passed on as null.
                ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopOrderUserRefundActivity")
                    .withString("shopId",shopId)
                    .withString("orderId",orderId)
                    .withString("money",totalAmount)
                .navigation()
        }
    }


    override fun loadData() {
        // Only order type 2 queries with 2; every other value, including the default 0, queries
        // with 1.
        if (mOrderType == 2) {
            // A null orderId is sent as an empty string, not skipped.
            mPresenter?.getOrderCard(orderId?:"", 2) {
                mAdapter.setList(it)
                // The count reflects the returned list, e.g. three cards display "（共3张）".
                binding.num.text =
                    "（共" + it.size + "张）"

            }
        } else {
            mPresenter?.getOrderCard(orderId?:"", 1) {
                mAdapter.setList(it)
                binding.num.text =
                    "（共" + it.size + "张）"

            }
        }

    }
}
