/*
 * Handles a two-level cover choice: the selected radio id sets activity.coverType, the ratio label
 * sets activity.frontType, and the label is also kept as currentRatio. lastPrimaryId is a shared
 * Ref that outlives each call, so a change of cover layout can be detected. The dialog is then
 * resized to maxWidth.
 */
package com.dalrotia.client.ui.module_province.cb

import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.dalrotia.client.R
import kotlin.jvm.internal.Ref

internal class NewMediaImageBgSelectionHandler(
    private val lastPrimaryId: Ref.IntRef,
    private val activity: NewMediaActivity,
    private val dialog: AlertDialog,
    private val maxWidth: Int
) : Function2<@ParameterName(name = "primaryId") Int, @ParameterName(name = "secondaryText") String, Unit> {
    override fun invoke(primaryId: Int, secondaryText: String) {
        // Switching layouts, say from rbBigImage to rbThreeImages, resets imgs to 0; picking the
        // same layout again keeps the count.
        if (lastPrimaryId.element != primaryId) {
            this.activity.imgs = 0
            lastPrimaryId.element = primaryId
        }
        // An id matching no branch leaves coverType as it was.
        when (primaryId) {
            R.id.rbNone-> this.activity.coverType = 5
            R.id.rbBigImage-> this.activity.coverType = 1
            R.id.rbThreeImages-> this.activity.coverType = 2
            R.id.rbLeftTextRightImage-> this.activity.coverType = 3
            R.id.rbLeftImageRightText-> this.activity.coverType = 4
        }

        when (secondaryText) {
            "4:3"-> this.activity.frontType = "3"
            "1:1"-> this.activity.frontType = "1"
            "16:9"-> this.activity.frontType = "2"
            "3:2"-> this.activity.frontType = "6"
            "9:16"-> this.activity.frontType = "8"
            "2.35:1"-> this.activity.frontType = "7"
            "3:1"-> this.activity.frontType = "4"
            "4.25:1"-> this.activity.frontType = "5"
        }

        // This runs even for a ratio missing from the table above, which leaves frontType
        // unchanged.
        this.activity.currentRatio = secondaryText
        val window: Window? = this.dialog.getWindow()
        if (window != null) {
            // The width is set back to maxWidth and the height wraps the content.
            window.setLayout(this.maxWidth, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
