/*
 * Shows one coupon ready to be scanned, using the UserCouponDetail parcel from the intent. The
 * same qrcode string is drawn twice: as a square QR code and as a barcode rotated to lie across
 * the screen. The screen also lists the shops where the coupon applies and shows a validity line.
 * initVariable must run before initView, because initView reads mUserCouponDetail; if the extra is
 * missing, none of the views is filled. Tapping a shop row opens a map popup, and loadData does
 * nothing.
 */
package com.dalrotia.client.ui.module_shop.ui.coupon

import android.graphics.Bitmap
import android.graphics.Matrix
import com.bigkoo.convenientbanner.utils.ScreenUtil
import com.brineno.guanhuaiclient.entity.OneShopEntity
import com.brineno.guanhuaiclient.entity.UserCouponDetail
import com.lxj.xpopup.XPopup
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneShopCouponQrCodeDetailBinding
import com.dalrotia.client.databinding.ItemCouponShopAddressBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.generateQRCodeBitmapWithMargin
import com.dalrotia.client.ext.generateVerticalBarcode
import com.dalrotia.client.ui.module_shop.ui.order.OneNewsOneShopOrderQrCodePresenter
import com.dalrotia.client.ui.module_shop.ui.order.OneNewsOneShopOrderQrCodeView
import com.dalrotia.client.ui.module_store.popup.OpenMapPop
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class OneNewsOneShopCouponQrCodeDetailActivity :
    BaseActivity<OneNewsOneShopOrderQrCodePresenter, ActivityOneNewsOneShopCouponQrCodeDetailBinding>(),
    OneNewsOneShopOrderQrCodeView {
    override fun initVariable() {
        // Null when the intent has no "UserCouponDetail" extra; initView then skips all binding.
        mUserCouponDetail = intent.getParcelableExtra<UserCouponDetail>("UserCouponDetail")
    }

    private var mUserCouponDetail: UserCouponDetail? = null

    override fun initView() {
        mUserCouponDetail?.let {
            binding.shopName.text = it.couponName
            val qrCodeBitmap =
                generateQRCodeBitmapWithMargin(
                    it.qrcode,
                    ScreenUtil.dip2px(this, 150f)
                )

            binding.qrCode.setImageBitmap(qrCodeBitmap)
            val bar = generateVerticalBarcode(
                it.qrcode,
                widthPixel = ScreenUtil.dip2px(this, 50f),
                heightPixel = ScreenUtil.dip2px(this, 150f)
            )

            // The barcode is drawn 50dp wide and 150dp tall; after a 90 degree rotation the new
            // bitmap's width is the old height, so it shows as a 150dp by 50dp horizontal strip.
            val matrix = Matrix()
            matrix.postRotate(90f) /*翻转90度*/

            // The matrix is applied to the whole source bitmap (0, 0, full width and height), and
            // filtering is turned on for the resampled pixels.
            val rotatedBarcode = Bitmap.createBitmap(
                bar,
                0,
                0,
                bar.width,
                bar.height,
                matrix,
                true
            )
            binding.code.setImageBitmap(
                rotatedBarcode
            )
            binding.rvList.adapter = storeAdapter
            storeAdapter.setList(it.shopList)

            // validity 1 means "long-term" whatever the status is. Otherwise status 1 shows the
            // end time and status 0 shows the start time; any other status leaves the time text as
            // the layout set it.
            if (it.validity == 1) {
                binding.time.text = "有效期：长期有效"
            } else {
                if (it.status == 1) {
                    binding.time.text = "有效期至：${it.endTime}"
                }
                if (it.status == 0) {
                    binding.time.text = "生效时间：${it.startTime}"
                }
            }
        }
    }

    override fun loadData() {
    }


    /**
     * The adapter is built when the activity is constructed, before initView attaches it. Each row
     * shows the shop name and address, and a tap opens OpenMapPop with the name and address joined
     * by a space. The popup can be closed with the back key or by touching outside it.
     */
    private val storeAdapter =
        object : BindingQuickAdapter<OneShopEntity, ItemCouponShopAddressBinding>() {
            override fun convert(
                holder: BindingHolder<ItemCouponShopAddressBinding>,
                item: OneShopEntity
            ) {
                val binding = holder.binding
                binding.apply {
                    name.text = "店铺：${item.name}"
                    address.text = "地址：${item.addr}"

                    root.clickNoRepeat {
                        XPopup.Builder(this@OneNewsOneShopCouponQrCodeDetailActivity)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(
                                OpenMapPop(
                                    this@OneNewsOneShopCouponQrCodeDetailActivity,
                                    "${item.name} ${item.addr}"
                                )
                            )
                            .show()
                    }
                }
            }
        }
}
