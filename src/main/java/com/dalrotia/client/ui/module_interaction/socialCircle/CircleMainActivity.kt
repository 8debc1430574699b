/*
 * Circle home screen: it reads circleId from the intent, asks the presenter for the circle details
 * and topics in loadData, and fills the header, counters, follow button and topic list when
 * getCircleMainVo returns. Each topic row nests a horizontal ChildAdapter of posts, and tapping a
 * post or a topic's more link routes to another screen by path. The lower area is a
 * SocialTabFragment scoped to the same circleId. The follow button toggles through the presenter,
 * and circleEntity holds the entity whose flag the callbacks update.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivitySocialCircleMainBinding
import com.dalrotia.client.databinding.ItemCircleMainPageSubjectBinding
import com.dalrotia.client.databinding.ItemCircleMainPageSubjectChildBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_interaction.fragment.SocialTabFragment
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/**
 * 圈子首页
 */
class CircleMainActivity:BaseActivity<CircleMainPresenter,ActivitySocialCircleMainBinding>(),CircleMainView {

    /**
     * This is an empty string when the intent has no circleId, and the empty value is still passed
     * to the presenter and the fragment.
     */
    private var circleId: String = ""

    /** Entity shown on the screen; its follow flag is updated when the server confirms. */
    private var circleEntity: CircleEntity? = null

    private val mAdapterTopic: BindingQuickAdapter<TopicEntity, ItemCircleMainPageSubjectBinding> =
        object: BindingQuickAdapter<TopicEntity, ItemCircleMainPageSubjectBinding>() {
            // A new ChildAdapter is created and attached on every bind, so a recycled row never
            // keeps the previous topic's posts.
            override fun convert(holder: BindingHolder<ItemCircleMainPageSubjectBinding>, item: TopicEntity) {
                val adapter = ChildAdapter()
                holder.binding.run {
                    tvTopic.text = "#"+item.topicName
                    tvMore.setOnClickListener {
                        ARouter.getInstance().build("/MODULE_INTERACTION/CircleMainSubjectActivity").withString(
                            "topicId",item.topicId).navigation()
                    }
                    rvStory.run {
                        layoutManager = LinearLayoutManager(this@CircleMainActivity,RecyclerView.HORIZONTAL,false)
                        this.adapter = adapter
                    }

                }

                adapter.setList( item.circleTopicContentMainVoList)

            }
        }

    override fun initVariable() {
        circleId = intent.getStringExtra("circleId")?:""
    }

    override fun initView() {
        binding.run {

            rvTopic.run {
                layoutManager = LinearLayoutManager(this@CircleMainActivity)
                adapter = mAdapterTopic
            }

            tvJoin.setOnClickListener {
                releaseInformation()
            }

            ivReleaseInformation.setOnClickListener {
                releaseInformation()
            }

            // The fragment reads circleId here, so initVariable has to run before initView or the
            // fragment gets the empty default.
            val fragment = SocialTabFragment.newInstance(2,"",circleId = circleId)
            supportFragmentManager.beginTransaction().add(R.id.ll_subject, fragment).commit()
        }
    }

    private fun openPost(contentId:Long){
        ARouter.getInstance().build("/MODULE_INTERACTION/InteractionDynamicDetailsActivity").withInt("type",1).withLong("id", contentId ).navigation()
    }

    private fun releaseInformation() {
        ARouter.getInstance().build("/MODULE_INTERACTION/ReleaseInformationActivity").navigation()
    }

    override fun loadData() {
        mPresenter?.getCircleMainVo(circleId)
        mPresenter?.getCircle(circleId)

    }

    /**
     * 获取圈子详情
     */
    override fun getCircleMainVo(data: CircleEntity) {
        // This is kept so circleUnFollow can clear the flag; circleEntity and data are the same
        // object, so the click listener below sees that change.
        circleEntity = data
        binding.run {

            mAdapterTopic.setList(data.topicList)

            //圈子头像
            GlideEngine.getInstance().loadRoundedPhoto(this@CircleMainActivity,data.circleHeadImg?:"",ivAvatar)
            //圈子背景
            GlideEngine.getInstance().loadPhoto(this@CircleMainActivity,data.circleBackImg?:"",ivTopBackground)
            //圈子名称
            tvName.text = data.circleName
            //圈子介绍
            tvDesc.text = data.circleDesc
            //是否有关注
            tvFollow.text = if (data.isFollow) "已关注" else "关注"
            tvFollow.setOnClickListener {

                // The flag changes only when the server confirms. The button label changes only in the
                // circleAddFollow and circleUnFollow callbacks.
                if (!data.isFollow)

                    // Unfollow needs the followId stored here; the flag turns true together with it.
                    mPresenter?.circleAddFollow(data.circleId?:"",{
                        data.followId = it.followId
                        data.isFollow = true
                    })
                else
                    mPresenter?.circleUnFollow(data.followId?:"")

            }

            //喜欢数
            tvLikeCount.text = data.likeSum.toString()
            //发布数
            tvPubCount.text = data.contentSum.toString()
            //话题数
            tvSubjectCount.text = data.topicSum.toString()

        }
    }


    /**
     * 设置关注
     */
    override fun circleAddFollow(data: CircleEntity) {
        binding.tvFollow.text = "已关注"
    }

    /**
     * 取消关注
     */
    override fun circleUnFollow(data:Any) {
        // This resets the same flag the follow button reads, so the next tap adds the follow
        // again.
        circleEntity?.isFollow = false
        binding.tvFollow.text = "关注"
    }


    /**
     * The topic list on screen comes from getCircleMainVo; this callback leaves the screen
     * unchanged.
     */
    override fun getCircle(data: ArrayList<TopicEntity>) {

    }


    inner class ChildAdapter: BindingQuickAdapter<TopicEntity, ItemCircleMainPageSubjectChildBinding>(){
        /**
         * contentImg is a comma-separated list and only its first entry is loaded, so
         * "a.jpg,b.jpg" loads "a.jpg", and a value with no comma is used whole.
         */
        override fun convert(
            holder: BindingHolder<ItemCircleMainPageSubjectChildBinding>,
            item: TopicEntity
        ) = holder.binding.run {
            //取出图片数组中的第一个
            GlideEngine.getInstance().loadRoundedPhoto(this@CircleMainActivity,item.contentImg.split(",")[0],ivImage,4)
            tvTitle.text = item.contentText

            holder.itemView.setOnClickListener {
                // Opens the detail screen with type 1 and the post id converted to a Long.
                openPost(item.contentId.toLong())
            }

        }

    }

}
