/*
 * Shows an order's code as a QR image and a rotated barcode, with an optional pickup point block.
 * initVariable copies the intent extras into fields, and initView and loadData read those fields,
 * so it must run first. initView sets the shop name and routes the refund button to the refund
 * screen. loadData asks the presenter for a code whose type depends on receiveWay, then renders
 * the reply or toasts its message.
 */
package com.dalrotia.client.ui.module_shop.ui.order

import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.convenientbanner.utils.ScreenUtil
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneShopOrderQrCodeDetailBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.generateQRCodeBitmapWithMargin
import com.dalrotia.client.ext.generateVerticalBarcode
import com.dalrotia.client.ui.module_store.popup.CallPhonePop
import com.dalrotia.client.ui.module_store.popup.OpenMapPop

class OneNewsOneShopOrderQrCodeDetailActivity :
    BaseActivity< OneNewsOneShopOrderQrCodePresenter,ActivityOneNewsOneShopOrderQrCodeDetailBinding>(),
    OneNewsOneShopOrderQrCodeView {
    /**
     * Each field is filled from an intent extra of the same meaning and may be null; the ids are
     * sent to createCode as empty strings when null.
     */
    private var shopId: String? = null
    private var mShopName: String? = null
    private var orderId: String? = null
    private var totalAmount: String? = null
    private var receiveWay: String? = null
    override fun initVariable() {
        shopId = intent.getStringExtra("shopId")
        mShopName = intent.getStringExtra("shopName")
        orderId = intent.getStringExtra("orderId")
        // The amount arrives under the "money" key and is forwarded under the same key to the
        // refund screen.
        totalAmount = intent.getStringExtra("money")
        receiveWay = intent.getStringExtra("receiveWay")
    }

    override fun initView() {
        binding.run {
            shopName.text = mShopName ?: ""
            // Passes the shop, order and amount on as they are, including nulls.
            tuikuan.clickNoRepeat {
                ARouter.getInstance()
                    .build("/MODULE_SHOP/OneNewsOneShopOrderUserRefundActivity")
                    .withString("shopId", shopId)
                    .withString("orderId", orderId)
                    .withString("money", totalAmount).navigation()
            }
        }
    }

    override fun loadData() {
        // Receive way "5" is self pickup: request code type 7 and show the pickup point details
        if (receiveWay == "5") {
            // This callback runs only after a successful request; failures go to the presenter's
            // showError and never reach it.
            mPresenter?.createCode(orderId ?: "", shopId ?: "", 7) {
                when (it.code) {
                    // A zero code with null extraData leaves both images empty; a null qrcode
                    // encodes an empty string.
                    0 -> it.extraData?.let { extraData ->
                        binding.qrCode.setImageBitmap(
                            generateQRCodeBitmapWithMargin(
                                extraData.qrcode ?: "", ScreenUtil.dip2px(this, 150F)
                            )
                        )
                        // Uses the same content as the QR image, sized 50dp by 180dp in pixels for
                        // this screen's density.
                        var codeBitmap = generateVerticalBarcode(extraData.qrcode ?: "",
                            ScreenUtil.dip2px(this,50F),
                            ScreenUtil.dip2px(this,180F))
                        val matrix = Matrix()
                        matrix.postRotate(90F)
                        // Rotating by 90 degrees swaps the sides, so a bitmap w wide and h tall
                        // comes out h wide and w tall; at density 3 the 150 and 540 pixel sides
                        // trade places.
                        val finalBitmap = Bitmap.createBitmap(codeBitmap, 0, 0, codeBitmap.width, codeBitmap.height, matrix, true)
                        binding.code.setImageBitmap(
                            finalBitmap
                        )
                        // The pickup block is made visible only when the reply has a selfPickup
                        // entry.
                        extraData.selfPickup?.let { pickup ->
                            binding.pickupLayout.visibility = View.VISIBLE
                            binding.pickupName.text = "自提点名称：" + pickup.name
                            var address = pickup.detailAddress
                            var phone = pickup.phone
                            // A null address or phone is shown as the text null by the string
                            // template.
                            binding.pickupAddress.text = "自提点地址：$address"
                            binding.pickupPhone.text = "自提点电话：$phone"
                            // The map popup gets the name and address joined by one space, such as
                            // "North Depot" + " " + "5 River Rd".
                            val detailAddress = pickup.name + " " + pickup.detailAddress
                            binding.pickupAddress.clickNoRepeat {
                                XPopup.Builder(this)
                                    .dismissOnBackPressed(true)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(
                                        OpenMapPop(
                                            this,
                                            detailAddress
                                        )
                                    )
                                    .show()
                            }
                            // A null phone is passed to the call popup as an empty string.
                            binding.pickupPhone.clickNoRepeat {
                                XPopup.Builder(this)
                                    .dismissOnBackPressed(true)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(
                                        CallPhonePop(
                                            this,
                                            phone ?: ""
                                        )
                                    )
                                    .show()
                            }
                        }
                    }
                    else -> {
                        // Any non-zero code shows the server's message.
                        ToastUtils.showShort(it.message)
                    }
                }
            }

        }else{
            // For every other receive way, code type 3 is requested, and the reply's data field is
            // itself the text to encode.
            mPresenter?.createCode(orderId ?: "",shopId?:"",3) {
                when (it.code) {
                        // Renders the QR image and rotated barcode exactly as the pickup branch
                        // does, but shows no pickup details.
                        0 -> it.data?.let { codeText ->
                            binding.qrCode.setImageBitmap(
                                generateQRCodeBitmapWithMargin(
                                    codeText, ScreenUtil.dip2px(this, 150F)
                                )
                            )
                            var codeBitmap = generateVerticalBarcode(codeText,
                                ScreenUtil.dip2px(this,50F),
                                ScreenUtil.dip2px(this,180F))
                            var matrix = Matrix()
                            matrix.postRotate(90F)
                            val finalBitmap = Bitmap.createBitmap(codeBitmap, 0, 0, codeBitmap.width, codeBitmap.height, matrix, true)
                            binding.code.setImageBitmap(
                                finalBitmap
                            )
                        }
                        else -> {
                            ToastUtils.showShort(it.message)
                        }

                }
            }
        }

    }

}
