package com.dalrotia.client.widget.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.reflect.ParameterizedType

/**
 * A BaseQuickAdapter whose rows are the view binding VB. The binding class is read from the
 * subclass's type arguments, so `object : BindingQuickAdapter<Item, ItemXxxBinding>() {}` needs no
 * layout id; rows are inflated with ItemXxxBinding.inflate(inflater, parent, false).
 */
abstract class BindingQuickAdapter<T, VB : ViewBinding> :
    BaseQuickAdapter<T, BindingQuickAdapter.BindingHolder<VB>>(0) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<VB> {
        @Suppress("UNCHECKED_CAST")
        val binding = bindingClass().getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
        return BindingHolder(binding)
    }

    private fun bindingClass(): Class<*> {
        var type: Class<*>? = javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                generic.actualTypeArguments.forEach {
                    if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it
                }
            }
            type = type.superclass
        }
        throw IllegalStateException("${javaClass.name} names no ViewBinding type")
    }

    class BindingHolder<VB : ViewBinding>(val binding: VB) : BaseViewHolder(binding.root)
}
