/*
 * Shows a topic's detail page. The header holds avatar, background, name, description and like,
 * image and video counts, with three tabbed feeds for the topic below it. initVariable reads
 * topicId from the intent and builds the feed fragments, and initView later hands that list to a
 * TabViewPagerWidget. The fragments must therefore exist before initView runs. loadData asks the
 * presenter for the header data, which comes back through getCircleTopicMainVo.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import androidx.fragment.app.Fragment

import com.dortaza.logger.Logger
import com.brineno.guanhuaiclient.entity.CircleTopicMainEntity
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsTopicMainBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_interaction.fragment.OneNewsSocialTabFragment
import com.dalrotia.client.ui.widgets.TabViewPagerWidget

/**
 * 话题详情页
 */
class OneNewsTopicMainActivity : BaseActivity<OneNewsTopicMainPresenter, ActivityOneNewsTopicMainBinding>(),
  OneNewsTopicMainView {

  /**
   * Order matters: the entries pair by position with the tab titles passed in initView.
   */
  private val fragmentList: ArrayList<Fragment> = ArrayList()
  private val MAX_LINES = 3 //最大行数
  private var mExpanded = false
  private var topicId: String = ""

  override fun initVariable() {
    // A missing extra becomes an empty string, which is then passed to every fragment and to the
    // presenter.
    topicId = intent.getStringExtra("topicId") ?: ""
    Logger.d(TAG, "topicId  =  ${topicId}")
    // All three fragments use type 2 and differ only by id: "" for 全部, "1" for 图片 and "2" for 视频,
    // matched by position.
    fragmentList.add(
      OneNewsSocialTabFragment.newInstance(
        type = 2,
        id = "",
        topicId = topicId
      )
    )
    fragmentList.add(
      OneNewsSocialTabFragment.newInstance(
        type = 2,
        id = "1",
        topicId = topicId
      )
    )
    fragmentList.add(
      OneNewsSocialTabFragment.newInstance(
        type = 2,
        id = "2",
        topicId = topicId
      )
    )
  }

  override fun initView() {
    binding.llSubject.addView(
      TabViewPagerWidget(
        this@OneNewsTopicMainActivity,
        supportFragmentManager,
        fragmentList,
        arrayListOf("全部", "图片", "视频")
      )
    )

  }

  override fun loadData() {
    mPresenter?.getCircleTopicMainVo(topicId)
  }

  /**
   * 获取话题详情
   */
  override fun getCircleTopicMainVo(data: CircleTopicMainEntity) {
    binding.apply {
      GlideEngine.getInstance()
        .loadRoundedPhoto(this@OneNewsTopicMainActivity, data.topicHeadImg ?: "", ivAvatar, 10)
      GlideEngine.getInstance().loadPhoto(this@OneNewsTopicMainActivity, data.topicBackImg, ivTopBackground)
      tvName.text = data.topicName
      tvDesc.text = data.topicDesc
      // The counts are shown as their plain toString values, without formatting.
      tvLikeCount.text = data.zanSum.toString()
      tvPicCount.text = data.imgTextSum.toString()
      tvVideoCount.text = data.videoSum.toString()
    }
  }
}
