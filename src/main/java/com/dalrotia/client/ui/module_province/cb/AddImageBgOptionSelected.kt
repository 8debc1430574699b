/*
 * Receives a (primary option id, ratio text) pair, the same shape RadioGroupManager reports, and
 * writes coverType, frontType and currentRatio onto the activity, then resizes the dialog to
 * maxWidth.
 */
package com.dalrotia.client.ui.module_province.cb

import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.dalrotia.client.R
import kotlin.jvm.internal.Ref

// 封面选项选中回调：根据主选项和比例更新封面类型
class AddImageBgOptionSelected(
    private val lastPrimaryId: Ref.IntRef,
    private val activity: NewVideoActivity,
    private val dialog: AlertDialog,
    private val maxWidth: Int
) : Function2<Int, String, Unit> {
    /**
     * The shared IntRef keeps the last primary id between calls, so activity.imgs resets to 0 only
     * when the id changes; repeated calls with the same id keep the count.
     */
    override fun invoke(primaryId: Int, secondaryRatio: String) {

        // 如果主选项发生变化，重置图片计数
        if (lastPrimaryId.element != primaryId) {
            activity.imgs = 0
            lastPrimaryId.element = primaryId
        }
        // 更新类型和比例
        when (primaryId) {
            // Any id other than these five leaves coverType unchanged.
            R.id.rbBigImage -> activity.coverType = 1
            R.id.rbThreeImages -> activity.coverType = 2
            R.id.rbLeftTextRightImage -> activity.coverType = 3
            R.id.rbLeftImageRightText -> activity.coverType = 4
            R.id.rbNone -> activity.coverType = 5
        }

        // Ratio text must match exactly, e.g. "4.25:1" sets "5"; any other text leaves frontType
        // unchanged, though currentRatio still takes it.
        when (secondaryRatio) {
            "16:9" -> activity.frontType = "2"
            "1:1" -> activity.frontType = "1"
            "4:3" -> activity.frontType = "3"
            "9:16" -> activity.frontType = "8"
            "3:1" -> activity.frontType = "4"
            "4.25:1" -> activity.frontType = "5"
            "3:2" -> activity.frontType = "6"
            "2.35:1" -> activity.frontType = "7"
        }


        // 设置当前选中的比例
        activity.currentRatio = secondaryRatio
        // 选项选中后调整对话框大小
        dialog.window?.setLayout(
            maxWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
