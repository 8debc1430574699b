/*
 * Shows a shop's name, phone number, address and rounded logo, all taken from the launching
 * intent, and turns the phone and address rows into popup triggers. initVariable copies the four
 * extras into fields, and initView writes those fields into the bound views. The click handlers
 * later read their text back from the views rather than from the fields. Nothing is requested
 * through the presenter.
 */
package com.dalrotia.client.ui.module_shop.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.lxj.xpopup.XPopup
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneShopNameDetailBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.net.IView
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_store.popup.CallPhonePop
import com.dalrotia.client.ui.module_store.popup.OpenMapPop

class OneNewsOneShopNameDetailActivity :
    BaseActivity<OneNewsOneShopDetailPresenter, ActivityOneShopNameDetailBinding>(), IView {
    /**
     * Left empty because every value shown here arrives as an intent extra, so there is nothing to
     * fetch.
     */
    override fun loadData() {

    }

    /**
     * These start as empty strings but become null when the matching extra is missing, because
     * getStringExtra returns null in that case.
     */
    private var mShopName: String? = ""
    private var mShopAddress: String? = ""
    private var mShopPhone: String? = ""
    private var shopLogo: String? = ""

    override fun initVariable() {
        mShopName = intent.getStringExtra("shopName")
        mShopAddress = intent.getStringExtra("shopAddress")
        mShopPhone = intent.getStringExtra("shopPhone")
        shopLogo = intent.getStringExtra("shopLogo")

    }

    override fun initView() {
        binding.run {
            ColorDrawable(Color.parseColor("#EFEFEF")).apply {
                root.background = this
            }
            name.text = mShopName
            phoneName.text = mShopPhone
            imagePhone.visibility = View.VISIBLE
            addressName.text = mShopAddress
            imageAddress.visibility = View.VISIBLE
            // A missing logo is passed to the image loader as an empty string instead of null.
            GlideEngine.getInstance().loadRoundedPhoto(
                this@OneNewsOneShopNameDetailActivity,
                shopLogo ?: "",
                image,
                10
            )
            // Address icon and text both open the map chooser with "name address"
            imageAddress.clickNoRepeat {
                // Built from the views' current text: a shop named "A" at address "B" gives the
                // popup "A B".
                val address = "${name.text} ${addressName.text}"
                XPopup.Builder(this@OneNewsOneShopNameDetailActivity)
                    .dismissOnBackPressed(true).dismissOnTouchOutside(true)
                    .asCustom(OpenMapPop(this@OneNewsOneShopNameDetailActivity, address))
                    .show()
            }
            addressName.clickNoRepeat {
                val address = "${name.text} ${addressName.text}"
                XPopup.Builder(this@OneNewsOneShopNameDetailActivity)
                    .dismissOnBackPressed(true).dismissOnTouchOutside(true)
                    .asCustom(OpenMapPop(this@OneNewsOneShopNameDetailActivity, address))
                    .show()
            }
            // The number comes from the view's text at click time, so it is empty when the phone
            // extra was missing.
            phoneName.clickNoRepeat {
                XPopup.Builder(this@OneNewsOneShopNameDetailActivity)
                    .dismissOnBackPressed(true).dismissOnTouchOutside(true)
                    .asCustom(CallPhonePop(this@OneNewsOneShopNameDetailActivity, phoneName.text.toString()))
                    .show()
            }
             // Tapping the phone icon opens the same call popup as tapping the number.
             imagePhone.clickNoRepeat {
                 XPopup.Builder(this@OneNewsOneShopNameDetailActivity)
                     .dismissOnBackPressed(true).dismissOnTouchOutside(true)
                     .asCustom(CallPhonePop(this@OneNewsOneShopNameDetailActivity,phoneName.text.toString()))
                     .show()
             }
        }
    }
}
