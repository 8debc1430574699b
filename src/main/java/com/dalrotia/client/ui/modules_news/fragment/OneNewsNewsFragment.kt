/*
 * Shows one plate's channels as a tab strip over a ViewPager of per-channel fragments, with an
 * optional row of sub-columns below the tabs. Channels come from the cached managed list in
 * onResume or from the presenter through getChannelsSuccess; either path ends in loadChannels,
 * which builds fragments, tab titles and the page-change listener. Selecting a page calls
 * showColumnItem, which shows cached columns or asks the presenter for them, and
 * getChannelColumnsSuccess picks a column and pushes it to the current TabFragment. Index i of
 * mChannelList, fragmentList, idMap and the tab strip must refer to the same channel.
 */
package com.dalrotia.client.ui.modules_news.fragment

import android.Manifest
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.brineno.guanhuaiclient.entity.ChannelColumnItem
import com.brineno.guanhuaiclient.entity.LocationInfo
import com.brineno.guanhuaiclient.entity.NewsTitleEntity
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.brineno.guanhuaiclient.entity.SelectColumnItemEvent
import com.orhanobut.hawk.Hawk
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentOnenewsNewsBinding
import com.dalrotia.client.databinding.ItemTabTitleBinding
import com.dalrotia.client.ext.toast
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.listener.PageCloseListener
import com.dalrotia.client.ui.module_video.fragment.OneNewsTvFragment
import com.dalrotia.client.ui.module_video.fragment.OneNewsTvNewFragment
import com.dalrotia.client.ui.widgets.PlateMenuType
import com.dalrotia.client.ui.widgets.fragment.TabFragment
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.CreateFragmentUtils
import com.dalrotia.client.util.ListenerUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.PermissionUtil
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.Subscribe

class OneNewsNewsFragment :
    BaseFragment<NewsPresenter, FragmentOnenewsNewsBinding>(),
    NewsView, PageCloseListener {
    /**
     * Read from arguments; where an Int is needed it is parsed with "0" as the fallback, and the
     * presenter gets an empty string when it is null.
     */
    private var plateId: String? = null
    private var plateName: String? = null

    /**
     * Channels in display order; rebuilt by getChannelsSuccess, onResume and releaseViewPager
     * before each loadChannels.
     */
    private val mChannelList = arrayListOf<PlateChannelEntity>()
    private val fragmentList = arrayListOf<Fragment>()
    /**
     * getInt yields 0 for a missing key, so this is null only without arguments; only the value 1
     * reveals the channel-more button.
     */
    private var isEdit: Int? = 0

    /**
     * Last regular (non-external) page the user settled on; seeded from isFirstOpen, used as the
     * return target when an external tab is hit, and restored by onPageClose.
     */
    private var lastIndex = 0
    /**
     * Tab index to channelId, filled by loadChannels; the ids serve as title-view tags and as the
     * key for column requests.
     */
    private val idMap = hashMapOf<Int, String?>()
    /**
     * Column lists per channelId. A present key, even with an empty list, stops showColumnItem
     * from requesting that channel's columns again.
     */
    private val mColumnList = hashMapOf<String, ArrayList<ChannelColumnItem>?>()
    /**
     * Id of a leading channel named "飞卡"; that channel is removed from the tabs and opened through
     * the fly-card icon instead.
     */
    private var flyCardId = ""
    /**
     * When null, initChannel asks for location permission and getChannelColumnsSuccess selects the
     * first column; when set, its city and district steer the column choice.
     */
    private var address: LocationInfo? = null
    private val mAdapter = ColumnAdapter()
    /**
     * Channel whose column row is shown; -1 until the first showColumnItem, and column clicks
     * index fragmentList with it, so they depend on that call having run.
     */
    private var showColumnItemPosition = -1
    private var mPlateChannelEntityList = arrayListOf<PlateChannelEntity>()
    /**
     * Set true only at the end of loadChannels; while false, onResume fetches channels, and
     * loadData sets it back to false.
     */
    private var isLoadSuccess = false
    /**
     * Kept so a rebuild can remove the previous listener before adding the new one; without that
     * each loadChannels would stack another listener.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * 构建两个不同状态下的颜色值
     */
    private fun createColorSelector(unselectedColorString: String, selectedColorString: String): ColorStateList {
        // 选中状态的颜色
        val selectedColor = Color.parseColor(selectedColorString)
        // 未选中状态的颜色
        val unselectedColor = Color.parseColor(unselectedColorString)

        // ColorStateList uses the first state set that matches, so checked comes first and colors
        // lines up by index: a checked view gets selectedColor, anything else unselectedColor.
        val states = arrayOfNulls<IntArray>(2)
        states[0] = intArrayOf(android.R.attr.state_checked) // 要渲染的状态是选中状态
        states[1] = intArrayOf(-android.R.attr.state_checked) // 要渲染的状态是未选中状态

        val colors = intArrayOf(selectedColor, unselectedColor)

        return ColorStateList(states, colors)
    }

    /**
     * Reads the fragment arguments and wires the column-row click handler; runs before
     * loadChannels, so the handler reads fragmentList only when clicked.
     */
    override fun initVariable() {
        plateId = arguments?.getString("plateId")
        plateName = arguments?.getString("plateName")
        isEdit = arguments?.getInt("isEdit")
        if (requireContext().packageName == "com.brineno.guanhuaiclient") {
            if (plateName == "新闻") {
            }
        }


        // Marks only the clicked column as checked, redraws every row, and hands the checked
        // column to the current TabFragment; a column with no columnId is sent with a null column
        // and no H5 link.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            mAdapter.data.forEachIndexed { index, channelColumnItem ->
                channelColumnItem.isChecked = index == position
                mAdapter.notifyItemChanged(index)
                if (channelColumnItem.isChecked) {
                    val currentFragment = fragmentList[showColumnItemPosition]
                    if (currentFragment is TabFragment) {
                        if (item.columnId == null) {
                            currentFragment.updateData(item.channelId.toString(), null, item.channelType)
                        } else {
                            currentFragment.updateData(
                                item.channelId.toString(),
                                item.columnId.toString(),
                                item.channelType,
                                item.columnH5
                            )
                        }
                    }
                }

            }
        }
    }

    /**
     * Until a load has finished, cached managed channels are preferred and shown without a network
     * call (lastIndex stays as it was); with no cache the presenter is asked and answers in
     * getChannelsSuccess.
     */
    override fun onResume() {
        super.onResume()
        if (!isLoadSuccess) {
            //从缓存拉取数据
            var channels = LoginUtils.manageChannelData
            if (channels.isNotEmpty()) {
                mChannelList.clear()
                mChannelList.addAll(channels)
                loadChannels()
            } else {
                mPresenter?.getAllChannel(plateId ?: "")
            }
        }
    }

    /**
     * Same selection as a row click, driven by an event index. An index outside the list leaves
     * every column unchecked and updates no fragment, e.g. position 7 with 5 columns.
     */
    @Subscribe
    fun onMessage(event: SelectColumnItemEvent) {
        mAdapter.data.forEachIndexed { index, channelColumnItem ->
            channelColumnItem.isChecked = index == event.position
            mAdapter.notifyItemChanged(index)
            if (channelColumnItem.isChecked) {
                val currentFragment = fragmentList[showColumnItemPosition]
                if (currentFragment is TabFragment) {
                    if (channelColumnItem.columnId == null) {
                        currentFragment.updateData(
                            channelColumnItem.channelId.toString(),
                            null,
                            channelColumnItem.channelType
                        )
                    } else {
                        currentFragment.updateData(
                            channelColumnItem.channelId.toString(),
                            channelColumnItem.columnId.toString(),
                            channelColumnItem.channelType,
                            channelColumnItem.columnH5
                        )
                    }
                }
            }
        }
        // Scrolls the column row so the chosen column is visible.
        binding.rvColumn.scrollToPosition(event.position)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    /**
     * Applies the app theme to the fly-card icon and the channel tab strip, then wires the icon
     * and the two "more" buttons.
     */
    override fun initView() {

        AppInfoUtils.appTheme?.let {
            // An empty image hides the icon here; getChannelsSuccess can show it again when the
            // first channel is the fly card.
            if (it.flycardingImg.isNullOrEmpty()) {
                binding.flyCardIcon.visibility = View.GONE
            } else {
                GlideEngine.instance.loadPhoto(requireContext(), it.flycardingImg, binding.flyCardIcon)
            }

            //二级栏目样式
            if (!it.topSecondSelectedColor.isNullOrEmpty() && !it.topSecondUnselectedColor.isNullOrEmpty()) {
                val topSecondSelectedColor = Color.parseColor(it.topSecondSelectedColor)
                val topSecondUnselectedColor = Color.parseColor(it.topSecondUnselectedColor)
                binding.channelsTabLayout.setTextSelectColor(topSecondSelectedColor)
                binding.channelsTabLayout.setTextUnselectColor(topSecondUnselectedColor)
            }

            // The strip background changes only when isTopSecondSubSection is exactly 1.
            if (it.isTopSecondSubSection != null) {
                if (it.isTopSecondSubSection == 1) {
                    binding.channelsTabLayout.setBackground(
                        ColorDrawable(
                            Color.parseColor(
                                it.secondLevelChannelBackColor
                            )
                        )
                    )
                }
            }
            // selectedStyle, when present, wins over topStyleType: 2 and 3 turn the animation off,
            // 2 also colors the indicator, 3 hides indicator and underline, and any other value
            // turns animation on with an optional color.
            if (it.selectedStyle != null) {
                if (it.selectedStyle == 3 || it.selectedStyle == 2) {
                    binding.channelsTabLayout.setAniState(false)
                    if (it.selectedStyle == 2) {
                        if (!it.topSecondStyleSelectedColor.isNullOrEmpty()) {
                            binding.channelsTabLayout.setIndicatorColor(Color.parseColor(it.topSecondStyleSelectedColor))
                        }
                    } else {
                        binding.channelsTabLayout.setIndicatorHeight(0f)
                        binding.channelsTabLayout.setUnderlineHeight(0f)
                    }
                } else {
                    if (it.topSecondStyleSelectedColor.isNullOrEmpty()) {
                        binding.channelsTabLayout.setAniState(true)
                    } else {
                        binding.channelsTabLayout.setAniStateAndColor(true, it.topSecondStyleSelectedColor)
                    }
                }
            } else {
                // Without selectedStyle: 1 and 3 only turn the animation off; 2 and any other
                // value hide the indicator and underline and turn the animation on.
                when (it.topStyleType) {
                    1 -> binding.channelsTabLayout.setAniState(false)
                    2 -> {
                        binding.channelsTabLayout.setIndicatorHeight(0f)
                        binding.channelsTabLayout.setUnderlineHeight(0f)
                        binding.channelsTabLayout.setAniState(true)
                    }
                    3 -> {
                        binding.channelsTabLayout.setAniState(false)
                    }
                    else -> {
                        //默认隐藏指示器和下划线
                        binding.channelsTabLayout.setIndicatorHeight(0f)
                        binding.channelsTabLayout.setUnderlineHeight(0f)
                        binding.channelsTabLayout.setAniState(true)
                    }

                }
            }
        }

        // Registers for page-close callbacks so onPageClose can bring the pager back to lastIndex.
        ListenerUtils.getInstance().setListener(this)
        binding.flyCardIcon.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MAIN/FlyCardActivity").withString("channelId", flyCardId).navigation()
        }
        binding.rvColumn.adapter = mAdapter
        // Sends the cached column list of the channel now shown; it can be null if that channel's
        // columns have not arrived.
        binding.columnMore.setOnClickListener {
            val channelId = mChannelList[showColumnItemPosition].channelId
            val list = mColumnList[channelId]
            ARouter.getInstance().build("/MODULE_NEWS/MoreColumnActivity").withSerializable("list", list).navigation()
        }
        // Sends the list from the last getChannelsSuccess; because the fly-card entry is removed
        // from that same list object, it is missing here too.
        binding.channelMore.setOnClickListener {
            ARouter.getInstance().build("/MODULE_NEWS/MoreChannelActivity")
                .withInt("plateId", Integer.parseInt(plateId ?: "0"))
                .withSerializable("list", mPlateChannelEntityList).navigation()
        }
        if (isEdit == 1) {
            binding.channelMore.visibility = View.VISIBLE
        }
    }

    /**
     * Clearing isLoadSuccess lets the next onResume reload channels; the location request is
     * limited to one package and the plate named "新闻".
     */
    override fun loadData() {
        isLoadSuccess = false
        if (requireContext().packageName == "com.brineno.guanhuaiclient") {
            if (plateName == "新闻") {
                initChannel()
            }
        }
    }

    /**
     * Asks for fine location only while address is null; a denial shows a toast.
     */
    private fun initChannel() {
        if (address == null) {
            PermissionUtil.requestPermission(
                requireActivity(),
                arrayListOf(Manifest.permission.ACCESS_FINE_LOCATION),
                object : PermissionUtil.RequestPermissionListener {
                    override fun onDenied() {
                        this@OneNewsNewsFragment.toast("未获取到权限，将无法使用功能")
                    }

                    override fun onGranted() {

                    }
                }
            )
        }
    }

    /**
     * Handles the presenter's channel list: peels off the fly-card channel, applies the saved
     * order, picks the start tab, then builds the pager.
     */
    override fun getChannelsSuccess(data: ArrayList<PlateChannelEntity>) {
        mPlateChannelEntityList = data
        if (data.size > 0) {
            // The check runs on the first entry only, so a fly-card channel elsewhere stays a
            // normal tab.
            if (data[0].channelName == "飞卡") {
                binding.flyCardIcon.visibility = View.VISIBLE
                flyCardId = data[0].channelId.toString()
                data.removeAt(0)
            } else {
                binding.flyCardIcon.visibility = View.GONE
            }
            // Counted after the fly card is removed: three entries with a leading fly card leave
            // two and keep the bar, two leave one and hide it.
            if (data.size == 1) {
                binding.clNewsCategory.visibility = View.GONE
            }
        }

        mChannelList.clear()
        // A saved comma-separated id order. With saved "12,7" and data ids 7, 12, 9 the result is
        // 12 then 7; channel 9 is dropped, unknown ids are skipped and a repeated id adds the
        // channel twice.
        val channelId = LoginUtils.getManageChannelData(Integer.parseInt(plateId ?: "0"))
        if (channelId.isNotEmpty()) {
            // 按已保存的频道顺序排列
            val list = arrayListOf<PlateChannelEntity>()
            channelId.split(",").forEach { s ->
                data.forEach {
                    if (s == it.channelId) {
                        list.add(it)
                    }
                }
            }
            mChannelList.addAll(list)
        } else {
            mChannelList.addAll(data)
        }
        // The last channel with isFirstOpen == 1 wins; if none has it, lastIndex keeps its earlier
        // value.
        mChannelList.forEachIndexed { index, plateChannelEntity ->
            if (plateChannelEntity.isFirstOpen == 1) {
                lastIndex = index
            }
        }
        loadChannels()
    }

    /**
     * Records the shown channel and fills the column row from the cache, from a presenter request,
     * or hides it.
     */
    private fun showColumnItem(position: Int) {
        showColumnItemPosition = position
        if (mColumnList.containsKey(mChannelList[position].channelId)) {
            val list = mColumnList[mChannelList[position].channelId]
            if (list.isNullOrEmpty()) {
                binding.layoutColumn.visibility = View.GONE
            } else {
                binding.layoutColumn.visibility = View.VISIBLE
                // The more button appears only above five columns.
                if (list.size <= 5) {
                    binding.columnMore.visibility = View.GONE
                } else {
                    binding.columnMore.visibility = View.VISIBLE
                }
                mAdapter.setNewInstance(mColumnList[mChannelList[position].channelId])
                // Scrolls to the checked column; if several are checked, the last one wins.
                mColumnList[mChannelList[position].channelId]?.forEachIndexed { index, channelColumnItem ->
                    if (channelColumnItem.isChecked) {
                        binding.rvColumn.smoothScrollToPosition(index)
                    }
                }
            }

        } else {
            // Only TYPE_C5 channels have columns to fetch. The row is shown before the answer
            // arrives, and the request uses idMap, so loadChannels must have filled it for this
            // index.
            if (mChannelList[position].channelType == PlateMenuType.TYPE_C5.value) {
                binding.layoutColumn.visibility = View.VISIBLE
                mPresenter?.getChannelColumns(
                    idMap[position]!!,
                    mChannelList[position].isShow == 1
                )
            } else {
                mAdapter.setNewInstance(arrayListOf())
                binding.layoutColumn.visibility = View.GONE
            }

        }
    }

    /**
     * Drops a response for a channel that is no longer shown; such a response is also not cached,
     * so returning to that channel requests again.
     */
    override fun getChannelColumnsSuccess(channelId: String, data: ArrayList<ChannelColumnItem>) {
        if (mChannelList.getOrNull(showColumnItemPosition)?.channelId != channelId) return
        if (data.isEmpty()) {
            binding.layoutColumn.visibility = View.GONE
        } else {
            // With no address, or a city not containing "淮南", the first column is chosen.
            // Otherwise columns whose name contains the district minus "区" or "县" are checked,
            // e.g. "X区" matches names containing "X".
            var selectIndex = 0
            if (address != null) {
                val inHuainan = (address!!.city?.contains("淮南") == true)
                if (!inHuainan) {
                    val currentFragment = fragmentList[showColumnItemPosition]
                    if (currentFragment is TabFragment) {
                        data[0].isChecked = true
                        currentFragment.updateData(
                            data[0].channelId.toString(),
                            data[0].columnId.toString(),
                            data[0].channelType,
                            data[0].columnH5
                        )
                    }
                } else {
                    // If district is null the search string becomes empty, every column with a
                    // name matches, all are checked and the last one is pushed to the fragment; if
                    // nothing matches, nothing is checked or pushed.
                    val address = address!!.district?.replace("区", "")?.replace("县", "")
                    data.forEachIndexed { index, item ->
                        if (item.channelName?.contains(address ?: "") == true) {
                            val currentFragment = fragmentList[showColumnItemPosition]
                            if (currentFragment is TabFragment) {
                                item.isChecked = true
                                selectIndex = index
                                currentFragment.updateData(
                                    data[index].channelId.toString(),
                                    data[index].columnId.toString(),
                                    data[index].channelType,
                                    data[index].columnH5
                                )
                            }
                        }
                    }
                }
            } else {
                val currentFragment = fragmentList[showColumnItemPosition]
                if (currentFragment is TabFragment) {
                    data[0].isChecked = true
                    currentFragment.updateData(
                        data[0].channelId.toString(),
                        data[0].columnId.toString(),
                        data[0].channelType,
                        data[0].columnH5
                    )
                }
            }
            binding.layoutColumn.visibility = View.VISIBLE
            // Same more-button threshold as showColumnItem: six or more columns show it.
            if (data.size <= 5) {
                binding.columnMore.visibility = View.GONE
            } else {
                binding.columnMore.visibility = View.VISIBLE
            }
            mAdapter.setNewInstance(data)
            binding.rvColumn.smoothScrollToPosition(selectIndex)
        }
        // Caches the list even when empty, so showColumnItem hides the row next time instead of
        // requesting again.
        mColumnList[channelId] = data
    }

    /**
     * Rebuilds the pager from mChannelList: fragments, tab titles, title click handlers and a
     * fresh page-change listener, then picks the start tab.
     */
    private fun loadChannels() {
        fragmentList.clear()
        val tabEntities = arrayListOf<CustomTabEntity>()
        mChannelList.map {
            // The channel named "淮南" gets an entity with arrow icons, but only tab titles are
            // passed to setViewPager below.
            if (it.channelName.equals("淮南")) {
                tabEntities.add(
                    NewsTitleEntity(
                        it.channelName,
                        R.drawable.down_arrow,
                        R.drawable.down_arrow, true
                    )
                )
            } else {
                tabEntities.add(NewsTitleEntity(it.channelName))
            }
        }
        // Fragments and idMap are built in mChannelList order, which keeps indexes aligned across
        // the three.
        mChannelList.forEachIndexed { index, it ->
            fragmentList.add(createFragment(it))
            idMap[index] = it.channelId
        }
        binding.channelsTabLayout.apply {
            // 这个属性用于控制ViewPager切换时，页面的缓存数量。这样能够加快页面的加载速度，但是会额外占用内存空间。
            binding.vpContent.offscreenPageLimit = 0
            this.setViewPager(
                binding.vpContent,
                tabEntities.map { it.tabTitle ?: "" }.toTypedArray(),
                fragmentList,
                childFragmentManager
            )
            this.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    this@apply.computeScroll()
                    this@apply.currentTab = position
                    binding.vpContent.setCurrentItem(position)
                    showColumnItem(position)
                }

                override fun onTabReselect(position: Int) {
                }
            })
            // A title click finds its page by the channelId tag; with duplicate ids the last
            // matching index is selected.
            for (index in 0 until fragmentList.size) {
                this.getTitleView(index).textSize = 14f
                this.getTitleView(index).tag = idMap[index]
                this.getTitleView(index).setOnClickListener { view ->
                    idMap.forEach { (position, channelId) ->
                        if (channelId == view.tag) {
                            this.currentTab = position
                            binding.vpContent.currentItem = position
                        }
                    }
                }
            }
            // Local to this build; it blocks re-entry, since the posted jump below fires
            // onPageSelected again.
            var handlingExternalJump = false
            pageChangeListener?.let { binding.vpContent.removeOnPageChangeListener(it) }
            pageChangeListener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    // External tabs open another screen instead of showing their page: TYPE_C35
                    // channels, or "云上党史馆" with a non-empty H5 link.
                    fun isExternalTab(entity: PlateChannelEntity): Boolean =
                        entity.channelType == PlateMenuType.TYPE_C35.value ||
                                (entity.channelName == "云上党史馆" && !entity.channelH5.isNullOrEmpty())

                    if (isExternalTab(mChannelList[position])) {
                        if (handlingExternalJump) return
                        handlingExternalJump = true

                        // 从上次停留的频道开始向后查找第一个非外部频道，找不到则回到第一个
                        var target = lastIndex
                        if (target !in mChannelList.indices || target == position) {
                            target = 0
                        }
                        while (target < mChannelList.size && target != position) {
                            if (!isExternalTab(mChannelList[target])) break
                            target++
                        }
                        if (target >= mChannelList.size || target == position) {
                            target = 0
                        }
                        // The jump is posted to run after the current selection finishes; the flag
                        // is cleared after setCurrentItem, so the onPageSelected that the jump
                        // triggers sees it set and returns.
                        binding.vpContent.post {
                            binding.vpContent.setCurrentItem(target, false)
                            binding.channelsTabLayout.currentTab = target
                            handlingExternalJump = false
                        }

                        // Then opens the external screen: the H5 activity with the channel link,
                        // or the store web view with the user's token and id.
                        val entity = mChannelList[position]
                        if (entity.channelName == "云上党史馆") {
                            ARouter.getInstance().build("/MODULE_NEWS/OneNewsH5Activity")
                                .withString("channelH5", entity.channelH5)
                                .navigation()
                        } else {
                            ARouter.getInstance().build("/MODULE_MAIN/GdStoreWebViewActivity")
                                .withString("linkUrl", "https://shop.example/h5/storeH5/?token=${LoginUtils.getToken() ?: ""}&appId=APP_ID_PLACEHOLDER&userId=${LoginUtils.getUserId() ?: ""}")
                                .navigation()
                        }
                        return
                    }

                    // A regular page becomes the new lastIndex; its title is set to 18sp bold, the
                    // others to 16sp plain.
                    lastIndex = position
                    for (i in 0 until fragmentList.size) {
                        binding.channelsTabLayout.getTitleView(i).textSize = if (i == position) 18f else 16f
                        binding.channelsTabLayout.getTitleView(i).paint.isFakeBoldText = i == position
                    }
                    // Stops video in every other fragment of the three video-capable types; any
                    // exception or error is caught and ignored.
                    try {
                        fragmentList.forEachIndexed { index, fragment ->
                            if (fragment is TabFragment && index != position) fragment.stopVideo()
                            if (fragment is OneNewsTvFragment && index != position) fragment.stopVideo()
                            if (fragment is OneNewsTvNewFragment && index != position) fragment.stopVideo()
                        }
                    } catch (e: Exception) {
                    } catch (e: Error) {
                    }
                    showColumnItem(position)
                    binding.channelsTabLayout.currentTab = position
                }

                override fun onPageScrollStateChanged(state: Int) {}
            }
            binding.vpContent.addOnPageChangeListener(pageChangeListener!!)
            // For one package the start tab is the last channel named "淮南", otherwise the current
            // tab is kept; other packages start on lastIndex.
            if (requireContext().packageName == "com.brineno.guanhuaiclient") {
                mChannelList.forEachIndexed { index, plateChannelEntity ->
                    if (plateChannelEntity.channelName == "淮南") {
                        this.currentTab = index
                    }
                }
                showColumnItem(this.currentTab)
            } else {
                this.currentTab = lastIndex
                showColumnItem(this.currentTab)
            }
            // Applies the selected and unselected title styles once, since onPageSelected has not
            // run for the start tab.
            for (index in 0 until fragmentList.size) {
                this.getTitleView(index).textSize = if (index == this.currentTab) 18f else 16f
                this.getTitleView(index).paint.isFakeBoldText = index == this.currentTab
            }
            isLoadSuccess = true
        }
    }

    /**
     * Logs the channel as JSON under a fixed tag, then delegates fragment creation to
     * CreateFragmentUtils.
     */
    private fun createFragment(plateChannelEntity: PlateChannelEntity): Fragment {
        LogUtils.json("okhttp.OkHttpClient", plateChannelEntity)
        return CreateFragmentUtils().createFragment(plateChannelEntity)
    }

    /**
     * Destroys each current page item, reloads channels from the Hawk key "CHANNEL_MANAGE_DATA"
     * and rebuilds the pager; any exception is printed.
     */
    private fun releaseViewPager() {
        if (binding.vpContent.adapter == null) return
        try {
            for (i in fragmentList.withIndex()) {
                val fragment = fragmentList[i.index]
                binding.vpContent.adapter?.destroyItem(binding.vpContent, i.index, fragment)
            }
            mChannelList.clear()
            val channels: ArrayList<PlateChannelEntity> = Hawk.get("CHANNEL_MANAGE_DATA")
            mChannelList.addAll(channels)
            loadChannels()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Brings the tab strip and pager back to the last regular page the user was on.
     */
    override fun onPageClose() {
        binding.channelsTabLayout.currentTab = lastIndex
        binding.vpContent.currentItem = lastIndex
    }

    /**
     * Asks CreateFragmentUtils to refresh the fragment of the currently selected tab with its
     * channel entity.
     */
    fun refreshPage() {
        val currentFragment = fragmentList[binding.channelsTabLayout.currentTab]
        mChannelList.forEachIndexed { index, plateChannelEntity ->
            if (index == binding.channelsTabLayout.currentTab) {
                CreateFragmentUtils().fragmentAutoRefresh(plateChannelEntity, currentFragment)
            }
        }
    }

    override fun needLazyLoadData(): Boolean = true

    override fun wrapWithStateLayout(): Boolean = true

    /**
     * 栏目适配器
     *
     */
    inner class ColumnAdapter : BindingQuickAdapter<ChannelColumnItem, ItemTabTitleBinding>() {
        /**
         * Both theme colors of a pair must be set before its state list is applied; isChecked then
         * picks the checked or unchecked color.
         */
        override fun convert(holder: BindingHolder<ItemTabTitleBinding>, item: ChannelColumnItem) {
            AppInfoUtils.appTheme?.let {
                if (!it.secondColumnSelectedfontColor.isNullOrEmpty() && !it.secondColumnDefaultfontColor.isNullOrEmpty()) {
                    holder.binding.root.setTextColor(
                        createColorSelector(it.secondColumnDefaultfontColor, it.secondColumnSelectedfontColor))
                }
                if (!it.secondColumnSelectedBorderColor.isNullOrEmpty() && !it.secondColumnDefaultBorderColor.isNullOrEmpty()) {
                    holder.binding.root.backgroundTintList =
                        createColorSelector(it.secondColumnDefaultBorderColor, it.secondColumnSelectedBorderColor)
                }
            }
            holder.binding.root.text = item.channelName
            holder.binding.root.isChecked = item.isChecked
        }
    }
}
