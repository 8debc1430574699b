/*
 * Shows a tabbed help screen with a weather header, a search button and a list of widgets built by
 * UiWidgetFactory, plus a TabLayout bound to a ViewPager2 of channel pages. loadData asks the
 * presenter for channels and weather, but the tabs come from three fixed channels built locally
 * and passed to setChannelData. The presenter calls back getChannelsSuccess, which requests the
 * first channel's widget list, and listForNewsByChannelId then fills the list adapter. Tab styling
 * is done by hand. Each selection clears every tab's background and text style, then gives the
 * selected tab a first, middle or last background and a crown icon.
 */
package com.dalrotia.client.ui.module_huainan_help

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.obtaren.allgro.plugin.ASMProbeHelp
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentOnenewsHuaiNanHelpBinding
import com.dalrotia.client.databinding.ItemChannelDataBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.getLocation
import com.dalrotia.client.ext.withLogin
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.guanghuai_new_main.ContentPagerAdapter
import com.dalrotia.client.ui.widgets.TabViewPagerWidget
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class OneNewsHuaiNanHelpFragment:BaseFragment<OneNewsHuaiNanHelpPresenter,FragmentOnenewsHuaiNanHelpBinding>(),OneNewsHuaiNanView {
    /**
     * Adapter for rvContent. Each row hosts one widget built from a BaseWidgetData.
     */
    private val mAdapter =TopicArticleListAdapter();
    private val channelFragments = ArrayList<Fragment>()
    private val plateChannelList = ArrayList<PlateChannelEntity>()
    // 选中状态的背景
    private val firstTabSelectedBg = R.drawable.ic_tab_a
    private val lastTabSelectedBg = R.drawable.ic_tab_c
    private val middleTabSelectedBg = R.drawable.ic_tab_b

    private val fragmentList = ArrayList<Fragment>()
    private val titleList = ArrayList<String>()
    private var currentTabPosition = 0 // 记录当前选中的Tab索引
    /**
     * ViewPager2 适配器
     */
    private lateinit var viewPagerAdapter: ContentPagerAdapter

    /**
     * TabLayout 与 ViewPager2 关联器
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Set from the first channel the presenter returns, and used as the key for the widget-list
     * request.
     */
    private var channelId:String? = null
    private var plateName:String? = null
    private var plateId:String? = null

    override fun initVariable() {
        // Both arguments are optional. When plateId is missing, loadData sends an empty string to
        // getAllChannel.
        plateId = arguments?.getString("plateId")
        plateName = arguments?.getString("plateName")
    }
    private var mTabViewPagerWidget: TabViewPagerWidget? = null
    override fun initView() {
        with(binding){
            root.setBackgroundResource(R.drawable.huainann_tab_bg)
            rvContent.adapter = mAdapter
            // The cached weather entity lets the header show the last stored weather before
            // loadData's request returns. Only the first result is used, and nothing is shown when
            // results is null or empty.
            val weatherInfo = AppInfoUtils.getWeatherEntity()
            if (weatherInfo != null&&weatherInfo.results!=null&&weatherInfo.results!!.size>0) {
                val result = weatherInfo.results!![0]
                val now = result.now
                if (now != null){
                    // The icon is resolved at runtime by name, as "weather_" followed by the code,
                    // so every code the service can send needs a drawable with that name.
                    var resourceId:Int = resources.getIdentifier("weather_"+now.code,"drawable",requireActivity().packageName)
                    GlideEngine.getInstance().loadPhotoByRes(requireContext(), resourceId, binding.ivLogoIcon)
                    // The condition goes on the first line and the temperature with ℃ on the
                    // second.
                    binding.weather.text = now.text +"\n"+now.temperature+"℃"
                }
            }
            ivSearch.clickNoRepeat {
                // The route passes through withLogin before navigation() is called.
                ARouter.getInstance().build("/MODULE_HUAINAN_HELP/OneNewsHuaiNanMyQuestionActivity").withLogin().navigation()
            }
            // Both state colors are black, so TabLayout never changes the text color itself. The
            // per-state colors come from direct TextView calls in setTabBackgroundByPosition.
            binding.tabLayout.setTabTextColors(
                ContextCompat.getColor(requireContext(), android.R.color.black),
                ContextCompat.getColor(requireContext(), android.R.color.black),
            )
        }
    }

    override fun loadData() {
        mPresenter?.getAllChannel(plateId ?: "")
        // Repeats initView's header update with fresh data. The response is stored in AppInfoUtils
        // only when it has a current reading, and that stored copy is what initView reads next
        // time.
        mPresenter?.getWeatherInfo(requireContext().getLocation(),{
            if (it.results!=null&&it.results!!.isNotEmpty()) {
                val result = it.results!![0]
                val now = result.now
                if (now != null){
                    val resourceId:Int = resources.getIdentifier("weather_"+now.code,"drawable",requireActivity().packageName)
                    GlideEngine.getInstance().loadPhotoByRes(requireContext(), resourceId, binding.ivLogoIcon)
                    binding.weather.text = now.text +"\n"+now.temperature+"℃"
                    AppInfoUtils.setWeatherEntity(it)
                }
            }

        })
        // The tabs come from these three fixed entries, not from the getAllChannel result. Each
        // entry's chooseStyle and channelId reach ContentPagerAdapter through setTabs.
        val channelList = arrayListOf<PlateChannelEntity>()
        channelList.add(PlateChannelEntity(channelName = "最新发布", chooseStyle = "N31", channelId = "1001"))
        channelList.add(PlateChannelEntity(channelName = "最新回复", chooseStyle = "N32", channelId = "1002"))
        channelList.add(PlateChannelEntity(channelName = "点赞展示", chooseStyle = "N33", channelId = "1003"))
        setChannelData(channelList)
    }

    override fun getChannelsSuccess(data: ArrayList<PlateChannelEntity>) {
        // Only the first channel is used. An empty result makes no request and leaves the list
        // unchanged.
        if (data.size>=1){
            channelId = data[0].channelId
            mPresenter?.listForNewsByChannelId(channelId ?: "")
        }
    }

    override fun listForNewsByChannelId(data: ArrayList<BaseWidgetData>) {
        // An empty response keeps whatever the adapter already shows instead of clearing it.
        if (data.isNotEmpty()){
            mAdapter.setList(data)
        }
    }

    inner class TopicArticleListAdapter : BindingQuickAdapter<BaseWidgetData, ItemChannelDataBinding>(), LoadMoreModule {

        override fun convert(holder: BindingHolder<ItemChannelDataBinding>, item: BaseWidgetData) {
            val llContainer: LinearLayout = holder.binding.root
            // Recycled holders still hold the previous item's widget, so the container is emptied
            // before the new one is added.
            llContainer.removeAllViews()
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.topMargin = 0
            // Only the last row gets a 15dp bottom margin. With 5 items, position 4 gets it and
            // positions 0 to 3 get 0.
            layoutParams.bottomMargin = if (holder.layoutPosition == data.size-1){
                SizeUtils.dp2px(15F)
            }else{
                0
            }

            // 创建对应的 Widget 实例
            val widgetView = UiWidgetFactory.getUiWidget(
                llContainer.context,
                item,
                null
            )
            // 将每个 widgetView 添加到 llContainer 中
            widgetView?.let {
                // When the factory returns null for an item, the row stays empty.
                llContainer.addView(it, layoutParams)
            }
        }
    }
    /**
     * 设置频道数据
     */
    private fun setChannelData(plateChannelEntityList: ArrayList<PlateChannelEntity>) {
        // An empty list keeps the current tabs and pager as they are.
        if (plateChannelEntityList.isEmpty()) return

        with(binding) {
            // The old mediator is detached before the pager adapter is replaced, so it stops
            // syncing tabs with the old adapter.
            tabLayoutMediator?.detach()
            tabLayoutMediator = null

            tabLayout.removeAllTabs()
            // The mediator's title lambda reads this copy, so later changes to the caller's list
            // do not change the titles.
            val channels = ArrayList(plateChannelEntityList)

            // TabLayoutMediator.attach removes all tabs and rebuilds them from the adapter, so
            // these tabs are replaced once the mediator attaches.
            channels.forEach { entity ->
                tabLayout.addTab(tabLayout.newTab().setText(entity.channelName))
            }

            viewPager.adapter = null

            viewPagerAdapter = ContentPagerAdapter(childFragmentManager, lifecycle)
            viewPagerAdapter.setTabs(channels)

            viewPager.adapter = viewPagerAdapter

            tabLayoutMediator = TabLayoutMediator(
                tabLayout, binding.viewPager
            ) { tab, position ->
                val channel = channels.getOrNull(position)
                // The fallback title shows only when the adapter reports more pages than there are
                // channels.
                tab.text = channel?.channelName ?: "Tab $position"
            }.apply { attach() }

            // Must run after attach, because attach recreated the tab views this method changes.
            disableTabPressEffect()
            // A new listener is added on every call; this method runs once per setChannelData.
            setupTabSelectionListener() // 添加选中监听器
            // Runs last so the styling applies to the final tab views.
            selectFirstTab()
        }
    }

    private fun disableTabPressEffect() {
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.view?.apply {
                // Clearing the foreground and stateListAnimator removes the pressed ripple and the
                // press elevation animation.
                foreground = null
                stateListAnimator = null
            }
        }
    }

    private fun setupTabSelectionListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Clearing all tabs before styling the selected one means only one tab keeps a
                    // background and crown.
                    currentTabPosition = it.position
                    // 重置所有Tab背景为透明
                    resetAllTabsBackground()
                    // 设置当前Tab背景
                    setTabBackgroundByPosition(it.position)
                    // When the selection came from a swipe, the pager is already on this page.
                    // Otherwise it jumps there without animation.
                    if (binding.viewPager.currentItem != it.position) {
                        binding.viewPager.setCurrentItem(it.position, false)
                    }
                }
                try {
                    // Any Throwable from the tracking call is caught and ignored, so the selection
                    // handling above is never undone by it.
                    ASMProbeHelp.getInstance().trackTabLayout(this, tab, false)
                } catch (t: Throwable) {

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // 重置未选中Tab背景为透明
                try {
                    // Only the background is cleared here. The text size and icon are reset by
                    // resetAllTabsBackground on the next onTabSelected.
                    tab?.view?.background = ColorDrawable(Color.TRANSPARENT)
                } catch (e: Exception) {

                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * 选中索引为0的Tab
     */
    private fun selectFirstTab() {
        val tabCount = binding.tabLayout.tabCount

        if (tabCount > 0) {
            // 重置所有Tab背景
            resetAllTabsBackground()

            // 设置第一个Tab背景
            setTabBackgroundByPosition(0)

            // If tab 0 is already selected, TabLayout reports a reselection, which does nothing
            // here. That is why the styling above is applied directly first.
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0), true)
            binding.viewPager.setCurrentItem(0, false)
            currentTabPosition = 0
        }
    }

    private fun setTabBackgroundByPosition(position: Int) {
        val selectedTab = binding.tabLayout.getTabAt(position)

        selectedTab?.let { tab ->
            val tabView = tab.view

            // 设置 TabView 的背景
            tabView.background = ContextCompat.getDrawable(
                requireContext(),
                when (position) {
                    // Position 0 is checked first, so a single tab gets the first background. With
                    // 3 tabs, 0 gets the first, 2 the last and 1 the middle one.
                    0 -> firstTabSelectedBg
                    binding.tabLayout.tabCount - 1 -> lastTabSelectedBg
                    else -> middleTabSelectedBg
                }
            )

            // 找到 TextView
            val textView = findTextViewInTabView(tabView)

            // Selected tabs get the crown, 16sp text and black color. Other tabs get no icon, 14sp
            // text and a dark gray color.
            textView?.let { tv ->
                if (tab.isSelected) {
                    // 选中状态
                    val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.huangguan)
                    // setCompoundDrawables uses the drawable's bounds as they are, so the bounds
                    // are set first. At density 3, 14dp gives 42px.
                    drawable?.setBounds(
                        0, 0,
                        14.dpToPx(), // 宽度：14dp
                        14.dpToPx()  // 高度：14dp
                    )

                    // 设置图标在文字左边
                    tv.setCompoundDrawables(drawable, null, null, null)
                    // 设置文字大小
                    tv.textSize = 16f
                    // 设置文字颜色
                    tv.setTextColor(Color.parseColor("#000000"))
                } else {
                    // 未选中状态
                    tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    // 设置文字大小
                    tv.textSize = 14f
                    // 设置文字颜色
                    tv.setTextColor(Color.parseColor("#352C2F"))
                }
            }
        }
    }

    /**
     * 递归查找 TabView 中的 TextView
     */
    private fun findTextViewInTabView(viewGroup: ViewGroup): TextView? {
        // Depth-first search that returns the first TextView in child order, or null if the tab
        // view has none.
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)

            if (child is TextView) {
                return child
            }

            // 如果是 ViewGroup，继续递归查找
            if (child is ViewGroup) {
                val foundTextView = findTextViewInTabView(child)
                if (foundTextView != null) {
                    return foundTextView
                }
            }
        }
        return null
    }

    // dp 转 px 的扩展函数
    private fun Int.dpToPx(): Int {
        // Uses the system display density rather than the fragment's context, and truncates the
        // result. For example, 14 at density 2.625 gives 36.75, which becomes 36.
        val density = Resources.getSystem().displayMetrics.density
        return (this * density).toInt()
    }
    /**
     * 重置所有Tab的背景为透明
     */
    private fun resetAllTabsBackground() {
        val tabCount = binding.tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            // Tabs pass through here before the selected one is restyled, so unselected tabs end
            // at 12sp with no compound icon.
            tab?.view?.background = ColorDrawable(Color.TRANSPARENT)
            tab?.let { tab ->
                val tabView = tab.view

                // 找到 TextView
                val textView = findTextViewInTabView(tabView)

                textView?.let { tv ->
                    // 未选中状态
                    tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    // 设置文字大小
                    tv.textSize = 12f
                }
            }
            // Clears the icon set on the TabLayout.Tab itself, which is separate from the compound
            // drawable on the TextView.
            tab?.setIcon(null)
        }
    }

}
