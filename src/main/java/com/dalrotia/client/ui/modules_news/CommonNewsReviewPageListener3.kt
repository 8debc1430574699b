/*
 * Listens to a ViewPager and, on each page selection, writes the 1-based page number and that
 * banner image's description into the activity's picture layout; scroll events are ignored.
 */
package com.dalrotia.client.ui.modules_news

import androidx.viewpager.widget.ViewPager
import com.brineno.guanhuaiclient.entity.ArticleImage

class CommonNewsReviewPageListener3(private val activity: CommonNewsReviewActivity, private val bannerData: ArrayList<ArticleImage>) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Position 0 displays as "1", position 4 as "5".
        activity.binding.layoutNewsPic.count.text = (position + 1).toString()
        activity.binding.layoutNewsPic.tvNewsContent.text = bannerData[position].imgDescription
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

}
