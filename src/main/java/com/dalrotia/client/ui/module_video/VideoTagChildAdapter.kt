/*
 * Sets each tag string as the text of the item binding's root view; the adapter holds no other
 * state.
 */
package com.dalrotia.client.ui.module_video

import com.dalrotia.client.databinding.ItemVideoTagBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class VideoTagChildAdapter : BindingQuickAdapter<String, ItemVideoTagBinding>() {
    override fun convert(holder: BindingHolder<ItemVideoTagBinding>, item: String) {
        holder.binding.root.text = item
    }
}
