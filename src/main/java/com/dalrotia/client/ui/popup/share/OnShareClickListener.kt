package com.dalrotia.client.ui.popup.share

import android.graphics.Bitmap
import android.view.View

/**
 * The actions of the share sheet and the poster popup.
 */
interface OnShareClickListener {
    fun share2WxFriend()

    fun share2TimeLine()

    fun share2QqFriend()

    fun sharePic2WxFriend(bitmap: Bitmap)

    fun sharePic2TimeLine(bitmap: Bitmap)

    fun sharePic2QqFriend(picPath: String)

    fun createPoster()

    fun copyLink()

    fun report()

    fun block()

    /** Saves the view as a picture and returns its path. */
    fun save2Phone(view: View): String

    fun getShareBitmap(view: View): Bitmap
}
