/*
 * Sets up a text list section header from BaseWidgetData. The title and divider line follow
 * sectionIsName, and the more link follows isMore. Styling depends on the build's application id
 * and on an optional app theme color for the line. The more link opens an info stream page and
 * passes the fixed info flow list along with it.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.BuildConfig
import com.dalrotia.client.R
import com.dalrotia.client.databinding.LayoutNormalTextListBinding
import com.dalrotia.client.ext.showMore
import com.dalrotia.client.ext.showTopicTitle
import com.dalrotia.client.util.AppInfoUtils
import java.io.Serializable

class NormalTextListWidget(context: Context, val data: BaseWidgetData) :
    BaseWidget<LayoutNormalTextListBinding>(context, data),
    CommonWidget {
    init {
        val binding = getBinding()
        binding.tvTitle.text = data.sectionName
        binding.tvTitle.showTopicTitle(data.sectionIsName)
        binding.line.showTopicTitle(data.sectionIsName)
        binding.tvMore.showMore(data.isMore)
        // Every build except these two application ids gets a white background.
        if (BuildConfig.APPLICATION_ID != "com.norririx.forum"
            && BuildConfig.APPLICATION_ID != "net.wangjiangyun") {
            binding.root.background = ColorDrawable(resources.getColor(R.color.white))
        }
        // These two application ids drop the divider line and give the title a stroke width of 1f
        // instead.
        if (BuildConfig.APPLICATION_ID == "com.norririx.forum"
            || BuildConfig.APPLICATION_ID == "net.wangjiangyun") {
            binding.line.visibility = View.GONE
            binding.tvTitle.setStrokeWidth(1f)
        }
        // The empty branch keeps the root visible. It is hidden only when neither isMore nor
        // sectionIsName equals "Y", and a null counts as not "Y".
        if (TextUtils.equals("Y", data.isMore) || TextUtils.equals(data.sectionIsName, "Y")) {
        } else {
            binding.root.visibility = View.GONE
        }

        // The theme color replaces the line's background only when one is set and non-empty.
        // Otherwise the line keeps the background it already has.
        AppInfoUtils.getAppTheme()?.let {
            if (!it.themeColor.isNullOrEmpty()) {
                binding.line.background = ColorDrawable(Color.parseColor(it.themeColor))
            }
        }

        binding.tvMore.setOnClickListener {
            ARouter.getInstance().build("/MODULE_NEWS/SolidRowsInfoStreamActivity")
                .withString("title", data.sectionName)
                .withInt("sectionId", data.sectionId ?: 0)
                .withSerializable("data", data.cmsPlateFixedinfoFlowList as Serializable?)
                .navigation()
        }
    }

    /**
     * Like the other widgets here, setData does nothing, so everything is set up once in init.
     */
    override fun needDividingLine() = false
    override fun setData(data: WidgetData) {
    }
}
