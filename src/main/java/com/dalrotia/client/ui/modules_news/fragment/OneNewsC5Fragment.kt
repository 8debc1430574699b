/*
 * Shows one channel's columns as tabs over a ViewPager, with one child fragment per column.
 * initVariable reads channelId and columnInUrl from the arguments, and loadData then asks the
 * presenter for the columns. getChannelColumnsSuccess filters the columns, builds their fragments
 * into fragmentList and binds the tab layout. The page listener set up in initView reads the same
 * fragmentList to stop video playback on pages that are no longer selected. initVariable must run
 * before loadData, because loadData sends the channelId read there.
 */
package com.dalrotia.client.ui.modules_news.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ChannelColumnItem
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentOneNewsC5Binding
import com.dalrotia.client.ui.module_video.fragment.OneNewsTvFragment
import com.dalrotia.client.ui.module_video.fragment.OneNewsTvNewFragment
import com.dalrotia.client.ui.widgets.PlateMenuType
import com.dalrotia.client.ui.widgets.fragment.TabFragment
import com.dalrotia.client.util.CreateFragmentUtils

/**
 *@doc C5专区Fragment
 *
 *
 */
class OneNewsC5Fragment : BaseFragment<OneNewsC5Presenter, FragmentOneNewsC5Binding>(),
    OneNewsC5View {
    /**
     * Taken from the arguments. When it is missing, loadData sends "" in its place.
     */
    private var channelId: String? = null
    /**
     * Optional comma-separated column ids. When present and non-empty, only columns whose id
     * appears in it become tabs.
     */
    private var columnInUrl: String? = null
    /**
     * Holds the ViewPager pages in tab order. Index i is both the page at position i in
     * onPageSelected and the fragment titled by entry i of the array passed to setViewPager.
     */
    private val fragmentList = ArrayList<Fragment>()
    override fun initVariable() {
        arguments?.let {
            channelId = it.getString("channelId")
            columnInUrl = it.getString("columnInUrl")
        }
    }

    override fun initView() {
        binding.channelsTabLayout.setAniState(false)
        binding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Every page except the selected one gets stopVideo if it is a TabFragment,
            // OneNewsTvFragment or OneNewsTvNewFragment. For example, with three such pages and
            // position 1 selected, pages 0 and 2 are stopped and page 1 is left as it is.
            override fun onPageSelected(position: Int) {
                try {
                    //切换栏目时停止其他页面的视频播放
                    for (i in fragmentList.indices) {
                        val fragment = fragmentList[i]
                        if (fragment is TabFragment) {
                            if (i != position) {
                                fragment.stopVideo()
                            }
                        }
                        if (fragment is OneNewsTvFragment) {
                            if (i != position) {
                                fragment.stopVideo()
                            }
                        }
                        if (fragment is OneNewsTvNewFragment) {
                            if (i != position) {
                                fragment.stopVideo()
                            }
                        }
                    }
                } catch (e: Throwable) {
                }

            }

        })
    }

    override fun loadData() {
        mPresenter?.getChannelColumns(channelId ?: "")
    }

    override fun getChannelColumnsSuccess(channelId: String, data: ArrayList<ChannelColumnItem>) {
        //区分出各样式的频道有C1 (专区栏目列表)/ VOD (视频直播列表)等，需要先都过滤出来放到list里，是完整的数据
        var list = ArrayList<ChannelColumnItem>()
        val showList = ArrayList<ChannelColumnItem>()

        //应用需求设置栏目列表 优先级 > 后台配置的栏目列表
        if (!columnInUrl.isNullOrEmpty()) {
            //url传过来的栏目列表不为空，对data进行过滤
            val columnIds = columnInUrl!!.split(",")
            // Matching compares each column's columnId.toString() with the split entries as exact
            // text. For example, with columnInUrl "3,7" and columns 3, 5 and 7, columns 3 and 7
            // are kept in the server's order.
            data.forEach {
                if (columnIds.contains(it.columnId.toString())) {
                    showList.add(it)
                }
            }
            list = showList
        } else {
            //url传过来的栏目列表为空，则使用返回全量的栏目列表
            list = data
        }

        // The tab strip is hidden only when exactly one column remains. Zero or several columns
        // leave its visibility unchanged.
        if(list.isNotEmpty() && list.size == 1){
            binding.channelsTabLayout.setVisibility(View.GONE)
        }

        //频道列表数据
        list.forEach {

            var topPic = ""
            var tag = ""
            var viewObjectTitle = ""
            var viewContentTitle = ""
            var hideText = ""
            var topPicHideText = ""

            // This entity is built for every column, but only the non-C1 branch uses it. It
            // carries the column's channelType and columnId plus the channelId; the other fields
            // are fixed values.
            val channel = PlateChannelEntity(
                "337".toInt(), // 节目流程配置id
                topPic,//-- 配置专区+分类的头图地址
                topPicHideText,//--头图是否隐藏文字 1 隐藏文字 默认0
                channelId,//--频道id
                tag,//--专区定制子标签 跟随节目流程的标签
                0,//-- 专区流程id 跟我节目流程的id走
                hideText,//--视图隐藏文字 1 隐藏文字 默认0
                it.channelType,//-- 频道配置类型 C1 /C2-C10 VOD
                viewObjectTitle,//--配置专区+分类视图标题
                viewContentTitle,//

                "",//--原频道 0 默认给空 做数据 type区分转流时使用
                0,//--初始为0 1 转流 0 未转流
                "",//--转流的栏目type
                "",//--城市编码
                "",//--城市名称
                "",//--视图编码
                0,//--视图序号
                "",//--用户id
                "",//--专区实例id
                0,//--专区流程id
                "",//--频道范围
                "",//更新数据使用
                false,//是否授权展示
                false,//选中状态
                it.columnId//--新闻栏目id
            )
            // A C1 column becomes a OneNewsColumnFragment whose arguments hold channelId and
            // columnId. Any other channelType is passed to CreateFragmentUtils, which picks the
            // fragment from the entity.
            if (it.channelType == PlateMenuType.TYPE_C1.value) {
                //频道列表数据有C1显示C1
                val fragment = OneNewsColumnFragment()
                val bundle = Bundle()
                bundle.putString("channelId", channelId)//传入频道ID
                bundle.putString("columnId", it.columnId.toString())// 传入C1的栏目ID
                fragment.arguments = bundle
                fragmentList.add(fragment)
            } else {
                //频道列表数据其他显示其他
                val fragment = CreateFragmentUtils().createFragment(channel)
                fragmentList.add(fragment)
            }
        }
        binding.vpContent.offscreenPageLimit = 0
        // The titles are taken from list in the same order the fragments were added, so tab i
        // names fragmentList[i]. A null channelName becomes an empty title.
        binding.channelsTabLayout.setViewPager(
            binding.vpContent,
            Array(list.size) { list[it].channelName ?: "" },
            fragmentList,
            childFragmentManager
        )
    }

    /**
     * addData and initData from OneNewsC5View do nothing here; this fragment only builds the tab
     * pages.
     */
    override fun addData(data: ArrayList<BaseWidgetData>) {
    }

    override fun initData(data: ArrayList<BaseWidgetData>) {
    }

    fun autoRefresh() {
    }

}
