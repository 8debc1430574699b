package com.dalrotia.client.ui.module_interaction

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.UserEntity

/** A logged-in user's tap on "chat" on [user]'s circle page: the messages screen, with that user. */
internal class InteractionCircleUserChatAction(
    private val context: Context,
    private val user: UserEntity
) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/MODULE_MESSAGE/MyMessageActivity")
            .withString("userId", user.userId)
            .navigation(context)
    }
}
