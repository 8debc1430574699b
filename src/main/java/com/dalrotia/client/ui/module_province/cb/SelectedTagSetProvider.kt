/*
 * Returns the activity's videoTags split on single spaces as a set, so repeated tags collapse into
 * one.
 */
package com.dalrotia.client.ui.module_province.cb

//获取已经选中的话题标签
class SelectedTagSetProvider(private val activity: NewVideoActivity) :
    Function0<Set<String>> {
    override fun invoke(): Set<String> {
        return activity.videoTags.split(" ").toSet()
    }
}
