/*
 * Shows a paged list of shared articles, either the current user's own shares or the general share
 * list, depending on the "type" argument. Pull-to-refresh and load-more gestures from the refresh
 * layout call the presenter. The presenter answers through initData for a first page or addData
 * for a following page, and both go into showPage. showPage keeps the backing list, the adapter
 * and the refresh layout's finished state in step. The inner adapter binds each row, picking an
 * image, video or audio layout from the file type and sending taps to the detail screen or the
 * media viewers.
 */
package com.dalrotia.client.ui.module_huainan_help

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dortaza.logger.Logger
import com.brineno.guanhuaiclient.entity.ShareEntity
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

/**
 * @Description: 分享列表
 */
class OneNewsShareListFragment :
    BaseFragment<OneNewsShareListPresenter, FragmentOneNewsAskBinding>(),
    OneNewsShareListView, OnRefreshLoadMoreListener {

    /**
     * Read once in initVariable; the value "MY_SHARE" picks userShareList in both loadData and
     * onLoadMore, and any other value, including null, picks shareList.
     */
    private var type: String? = null //栏目分类，我的分享参数MY_SHARE

    //分享文章
    private val mShareList = arrayListOf<ShareEntity>()

    //文章adapter
    private val mAdapter: TopicArticleListAdapter = TopicArticleListAdapter();

    /**
     * Only read in initView, so changing it after the view is set up does not toggle
     * pull-to-refresh.
     */
    private var needRefresh = true//刷新

    override fun initVariable() {
        type = arguments?.getString("type")
    }

    override fun initView() {
        binding.root?.setBackgroundColor(resources.getColor(R.color.white))

        binding.ivAskQuestion?.visibility = View.GONE
        binding.srl?.setEnableRefresh(needRefresh)
        binding.srl?.setOnRefreshLoadMoreListener(this)

        binding.rvContent?.adapter = mAdapter

    }

    /**
     * Requests the first page; the result comes back through initData, which replaces the whole
     * list.
     */
    override fun loadData() {
        if (type == "MY_SHARE") {
            mPresenter?.userShareList()
        } else {
            mPresenter?.shareList()
        }
    }


    /**
     * 列出某栏目下的资讯
     */
    fun showPage(loadMore: Boolean, data: ArrayList<ShareEntity>) {
        Logger.d(TAG, data.toJson());
        // An empty load-more page means the end of the list, while an empty first page clears any
        // old rows and shows the empty layout instead.
        if (data.isEmpty()) {
            if (loadMore) {
                binding.srl?.finishLoadMoreWithNoMoreData()
            } else {
                mShareList.clear()
                mAdapter.setList(mShareList)
                mAdapter.setEmptyView(R.layout._loading_layout_empty)
                binding.srl?.finishRefresh()
            }
            return
        }
        if (loadMore) {
            // A page shorter than appPageSize is treated as the last one: with a page size of 10,
            // 7 rows ends paging, but exactly 10 allows one more load-more, which may come back
            // empty and is then handled above.
            if (data.size < AppInfoUtils.appPageSize) {
                binding.srl?.finishLoadMoreWithNoMoreData()
            } else {
                binding.srl?.finishLoadMore()
            }
            // The backing list and the adapter are both appended, so a later refresh that clears
            // mShareList starts from the same rows the adapter holds.
            mShareList.addAll(data)
            mAdapter.addData(data)
        } else {
            // A refresh replaces everything, so rows added by earlier load-more pages are dropped
            // before the new first page is set.
            mShareList.clear()
            mShareList.addAll(data)
            binding.srl?.finishRefresh()
            mAdapter.setList(mShareList)
        }
    }


    /**
     * Both are finished as failed because the error may belong to either a refresh or a load-more
     * request, and whichever indicator is running must stop.
     */
    override fun showError(e: ApiException?) {
        super.showError(e)
        binding.srl?.finishRefresh(false)
        binding.srl?.finishLoadMore(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (type == "MY_SHARE") {
            mPresenter?.userShareList(isLoadMore = true)
        } else {
            mPresenter?.shareList(isLoadMore = true)
        }
    }

    /**
     * With isSecond the data reloads without the pull-down animation; otherwise the layout's
     * animated refresh runs, which calls back into onRefresh and then loadData.
     */
    public fun autoRefresh(isSecond: Boolean = false) {
        if (isSecond) {
            loadData()
        } else {
            binding.srl?.autoRefresh()
        }
    }

    /**
     * Presenter callback for a following page.
     */
    override fun addData(data: ArrayList<ShareEntity>) {
        showPage(true, data)
    }

    /**
     * Presenter callback for a first page or a refresh.
     */
    override fun initData(data: ArrayList<ShareEntity>) {
        showPage(false, data)
    }

    /**
     * Maps the share's review status to its label; any status other than 1, 2 or 3 gives an empty
     * string, so the state text is left blank.
     */
    fun getShareStateName(status: Int): String {
        return when (status) {
            1 -> {
                "待审核"
            }
            2 -> {
                "已审核"
            }
            3 -> {
                "已分类"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * 列表adapter
     */
    inner class TopicArticleListAdapter :
        BindingQuickAdapter<ShareEntity, ItemHelpNewListBinding>(),
        LoadMoreModule {

        override fun convert(
            holder: BindingQuickAdapter.BindingHolder<ItemHelpNewListBinding>,
            item: ShareEntity
        ) {
            val binding = holder.binding
            // Listeners are set again on every bind, so a recycled row always opens the item it
            // currently shows, passing its shareId with the type "SHARE".
            binding.root.setOnClickListener {
                ARouter.getInstance().build("/MODULE_HUAINAN_HELP/OneNewsHuaiNanDetailActivity")
                    .withString("id", item.shareId).withString("type", "SHARE").navigation()
            }
            binding.state.text = getShareStateName(item.status)

            binding.tvNewsTitle.text = item.shareTitle
            binding.tvName.text = item.publishUserName
            binding.tvTime.text = item.publishDate
            binding.tvContent.text = item.shareContent
            binding.tvReplay.visibility = View.GONE

            //图片，视频，音频

            binding.picLayout.visibility = View.GONE
            // Every media view is hidden first because rows are recycled; the branch below then
            // shows only what this item needs, so no row keeps the media of a previous item.
            binding.ivAudioImg.visibility = View.GONE
            binding.ivNewsImg.visibility = View.GONE
            binding.onePicLayout.visibility = View.GONE
            binding.ivPlay.visibility = View.GONE
            when (item.fileType) {
                "1" -> {// 图片
                    // shareFiles is a comma-separated list: "a.jpg,b.jpg" has 2 entries and shows
                    // only a.jpg in the single layout, while 3 or more entries fill the
                    // three-image layout with the first three.
                    val list = item.shareFiles.split(",")
                    if (list.size < 3) {//一张图片
                        binding.onePicLayout.visibility = View.VISIBLE
                        binding.ivNewsImg.visibility = View.VISIBLE

                        GlideEngine.getInstance()
                            .loadPhoto(requireContext(), list[0], binding.ivNewsImg)

                        binding.ivNewsImg.clickNoRepeat {
                            // The viewer receives the full file list plus the tapped index, so it
                            // can page through all images.
                            onImageClicked(requireContext(), item.shareFiles, 0)
                        }
                    } else {//三张图片
                        binding.picLayout.visibility = View.VISIBLE

                        GlideEngine.getInstance()
                            .loadPhoto(requireContext(), list[0], binding.ivNewsImg1)

                        GlideEngine.getInstance()
                            .loadPhoto(requireContext(), list[1], binding.ivNewsImg2)

                        GlideEngine.getInstance()
                            .loadPhoto(requireContext(), list[2], binding.ivNewsImg3)

                        binding.ivNewsImg1.clickNoRepeat {
                            onImageClicked(requireContext(), item.shareFiles, 0)
                        }
                        binding.ivNewsImg2.clickNoRepeat {
                            onImageClicked(requireContext(), item.shareFiles, 1)
                        }
                        binding.ivNewsImg3.clickNoRepeat {
                            onImageClicked(requireContext(), item.shareFiles, 2)
                        }
                    }
                }
                "2" -> {// 视频
                    // For video, the thumbnail comes from videoThumbnail while shareFiles holds
                    // the video itself; the play icon and the thumbnail both open it.
                    binding.onePicLayout.visibility = View.VISIBLE
                    binding.ivPlay.visibility = View.VISIBLE
                    binding.ivNewsImg.visibility = View.VISIBLE
                    GlideEngine.getInstance()
                        .loadPhoto(
                            requireContext(),
                            item.videoThumbnail,
                            binding.ivNewsImg
                        )
                    binding.ivPlay.clickNoRepeat {
                        onVideoClicked(item.shareFiles)
                    }
                    binding.ivNewsImg.clickNoRepeat {
                        onVideoClicked(item.shareFiles)
                    }
                }
                "3" -> {// 音频
                    // Audio rows show only the audio icon; tapping it plays shareFiles.
                    binding.ivAudioImg.visibility = View.VISIBLE


                    binding.ivAudioImg.clickNoRepeat {
                        onAudioClicked(item.shareFiles)
                    }

                }
                else -> {
                }
            }

            // Without an avatar URL the image view is cleared so a recycled row does not keep the
            // previous author's avatar.
            if (!item.publishUserAvatar.isNullOrEmpty()) {
                GlideEngine.getInstance()
                    .loadPhoto(requireContext(), item.publishUserAvatar, binding.ivAvatar)
            } else {
                Glide.with(binding.ivAvatar).clear(binding.ivAvatar)
            }
        }
    }
}
