/*
 * Carries out the actions of a share panel for one piece of content: link sharing, image sharing,
 * poster creation, link copying, reporting, blocking a user and turning a view into a bitmap or a
 * PNG file. Link shares, the poster and the copy action all pass the computed url rather than
 * shareUrl, so the appId rule applies to each of them. Every field is mutable, so later clicks use
 * whatever values were last assigned. Reporting and blocking do no work here; they pass ids to a
 * routed report screen or to a blacklist API call.
 */
package com.dalrotia.client.ui.popup.share

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.util.ArrayMap
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.ResultEntity
import com.brineno.guanhuaiclient.entity.addDisposable
import com.lxj.xpopup.XPopup
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.ui.module_store.popup.OrderHistoryPop
import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.util.RongYunUtils
import com.dalrotia.client.util.ThirdLoginUtil
import java.io.File
import java.io.FileOutputStream
import java.net.URLDecoder

/**
 * report() reads contId and dataObjId only when shareUrl lacks those parameters, and block() sends
 * dataObjId and blackUserId to the blacklist call.
 */
class DefaultOnShareClickListener(
    var context: Context,
    var shareUrl: String,
    var shareTitle: String,
    var shareImage: String,
    var posterInfo: String = "",
    var contId: String? = null,
    var dataObjId: String? = null,
    var blackUserId: String? = null,
    var isOutLink: Boolean = false,
    var shareDesc: String = "",
) : OnShareClickListener {

    /**
     * Only the four core fields change here; contId, dataObjId, blackUserId, isOutLink and
     * shareDesc stay as they were, and posterInfo resets to "" when it is omitted.
     */
    fun setShareInfo(
        shareUrl: String,
        shareTitle: String,
        shareImage: String,
        posterInfo: String = "",
    ) {
        this.shareUrl = shareUrl
        this.shareTitle = shareTitle
        this.shareImage = shareImage
        this.posterInfo = posterInfo
    }

    override fun share2WxFriend() {
        // The empty check tests the raw shareUrl, but the share call below passes the derived url.
        if (StringUtils.isEmpty(shareUrl)) {
            ToastUtils.showShort("分享内容有误")
            return
        }
        ThirdLoginUtil.share2Friend(
            context, shareTitle, url, shareImage, shareDesc
        )
    }


    override fun share2TimeLine() {
        if (StringUtils.isEmpty(shareUrl)) {
            ToastUtils.showShort("分享内容有误")
            return
        }
        ThirdLoginUtil.share2TimeLine(
            context, shareTitle, url, shareImage, shareDesc
        )
    }

    override fun share2QqFriend() {
        if (StringUtils.isEmpty(shareUrl)) {
            ToastUtils.showShort("分享内容有误")
            return
        }
        // Only onError gives feedback; completion and cancellation are silent.
        ThirdLoginUtil.shareToQQ(
            context, shareTitle, url, shareImage, object : IUiListener {
                override fun onComplete(p0: Any?) {
                }

                override fun onError(p0: UiError?) {
                    ToastUtils.showShort("分享失败")
                }

                override fun onCancel() {
                }

            }
        )
    }

    /**
     * The image shares do no empty check; the boolean picks the target, false here for a friend
     * and true in sharePic2TimeLine for the timeline.
     */
    override fun sharePic2WxFriend(bitmap: Bitmap) {
        ThirdLoginUtil.sharePic2Wx(context, bitmap, false)
    }

    override fun sharePic2TimeLine(bitmap: Bitmap) {
        ThirdLoginUtil.sharePic2Wx(context, bitmap, true)
    }

    override fun sharePic2QqFriend(picPath: String) {
        if (StringUtils.isEmpty(picPath)) {
            ToastUtils.showShort("分享内容有误")
            return
        }
        ThirdLoginUtil.sharePic2QQ(context, picPath, object : IUiListener {
            override fun onComplete(p0: Any?) {
            }

            override fun onError(p0: UiError?) {
                ToastUtils.showShort("分享失败")
            }

            override fun onCancel() {
            }

        })
    }

    /**
     * Unlike the link shares, this does not check for an empty shareUrl before building the
     * poster.
     */
    override fun createPoster() {
        //创建海报
        XPopup.Builder(
            context
        ).asCustom(CommonSharePop(context, url, shareTitle, shareImage, posterInfo)).show()
    }


    // 站内链接若未带 appId，则补上 appId=337
    val url: String
        get() {
            // Trace: with isOutLink false, "a/b?x=1" becomes "a/b?x=1&appId=337" and "a/b" becomes
            // "a/b?appId=337". The test is a plain substring match, so a URL containing "appId"
            // anywhere, even inside another parameter name, is left unchanged.
            return if (isOutLink) {
                shareUrl
            } else {
                if (shareUrl.contains("appId")) {
                    shareUrl
                } else {
                    if (shareUrl.contains("?")) {
                        "$shareUrl&appId=337"
                    } else {
                        "$shareUrl?appId=337"
                    }
                }
            }
        }

    override fun copyLink() {
        if (StringUtils.isEmpty(shareUrl)) {
            ToastUtils.showShort("复制链接有误")
            return
        }
        // The clipboard receives url, so in-site links carry the appended appId.
        ClipboardUtils.copyText(url)
        ToastUtils.showShort("已复制")

    }

    override fun report() {
        LogUtils.d("shareUrl:$shareUrl")

        // Takes the value after the first "contId=" and the first "dataObjId=" in shareUrl, up to
        // the next "&", in either order. For example, "p?contId=12&x=1&dataObjId=34&y=2" gives
        // "12" and "34".
        if (shareUrl.contains("contId") && shareUrl.contains("dataObjId")) {
            // substringAfter returns "" when "contId=" itself is missing, for example when the URL
            // has "contId" with no "=", so an empty id is routed. After substringBefore("&") no
            // "&" remains, so the split steps below keep the value unchanged.
            var repedContId: String = shareUrl.substringAfter("contId=", "").substringBefore("&")
            var dataObjId: String = shareUrl.substringAfter("dataObjId=", "").substringBefore("&")
            repedContId = if (repedContId.contains("&")) {
                repedContId.split("&")[0]
            } else {
                repedContId
            }
            dataObjId = if (dataObjId.contains("&")) {
                dataObjId.split("&")[0]
            } else {
                dataObjId
            }
            // The report screen receives the ids under the extras "repedContId" and "dataObjId".
            ARouter.getInstance()
                .build("/module_report/ReportActivity")
                .withString(
                    "repedContId", repedContId.replace("contId=", "")
                ).withString(
                    "dataObjId", dataObjId.replace("dataObjId=", "")
                ).navigation()

        } else {
            // In the fallback, if either constructor id is null or empty, the method does nothing
            // and shows no message.
            if (!contId.isNullOrEmpty() && !dataObjId.isNullOrEmpty()) {
                ARouter.getInstance()
                    .build("/module_report/ReportActivity")
                    .withString(
                        "repedContId", contId!!.replace("contId=", "")
                    )
                    .withString(
                        "dataObjId", dataObjId!!.replace("dataObjId=", "")
                    )
                    .navigation()
            }

        }
    }

    override fun block() {
        // Touching outside the dialog and pressing back are both disabled, so it closes only
        // through its confirm or cancel button.
        XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(
                OrderHistoryPop(
                    context = context,
                    contentText = "拉黑用户后，ta将不能和你聊天，不能评论你的主题。",
                    cancelText = "取消",
                    confirmText = "继续拉黑",
                    listener = object : DefaultListener {
                        override fun clickConfirm(content: String) {
                            //添加黑名单
                            RongYunUtils.getApiService().addBlackUser(ArrayMap<String, String?>()
                                .apply {
                                    // This dataObjId is the class property; the same name in
                                    // report() is a separate local variable.
                                    put("dataObjId", dataObjId)
                                    put("blackUserId", blackUserId)

                                } as ArrayMap<String, Any>).doOnSubscribe {
                                // The subscription goes to addDisposable as soon as it starts,
                                // before the scheduler transform and the callback.
                                addDisposable(it)
                            }.compose(RxScheduler.sync())
                                .subscribe(object : ApiCallBack<ResultEntity>() {
                                    override fun onSuccess(result: ResultEntity) {
                                        // Code 0 shows a success toast; any other code shows the
                                        // server's msg. onError and finished are empty, so a
                                        // failed request gives no feedback.
                                        if (result.code == 0) {
                                            ToastUtils.showShort("拉黑成功")
                                        } else {
                                            ToastUtils.showShort(result.msg)
                                        }
                                    }

                                    override fun finished(isFinished: Boolean) {
                                    }

                                    override fun onError(e: ApiException) {
                                    }

                                })
                        }

                        override fun clickCancel() {
                        }
                    }
                )
            ).show()
    }

    val String.urlParams: Map<String, List<String>>
        get() {
            // Splits on "?" and drops empty pieces, so a string without a query, or with nothing
            // after "?", returns an empty map.
            val params = split("?").filter { it.isNotEmpty() }
            if (params.size < 2) {
                return emptyMap()
            }
            // Only the key "item" is read. For "p?item=a&item=b" the query splits on the regex
            // "&?item=" into "", "a" and "b", and the empty piece is dropped, giving item to ["a",
            // "b"]. Each value is URL-decoded as UTF-8. Other parameters stay attached to their
            // piece, so "p?item=a&x=1" gives ["a&x=1"].
            val keys = listOf("item")
            return keys.associateBy(keySelector = { it },
                valueTransform = {
                    val value = params[1]
                    value.split("&?$it=".toRegex())
                        .filter { it.isNotEmpty() }
                        .map { URLDecoder.decode(it, "UTF-8") }
                })
        }


    override fun save2Phone(view: View): String {
        // The drawing cache must be enabled and built before drawingCache is read; it is disabled
        // again after the file is written.
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache(true)
        val bitmap = Bitmap.createBitmap(view.drawingCache)

        // 保存图片到/DCIM文件夹中
        val fileName = "share_gh_paper_${System.currentTimeMillis()}.png"
        val file = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM
            ), fileName
        )
        // use closes the stream even if compress or flush throws. The exception still reaches the
        // caller, and the drawing cache is then left enabled.
        FileOutputStream(file).use { fileOutputStream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.flush()
        }
        view.isDrawingCacheEnabled = false
        // Returns the path of the written PNG file.
        return file.path
    }

    /**
     * Captures the view the same way as save2Phone but writes no file, and the drawing cache stays
     * enabled afterwards.
     */
    override fun getShareBitmap(view: View): Bitmap {
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache(true)
        return Bitmap.createBitmap(view.drawingCache)
    }


}
