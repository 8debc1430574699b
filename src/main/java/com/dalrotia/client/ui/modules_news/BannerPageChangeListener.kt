/*
 * Keeps the picture-set header in step with the banner ViewPager: when a page is selected, the
 * counter and caption in the activity's layoutNewsPic binding are set from that page's entry.
 */
package com.dalrotia.client.ui.modules_news

import androidx.viewpager.widget.ViewPager
import com.brineno.guanhuaiclient.entity.ArticleImage

class BannerPageChangeListener(private val activity: CommonNewsDetailsActivity, private val bannerData: ArrayList<ArticleImage>) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Position is zero-based, so the first page shows 1.
        activity.binding.layoutNewsPic.count.text = (position + 1).toString()
        activity.binding.layoutNewsPic.tvNewsContent.text = bannerData[position].imgDescription
    }
}
