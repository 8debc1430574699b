/*
 * Bundles a title, an icon, hidden and level-hidden flags, an active menu and a new-tab flag.
 */
package com.brineno.guanhuaiclient.entity

data class Meta(
    val title: String,
    val icon: String,
    val hidden: Boolean,
    val levelHidden: Boolean,
    val activeMenu: String,
    val dynamicNewTab: Boolean
)
