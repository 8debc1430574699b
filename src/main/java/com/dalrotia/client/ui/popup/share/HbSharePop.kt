/*
 * Fills the poster layout from the constructor values and the app's share word, and sends each
 * button to the listener. By default the listener is a DefaultOnShareClickListener built from the
 * same values. Every picture is taken from the llTop part of the layout, and every button closes
 * the popup after its action.
 */
package com.dalrotia.client.ui.popup.share

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.dalrotia.client.R
import com.dalrotia.client.databinding.PopupShareHbPosterBinding
import com.dalrotia.client.ext.generateQRCodeBitmap
import com.dalrotia.client.util.AppInfoUtils

/**
 * The share poster: title, info line, share word and a QR code of the link, with buttons that
 * send the poster picture to WeChat, Moments or QQ, or save it to the phone.
 */
@SuppressLint("ViewConstructor")
class HbSharePop(
    context: Context,
    private val shareUrl: String,
    private val shareTitle: String,
    private val imgUrl: String,
    private val posterInfo: String,
    private val listener: OnShareClickListener = DefaultOnShareClickListener(
        context, shareUrl, shareTitle, imgUrl, posterInfo
    )
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_share_hb_poster
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopupShareHbPosterBinding.bind(popupContentView.getChildAt(0))
        binding.tvTitle.text = shareTitle
        binding.tvInfo.text = posterInfo
        binding.shareWord.text = AppInfoUtils.getShareWord()
        // With an empty link no QR code is set; the size given is 80 dp converted to pixels.
        if (shareUrl.isNotEmpty()) {
            binding.ivQrCode.setImageBitmap(generateQRCodeBitmap(shareUrl, SizeUtils.dp2px(80f)))
        }
        binding.tvWxHy.setOnClickListener {
            // WeChat and Moments receive the view as a bitmap, while QQ receives the path of a
            // picture saved to the phone, so sharing to QQ also saves a copy.
            listener.sharePic2WxFriend(listener.getShareBitmap(binding.llTop))
            dismiss()
        }
        binding.tvWxPyq.setOnClickListener {
            listener.sharePic2TimeLine(listener.getShareBitmap(binding.llTop))
            dismiss()
        }
        binding.tvQqHy.setOnClickListener {
            listener.sharePic2QqFriend(listener.save2Phone(binding.llTop))
            dismiss()
        }
        binding.tvSave2Phone.setOnClickListener {
            listener.save2Phone(binding.llTop)
            // The toast shows once save2Phone returns, with no check on its result.
            ToastUtils.showShort("已保存到相册")
            dismiss()
        }
        binding.tvCancel.setOnClickListener { dismiss() }
    }
}
