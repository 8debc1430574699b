package com.dalrotia.client.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.location.LocationManager
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun View.visible() {
    visibility = View.VISIBLE
}

/** Shown when [show] is true, otherwise gone. */
fun View.visible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

fun Any?.toJson(): String = GsonUtils.toJson(this)

@JvmName("toJsonOf")
fun toJson(any: Any?): String = any.toJson()

/** The map as a JSON request body. */
fun toMyRequestBody(map: Map<String, Any?>): RequestBody =
    GsonUtils.toJson(map).toRequestBody("application/json; charset=utf-8".toMediaType())

fun EditText.textString(): String = text.toString()

fun EditText.textStringTrim(): String = text.toString().trim()

/** A positive or zero amount with at most two decimals, e.g. "12", "12.5", "0.01". */
fun isValidInput(input: String): Boolean = Regex("^\\d+(\\.\\d{1,2})?$").matches(input)

/**
 * Compares dotted versions part by part as integers: "2.2.2" vs "2.10.0" gives -1. A missing part
 * counts as 0. Returns -1, 0 or 1.
 */
fun compareVersion(version1: String, version2: String): Int {
    val v1 = version1.split(".").map { it.trim().toIntOrNull() ?: 0 }
    val v2 = version2.split(".").map { it.trim().toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(v1.size, v2.size)) {
        val a = v1.getOrElse(i) { 0 }
        val b = v2.getOrElse(i) { 0 }
        if (a != b) return if (a < b) -1 else 1
    }
    return 0
}

/**
 * Cart arithmetic. isBottomless means unlimited stock; bottomLimit is the minimum purchase and
 * topLimit the most one order may hold. effectiveQuantity is the quantity to apply, actualQuantity
 * the one the step asked for; errorMessage is set when the step is refused.
 */
fun Int.increaseQuantity(stock: Int, isBottomless: Boolean, bottomLimit: Int, topLimit: Int): QuantityOperationResult {
    val actual = this + 1
    val effective = if (actual < bottomLimit) bottomLimit else actual
    return check(effective, actual, stock, isBottomless, topLimit)
}

@JvmName("increaseQuantityOf")
fun increaseQuantity(quantity: Int, stock: Int, isBottomless: Boolean, bottomLimit: Int, topLimit: Int) =
    quantity.increaseQuantity(stock, isBottomless, bottomLimit, topLimit)

/** One less; callers that keep the minimum purchase clamp the result themselves. */
fun Int.decreaseQuantity(stock: Int, isBottomless: Boolean, bottomLimit: Int, topLimit: Int): QuantityOperationResult {
    if (this <= 0) return QuantityOperationResult(0, this - 1, "数量不能小于0")
    return QuantityOperationResult(this - 1, this - 1)
}

@JvmName("decreaseQuantityOf")
fun decreaseQuantity(quantity: Int, stock: Int, isBottomless: Boolean, bottomLimit: Int, topLimit: Int) =
    quantity.decreaseQuantity(stock, isBottomless, bottomLimit, topLimit)

/** A typed quantity: 0 empties the line, otherwise it must lie between the limits and the stock. */
fun setQuantity(quantity: Int, stock: Int, isBottomless: Boolean, bottomLimit: Int, topLimit: Int): QuantityOperationResult {
    if (quantity < 0) return QuantityOperationResult(0, quantity, "数量不能小于0")
    if (quantity == 0) return QuantityOperationResult(0, 0)
    if (quantity < bottomLimit) return QuantityOperationResult(bottomLimit, quantity, "最少购买${bottomLimit}件")
    return check(quantity, quantity, stock, isBottomless, topLimit)
}

private fun check(effective: Int, actual: Int, stock: Int, isBottomless: Boolean, topLimit: Int): QuantityOperationResult {
    if (effective > topLimit) return QuantityOperationResult(topLimit, actual, "限购${topLimit}件")
    if (!isBottomless && effective > stock) return QuantityOperationResult(stock, actual, "库存不足")
    return QuantityOperationResult(effective, actual)
}

/** A square QR code of [size] px. */
fun generateQRCodeBitmap(content: String, size: Int): Bitmap =
    toBitmap(MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")))

/** A square QR code of [size] px with a one-module margin. */
fun generateQRCodeBitmapWithMargin(content: String, size: Int): Bitmap =
    toBitmap(
        MultiFormatWriter().encode(
            content, BarcodeFormat.QR_CODE, size, size,
            mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
        )
    )

/** A CODE_128 barcode of [width] x [height] px. */
fun generateVerticalBarcode(content: String, widthPixel: Int, heightPixel: Int): Bitmap =
    toBitmap(MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, widthPixel, heightPixel))

private fun toBitmap(matrix: BitMatrix): Bitmap {
    val pixels = IntArray(matrix.width * matrix.height)
    for (y in 0 until matrix.height) {
        for (x in 0 until matrix.width) {
            pixels[y * matrix.width + x] = if (matrix[x, y]) Color.BLACK else Color.WHITE
        }
    }
    return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
}

private val downloadSuffixes = listOf(".apk", ".zip", ".rar", ".7z", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".pdf")

/** A link to a file to download rather than a page. */
fun String.isDownloadLink(): Boolean {
    val path = Uri.parse(this).path?.lowercase() ?: return false
    return downloadSuffixes.any { path.endsWith(it) }
}

@JvmName("isDownloadLinkOf")
fun isDownloadLink(url: String): Boolean = url.isDownloadLink()

/** Hands the link to the system browser. */
fun Context.openInBrowser(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: Exception) {
    }
}

@JvmName("openInBrowserOf")
fun openInBrowser(context: Context, url: String) = context.openInBrowser(url)

/** JavaScript, DOM storage and zoom on; pages fit the view width. */
fun WebView.initWebViewSettings() {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    settings.useWideViewPort = true
    settings.loadWithOverviewMode = true
    settings.setSupportZoom(true)
    settings.builtInZoomControls = true
    settings.displayZoomControls = false
}

/** Shows an HTML fragment with its images scaled to the view width. */
fun WebView.showArticleDetails(html: String) {
    val page = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">" +
            "<style>img{max-width:100%;height:auto;}</style></head><body>$html</body></html>"
    loadDataWithBaseURL(null, page, "text/html", "utf-8", null)
}

/** Sets [title] with every occurrence of [keyword] coloured. */
fun TextView.showHighLight(keyword: String?, title: String) {
    if (keyword.isNullOrEmpty()) {
        text = title
        return
    }
    val span = SpannableString(title)
    var start = title.indexOf(keyword)
    while (start >= 0) {
        span.setSpan(ForegroundColorSpan(Color.parseColor("#E62129")), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = title.indexOf(keyword, start + keyword.length)
    }
    text = span
}

@JvmName("showHighLightOf")
fun showHighLight(textView: TextView, keyword: String?, title: String) = textView.showHighLight(keyword, title)

/** Gives the view margins in dp, turning a full-width item into an inset card. */
fun View.switchToMarginMode(left: Float, top: Float, right: Float, bottom: Float) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams
        ?: ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    params.setMargins(SizeUtils.dp2px(left), SizeUtils.dp2px(top), SizeUtils.dp2px(right), SizeUtils.dp2px(bottom))
    layoutParams = params
}

@JvmName("switchToMarginModeOf")
fun switchToMarginMode(view: View, left: Float, top: Float, right: Float, bottom: Float) =
    view.switchToMarginMode(left, top, right, bottom)

/** The "more" link shows only when isMore is "Y". */
fun View.showMore(isMore: String?) = visible(isMore == "Y")

@JvmName("showMoreOf")
fun showMore(view: View, isMore: String?) = view.showMore(isMore)

/** The section title shows only when sectionIsName is "Y". */
fun View.showTopicTitle(sectionIsName: String?) = visible(sectionIsName == "Y")

@JvmName("showTopicTitleOf")
fun showTopicTitle(view: View, sectionIsName: String?) = view.showTopicTitle(sectionIsName)

fun ImageView.loadImage(path: String?) {
    Glide.with(this).load(path).into(this)
}

@JvmName("loadImageOf")
fun loadImage(imageView: ImageView, path: String?) = imageView.loadImage(path)

/**
 * The last known position as "lat:lng" for the weather query, or "ip" (locate by the caller's
 * address) when location is not permitted or not known.
 */
@SuppressLint("MissingPermission")
fun Context.getLocation(): String {
    if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) return "ip"
    val manager = getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return "ip"
    val location = manager.getProviders(true).mapNotNull {
        try {
            manager.getLastKnownLocation(it)
        } catch (e: Exception) {
            null
        }
    }.firstOrNull() ?: return "ip"
    return "${location.latitude}:${location.longitude}"
}

@JvmName("toastOf")
fun toast(context: Context, text: CharSequence) = context.toast(text)
