/*
 * Puts text on the system clipboard as a plain-text clip and confirms it with a short toast.
 */
package com.dalrotia.client.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.blankj.utilcode.util.ToastUtils

object StringUtil {

    /** Puts [text] on the clipboard and says so. */
    @JvmStatic
    fun copyToClipboard(context: Context, text: String?) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A null text is copied as an empty string rather than skipped, so the clipboard is still
        // replaced.
        manager.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
        ToastUtils.showShort("已复制")
    }
}
