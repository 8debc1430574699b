/*
 * Topic home screen: initVariable reads topicId from the intent and builds three SocialTabFragment
 * pages scoped to it, and initView wraps them in a TabViewPagerWidget. loadData requests the topic
 * details, which getCircleTopicMainVo paints into the header. The description folds to MAX_LINES,
 * with a toggle whose state mExpanded tracks.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import android.view.View
import androidx.fragment.app.Fragment
import com.dortaza.logger.Logger
import com.brineno.guanhuaiclient.entity.CircleTopicMainEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivitySocialCircleSubjectBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_interaction.fragment.SocialTabFragment
import com.dalrotia.client.ui.widgets.TabViewPagerWidget

/**
 * 圈子话题首页
 */
class CircleMainSubjectActivity:BaseActivity<CircleMainSubjectPresenter,ActivitySocialCircleSubjectBinding>(),CircleMainSubjectView {

    private var topicId: String = ""

    override fun initVariable() {
        topicId = intent.getStringExtra("topicId")?:""
        Logger.d(TAG,"topicId  =  $topicId")
        // The second argument differs per page ("", "1", "2") and matches by index the three tab
        // titles passed in initView, so a new page needs a title in the same position.
        fragmentList.add(SocialTabFragment.newInstance(2,"",topicId = topicId))
        fragmentList.add(SocialTabFragment.newInstance(2,"1",topicId = topicId))
        fragmentList.add(SocialTabFragment.newInstance(2,"2",topicId = topicId))
    }


    /**
     * This list is filled in initVariable and read in initView, so initVariable must run first or
     * the pager gets no pages.
     */
    private val fragmentList: ArrayList<Fragment> = ArrayList()

        private val MAX_LINES = 3
        /**
         * Tracks whether the description is shown in full; it starts folded and flips on each tap
         * of the expand row.
         */
        private var mExpanded = false
    override fun initView() {
            binding.flContainer.addView(
                TabViewPagerWidget(
                        this,
                        supportFragmentManager,
                        fragmentList,
                        arrayListOf("全部", "图片", "视频")
                    )
                )

    }

    override fun loadData() {

        mPresenter?.getCircleTopicMainVo(topicId)
    }

    override fun getCircleTopicMainVo(data: CircleTopicMainEntity) {
        binding.run {

             GlideEngine.getInstance().loadRoundedPhoto(this@CircleMainSubjectActivity,data.topicHeadImg?:"",ivAvatar,cornerRadius = 999)

            GlideEngine.getInstance().loadPhoto(this@CircleMainSubjectActivity,data.topicBackImg,ivBackground)

            //title
            tvName.text = data.topicName
            // desc
            tvDesc.text= data.topicDesc

            //喜欢
            tvLikeCount.text = data.zanSum.toString()

            //img
            tvTextImgCount.text = data.imgTextSum.toString()

            //video
            tvVideoCount.text = data.videoSum.toString()


            // The toggle is offered only when the description needs more than three lines, and
            // each tap swaps maxLines between MAX_LINES and Int.MAX_VALUE along with the label and
            // the arrow icon.
            if (tvDesc.lineCount > MAX_LINES) {
                // 超过了 MAX_LINES 行
                llExpand.visibility = View.VISIBLE
                llExpand.setOnClickListener {
                    if(mExpanded){
                        //关闭
                        tvDesc.maxLines = MAX_LINES
                        tvExpand.text = "展开"
                        mExpanded = false
                        ivExpand.setImageResource(R.drawable.icon_expand)
                    }else{
                        //展开
                        tvDesc.maxLines = Int.MAX_VALUE
                        tvExpand.text = "收起"
                        mExpanded = true
                        ivExpand.setImageResource(R.drawable.icon_expand_up)

                    }
                }



            } else {
                //没有超过 MAX_LINES 行
                llExpand.visibility = View.GONE
            }

        }

    }


}
