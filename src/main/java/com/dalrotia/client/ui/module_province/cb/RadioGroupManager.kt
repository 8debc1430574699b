/*
 * Drives a two-level choice: a grid of existing primary radio buttons, and a secondary grid of
 * ratio buttons that is rebuilt for each primary pick. Construction checks the first primary
 * button and builds its ratio list. Every primary or ratio choice is passed to onOptionSelected as
 * (primary id, ratio text). Within each grid, only one button stays checked because each click
 * sets every sibling by its index. The type flag picks the default ratio and the ratio list for
 * the big-image option.
 */
package com.dalrotia.client.ui.module_province.cb

import android.content.Context
import android.view.View
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.dalrotia.client.R

// RadioGroupManager类封装单选按钮组逻辑
class RadioGroupManager(
    private val primaryGridLayout: GridLayout,
    private val secondaryGridLayout: GridLayout,
    private val secondaryTitle: TextView,
    private val threeImagesContainer: LinearLayout,
    private var imgs: Int,
    private var type: Int,
    private val context: Context,
    private val onOptionSelected: (primaryId: Int, secondaryText: String) -> Unit
) {
    /**
     * Stays -1 when the primary grid has no children, because no initial selection is made then.
     */
    private var selectedPrimaryId: Int = -1
    private var selectedSecondaryText: String = ""

    /**
     * Runs inside the constructor, so onOptionSelected may already fire before construction
     * returns; every primary child must be a RadioButton or the casts throw.
     */
    init {
        setupPrimaryOptions()
        setupInitialSelection()
    }

    private fun setupPrimaryOptions() {
        (0 until primaryGridLayout.childCount).forEach { index ->
            val button = primaryGridLayout.getChildAt(index) as RadioButton
            // Sets every button by index, so only the clicked primary button ends up checked.
            button.setOnClickListener {
                // 清除所有选择
                (0 until primaryGridLayout.childCount).forEach { i ->
                    (primaryGridLayout.getChildAt(i) as RadioButton).isChecked = (i == index)
                }
                selectedPrimaryId = button.id
                updateSecondaryOptions(selectedPrimaryId)

                // 第一个主选项使用与初始选择相同的比例
                if (index == 0) {
                    // updateSecondaryOptions has already reported the default ratio. This later
                    // call wins, so the receiver ends on the same ratio as the initial selection.
                    onOptionSelected(
                        selectedPrimaryId,
                        if (type == 0) "1:1" else "16:9"
                    )
                }
            }
        }
    }

    private fun setupInitialSelection() {
        if (primaryGridLayout.childCount > 0) {
            val firstButton = primaryGridLayout.getChildAt(0) as RadioButton
            firstButton.isChecked = true
            selectedPrimaryId = firstButton.id
            updateSecondaryOptions(selectedPrimaryId)
            // updateSecondaryOptions has already reported the first ratio of the list, and this
            // call overrides it. For example, if the first button is rbBigImage and type is 0, the
            // receiver gets "16:9" and then "1:1", while selectedSecondaryText stays "16:9".
            onOptionSelected(selectedPrimaryId, if (type == 0) "1:1" else "16:9")
        }
    }

    private fun updateSecondaryOptions(primaryCheckedId: Int) {
        secondaryGridLayout.removeAllViews()
        threeImagesContainer.removeAllViews()
        // Resets only this class's own copy of the count passed in at construction.
        imgs = 0
        // An unknown id gives no options and leaves the visibility of the secondary grid and title
        // as it was.
        val options = when (primaryCheckedId) {
            R.id.rbBigImage -> {
                if (type == 0) {
                    listOf("16:9", "1:1", "4:3", "3:1", "4.25:1")
                } else {
                    listOf("16:9", "9:16")
                }

            }

            R.id.rbThreeImages -> listOf("1:1")
            R.id.rbLeftTextRightImage, R.id.rbLeftImageRightText -> listOf("3:2", "16:9", "1:1", "4:3")
            // Only this branch hides the secondary grid and title; they are shown again the next
            // time a non-empty list is built.
            R.id.rbNone -> {
                secondaryGridLayout.visibility = View.GONE
                secondaryTitle.visibility = View.GONE
                emptyList()
            }

            else -> emptyList()
        }

        if (options.isNotEmpty()) {
            setupSecondaryOptions(options)
            secondaryGridLayout.visibility = View.VISIBLE
            secondaryTitle.visibility = View.VISIBLE
        }
    }

    private fun setupSecondaryOptions(ratios: List<String>) {
        ratios.forEachIndexed { index, ratio ->
            RadioButton(context).apply {
                // The ids 100, 101, … are reused on every rebuild, which works because the old
                // buttons were removed first.
                id = 100 + index // 使用独立ID范围
                text = ratio
                textSize = 16f
                setPadding(
                    8.dpToPx(context),
                    8.dpToPx(context),
                    8.dpToPx(context),
                    8.dpToPx(context)
                )

                // A secondary click reports the currently selected primary id together with this
                // ratio.
                setOnClickListener {
                    // 清除所有选择
                    (0 until secondaryGridLayout.childCount).forEach { i ->
                        (secondaryGridLayout.getChildAt(i) as RadioButton).isChecked = (i == index)
                    }
                    selectedSecondaryText = ratio
                    onOptionSelected(selectedPrimaryId, ratio)
                }

                secondaryGridLayout.addView(this)

                // 默认选中第一个选项
                if (index == 0) {
                    // Building a list also reports its first ratio, so each primary change ends in
                    // a callback, e.g. "3:2" for either text-image layout.
                    isChecked = true
                    selectedSecondaryText = ratio
                    onOptionSelected(selectedPrimaryId, ratio)
                }
            }
        }
    }

    // 扩展函数：dp转px
    private fun Int.dpToPx(context: Context): Int =
        (this * context.resources.displayMetrics.density).toInt()

    fun getSelectedPrimaryId(): Int = selectedPrimaryId

    /**
     * Empty until a ratio list has been built; picking rbNone keeps the previous ratio, because no
     * buttons are created for it.
     */
    fun getSelectedSecondaryText(): String = selectedSecondaryText
}
