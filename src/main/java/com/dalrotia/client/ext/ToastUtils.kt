package com.dalrotia.client.ext

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.dortaza.androidbasic.BaseApplication

/**
 * 显示一个Toast消息。
 * 这是一个扩展函数，可以在任何Context（如Activity, Service）上直接调用。
 *
 * @param resId 字符串资源的ID
 */
fun Context.toast(resId: Int) {
    // apply returns the Toast itself, so show() runs on the configured instance. Text toasts
    // ignore setGravity when the app targets API 30 or higher.
    Toast.makeText(this, resId, Toast.LENGTH_LONG).apply {
        setGravity(Gravity.CENTER, 0, 0) // 设置居中显示
    }.show()
}

/**
 * 显示一个Toast消息。
 *
 * @param text 要显示的文本
 */
fun Context.toast(text: CharSequence) {
    // makeText needs a thread with a Looper, usually the main thread. Without one it throws.
    Toast.makeText(this, text, Toast.LENGTH_LONG).apply {
        setGravity(Gravity.CENTER, 0, 0) // 设置居中显示
    }.show()
}

/**
 * 显示一个长时间的Toast消息的便捷方法。
 *
 * @param resId 字符串资源的ID
 */
fun Context.longToast(resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_LONG).apply {
        setGravity(Gravity.CENTER, 0, 0) // 设置居中显示
    }.show()
}

/**
 * 显示一个长时间的Toast消息的便捷方法。
 *
 * @param text 要显示的文本
 */
fun Context.longToast(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).apply {
        setGravity(Gravity.CENTER, 0, 0) // 设置居中显示
    }.show()
}

/**
 * 显示一个Toast消息。
 * 这是一个扩展函数，可以在任何View上直接调用，它会自动获取View的Context。
 *
 * @param resId 字符串资源的ID
 */
fun View.toast(resId: Int) {
    // A View's context is never null, so unlike the Fragment overloads this needs no Application
    // fallback.
    context.toast(resId)
}

/**
 * 显示一个Toast消息。
 *
 * @param text 要显示的文本
 */
fun View.toast(text: CharSequence) {
    context.toast(text)
}

/**
 * 显示一个长时间的Toast消息的便捷方法。
 *
 * @param resId 字符串资源的ID
 */
fun View.longToast(resId: Int) = context.longToast(resId)

/**
 * 显示一个长时间的Toast消息的便捷方法。
 *
 * @param text 要显示的文本
 */
fun View.longToast(text: CharSequence) = context.longToast(text)

/**
 * 显示一个Toast消息。
 * 这是一个扩展函数，可以在任何Fragment上直接调用。
 * 它会使用Fragment所依附的Activity；activity为null时改用全局Application。
 *
 * @param resId 字符串资源的ID
 */
fun Fragment.toast(resId: Int) {
    (activity ?: BaseApplication.sInstance).toast(resId)
}

/**
 * 显示一个Toast消息。
 *
 * @param text 要显示的文本
 */
fun Fragment.toast(text: CharSequence) {
    (activity ?: BaseApplication.sInstance).toast(text)
}

/**
 * 显示一个长时间的Toast消息的便捷方法。
 *
 * @param resId 字符串资源的ID
 */
fun Fragment.longToast(resId: Int) = (activity ?: BaseApplication.sInstance).longToast(resId)

/**
 * 显示一个长时间的Toast消息的便捷方法。
 *
 * @param text 要显示的文本
 */
fun Fragment.longToast(text: CharSequence) = (activity ?: BaseApplication.sInstance).longToast(text)
