/*
 * Shows a paged list of content from followed accounts, with pull-to-refresh, load-more and a
 * follow or unfollow button on each row. The fragment asks the presenter for a page, and the
 * presenter calls back into getAccountContentFocus or showError. pageNum is shared between these
 * steps: it must already hold the requested page when the result arrives, because that value
 * decides whether the list is replaced or appended to. The inner adapter draws each row as an
 * account header above a widget built by UiWidgetFactory. Follow changes are made in place on
 * contentList, followed by a full redraw.
 */
package com.dalrotia.client.ui.module_wy_number

import android.view.View
import android.widget.LinearLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.module.LoadMoreModule
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentOnenewsWynumberBinding
import com.dalrotia.client.databinding.ItemWynumberDataBinding
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.widgets.NewsNormalTitleVideoWidget
import com.dalrotia.client.ui.widgets.RecommendVideoWidget
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class WyNumberFragment :
    BaseFragment<WyNumberFragmentPresenter, FragmentOnenewsWynumberBinding>(),WyNumberView,
    OnRefreshLoadMoreListener {


    private var position: Int = 0


    val mTopicAdapter = TopicArticleListAdapter()

    private var needRefresh = true

    private var pageNum = 1

    var contentList = arrayListOf<BaseWidgetData>()


    override fun initVariable() {
        // arguments must be present, or the !! throws. position is passed to every presenter
        // request, and only 0 or 1 there starts a request.
        position = arguments?.getInt("position", 0)!!
    }

    override fun initView() {
        binding.root.setOnRefreshLoadMoreListener(this)
        // Load-more stays off while the list does not yet fill the screen.
        binding.root.setEnableLoadMoreWhenContentNotFull(false)
        binding.root.setEnableRefresh(needRefresh)
        binding.rvList.adapter = mTopicAdapter
        binding.rvList.setHasFixedSize(true)
        // This layout is shown while the adapter holds no items.
        mTopicAdapter.setEmptyView(R.layout._loading_layout_empty)
        binding.add.setOnClickListener {
            if (LoginUtils.isLogin()){
                ARouter.getInstance().build("/HUAI_NAN_HAO/ApplyNumberActivity").navigation()
            }else{
                ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
            }
        }
        binding.add.visibility = View.GONE
    }

    override fun loadData() {
        // Resets paging so the page-1 result replaces the whole list instead of being appended.
        showLoading()
        pageNum = 1
        mPresenter?.getAccountContentFocus(1,position)
    }

    fun autoRefresh() {
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The result handler reads pageNum when the response arrives, so it is reset to 1 here for
        // that page to replace the list.
        mPresenter?.getAccountContentFocus(1,position)
        pageNum = 1
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number is raised before the request, so the handler sees pageNum > 1 and
        // appends. For example, 2 becomes 3 and page 3 is added.
        pageNum++
        mPresenter?.getAccountContentFocus(pageNum,position)
    }

    override fun getAccountContentFocus(data: ArrayList<BaseWidgetData>) {
        // Page 1 replaces both contentList and the adapter data. Later pages append to both,
        // keeping them aligned. Only page 1 ends the refresh animation; other pages end load-more.
        if (pageNum == 1){
            contentList = data
            mTopicAdapter.setList(data)
            binding.root.finishRefresh()
            return
        }else{
            contentList.addAll(data)
            mTopicAdapter.addData(data)
            binding.root.finishLoadMore()
        }

    }

    override fun showError(e: ApiException?) {
        super.showError(e)
        // A failed next page is asked for again by the next load-more.
        if (pageNum > 1) pageNum--
        binding.root.finishRefresh(false)
        binding.root.finishLoadMore(false)
    }

    /**
     * Binds one row per BaseWidgetData. Follow clicks change the shared contentList items and then
     * redraw every row.
     */
    inner class TopicArticleListAdapter : BindingQuickAdapter<BaseWidgetData, ItemWynumberDataBinding>(),
        LoadMoreModule {

        var videoWidget : NewsNormalTitleVideoWidget?= null
        var recommendVideo : RecommendVideoWidget?= null
        /**
         * Resets and releases whichever of the two video widgets is held; a null one is skipped.
         */
        fun onVideoReset(){
            videoWidget?.videoReset()
            videoWidget?.resetPlayer()
            recommendVideo?.videoReset()
            recommendVideo?.resetPlayer()
        }


        override fun convert(holder: BindingHolder<ItemWynumberDataBinding>, item: BaseWidgetData) {

            val binding = holder.binding
            // Rows are recycled, so the widget from the previous item is removed before a new one
            // is added.
            binding.viewItem.removeAllViews()

            //设置账号信息
            binding.name.text = item.name
            Glide.with(context).load(item.logUrl).into(binding.icon)

            //跳转到账号主页
            binding.icon.setOnClickListener(){

                ARouter.getInstance().build("/HUAI_NAN_HAO/WyNumberHomePageActivity")
                    .withString ("userId",item.accountId.toString())
                    .navigation()

            }

            // focus 0 means not followed: a red "follow" button. Any other value shows the dimmed
            // "followed" state.
            if (item?.focus == 0){
                binding.focus.setBackgroundResource(R.drawable.bg_button_fill_red_radius2)
                binding.focus.text = "关注"
            }else{
                binding.focus.setBackgroundResource(R.drawable.bg_button_fill_80000000_radius2)
                binding.focus.text = "已关注"
            }

            binding.focus.setOnClickListener(){
                if (LoginUtils.isLogin()){
                    if (item?.focus == 0){//未关注 关注
                        // A missing accountId is sent as 0, and LoginUtils.userId must be non-null
                        // once logged in. On success, every item with the same accountId is marked
                        // followed, because one account can appear in several rows.
                        // notifyDataSetChanged then redraws all of them.
                        mPresenter?.accountFocusApp(item?.accountId?.toLong()?:0, LoginUtils.userId!!){ success: Boolean, msg: String->
                            if (success){
                                contentList.forEach {
                                    if (it.accountId == item.accountId){
                                        it.focus = 1
                                    }
                                }
                                mTopicAdapter.notifyDataSetChanged()
                            }
                        }
                    }else{//取消关注
                        // Mirrors the follow branch: on success, every row of that account goes
                        // back to focus 0.
                        mPresenter?.cancelFocus(item?.accountId?.toLong()?:0, LoginUtils.userId!!){ success: Boolean, msg: String->
                            if (success){
                                contentList.forEach {
                                    if (it.accountId == item.accountId){
                                        it.focus = 0
                                    }
                                }
                                mTopicAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }else{
                    ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
                }
            }

            //处理布局问题
            var params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = 0
            // Only the last row gets extra bottom spacing. With 10 items, position 9 gets a 15dp
            // bottom margin and positions 0 to 8 get 0.
            if (holder.layoutPosition == data.size-1){
                params.bottomMargin = SizeUtils.dp2px(15f)
            }else{
                params.bottomMargin = 0
            }

            // A missing display text is filled from displayTime before the factory gets the item.
            if (item.displayTimeForString == null){
                item.displayTimeForString = item.displayTime
            }

            //加载不同ui
            var view = UiWidgetFactory.getUiWidget(context, item ,null)
            // The factory can return null; the row then shows only the account header and follow
            // button.
            if (view != null) {
                binding.viewItem.addView(view,params)
            }
        }
    }


    override fun onPause() {
        super.onPause()
        // Stops any held video when the fragment leaves the foreground.
        mTopicAdapter.onVideoReset()
    }

    override fun onDestroy() {
        super.onDestroy()
        mTopicAdapter.onVideoReset()
    }
}
