package com.dortaza.androidbasic.toast

import com.blankj.utilcode.util.ToastUtils

/** A short toast from anywhere. */
fun toast(text: CharSequence) {
    ToastUtils.showShort(text)
}
