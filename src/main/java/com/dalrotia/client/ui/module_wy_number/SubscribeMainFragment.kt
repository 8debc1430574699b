/*
 * Builds the subscription home screen: a two-tab pager of WyNumberFragment pages, a row of
 * recommended account avatars, and buttons leading to account application or more subscriptions.
 * initView wires the pager and click handlers, and loadData asks SubscribeMainPresenter for data.
 * The presenter's results come back through getAccountRecommend, which rebuilds the avatar row,
 * and getMediaAccountInfo, which may hide the add button. Login state is checked on each click, so
 * guests are always sent to the code login route instead.
 */
package com.dalrotia.client.ui.module_wy_number

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.brineno.guanhuaiclient.entity.AccountApiResponse
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.MediaAccountInfo
import com.brineno.guanhuaiclient.entity.UserItem
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentSubscribeMainBinding
import com.dalrotia.client.util.LoginUtils

class SubscribeMainFragment :
    BaseFragment<SubscribeMainPresenter, FragmentSubscribeMainBinding>(), SubscribeMainView {
    // 标签标题
    private val tabTitles = arrayOf("最新", "关注")
    // Fragment列表
    private val fragmentList = listOf(
        WyNumberFragment().apply {
            arguments = Bundle().apply {
                // The page index goes to the child fragment under the "position" key; pages follow
                // the same order as tabTitles, so index 0 is the first title.
                putInt("position", 0)
            }
        },
        WyNumberFragment().apply {
            arguments = Bundle().apply {
                putInt("position", 1)
            }
        })

    /**
     * The pager must be set up here, not earlier, because its adapter reads viewLifecycleOwner,
     * which only exists once the fragment view has been created.
     */
    override fun initView() {
        initViewPager()
        initSubscribeAvatarList()
        initMoreSubscribeClick()
        // Logged-in users open the account application route; everyone else is sent to
        // verification-code login.
        binding.add.setOnClickListener({
            if (LoginUtils.isLogin()) {
                ARouter.getInstance().build("/HUAI_NAN_HAO/ApplyNumberActivity")
                    .navigation()//申请账号
            } else {
                ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()//跳转验证码
            }
        })
    }

    /**
     * Page 1 of recommendations is always requested, but account info only when logged in, so
     * guests always keep the add button.
     */
    override fun loadData() {
        mPresenter?.getAccountRecommend(1)
        if (LoginUtils.isLogin()) {
            mPresenter?.getMediaAccountInfo()
        }
    }

    override fun initVariable() {
    }


    /**
     * 初始化顶部订阅号头像列表
     */
    private fun initSubscribeAvatarList() {

    }

    /**
     * 初始化ViewPager和TabLayout
     */
    private fun initViewPager() {

        // 设置适配器
        binding.viewPager.adapter = SubscribePagerAdapter(requireActivity(), fragmentList)
        // 关联TabLayout和ViewPager
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // 设置Tab标题
        for (i in tabTitles.indices) {
            // TabLayoutMediator already labels the tabs; this loop sets the same text again by
            // index.
            val tab = binding.tabLayout.getTabAt(i)
            tab?.let {
                it.text = tabTitles[i]
            }
        }
    }

    /**
     * 动态加头像数据
     */
    private fun addAvatarToContainer(avatarUrl: String, name: String, item: UserItem) {
        // 加载头像项布局
        val avatarItemView = LayoutInflater.from(context).inflate(R.layout.item_top_avatar, null)

        // 绑定数据到 avatarItemView 中的组件
        val ivAvatar: ImageView = avatarItemView.findViewById(R.id.iv_top_avatar)
        val tvName: TextView = avatarItemView.findViewById(R.id.tv_top_name)


        // 加载头像图片
        Glide.with(this)
            .load(avatarUrl)
            .placeholder(R.drawable.icon_app_logo)
            .into(ivAvatar)

        // 设置名称
        tvName.text = name

        // 添加点击事件处理
        avatarItemView.setOnClickListener {
            // The avatar's own account id is passed as a string under "userId".
            ARouter.getInstance().build("/HUAI_NAN_HAO/WyNumberHomePageActivity")
                .withString("userId", item.id.toString()).navigation()
        }

        // 添加到父容器中
        binding.llAvatarContainer.addView(avatarItemView)
    }

    /**
     * 更多订阅号点击
     */
    private fun initMoreSubscribeClick() {
        // Same login gate as the add button: guests go to verification-code login.
        binding.layoutMoreSubscribe.setOnClickListener {
            if (LoginUtils.isLogin()) {
                ARouter.getInstance().build("/HUAI_NAN_HAO/MoreSubscribeActivity").navigation()
            } else {
                ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()//跳转验证码
            }
        }
    }

    /**
     * Required by SubscribeMainView; the result is ignored here.
     */
    override fun getAccountContentFocus(data: ArrayList<BaseWidgetData>) {

    }

    override fun onPause() {
        super.onPause()

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Keeps the container's first child and removes every other one before re-adding. For example,
     * with 5 children, views 1 to 4 are removed and 1 remains. This relies on the container
     * already holding that first fixed child.
     */
    override fun getAccountRecommend(data: AccountApiResponse) {
        binding.llAvatarContainer.removeViews(
            1,
            binding.llAvatarContainer.childCount - 1
        )//先清空然后再加

        // One avatar is added per row, in response order, using the row's logUrl and name.
        data.rows.forEach {
            addAvatarToContainer(it.logUrl, it.name, it)
        }
    }

    override fun getMediaAccountInfo(data: MediaAccountInfo) {
        // Only status 1 hides the button. A null data field or any other status leaves it as it
        // is, and nothing here makes it visible again.
        if (data.data?.status == 1) {
            binding.add.visibility = View.GONE//账号状态为1 隐藏添加
        }

    }


    /**
     * Pages are hosted by childFragmentManager and tied to the view lifecycle, not the activity
     * passed in.
     */
    inner class SubscribePagerAdapter(
        activity: FragmentActivity,
        private val fragments: List<Fragment>
    ) : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {

        override fun getItemCount(): Int = fragments.size

        /**
         * Returns the pre-built instance for that position instead of a new one, so each position
         * always maps to the same fragment object.
         */
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

}
