/*
 * What the publish presenter reports: the end of loading after every request, and a successful
 * post.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import com.brineno.guanhuaiclient.entity.AddArticleData
import com.dalrotia.client.net.IView

interface ReleaseInformationView : IView {
    fun dismissLoad(isLoading: Boolean)
    fun circleReleaseContent(data: AddArticleData)
}
