/*
 * Shows a merchant dashboard for the first shop the presenter returns, and sends the merchant to
 * shop sub-screens through ARouter. onResume asks the presenter to enter the shop. Its callback
 * stores curShop, fills in the today and yesterday figures and the coin list, and sets
 * currentDiscountRate. Every click handler in initView reads curShop, so until that callback has
 * set it they show a toast instead of navigating. Camera scan results arrive over EventBus as
 * ShopTiHuoCameraScanResult; onMessage sends the QR code to the presenter and opens the scan
 * result page with pay_result 1 on success or 2 on failure.
 */
package com.dalrotia.client.ui.module_shop.ui.shop

import android.util.Log
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.Shop
import com.brineno.guanhuaiclient.entity.ShopRefresh
import com.brineno.guanhuaiclient.entity.ShopTiHuoCameraScanResult
import com.brineno.guanhuaiclient.entity.ShopVirtualCoinInfo
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanMyShopBinding
import com.dalrotia.client.databinding.ItemUserBeanBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

import org.greenrobot.eventbus.Subscribe

/**
 * BaseActivity is given the presenter and binding types, and the activity also acts as the
 * presenter's view.
 */
class OneNewsOneShopMyShopActivity :
    BaseActivity<OneNewsOneShopMyShopPresenter, ActivityOneNewsOneBeanMyShopBinding>(),
    OneNewsOneShopMyShopView {

    /**
     * Stays null until enterShop returns a non-empty shopList, and is only ever set to that list's
     * first shop. A later empty result does not reset it, so handlers keep using the last shop
     * loaded.
     */
    private var curShop: Shop? = null

    /**
     * Builds one row per ShopVirtualCoinInfo, showing its name and amount. Rows are replaced
     * whenever onResume receives a new result.
     */
    private val beanAdapter =
        object : BindingQuickAdapter<ShopVirtualCoinInfo, ItemUserBeanBinding>() {
            override fun convert(
                holder: BindingHolder<ItemUserBeanBinding>,
                item: ShopVirtualCoinInfo
            ) {
                holder.binding.apply {
                    beanLabel.text = item.name
                    // The amount is shown as its plain toString form, so 12 is shown as "12".
                    bean.text = item.amount.toString()
                }
            }
        }


    /**
     * Every handler uses clickNoRepeat and depends on curShop, which is filled asynchronously from
     * onResume.
     */
    override fun initView() {
        binding.titleBar.root.setBackgroundResource(R.drawable.store_receipt_code_bg)
        binding.titleBar.tvTitle.text = "我是商户"
        binding.rvList.adapter = beanAdapter
        binding.scanIcon.clickNoRepeat {
            try {
                // If curShop is null the let block is skipped and the elvis branch shows the
                // toast. The discount rate passed here is the default 100 unless onResume has
                // lowered it.
                curShop?.let { shop ->
                    ARouter.getInstance()
                        .build("/MODULE_SHOP/OneNewsOneShopReceiptMoneyActivity")
                        .withString("shop_id", shop.id.toString())
                        .withString("shop_logo", shop.logo)
                        .withString("shop_name", shop.name)
                        .withInt("shop_discount_rate", currentDiscountRate)
                        .navigation()
                } ?: ToastUtils.showShort("获取店铺信息异常，请检查网络")

            } catch (e: Exception) {
            }
        }
        // The receipt code page gets the shop id, logo and name, but not the discount rate.
        binding.ivQrCode.clickNoRepeat {
            try {
                curShop?.let { shop ->
                    ARouter.getInstance()
                        .build("/MODULE_SHOP/OneNewsOneShopReceiptCodeActivity")
                        .withString("shop_id", shop.id.toString())
                        .withString("shop_logo", shop.logo)
                        .withString("shop_name", shop.name)
                        .navigation()
                } ?: ToastUtils.showShort("获取店铺信息异常，请检查网络")
            } catch (e: Exception) {
            }
        }
        // The shop id is passed as a String here, as in the other let-based handlers.
        binding.rlRecord.clickNoRepeat {
            try {
                curShop?.let { shop ->
                    ARouter.getInstance()
                        .build("/MODULE_SHOP/OneNewsOneShopReceiptRecordActivity")
                        .withString("shop_id", shop.id.toString())
                        .navigation()
                } ?: ToastUtils.showShort("获取店铺信息异常，请检查网络")
            } catch (e: Exception) {
            }
        }
        binding.rlScanRecord.clickNoRepeat {
            try {
                curShop?.let { shop ->
                    ARouter.getInstance()
                        .build("/MODULE_SHOP/OneNewsOneShopScanRecordActivity")
                        .withString("shop_id", shop.id.toString())
                        .navigation()
                } ?: ToastUtils.showShort("获取店铺信息异常，请检查网络")
            } catch (e: Exception) {
            }
        }
        binding.rlBackRecord.clickNoRepeat {
            try {
                curShop?.let { shop ->
                    ARouter.getInstance()
                        .build("/MODULE_SHOP/OneNewsOneShopOrderRefundActivity")
                        .withString("shop_id", shop.id.toString())
                        .navigation()
                } ?: ToastUtils.showShort("获取店铺信息异常，请检查网络")
            } catch (e: Exception) {
            }
        }
        // The bean label and the bean value below open the same receipt record page as rlRecord.
        binding.beanLabel.clickNoRepeat {
            try {
                curShop?.let { shop ->
                    ARouter.getInstance()
                        .build("/MODULE_SHOP/OneNewsOneShopReceiptRecordActivity")
                        .withString("shop_id", shop.id.toString())
                        .navigation()
                } ?: ToastUtils.showShort("获取店铺信息异常，请检查网络")
            } catch (e: Exception) {
            }
        }
        binding.bean.clickNoRepeat {
            try {
                curShop?.let { shop ->
                    ARouter.getInstance()
                        .build("/MODULE_SHOP/OneNewsOneShopReceiptRecordActivity")
                        .withString("shop_id", shop.id.toString())
                        .navigation()
                } ?: ToastUtils.showShort("获取店铺信息异常，请检查网络")
            } catch (e: Exception) {
            }
        }
        // Only launches the camera once a shop is loaded. Scan results for scan_type "ti_huo" are
        // handled by the ShopTiHuoCameraScanResult subscriber below.
        binding.rlScan.clickNoRepeat {
            if (null != curShop)
            ARouter.getInstance()
                .build("/MODULE_CAMERA/ShopCameraScanActivity")
                .withString("scan_type", "ti_huo")
                .navigation()
            else
                ToastUtils.showShort("获取店铺信息异常，请检查网络")
        }
        // Here shop_id is an Int. When curShop is null, return@clickNoRepeat leaves the lambda
        // before navigation() is called, so nothing opens. rlOrder and llIcon1 both open tab
        // position 0, and llIcon2 to llIcon5 open positions 1 to 4.
        binding.rlOrder.clickNoRepeat {
            ARouter.getInstance()
                .build("/MODULE_SHOP/OneNewsOneShopOrderClassActivity")
                .withInt("order_type", 2)
                .withInt("shop_id", curShop?.id ?: return@clickNoRepeat ToastUtils.showShort("获取店铺信息异常，请检查网络"))
                .withInt("position", 0)
                .navigation()
        }
        binding.llIcon1.clickNoRepeat {
            ARouter.getInstance()
                .build("/MODULE_SHOP/OneNewsOneShopOrderClassActivity")
                .withInt("order_type", 2)
                .withInt("shop_id", curShop?.id ?: return@clickNoRepeat ToastUtils.showShort("获取店铺信息异常，请检查网络"))
                .withInt("position", 0)
                .navigation()
        }
        binding.llIcon2.clickNoRepeat {
            ARouter.getInstance()
                .build("/MODULE_SHOP/OneNewsOneShopOrderClassActivity")
                .withInt("order_type", 2)
                .withInt("shop_id", curShop?.id ?: return@clickNoRepeat ToastUtils.showShort("获取店铺信息异常，请检查网络"))
                .withInt("position", 1)
                .navigation()
        }
        binding.llIcon3.clickNoRepeat {
            ARouter.getInstance()
                .build("/MODULE_SHOP/OneNewsOneShopOrderClassActivity")
                .withInt("order_type", 2)
                .withInt("shop_id", curShop?.id ?: return@clickNoRepeat ToastUtils.showShort("获取店铺信息异常，请检查网络"))
                .withInt("position", 2)
                .navigation()
        }
        binding.llIcon4.clickNoRepeat {
            ARouter.getInstance()
                .build("/MODULE_SHOP/OneNewsOneShopOrderClassActivity")
                .withInt("order_type", 2)
                .withInt("shop_id", curShop?.id ?: return@clickNoRepeat ToastUtils.showShort("获取店铺信息异常，请检查网络"))
                .withInt("position", 3)
                .navigation()
        }
        binding.llIcon5.clickNoRepeat {
            ARouter.getInstance()
                .build("/MODULE_SHOP/OneNewsOneShopOrderClassActivity")
                .withInt("order_type", 2)
                .withInt("shop_id", curShop?.id ?: return@clickNoRepeat ToastUtils.showShort("获取店铺信息异常，请检查网络"))
                .withInt("position", 4)
                .navigation()
        }
        // The settings page also takes shop_id as an Int and is skipped with a toast when no shop
        // is loaded.
        binding.rlSetting.clickNoRepeat {
            ARouter.getInstance()
                .build("/MODULE_SHOP/OneNewsOneShopShopSettingActivity")
                .withInt("shop_id", curShop?.id ?: return@clickNoRepeat ToastUtils.showShort("获取店铺信息异常，请检查网络"))
                .navigation()
        }
    }

    /**
     * Starts at 100 and is only changed in the enterShop callback, which runs after initView.
     * Clicks before then pass 100.
     */
    private var currentDiscountRate = 100
    /**
     * Runs on every return to the foreground, so the dashboard is fetched again after coming back
     * from any sub-screen.
     */
    override fun onResume() {
        super.onResume()

        mPresenter?.enterShop { result ->
            if (null == result.shopList || result.shopList.isEmpty()) {
                // With no shops the dashboard is hidden and the empty view is shown. Any curShop
                // from an earlier load is kept.
                binding.scrollView.visibility = View.GONE
                binding.empty.visibility = View.VISIBLE
            } else {
                // Only the first shop in the list is used; any others are ignored.
                curShop = result.shopList[0]
                binding.shopName.text = result.shopList[0].name
                binding.todayOrder.text = result.todayOrderNum.toString()
                binding.todayMoney.text = result.todayAmount.toString()
                binding.yesterdayOrder.text = result.beforeOrderNum.toString()
                binding.yesterdayMoney.text = result.beforeAmount.toString()
                beanAdapter.setList(result.shopVirtualCoinInfoList)

                GlideEngine.getInstance()
                    .loadPhoto(this, result.shopList[0].logo, binding.userAvatar)
                // A discounted shop only changes the rate when it is below 100
                if (null != curShop) {
                    // Worked cases: isDiscount 1 with rate 85 sets 85. isDiscount 1 with rate 100
                    // leaves the previous value in place. Any other isDiscount resets the rate to
                    // 100.
                    if (curShop!!.isDiscount == 1) {
                        if (curShop!!.discountRate < 100) {
                            currentDiscountRate = curShop!!.discountRate
                        }
                    } else {
                        currentDiscountRate = 100
                    }
                }

            }
        }
    }

    /**
     * Only shows the loading dialog; the shop data itself is fetched in onResume.
     */
    override fun loadData() {
        showPopupLoading()
    }


    /**
     * Chooses how to handle the scan by the prefix of the raw result: "wy003" and "wy12" go to the
     * presenter, and anything else fails at once.
     */
    @Subscribe
    fun onMessage(event: ShopTiHuoCameraScanResult) {
        Log.i("CameraScanResult", event.result)
        if (event.result.startsWith("wy003")) {
            showPopupLoading()
            // Keeps the text before the first comma, so "wy003abc,xyz" becomes "wy003abc". A
            // result without a comma is kept whole.
            val qrCode = event.result.split(",")[0]
            // Phone, settlement price and movie pass are sent empty, with "merchant" as the
            // behavior. The shop id is curShop's id turned into a String.
            mPresenter?.scanCode(
                qrCodeInfo = qrCode,
                phone = "",
                settlementPrice = "",
                shopId = curShop?.id.toString(),
                scanCodeBehavior = "merchant",
                movieConsumerPass = ""
            ) { result ->
                if (null == result.code || result.code != 0) {
                    // A null or non-zero code counts as failure. The server message is forwarded
                    // as pay_error_msg with pay_result 2.
                    ARouter.getInstance()
                        .build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                        .withString("scan_type", "ti_huo")
                        .withString("pay_error_msg", result.message)
                        .withInt("pay_result", 2)
                        .navigation()
                } else {
                    // Code 0 opens the same result page with pay_result 1 and no message.
                    ARouter.getInstance()
                        .build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                        .withString("scan_type", "ti_huo")
                        .withInt("pay_result", 1)
                        .navigation()
                }
            }
        }  else if (event.result.startsWith("wy12")) {
            // Same flow as the "wy003" branch, except the behavior sent is "movie". The result
            // page still receives scan_type "ti_huo".
            showPopupLoading()
            val qrCode = event.result.split(",")[0]
            mPresenter?.scanCode(
                qrCodeInfo = qrCode,
                phone = "",
                settlementPrice = "",
                shopId = curShop?.id.toString(),
                scanCodeBehavior = "movie",
                movieConsumerPass = ""
            ) { result ->
                if (null == result.code || result.code != 0) {
                    ARouter.getInstance()
                        .build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                        .withString("scan_type", "ti_huo")
                        .withString("pay_error_msg", result.message)
                        .withInt("pay_result", 2)
                        .navigation()
                } else {
                    ARouter.getInstance()
                        .build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                        .withString("scan_type", "ti_huo")
                        .withInt("pay_result", 1)
                        .navigation()
                }
            }
        } else {
            // An unrecognised prefix goes straight to the failure page. No presenter call is made
            // and no loading dialog is shown.
            ARouter.getInstance()
                .build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                .withString("scan_type", "ti_huo")
                .withString("pay_error_msg", "不是有效的二维码")
                .withInt("pay_result", 2)
                .navigation()
        }
    }

    @Subscribe
    fun onMessage(event: ShopRefresh) {
        // EventBus's default thread mode delivers on the poster's thread, so the call is moved
        // onto the UI thread before touching views.
        runOnUiThread {
            loadData()
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun initVariable() {
    }


    /**
     * asLoading is the shared dialog that loadData and the scan branches show and dismissLoad
     * hides.
     */
    private fun showPopupLoading() {
        asLoading.show()
    }

    /**
     * Overrides the view hook so that hiding the loading state closes the same asLoading dialog.
     */
    override fun dismissLoad() {
        asLoading.dismiss()
    }
}
