/*
 * Binds each video tag string into its item, whose root view displays the text directly.
 */
package com.dalrotia.client.ui.module_video

import com.dalrotia.client.databinding.ItemVideoTagBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class VideoTagAdapter : BindingQuickAdapter<String, ItemVideoTagBinding>() {

    override fun convert(
        holder: BindingHolder<ItemVideoTagBinding>, item: String
    ) {
        holder.binding.root.text = item
    }

}
