/*
 * Decorates a TextView with a fixed-size, tinted search icon at its start side.
 */
package com.dalrotia.client.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import com.dalrotia.client.R

/** Puts the search icon, scaled and tinted light gray, at the start of a search field. */
fun setTextViewLeftTagDrawable(context: Context, tv: TextView) {
    // A missing drawable, or one that is not a BitmapDrawable, leaves the view unchanged, since
    // scaling needs the bitmap.
    val icon = ContextCompat.getDrawable(context, R.drawable.icon_search) as? BitmapDrawable ?: return
    val drawable = BitmapDrawable(context.resources, Bitmap.createScaledBitmap(icon.bitmap, 50, 46, false))
    DrawableCompat.setTint(drawable, Color.parseColor("#cccccc"))
    // The relative form puts the icon at the start side, which flips in right-to-left layouts, and
    // sets the other three sides to none.
    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(tv, drawable, null, null, null)
}
