/*
 * Keeps a selected flag and two background resources per registered button id, and repaints
 * buttons from that state as they are clicked. registerButton must run first: setupButtons,
 * toggleButtonState and group selection do nothing to the config or background of an unregistered
 * id. Groups enforce single selection through weakly held buttons. State is keyed by view id, so
 * two buttons sharing an id share one flag.
 */
package com.dalrotia.client.ui.module_province.cb

import android.widget.Button
import java.lang.ref.WeakReference

object ButtonStateManager {

    // 存储按钮状态的映射
    private val buttonStates = mutableMapOf<Int, ButtonStateConfig>()

    // 存储按钮分组的映射
    private val buttonGroups = mutableMapOf<String, MutableList<WeakReference<Button>>>()

    /**
     * 注册按钮
     * @param buttonId 按钮ID
     * @param selectedDrawableRes 选中状态的背景资源ID
     * @param unselectedDrawableRes 未选中状态的背景资源ID
     */
    fun registerButton(buttonId: Int, selectedDrawableRes: Int, unselectedDrawableRes: Int) {
        // Registering an id again replaces its config, which resets its flag to false.
        buttonStates[buttonId] = ButtonStateConfig(selectedDrawableRes, unselectedDrawableRes)
    }

    /**
     * 切换按钮状态
     * @param button 要切换状态的按钮
     */
    fun toggleButtonState(button: Button) {
        val buttonId = button.id
        val stateConfig = buttonStates[buttonId]

        // An unregistered id is ignored, so the click has no visible effect.
        stateConfig?.let {
            it.isSelected = !it.isSelected
            updateButtonAppearance(button, it)
        }
    }

    /**
     * 更新按钮外观
     */
    private fun updateButtonAppearance(button: Button, config: ButtonStateConfig) {
        button.isSelected = config.isSelected
        button.setBackgroundResource(
            if (config.isSelected) config.selectedDrawable else config.unselectedDrawable
        )
    }

    /**
     * 批量设置按钮
     * @param buttons 要设置的按钮数组
     */
    fun setupButtons(vararg buttons: Button) {
        buttons.forEach { button ->
            buttonStates[button.id]?.let { config ->
                // 初始化按钮外观
                updateButtonAppearance(button, config)

                // 设置点击事件
                button.setOnClickListener {
                    // This replaces any earlier click listener, including one set by createGroup,
                    // and vice versa.
                    toggleButtonState(it as Button)
                }
            }
        }
    }

    /**
     * 重置所有按钮状态
     */
    fun resetAllButtons() {
        // Only the stored flags change; backgrounds keep their current look until a later toggle
        // or selection repaints them.
        buttonStates.forEach { (_, config) ->
            config.isSelected = false
        }
    }

    /**
     * 创建按钮组（单选模式）
     * @param groupId 组ID
     * @param buttons 组内按钮
     */
    fun createGroup(groupId: String, vararg buttons: Button) {
        // Calling this again with the same groupId replaces the whole list; the weak references
        // let collected buttons drop out.
        buttonGroups[groupId] = buttons.mapTo(mutableListOf()) { WeakReference(it) }
        buttons.forEach { button ->
            button.setOnClickListener {
                selectButtonInGroup(groupId, button)
            }
        }
    }

    /**
     * 在按钮组中选择按钮（单选模式）
     * @param groupId 组ID
     * @param selectedButton 被选中的按钮
     */
    fun selectButtonInGroup(groupId: String, selectedButton: Button) {
        // For a group of A and B, selecting B first clears A and B, then sets B.
        val group = buttonGroups[groupId] ?: return

        // 取消选中同组其他按钮
        group.mapNotNull { it.get() }.forEach { button ->
            button.isSelected = false
            buttonStates[button.id]?.let {
                it.isSelected = false
                updateButtonAppearance(button, it)
            }
        }

        // 选中当前按钮
        selectedButton.isSelected = true
        // The selected button need not belong to the group; it is still marked.
        buttonStates[selectedButton.id]?.let {
            it.isSelected = true
            updateButtonAppearance(selectedButton, it)
        }
    }

    /**
     * 按钮状态配置类
     */
    data class ButtonStateConfig(
        val selectedDrawable: Int,
        val unselectedDrawable: Int,
        var isSelected: Boolean = false
    )
}
