/*
 * Shows a bottom sheet of share actions, sends each tap to an OnShareClickListener and then closes
 * itself. When no listener is passed, a DefaultOnShareClickListener is built from the
 * constructor's share data. onCreate also builds an HbSharePop from the same data, which the tv_hb
 * button opens. The report flag is read only in onCreate, and shareDesc is passed on to the
 * default listener.
 */
package com.dalrotia.client.ui.popup.share

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.ext.clickNoRepeat

@SuppressLint("ViewConstructor")
class CommonSharePop(
    context: Context,
    private val shareUrl: String,
    val shareTitle: String,
    private val imgUrl: String,
    private val posterInfo: String,
    var contId: String? = null,
    var dataObjId: String? = null,
    var isOutLink: Boolean = false,
    var blackUserId: String? = null,
    val listener: OnShareClickListener = DefaultOnShareClickListener(
        context,
        shareUrl,
        shareTitle,
        imgUrl,
        posterInfo,
        contId,
        dataObjId,
        blackUserId,
        isOutLink
    ),
    val isShowBlack: Boolean = false
) :
    BottomPopupView(context) {
    private var hbSharePopup: HbSharePop? = null
    /**
     * Defaults to true; setReport must run before the sheet is created, because onCreate is the
     * only place the report row's visibility is set.
     */
    private var isReport = true

    fun setReport(isReport: Boolean) {
        this.isReport = isReport
    }

    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(30f)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_share_poster
    }

    override fun onCreate() {
        super.onCreate()

        hbSharePopup = XPopup.Builder(context)
            .asCustom(HbSharePop(context, shareUrl, shareTitle, imgUrl, posterInfo)) as HbSharePop

        // The poster popup is shown first and then this sheet is dismissed, so the two popups
        // replace each other.
        findViewById<TextView>(R.id.tv_hb).setOnClickListener {
            hbSharePopup?.show()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_wx_hy).setOnClickListener {
            listener.share2WxFriend()
            dismiss()
        }
        findViewById<View>(R.id.tv_wx_pyq).setOnClickListener {
            listener.share2TimeLine()
            dismiss()
        }
        findViewById<View>(R.id.tv_qq_hy).setOnClickListener {
            listener.share2QqFriend()
            dismiss()
        }
        findViewById<View>(R.id.tv_copy_link).setOnClickListener {
            listener.copyLink()
            dismiss()
        }
        if (isReport) {
            findViewById<View>(R.id.tv_report).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.tv_report).visibility = View.GONE
        }
        findViewById<View>(R.id.tv_report).setOnClickListener {
            listener.report()
            dismiss()
        }
        // When isShowBlack is false, the ll_black row keeps its layout visibility and gets no
        // click handler.
        if (isShowBlack) {
            findViewById<LinearLayout>(R.id.ll_black).visibility = View.VISIBLE
            findViewById<View>(R.id.ll_black).clickNoRepeat {
                listener.block()
                dismiss()
            }
        }
    }

    /**
     * Only reaches a DefaultOnShareClickListener; a custom listener never receives the
     * description.
     */
    var shareDesc: String = ""
        set(value) {
            field = value
            (listener as? DefaultOnShareClickListener)?.shareDesc = value
        }
}
