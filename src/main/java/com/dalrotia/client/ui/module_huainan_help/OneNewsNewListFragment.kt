/*
 * Shows a pull-to-refresh, paged list of disclosure entries. The "type" argument decides both the
 * sort value and whether the presenter loads the user's own entries or the general list. loadData
 * asks for the first page and onLoadMore asks for the next one. The presenter answers through
 * initData or addData, and both hand off to showPage. showPage keeps mDisclosureList and the
 * adapter in step and ends srl's refresh or load-more state. The inner adapter fills each row,
 * picks image, video or audio views from fileType, and opens a detail screen when the row is
 * tapped.
 */
package com.dalrotia.client.ui.module_huainan_help

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dortaza.logger.Logger
import com.brineno.guanhuaiclient.entity.DisclosureEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentOneNewsAskBinding
import com.dalrotia.client.databinding.ItemHelpNewListBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.onAudioClicked
import com.dalrotia.client.ext.onImageClicked
import com.dalrotia.client.ext.onVideoClicked
import com.dalrotia.client.ext.toJson
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class OneNewsNewListFragment :
    BaseFragment<OneNewsNewListPresenter, FragmentOneNewsAskBinding>(),
    OneNewsNewListView, OnRefreshLoadMoreListener {
    /**
     * Stays null when no argument is passed; then sort keeps 0 and the general list is loaded.
     */
    private var type:String? = null
    /**
     * Passed unchanged on every first-page and next-page request, so all pages of one fragment use
     * the same sort.
     */
    private var sort:Int =0
    /**
     * Holds every loaded item in the order the adapter shows them: a first page replaces its
     * contents, and later pages are appended.
     */
    private val mDisclosureList = arrayListOf<DisclosureEntity>()
    private val mAdapter = TopicArticleListAdapter()

    /**
     * Only read in initView, so changing it afterwards does not turn pull-down refresh on or off.
     */
    private var needRefresh: Boolean = true//是否要下拉刷新动画

    override fun initVariable() {
        type = arguments?.getString("type")
        // For example, "RECENT_RESPONSES" gives sort 1, while "MY_QUESTION" or any other value
        // keeps sort 0.
        if (type == "RECENT_RESPONSES"){
            sort = 1
        }
    }

    override fun initView() {
        binding.apply {
            root.setBackgroundColor(resources.getColor(R.color.white))
            ivAskQuestion.visibility = View.GONE
            srl.setEnableRefresh(needRefresh)
            srl.setOnRefreshLoadMoreListener(this@OneNewsNewListFragment)
            rvContent.adapter = mAdapter
        }
    }




    /**
     * Calls without the load-more flag, so a pull-down or reload always restarts from the first
     * page.
     */
    override fun loadData() {
            mPresenter?.apply {
                if (type =="MY_QUESTION"){
                    userHelpNewList(sort)
                }else{
                    helpNewList(sort)
                }
            }
    }

    //列表数据处理
    fun showPage(isLoadMore: Boolean, data: ArrayList<DisclosureEntity>) {
        Logger.d(TAG,data.toJson())
        if (data.isNotEmpty()) {
            if (isLoadMore) {
                //分页加载
                if (data.size < AppInfoUtils.appPageSize) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                } else {
                    binding.srl.finishLoadMore()
                }
                mDisclosureList.addAll(data)
                // Only the new items go to the adapter, because it already shows the earlier
                // pages.
                mAdapter.addData(data)

            } else {
                //第一页刷新
                mDisclosureList.clear()
                mDisclosureList.addAll(data)
                binding.srl.finishRefresh()
                mAdapter.setList(mDisclosureList)
            }
        } else {
            if (isLoadMore) {
                //分页加载
                binding.srl.finishLoadMoreWithNoMoreData()
            }else{
                // An empty first page still clears the old rows, so a refresh that returns nothing
                // shows the empty layout and not stale data.
                mDisclosureList.clear()
                mAdapter.setList(mDisclosureList)
                mAdapter.setEmptyView(R.layout._loading_layout_empty)
                binding.srl.finishRefresh()
            }
        }
    }

    override fun showError(e: ApiException?) {
        super.showError(e)
        // Both calls are made because the error can come from either kind of request; passing
        // false ends the running animation as failed.
        binding.srl.finishRefresh(false)
        binding.srl.finishLoadMore(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    /**
     * Uses the same type and sort rules as loadData, but with the flag set, so the presenter
     * answers through addData.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.apply {
            if (type=="MY_QUESTION"){
                userHelpNewList(sort, true)
            }else{
                helpNewList(sort, true)
            }
        }
    }

    //自动下拉刷新
    fun autoRefresh(isSecond: Boolean = false) {
        // When isSecond is true the list reloads without the pull-down animation; otherwise
        // srl.autoRefresh shows the animation and then calls onRefresh, which calls loadData.
        if (isSecond) {
            loadData()
        } else {
            //主动下拉刷新
            binding.srl.autoRefresh()
        }
    }

    override fun addData(data: ArrayList<DisclosureEntity>) {
        showPage(true, data)
    }

    override fun initData(data: ArrayList<DisclosureEntity>) {
        showPage(false, data)
    }

    /**
     * Declared inner so that it can use the fragment's requireContext and getStateName while
     * binding rows.
     */
    inner class TopicArticleListAdapter : BindingQuickAdapter<DisclosureEntity, ItemHelpNewListBinding>(), LoadMoreModule {
        override fun convert(
            holder: BindingHolder<ItemHelpNewListBinding>,
            item: DisclosureEntity,
        ) {
            holder.binding.apply {
                root.setOnClickListener {
                    ARouter.getInstance().build("/MODULE_HUAINAN_HELP/OneNewsHuaiNanDetailActivity")
                        .withString("id",item.disclosureId)
                        .navigation()
                }
                state.text = getStateName(item.status)
                tvNewsTitle.text =  item.disclosureTitle
                tvName.text = item.publishUserName
                tvTime.text =item.publishDate
                tvContent.text = item.disclosureContent

                // The reply line is shown only when the entry has a latest reply, written as the
                // reply author's name followed by the reply text.
                if (item.latestReply == null) {
                    tvReplay.visibility = View.GONE
                } else {
                    tvReplay.visibility = View.VISIBLE
                    tvReplay.text = "${item.latestReply.displayUserName}：${item.latestReply.replyContent}"
                }
                // Every media view is hidden first because rows are reused; without this, views
                // set up for a previous item would stay visible under the new one.
                picLayout.visibility = View.GONE
                ivAudioImg.visibility = View.GONE
                ivNewsImg.visibility = View.GONE
                onePicLayout.visibility = View.GONE
                ivPlay.visibility = View.GONE
                when(item.fileType){
                    //1图片 2视频 3音频
                    "1"->{
                        // disclosureFiles is a comma-separated list. "a,b" gives 2 parts, so only
                        // "a" is shown in the single-image layout. "a,b,c,d" gives 4 parts, so a,
                        // b and c fill the three-image layout and d is not drawn. A click passes
                        // the whole list and the tapped index to the viewer.
                        val split = item.disclosureFiles.split(",")
                        if(split.size<3){
                            onePicLayout.visibility = View.VISIBLE
                            ivNewsImg.visibility = View.VISIBLE
                            GlideEngine.getInstance()
                                .loadPhoto(requireContext(), split[0], ivNewsImg)
                            ivNewsImg.clickNoRepeat {
                                onImageClicked(requireContext(),item.disclosureFiles,0)
                            }
                        }else{
                            picLayout.visibility = View.VISIBLE
                            GlideEngine.getInstance()
                                .loadPhoto(requireContext(), split[0], ivNewsImg1)
                            GlideEngine.getInstance()
                                .loadPhoto(requireContext(), split[1], ivNewsImg2)
                            GlideEngine.getInstance()
                                .loadPhoto(requireContext(), split[2], ivNewsImg3)
                            ivNewsImg1.clickNoRepeat {
                                onImageClicked(requireContext(),item.disclosureFiles,0)
                            }
                            ivNewsImg2.clickNoRepeat {
                                onImageClicked(requireContext(),item.disclosureFiles,1)
                            }
                            ivNewsImg3.clickNoRepeat {
                                onImageClicked(requireContext(),item.disclosureFiles,2)
                            }
                        }
                    }
                    "2"->{
                        // The thumbnail comes from videoThumbnail and not from disclosureFiles.
                        // Tapping either the play icon or the thumbnail opens the same video.
                        onePicLayout.visibility = View.VISIBLE
                        ivPlay.visibility = View.VISIBLE
                        ivNewsImg.visibility = View.VISIBLE

                        GlideEngine.getInstance()
                            .loadPhoto(requireContext(), item.videoThumbnail, ivNewsImg)

                        ivPlay.clickNoRepeat {
                            onVideoClicked(item.disclosureFiles)
                        }
                        ivNewsImg.clickNoRepeat {
                            onVideoClicked(item.disclosureFiles)
                        }
                    }
                    "3"->{
                        // Audio shows only an icon, which opens disclosureFiles when tapped.
                        ivAudioImg.visibility = View.VISIBLE
                        ivAudioImg.clickNoRepeat {
                            onAudioClicked(item.disclosureFiles)
                        }
                    }
                }

                // When there is no avatar URL, any image or pending load from a reused row is
                // cleared, so the previous author's avatar does not show.
                if (item.publishUserAvatar.isNullOrEmpty().not()){
                    GlideEngine.getInstance().loadPhoto(requireContext(), item.publishUserAvatar,
                        ivAvatar)
                } else {
                    Glide.with(ivAvatar).clear(ivAvatar)
                }
            }
        }
    }

    /**
     * Maps a status code to its label. Codes with no mapping give an empty string, so the state
     * field shows no text.
     */
    fun getStateName(status: Int): String {
        return when (status) {
            1 -> "待审核"
            2 -> "已审核"
            9 -> "已拒绝"
            3 -> "已分派"
            4 -> "已接收"
            5 -> "已回复"
            6 -> "已办结"
            else -> ""
        }
    }


}
