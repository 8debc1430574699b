/*
 * Callbacks the focus presenter uses to hand follow lists, block lists and loading dismissal to
 * its screen.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.FocusAndBlockUserEntity
import com.dalrotia.client.net.IView

interface OneNewsMyFocusView : IView {
  fun dismissLoad()

  fun getCircleUserFollow(data: ArrayList<CircleEntity>)

  fun getFocusAndBlockSuccess(isLoadMore: Boolean, data: ArrayList<FocusAndBlockUserEntity>)
}
