/*
 * A confirm popup that shows an address and hands it to a map app as a text search.
 */
package com.dalrotia.client.ui.module_store.popup

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener

/**
 * Shows an address; confirm hands it to a map app as a geo search.
 */
@SuppressLint("ViewConstructor")
class OpenMapPop(context: Context, address: String) : NormalConfirmPopup(
    context, "导航", address, "取消", "打开地图",
    object : PopConfirmListener {
        override fun onConfirm() {
            // Uri.encode escapes the address, e.g. "1 Main St" becomes "geo:0,0?q=1%20Main%20St".
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address)))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                // With no map app installed, the exception is swallowed and nothing opens.
                context.startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }
)
