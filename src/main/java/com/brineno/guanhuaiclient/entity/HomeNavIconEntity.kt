/*
 * Holds one navigation plate record and derives two flags from it; isEdit, isJump and isDoublePage
 * stay mutable so callers can change them after construction.
 */
package com.brineno.guanhuaiclient.entity

import android.text.TextUtils
import org.json.JSONObject

data class HomeNavIconEntity(
    val appId: Int,
    val createBy: String,
    val createTime: String,
    val params: NavParams,
    val plateClass: String,
    val plateCss: String,
    val plateIconBlack: String,
    val plateIconNot: String,
    val plateIconYes: String,
    val plateId: Int,
    val plateH5: String,
    val plateName: String,
    val plateSort: Int,
    val plateStatus: String,
    val plateType: String,
    val updateBy: String,
    val updateTime: String,
    var isEdit: Int = 0,
    var isJump: Int = 0,
    val extension: String = "",
    var isDoublePage: Int = 0,
) {
    /**
     * Enabled only when the status is exactly "Y", compared case-sensitively.
     */
    val isEnable: Boolean
        get() = TextUtils.equals("Y", plateStatus)

    val isHide: Boolean
        get() {
            if (extension.isBlank()) return false
            // Blank or malformed extension text, or a missing isHide key, counts as visible; only
            // isHide equal to 1 hides the plate.
            return try {
                JSONObject(extension).optInt("isHide", 0) == 1
            } catch (e: Exception) {
                false
            }
        }
}
