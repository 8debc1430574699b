/*
 * Loads images into ImageViews through Glide for EasyPhotos' ImageEngine and for the app's own
 * screens, with default placeholder and error drawables. Each loader builds RequestOptions,
 * optionally adds rounding, resizing or a size override, and starts an asynchronous Glide request
 * into the view. Most loaders first return early for a destroyed Activity, because Glide refuses
 * to start a load for one. When a radius is zero or less, the rounded loaders hand off to a plain
 * loader instead of building a transformation. All instances are stateless, so the shared
 * singleton is enough.
 */
package com.dalrotia.client.other

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Outline
import android.net.Uri
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.huantansheng.easyphotos.engine.ImageEngine
import com.dalrotia.client.R
import java.util.concurrent.ExecutionException
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlin.LazyThreadSafetyMode

class GlideEngine : ImageEngine {
    companion object {
        /**
         * The property getter is renamed on the JVM so that the explicit getInstance() below does
         * not clash with the getter Kotlin would otherwise generate under that same name; the
         * SYNCHRONIZED lazy builds exactly one instance even under concurrent first access.
         */
        @get:JvmName("instanceValue")
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { GlideEngine() }

        /** The same shared instance, in the form most callers ask for it. */
        fun getInstance(): GlideEngine = instance

        /**
         * Drawable shown while a request runs, and the default for almost every loader.
         */
        const val PLACE_HOLDER_IMAGE = R.drawable.img_default_long
        const val USER_ICON_PLACE_HOLDER_IMAGE = R.drawable.mine_icon_headimg

        /**
         * Default failure drawable; 0 passed as errorPic elsewhere means "use this one", since 0
         * is never a valid resource id.
         */
        val ERROR_PIC = R.drawable.img_default
        val USER_ICON_ERROR_PIC = R.drawable.mine_icon_headimg
    }

    /**
     * Clips the view itself to a rounded outline, in addition to the rounded bitmap, so the view's
     * corners stay rounded.
     */
    private fun applyRoundClip(imageView: ImageView, cornerRadiusDp: Int) {
        if (cornerRadiusDp <= 0) return
        // The radius is in dp and converted once; 4 dp on a density-3.0 screen gives 12 px.
        val radiusPx = SizeUtils.dp2px(cornerRadiusDp.toFloat()).toFloat()
        // 按视图大小裁剪出圆角轮廓
        imageView.outlineProvider = object : ViewOutlineProvider() {
            // The outline is rebuilt from the view's current size each time it is queried, so
            // later layout changes still clip correctly.
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radiusPx)
            }
        }
        imageView.clipToOutline = true
        // Forces the outline to be recomputed now rather than waiting for the next size change.
        imageView.invalidateOutline()
    }

    /**
     * 加载圆角图片
     */
    fun loadRoundedPhoto(context: Context, uri: Uri, imageView: ImageView, cornerRadius: Int = 4) {
        // Application or Service contexts skip this guard, so only a destroyed Activity stops the
        // load.
        if (context is Activity && context.isDestroyed) return

        // The radius goes to RoundedCorners unconverted, so here it counts in pixels, unlike the
        // String overload that converts it with dp2px.
        val options = RequestOptions()
            .placeholder(PLACE_HOLDER_IMAGE)
            .centerCrop()
            .error(ERROR_PIC)
            .transform(CenterCrop(), RoundedCorners(cornerRadius)) // 圆角大小

        Glide.with(context)
            .load(uri)
            .apply(options)
            .into(imageView)
    }

    /**
     * 加载圆角图片，可指定加载失败时显示的图片
     */
    fun loadRoundedPhoto(context: Context, url: String, imageView: ImageView, cornerRadius: Int = 4, errorPic: Int = 0) {
        if (context is Activity && context.isDestroyed) return

        // No rounding requested: fall back to a plain load, keeping the caller's error drawable
        // when one was given.
        if (cornerRadius <= 0) {
            if (errorPic == 0) {
                loadPhoto(context, url, imageView)
            } else {
                loadPhotoWithErrorPic(context, url, imageView, errorPic)
            }
            return
        }

        // The view is clipped before the request starts, so the placeholder also shows with
        // rounded corners.
        applyRoundClip(imageView, cornerRadius)

        if (errorPic == 0) {
            val options = RequestOptions()
                .placeholder(PLACE_HOLDER_IMAGE)
                .error(ERROR_PIC)
                .transform(RoundedCorners(cornerRadius))
            // A request-level rounding transformation is chained after the options, using the
            // dp-converted radius; the last 0 is the margin.
            Glide.with(context)
                .load(Uri.parse(url))
                .apply(options)
                .transform(RoundedCornersTransformation(SizeUtils.dp2px(cornerRadius.toFloat()), 0))
                .into(imageView)
        } else {
            val options = RequestOptions()
                .placeholder(PLACE_HOLDER_IMAGE)
                .error(errorPic)
                .transform(RoundedCorners(cornerRadius))
            Glide.with(context)
                .load(Uri.parse(url))
                .apply(options)
                .transform(RoundedCornersTransformation(SizeUtils.dp2px(cornerRadius.toFloat()), 0))
                .into(imageView)
        }
    }

    /**
     * Same as the String loader but for a drawable resource id, without view clipping; radius is
     * in dp.
     */
    fun loadRoundedPhotoByRes(context: Context, drawable: Int, imageView: ImageView, cornerRadius: Int = 4) {
        if (context is Activity && context.isDestroyed) return

        if (cornerRadius <= 0) {
            loadPhotoByRes(context, drawable, imageView)
            return
        }

        val options = RequestOptions()
            .placeholder(PLACE_HOLDER_IMAGE)
            .error(ERROR_PIC)

        Glide.with(context).load(drawable).apply(options)
            .transform(RoundedCornersTransformation(SizeUtils.dp2px(cornerRadius.toFloat()), 0))
            .into(imageView)
    }

    /**
     * 加载顶部圆角图片（底部直角）
     */
    fun loadTopRoundedPhoto(context: Context, url: String, imageView: ImageView, cornerRadius: Int = 4) {
        // Only the top two corners are rounded, because CornerType.TOP is passed; the bottom
        // corners stay square.
        if (context is Activity && context.isDestroyed) return

        if (cornerRadius <= 0) {
            loadPhoto(context, url, imageView)
            return
        }

        val options = RequestOptions()
            .placeholder(PLACE_HOLDER_IMAGE)
            .error(ERROR_PIC)

        // bitmapTransform wraps the rounding in its own RequestOptions, applied after the
        // placeholder and error options.
        Glide.with(context)
            .load(Uri.parse(url))
            .apply(options)
            .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(SizeUtils.dp2px(cornerRadius.toFloat()), 0, RoundedCornersTransformation.CornerType.TOP)))
            .into(imageView)

    }

    /**
     * 加载 Bitmap 并做圆角处理
     */
    fun loadRoundedPhoto(context: Context, bitmap: Bitmap, imageView: ImageView, cornerRadius: Int = 4) {
        if (context is Activity && context.isDestroyed) return
        // No center crop here, unlike the Uri and resource overloads, so the bitmap keeps its own
        // framing; radius is in pixels.
        val options = RequestOptions()
                .placeholder(PLACE_HOLDER_IMAGE)
                .error(ERROR_PIC)
                .transform(RoundedCorners(cornerRadius)) // 圆角大小

            Glide.with(context).load(bitmap).apply(options)
            .into(imageView)
    }

    /**
     * Overload picked when the second argument is an Int resource id; it center-crops and rounds
     * in pixels with no check for a zero radius, unlike loadRoundedPhotoByRes.
     */
    fun loadRoundedPhoto(context: Context, drawable: Int, imageView: ImageView, cornerRadius: Int = 4) {
        if (context is Activity && context.isDestroyed) return

        val options = RequestOptions()
            .centerCrop()
            .placeholder(PLACE_HOLDER_IMAGE)
            .error(ERROR_PIC)
            .transform(CenterCrop(), RoundedCorners(cornerRadius)) // 圆角大小

        Glide.with(context)
            .load(drawable)
            .apply(options)
            .into(imageView)
    }

    /**
     * No placeholder or error drawable is set, so nothing of this class's defaults appears while
     * loading or on failure.
     */
    fun loadRoundedPhotoWithOutPlaceHolder(context: Context, drawable: Int, imageView: ImageView, cornerRadius: Int = 4) {
        if (context is Activity && context.isDestroyed) return

        val options = RequestOptions()
            .centerCrop()
            .transform(CenterCrop(), RoundedCorners(cornerRadius)) // 圆角大小

        Glide.with(context)
            .load(drawable)
            .apply(options)
            .into(imageView)
    }

    /**
     * 无圆角处理的图片加载
     */
    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        // This ImageEngine entry point has no destroyed-Activity guard, so callers must not pass a
        // finished Activity.
        val options = RequestOptions()
            .placeholder(PLACE_HOLDER_IMAGE)
            .error(ERROR_PIC)
        //加载
        Glide.with(context)
            .load(uri)
            .apply(options)
            .into(imageView)
    }

    /**
     * Also unguarded; loadRoundedPhotoByRes calls it only after its own guard.
     */
    fun loadPhotoByRes(context: Context, drawable: Int, imageView: ImageView) {
        val options = RequestOptions()
            .placeholder(PLACE_HOLDER_IMAGE)
            .error(ERROR_PIC)
        //加载
        Glide.with(context)
            .load(drawable)
            .apply(options)
            .into(imageView)
    }

    /**
     * A null url is passed straight to Glide rather than skipped, so the request completes with
     * the failure drawable instead of throwing here.
     */
    fun loadPhoto(context: Context, url: String?, imageView: ImageView) {
        if (context is Activity && context.isDestroyed) return

        val options = RequestOptions()
            .placeholder(PLACE_HOLDER_IMAGE)
            .error(ERROR_PIC)
        //加载
        Glide.with(context)
            .load(url)
            .apply(options)
            .into(imageView)
    }

    fun loadPhotoWithPlaceholder(context: Context, url: String?, imageView: ImageView, placeholder: Int, errorPic: Int = 0) {
        if (context is Activity && context.isDestroyed) return

        // errorPic 0 reuses the placeholder as the error drawable; for example placeholder A with
        // errorPic 0 shows A both while loading and on failure.
        val options = RequestOptions()
            .placeholder(placeholder)
            .error(if (errorPic != 0) errorPic else placeholder)

        //加载
        Glide.with(context)
            .load(url)
            .apply(options)
            .into(imageView)
    }

    fun loadRoundedPhotoWithPlaceholder(context: Context, url: String?, imageView: ImageView,
                                        cornerRadius: Int, placeholder: Int, errorPic: Int = 0) {
        if (context is Activity && context.isDestroyed) return

        if (cornerRadius <= 0) {
            loadPhotoWithPlaceholder(context, url, imageView, placeholder, errorPic)
            return
        }

        // Rounding is applied both to the view outline and to the bitmap, as in the String
        // overload of loadRoundedPhoto.
        applyRoundClip(imageView, cornerRadius)

        val options = RequestOptions()
            .placeholder(placeholder)
            .error(if (errorPic != 0) errorPic else placeholder)

        Glide.with(context)
            .load(url?.let { Uri.parse(it) })
            .apply(options)
            .transform(RoundedCornersTransformation(SizeUtils.dp2px(cornerRadius.toFloat()), 0))
            .into(imageView)
    }

    /**
     * The two branches differ only in the error drawable; 0 selects ERROR_PIC.
     */
    fun loadPhotoWithErrorPic(context: Context, url: String?, imageView: ImageView, errorPic: Int = 0) {
        if (errorPic == 0) {
            val options = RequestOptions()
                .placeholder(PLACE_HOLDER_IMAGE)
                .error(ERROR_PIC)
            //加载
            if (context is Activity && context.isDestroyed) return

            Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView)
        } else {
            val options = RequestOptions()
                .placeholder(PLACE_HOLDER_IMAGE)
                .error(errorPic)

            //加载
            if (context is Activity && context.isDestroyed) return

            Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView)
        }
    }

    /**
     * The width is handed to ResizeTransformation as given, with no dp conversion.
     */
    fun loadPhotoByWidth(context: Context, url: String?, imageView: ImageView, width: Int) {
        val options = RequestOptions()
            .placeholder(PLACE_HOLDER_IMAGE)
            .transform(ResizeTransformation(width))
            .error(ERROR_PIC)

        //加载
        if (context is Activity && context.isDestroyed) return

        Glide.with(context)
            .load(url)
            .apply(options)
            .into(imageView)
    }

    /**
     * Uses the avatar drawable both as placeholder and on failure.
     */
    fun loadUserIconPhoto(context: Context, url: String?, imageView: ImageView) {
        val options = RequestOptions()
            .placeholder(USER_ICON_PLACE_HOLDER_IMAGE)
            .error(USER_ICON_ERROR_PIC)

        //加载
        if (context is Activity && context.isDestroyed) return

        Glide.with(context)
            .load(url)
            .apply(options)
            .into(imageView)
    }

    /**
     * Unlike loadPhotoWithErrorPic, errorId is used as given, with no 0 fallback to ERROR_PIC.
     */
    fun loadPhoto(context: Context, url: String?, imageView: ImageView, errorId: Int) {
        if (context is Activity && context.isDestroyed) return

        val options = RequestOptions()
            .placeholder(PLACE_HOLDER_IMAGE)
            .error(errorId)

        Glide.with(context)
            .load(url)
            .apply(options)
            .into(imageView)
    }

    /**
     * 按原图比例加载，高度限定为指定的 dp 值
     */
    fun loadPhotoByHeight(context: Context, bitmap: Bitmap, height: Float, imageView: ImageView) {
        if (context is Activity && context.isDestroyed) return

        val options = RequestOptions()
            .placeholder(PLACE_HOLDER_IMAGE)
            .error(ERROR_PIC)
        Glide.with(context)
            .load(bitmap)
            .apply(options)
            .override(Target.SIZE_ORIGINAL, SizeUtils.dp2px(height))
            .into(imageView)
    }

    fun loadPhoto(context: Context, bitmap: Bitmap, imageView: ImageView) {
        if (context is Activity && context.isDestroyed) return
        val options = RequestOptions()
            .placeholder(PLACE_HOLDER_IMAGE)
            .error(ERROR_PIC)
        Glide.with(context).load(bitmap)
            .apply(options)
            .into(imageView)
    }

    override fun loadGifAsBitmap(context: Context, gifUri: Uri, imageView: ImageView) {
        val options = RequestOptions()
            .placeholder(PLACE_HOLDER_IMAGE)
            .error(ERROR_PIC)
        // asBitmap decodes a single still frame, so an animated GIF is not played.
        Glide.with(context)
            .asBitmap()
            .load(gifUri)
            .apply(options)
            .into(imageView)
    }

    override fun loadGif(context: Context, gifUri: Uri, imageView: ImageView) {
        val options = RequestOptions()
            .placeholder(PLACE_HOLDER_IMAGE)
            .error(ERROR_PIC)
        // asGif keeps the animation; a source that does not decode as a GIF ends in the error
        // drawable.
        Glide.with(context)
            .asGif()
            .load(gifUri)
            .apply(options)
            .into(imageView)
    }

    /**
     * Blocks the calling thread until Glide has decoded the image at width by height; Glide
     * rejects this wait on the main thread, a failed load surfaces as ExecutionException and an
     * interrupted wait as InterruptedException.
     */
    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getCacheBitmap(context: Context, uri: Uri, width: Int, height: Int): Bitmap? {
        return Glide.with(context)
            .asBitmap()
            .load(uri)
            .submit(width, height)
            .get()
    }
}
