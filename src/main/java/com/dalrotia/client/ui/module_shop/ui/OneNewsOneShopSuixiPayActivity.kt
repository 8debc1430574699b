/*
 * Drives an order checkout screen: the order number, amount and origin come from the launching
 * intent, and the screen shows the amount with a list of five payment methods. Selection lives in
 * two places that the adapter keeps in step: the isSelected flags in list and the code in
 * curPayType. Tapping pay sends a ThirdPayEntity to the presenter's createAppPay, and its callback
 * branches on the result code. Tapping back either asks for confirmation or closes the screen,
 * depending on payFrom. A WxPaySuccess event from EventBus opens the result screen and closes this
 * one.
 */
package com.dalrotia.client.ui.module_shop.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.PayTypeEntity
import com.brineno.guanhuaiclient.entity.ThirdPayEntity
import com.brineno.guanhuaiclient.entity.WxPaySuccess
import com.lxj.xpopup.XPopup
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneShopPayBinding
import com.dalrotia.client.databinding.ItemShopPayMethodBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.Subscribe

/**
 * 订单收银台：选择支付方式并发起支付
 */
class OneNewsOneShopSuixiPayActivity :
    BaseActivity<OneNewsOneShopPayPresenter, ActivityOneNewsOneShopPayBinding>(),
    OneNewsOneShopPayView {

    private var orderSn: String? = null
    private var payAmount: String? = null
    private var payFrom: String? = null
    /**
     * Backs the adapter. After any tap, exactly one entry has isSelected true.
     */
    val list = ArrayList<PayTypeEntity>()
    /**
     * Holds the payType of the selected entry. initView sets it to 1 to match the preselected
     * first entry.
     */
    var curPayType = 2
    override fun initVariable() {
        // The extras may be missing, leaving these fields null. The pay button turns null into
        // empty strings, and the back button treats null like empty.
        payAmount = intent.getStringExtra("payAmount")
        payFrom = intent.getStringExtra("payFrom")
        orderSn = intent.getStringExtra("orderSn")
    }

    override fun initView() {
        binding.titleBar.tvTitle.text = "收银台"
        // mLeftAdapter is declared further down but already exists here. Property initializers run
        // when the activity object is constructed, before initView is called.
        binding.rvPay.adapter = mLeftAdapter
        binding.money.text ="支付金额：￥"+ payAmount
        // Only this entry starts selected, which agrees with curPayType being set to 1 below.
        list.add(PayTypeEntity(1, "建行龙支付", true))
        list.add(PayTypeEntity(2, "微信支付", false))
        list.add(PayTypeEntity(3, "支付宝支付", false))
        list.add(PayTypeEntity(4, "聚合支付", false))
        list.add(PayTypeEntity(5, "银联支付", false))
        curPayType = 1
        mLeftAdapter.setList(list)
        // If orderSn or payAmount is null, the entity gets empty strings instead.
        binding.pay.clickNoRepeat {
            val thirdPayEntity = ThirdPayEntity(
                orderSn.orEmpty(),
                payAmount.orEmpty(),
                "第三方支付",
                4
            )


            mPresenter?.createAppPay(thirdPayEntity){
                // A code of 0 counts as success, and the branch then depends on curPayType. Any
                // other code shows the server's message as a toast.
                if (it.code==0){
                    when (curPayType) {
                        1 -> {
                        }


                    }
                }else{
                    ToastUtils.showShort(it.message)
                }
            }


        }
        binding.titleBar.ivBack.clickNoRepeat {
            // An empty or missing payFrom shows the leave-confirmation popup. Any other value
            // closes the screen at once.
            if (payFrom.isNullOrEmpty()) {
                XPopup.Builder(this)
                    .asCustom(
                        NormalConfirmPopup(
                            this,
                            "确定放弃付款?",
                            "您的订单还未完成支付，请在订单取消前尽快完成支付。",
                            "确认离开",
                            "继续支付",
                            object : PopConfirmListener {
                                override fun onCancel() {
                                    // Opens the order list with position 1 and then closes the
                                    // checkout.
                                    ARouter.getInstance()
                                        .build("/MODULE_SHOP/OneNewsOneShopOrderClassActivity")
                                        .withInt("position", 1)
                                        .navigation()
                                    finish()

                                }

                                override fun onConfirm() {

                                }
                            }
                        )
                    )
                    .show()
            } else {
                finish()
            }
        }
    }


    @Subscribe
    fun onMessage(event: WxPaySuccess) {
        // EventBus delivers to the posting thread by default, so navigation and finish are moved
        // onto the UI thread.
        runOnUiThread {
            ARouter.getInstance()
                .build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                .withInt("pay_result", 1)
                .withString("payFrom","user")
                .navigation()
            finish()
        }
    }

    override fun loadData() {

    }

    /**
     * Binds each payment entry's name, icon and checkbox. It also wires the taps that move the
     * single selection.
     */
    private val mLeftAdapter =
        object : BindingQuickAdapter<PayTypeEntity, ItemShopPayMethodBinding>() {
            override fun convert(
                holder: BindingHolder<ItemShopPayMethodBinding>,
                item: PayTypeEntity
            ) {
                val context = this@OneNewsOneShopSuixiPayActivity
                val binding = holder.binding
                binding.payMethod.text = item.payName
                val imageView = binding.imageView
                // Icons are picked by payType code from 1 to 5. Any other code leaves the image
                // unchanged.
                when (item.payType) {
                    1 -> {
                        GlideEngine.getInstance().loadPhotoByRes(context, R.drawable.pay_jh, imageView)
                    }

                    2 -> {
                        GlideEngine.getInstance().loadPhotoByRes(context, R.drawable.pay_wx, imageView)
                    }

                    3 -> {
                        GlideEngine.getInstance().loadPhotoByRes(context, R.drawable.pay_zfb, imageView)
                    }

                    4 -> {
                        GlideEngine.getInstance().loadPhotoByRes(
                            context, R.drawable.store_money_img, imageView
                        )
                    }

                    5 -> {
                        GlideEngine.getInstance().loadPhotoByRes(context, R.drawable.pay_yl, imageView)
                    }
                }
                binding.cbAgree.isChecked = item.isSelected

                // Tapping an already selected row does nothing. Otherwise every flag is cleared,
                // this row is marked, and all rows are redrawn so the old checkbox unticks. For
                // example, with row 1 selected, tapping row 3 sets curPayType to 3.
                binding.root.clickNoRepeat {
                    if (item.isSelected) {
                        return@clickNoRepeat
                    }
                    for (i in list) {
                        i.isSelected = false
                    }
                    item.isSelected = true
                    curPayType = item.payType
                    notifyDataSetChanged()
                }
                binding.cbAgree.setOnClickListener {

                    // The tap has already toggled the checkbox. For a row that is already
                    // selected, the box is set back to checked, so the current choice cannot be
                    // unticked.
                    if (item.isSelected) {
                        binding.cbAgree.isChecked = item.isSelected
                        return@setOnClickListener
                    }
                    for (i in list) {
                        i.isSelected = false
                    }
                    item.isSelected = true
                    curPayType = item.payType
                    notifyDataSetChanged()

                }

            }
        }

    override fun isRegisterEventBus() = true
    override fun dismissLoad() {
    }

}
