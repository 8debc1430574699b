/*
 * Shows one user's profile with a posts tab and a videos tab. initVariable reads the id and builds
 * both tab fragments, and loadData asks the presenter for the user by that id, so it depends on
 * initVariable having run first. getCircleUserMainVo fills in the header, the counts and the tabs
 * and wires up the chat and follow buttons. Follow taps call the presenter, and the button label
 * changes only in the circleAddFollow and circleUnFollow callbacks.
 */
package com.dalrotia.client.ui.module_interaction

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.UserEntity
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityInteractionCircleUserBinding
import com.dalrotia.client.ext.checkLogin
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_interaction.fragment.SocialTabFragment
import com.dalrotia.client.ui.module_video.fragment.ShootTopicUserFragment

class InteractionCircleUserActivity : BaseActivity<InteractionCircleUserPresenter, ActivityInteractionCircleUserBinding>(),
        InteractionCircleUserView {
    private var userId:Long=0
    /**
     * Fragments and titles are matched by index when passed to tabLayout.init, so both lists must
     * be added in the same order.
     */
    private val mFragmentList = arrayListOf<Fragment>()
    private val titles = arrayListOf<String>()
    override fun initView() {

    }
    override fun initVariable() {
        // Callers send the id as a string. If the extra is missing, userId falls back to 0.
        userId = intent.getStringExtra("userId")?.toLongOrNull() ?: 0
        titles.add("发布")
        titles.add("视频")
        mFragmentList.add(SocialTabFragment.newInstance(2, "",userId))
        // The video tab gets the id back as a string under the same "userId" key this screen
        // reads.
        mFragmentList.add(ShootTopicUserFragment().apply { arguments = Bundle().apply { putString("userId", userId.toString()) } })
    }
    override fun loadData() {
        mPresenter?.getCircleUserMainVo(userId)
    }

    override fun getCircleUserMainVo(user: UserEntity) {
        binding.apply {
            GlideEngine.getInstance().loadRoundedPhoto(this@InteractionCircleUserActivity, user.headImg ?: "",ivHead,999)
            tvUsername.text = user.nickName
            tvFollowNum.text = user.followSum.toString()
            tvFansNum.text = user.fansSum.toString()
            tvChat.setOnClickListener { checkLogin(this@InteractionCircleUserActivity,InteractionCircleUserChatAction(this@InteractionCircleUserActivity, user )) }
            // The tabs are bound only once the user has loaded, so the pager stays empty until
            // this callback runs.
            tabLayout.init(vp, mFragmentList, titles.toTypedArray(), this@InteractionCircleUserActivity.supportFragmentManager)
            tvFollow.apply {
                text = if(user.isFollow) "取消关注" else "关注"
                setOnClickListener {
                    // The flag is flipped before the request, so the branch below reads the new
                    // state: a tap while not following sends circleAddFollow.
                    user.isFollow = !user.isFollow
                    if(user.isFollow){
                        mPresenter?.circleAddFollow(user.userId){
                            // The returned followId is stored on the user so a later unfollow tap
                            // can send it; if it is still null, unfollow sends an empty string.
                            user.followId = it.followId
                        }
                    }else{
                        mPresenter?.circleUnFollow(user.followId?:"")
                    }
                }
            }
        }
    }
    override fun circleAddFollow(data: CircleEntity) {
        binding.tvFollow.text = "取消关注"
    }

    override fun circleUnFollow(data:Any) {
        binding.tvFollow.text = "关注"
    }
}
