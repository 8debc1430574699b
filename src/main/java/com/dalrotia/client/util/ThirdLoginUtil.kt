/*
 * Starts QQ and WeChat sign-in through their SDKs and sends web links or images to QQ, to WeChat
 * chats or to the WeChat timeline. Every share function first calls updateShare, which, when the
 * user is logged in, fires a network request whose subscription is kept in the shared
 * CompositeDisposable. The WeChat link shares load a preview image with Glide from a new thread,
 * then build and send the message on the UI thread, using the app logo as thumbnail when loading
 * fails. The QQ calls and the WeChat link shares cast the context to Activity, so a non-Activity
 * context throws ClassCastException there.
 */
package com.dalrotia.client.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import androidx.core.graphics.drawable.toBitmapOrNull
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tencent.connect.share.QQShare
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.dalrotia.client.R
import com.dalrotia.client.http.transformer.RxScheduler
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.ByteArrayOutputStream

object ThirdLoginUtil {

    /**
     * Holds the Tencent instance created by the latest qqLogin call and is replaced on each call;
     * the share functions create their own instances instead of using it.
     */
    var mTencent: Tencent? = null
    /**
     * Created lazily by addDisposable and created again once disposed; it collects the
     * subscriptions of the requests started by updateShare.
     */
    private var mCompositeDisposable: CompositeDisposable? = null


    /**
     * Builds a new Tencent instance and stores it in mTencent, then starts the SDK login only when
     * there is no instance or its session is not valid; the login result is delivered to listener,
     * not returned.
     */
    fun qqLogin(context: Context, listener: IUiListener) {
        mTencent = Tencent.createInstance("", context, "com.zenbefen.android.app193.fileprovider")
        //如果session无效，开启登录流程
        if (mTencent == null || !mTencent!!.isSessionValid) {
            // Passes scope "all" and the context cast to Activity, which the SDK needs to show its
            // login screen.
            mTencent?.login(context as Activity, "all", listener, false);
        } else {
            mTencent?.openId
        }
    }

    /**
     * Shares a web link to QQ; the bundle carries the target URL, title, remote image URL and app
     * name, and uses the default share type.
     */
    fun shareToQQ(context: Context, title: String, shareUrl: String, imgUrl: String, listener: IUiListener) {
        LogUtils.d(title, shareUrl, imgUrl, listener)
        updateShare()
        val tencent = Tencent.createInstance("", context, context.getPackageName())
        val bundle = Bundle()
        listener.onError(UiError(-16, "图片太大，请压缩到5M内再分享!", null))
        bundle.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareUrl)
        bundle.putString(QQShare.SHARE_TO_QQ_TITLE, title)
        bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, imgUrl);

        bundle.putString(QQShare.SHARE_TO_QQ_APP_NAME, AppUtils.getAppName());
        bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        tencent.shareToQQ(context as Activity, bundle, listener)
    }

    /**
     * Sends a WeChat authorization request with scope snsapi_userinfo when WeChat is installed,
     * otherwise shows a long toast; the auth result comes back through the SDK's callback, not
     * from this method.
     */
    fun wxLogin(context: Context) {
        val api = WXAPIFactory.createWXAPI(context, "", true)
        if (api.isWXAppInstalled) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            // The state is the current time in milliseconds, so requests sent in different
            // milliseconds carry different state values.
            req.state = System.currentTimeMillis().toString()
            api.sendReq(req)
        } else {
            ToastUtils.showLong("")
        }
    }

    /**
     * Called from doOnSubscribe in updateShare, so it runs as each reward request is subscribed.
     */
    private fun addDisposable(disposable: Disposable) {
        if (mCompositeDisposable == null || mCompositeDisposable!!.isDisposed) {
            mCompositeDisposable = CompositeDisposable()
        }
        // When the network is unavailable the disposable is not added to the composite, so that
        // subscription is not tracked there; a short toast is shown instead.
        if (!NetworkUtils.isAvailable()) {
            ToastUtils.showShort("")
        } else {
            mCompositeDisposable!!.add(disposable)
        }

    }

    /**
     * Does nothing for logged-out users; for logged-in users it subscribes to getShareIntegral
     * without waiting, so the share continues whatever the request does.
     */
    private fun updateShare() {
        if (LoginUtils.isLogin()) {
            // The observer's callbacks are all empty, so neither the response nor an error reaches
            // the share caller.
            RongYunUtils.apiService.getShareIntegral()
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: Any) {
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }
                })
        }
    }

    /**
     * 分享链接给微信好友
     * @param shareDesc 分享描述，为空时使用默认分享语
     */
    fun share2Friend(context: Context, title: String, shareUrl: String, imgUrl: String, shareDesc: String = "") {
        LogUtils.d(title, shareUrl, imgUrl)
        updateShare()

        // Glide's submit() is started from a new thread; each listener callback then hops to the
        // UI thread with runOnUiThread before building and sending the WeChat request.
        Thread {
            // override(300, 300) asks Glide to decode the image at about 300x300. Both listener
            // methods return true, which under Glide's contract marks the event as handled, so the
            // future target is not notified.
            Glide.with(context)
                .asBitmap()
                .load(imgUrl)
                .error(R.drawable.icon_app_logo)
                .override(300, 300)
                .addListener(object : RequestListener<Bitmap> {
                    // On load failure the link is still shared, with the app logo as thumbnail.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ) : Boolean {
                        (context as Activity).runOnUiThread {
                            val webpage = WXWebpageObject()
                            webpage.webpageUrl = shareUrl
                            //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
                            val msg = WXMediaMessage(webpage)
                            msg.title = title
                            // An empty shareDesc falls back to AppInfoUtils.shareWord; the text is
                            // then capped at 1000 UTF-8 bytes by limitForWechat.
                            val desc = shareDesc.ifEmpty { AppInfoUtils.shareWord }

                            msg.description = desc.limitForWechat()
                            // 使用应用自带图标作为分享图
                            val icon = context.resources
                                .getDrawable(R.drawable.icon_app_logo).toBitmapOrNull()
                            // icon!! throws if the drawable cannot be turned into a bitmap.
                            // Scaling to 300x300 ignores the aspect ratio, and bmpToByteArray then
                            // crops a 300x300 square, encodes it as JPEG and recycles thumb.
                            val thumb = Bitmap.createScaledBitmap(icon!!, 300, 300, true)
                            msg.thumbData = bmpToByteArray(thumb, true)
                            val req = SendMessageToWX.Req()
                            // The transaction tag is "share" plus the current milliseconds, so
                            // tags differ between requests sent in different milliseconds.
                            req.transaction = "share" + System.currentTimeMillis()
                            req.message = msg
                            // WXSceneSession sends the link to a chat; share2TimeLine runs the
                            // same flow with WXSceneTimeline.
                            req.scene = SendMessageToWX.Req.WXSceneSession
                            val api = WXAPIFactory.createWXAPI(context, "")
                            api.sendReq(req)

                        }
                        return true
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        (context as Activity).runOnUiThread {
                            val webpage = WXWebpageObject()
                            webpage.webpageUrl = shareUrl
                            //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
                            val msg = WXMediaMessage(webpage)
                            msg.title = title
                            val desc = shareDesc.ifEmpty { AppInfoUtils.shareWord }
                            msg.description = desc.limitForWechat()
                            // On success the Glide bitmap is handed to the SDK's setThumbImage
                            // directly and does not go through bmpToByteArray.
                            msg.setThumbImage(resource)
                            val req = SendMessageToWX.Req()
                            req.transaction = "share" + System.currentTimeMillis()
                            req.message = msg
                            req.scene = SendMessageToWX.Req.WXSceneSession
                            val api = WXAPIFactory.createWXAPI(context, "")
                            api.sendReq(req)

                        }
                        return true
                    }
                })
                .submit()
        }.start()
    }

    /**
     * @param bmp 分享的图片的bitmap
     * @param isTimeline 是否分享到朋友圈，否则分享给微信好友
     */
    fun sharePic2Wx(
        context: Context,
        bmp: Bitmap,
        isTimeline: Boolean,
    ) {

        updateShare()
        val imgObj = WXImageObject(bmp)

        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        // The thumbnail is scaled to 300x300 whatever the source shape: a 600x300 image is
        // squeezed to half its width. bmpToByteArray then encodes and recycles it.
        val thumb = Bitmap.createScaledBitmap(bmp, 300, 300, true)

        msg.thumbData = bmpToByteArray(thumb, true) // 设置缩略图
        // The caller's bitmap is recycled after the image object and thumbnail were built from it,
        // so callers must not draw or reuse bmp after this call.
        bmp.recycle()
        val req = SendMessageToWX.Req()
        req.transaction = "share" + System.currentTimeMillis()
        req.message = msg
        // isTimeline picks the timeline scene; otherwise the image goes to a chat.
        if (isTimeline) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession
        }
        val api = WXAPIFactory.createWXAPI(context, "")
        api.sendReq(req)
    }

    /**
     * @param picPath 本地图片路径
     * @param listener 监听
     */
    fun sharePic2QQ(context: Context, picPath: String, listener: IUiListener) {
        updateShare()
        val tencent = Tencent.createInstance("", context, context.getPackageName())
        val bundle = Bundle()
        listener.onError(UiError(-16, "图片太大，请压缩到5M内再分享!", null))

        // The image type sends only the local file at picPath, with no link or title.
        bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
        bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, picPath)
        bundle.putString(QQShare.SHARE_TO_QQ_APP_NAME, AppUtils.getAppName());
        tencent.shareToQQ(context as Activity, bundle, listener)
    }


    /***
     * 分享链接到微信朋友圈
     * @param shareDesc 分享描述，为空时使用默认分享语
     */
    fun share2TimeLine(context: Context, title: String, shareUrl: String, imgUrl: String, shareDesc: String = "") {

        LogUtils.d(title, shareUrl, imgUrl)
        updateShare()

        // Same two-branch flow as share2Friend: the logo fallback on failure and the loaded image
        // on success. Only the scene differs.
        Thread {
            Glide.with(context)
                .asBitmap()
                .load(imgUrl)
                .error(R.drawable.icon_app_logo)
                .override(300, 300)
                .addListener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        (context as Activity).runOnUiThread {
                            val webpage = WXWebpageObject()
                            webpage.webpageUrl = shareUrl
                            //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
                            val msg = WXMediaMessage(webpage)
                            msg.title = title
                            val desc = shareDesc.ifEmpty { AppInfoUtils.shareWord }
                            msg.description = desc.limitForWechat()
                            // 使用应用自带图标作为分享图
                            val icon = context.resources
                                .getDrawable(R.drawable.icon_app_logo).toBitmapOrNull()
                            val thumb = Bitmap.createScaledBitmap(icon!!, 300, 300, true)
                            msg.thumbData = bmpToByteArray(thumb, true)
                            val req = SendMessageToWX.Req()
                            req.transaction = "share" + System.currentTimeMillis()
                            req.message = msg
                            // WXSceneTimeline posts the link to the timeline rather than to a
                            // chat.
                            req.scene = SendMessageToWX.Req.WXSceneTimeline
                            val api = WXAPIFactory.createWXAPI(context, "")
                            api.sendReq(req)
                        }
                        return true
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        (context as Activity).runOnUiThread {
                            val webpage = WXWebpageObject()
                            webpage.webpageUrl = shareUrl
                            //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
                            val msg = WXMediaMessage(webpage)
                            msg.title = title
                            val desc = shareDesc.ifEmpty { AppInfoUtils.shareWord }
                            msg.description = desc.limitForWechat()
                            msg.setThumbImage(resource)
                            val req = SendMessageToWX.Req()
                            req.transaction = "share" + System.currentTimeMillis()
                            req.message = msg
                            req.scene = SendMessageToWX.Req.WXSceneTimeline
                            val api = WXAPIFactory.createWXAPI(context, "")
                            api.sendReq(req)
                        }
                        return true
                    }
                })
                .submit()
        }.start()
    }

    /** 微信分享 description 按 UTF-8 字节数限制长度，超限截断 */
    private fun String.limitForWechat(maxBytes: Int = 1000): String {
        // Measures UTF-8 bytes rather than characters. A 400-character Chinese text takes 1200
        // bytes, over the 1000 limit, so only its first 1000 bytes are decoded back into the
        // result.
        val bytes = toByteArray(Charsets.UTF_8)
        if (bytes.size <= maxBytes) return this
        // substring 按字符截，中文会超字节，用 byte 数组切
        return String(bytes, 0, maxBytes, Charsets.UTF_8).trimEnd(*charArrayOf())
    }

    /**
     * Copies the top-left square of bmp, sized to its shorter side, into an RGB_565 bitmap and
     * returns it as JPEG at quality 80. A 400x250 bitmap yields the 250x250 square at its left
     * edge; for equal sides the height is used.
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        var width = 0
        var height = 0
        if (bmp.height > bmp.width) {
            width = bmp.width
            height = bmp.width
        } else {
            width = bmp.height
            height = bmp.height
        }

        // RGB_565 has no alpha channel, so the output carries no transparency.
        val square = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val canvas = Canvas(square)

        while (true) {
            // Source and destination rects are the same, so pixels are copied one to one without
            // scaling.
            canvas.drawBitmap(
                bmp,
                Rect(0, 0, width, height),
                Rect(0, 0, width, height),
                null
            )
            // With needRecycle the source is freed right after drawing, so the caller's bitmap
            // cannot be used afterwards.
            if (needRecycle) bmp.recycle()
            val output = ByteArrayOutputStream()
            square.compress(Bitmap.CompressFormat.JPEG, 80, output)
            // The square is recycled once compressed; only the byte array survives.
            square.recycle()

            val bytes: ByteArray = output.toByteArray()
            try {
                output.close()

                // The normal path returns on the first pass through the loop.
                return bytes
            } catch (e: Exception) {
                width = bmp.height
                height = bmp.height
            }

        }
    }


}
