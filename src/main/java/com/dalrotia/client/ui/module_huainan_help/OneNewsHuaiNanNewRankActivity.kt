/*
 * Shows a ranked list of disclosures together with a search box and search history, and lets the
 * user switch between the rank view and paged search results. loadData asks the presenter for the
 * rank and fills TitleAdapter through a callback. A search runs when the user taps search, presses
 * the keyboard search action or picks a history chip. Each one calls helpNewList on the presenter,
 * which returns results through initData for the first page or addData for later pages; both go to
 * showPage. Load-more pages re-read the current search text, and SearchUtil keeps the history that
 * the chips show.
 */
package com.dalrotia.client.ui.module_huainan_help

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dortaza.logger.Logger
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.brineno.guanhuaiclient.entity.DisclosureEntity
import com.brineno.guanhuaiclient.entity.HelpNewRankListEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsHuaiNanHelpNewRankBinding
import com.dalrotia.client.databinding.ItemHelpNewListBinding
import com.dalrotia.client.databinding.ItemHuaiNanRankBinding
import com.dalrotia.client.databinding.ItemTextviewGrayBgBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.onAudioClicked
import com.dalrotia.client.ext.onImageClicked
import com.dalrotia.client.ext.onVideoClicked
import com.dalrotia.client.ext.toJson
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.SearchUtil
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/**
 * Acts as the presenter's view and as the listener for the refresh layout, so paging callbacks
 * from the layout and result callbacks from the presenter both end up in this class.
 */
class OneNewsHuaiNanNewRankActivity :
    BaseActivity<OneNewsHuaiNanNewRankPresenter, ActivityOneNewsHuaiNanHelpNewRankBinding>(),
    OneNewsHuaiNanNewRankView, OnRefreshLoadMoreListener {
    /**
     * Holds the history strings as chips, always set from the stored history reversed, so the last
     * entry saved is shown first.
     */
    val mRecordAdapter = RecordAdapter()
    private val mTitleAdapter = TitleAdapter()
    private val mAdapter = TopicArticleListAdapter()
    /**
     * Keeps the same items as mAdapter so the list can be cleared and set again when a new first
     * page arrives.
     */
    private val mDisclosureList = arrayListOf<DisclosureEntity>()

    override fun initVariable() {

    }

    override fun initView() {
        binding.apply {
            // With pull-to-refresh off, the layout only raises load-more, which asks for the next
            // page of the current search.
            srl.setEnableRefresh(false)
            srl.setEnableLoadMore(true)
            srl.setOnRefreshLoadMoreListener(this@OneNewsHuaiNanNewRankActivity)
            rvContent.adapter = mAdapter
            // Deletes the stored history and empties the chips, so closeSearch and an emptied
            // search box have nothing to reload until a new search is saved.
            tvClear.clickNoRepeat {
                SearchUtil.delHelpHistory()
                mRecordAdapter.setList(arrayListOf())
                rvRecord.visibility = View.GONE
            }

            tvSearch.clickNoRepeat {
                initSearch()
            }

            // Runs the same view switch and request as initSearch, but calls selectHelpHistory
            // instead of saveHelpHistory. Putting the name into the search box matters because
            // onLoadMore reads its next-page query from that box.
            mRecordAdapter.setOnItemClickListener { _, _, position ->
                closeSearch.visibility = View.VISIBLE
                rankLayout.visibility = View.GONE
                srl.visibility = View.VISIBLE
                showPopupLoading()
                val name = this@OneNewsHuaiNanNewRankActivity.mRecordAdapter.getItem(position)
                SearchUtil.selectHelpHistory(name)
                etSearch.setText(name)
                mPresenter?.helpNewList(name)
            }
            // Goes back to the rank view. The chips are reloaded only when the history is not
            // empty, so after a clear the adapter keeps the empty list set by tvClear.
            closeSearch.clickNoRepeat {
                rankLayout.visibility = View.VISIBLE
                if (SearchUtil.getHelpHistory().isNotEmpty()) {
                    this@OneNewsHuaiNanNewRankActivity.mRecordAdapter.setList(
                        SearchUtil.getHelpHistory().reversed()
                    )
                }

                srl.visibility = View.GONE
                rvRecord.visibility = View.VISIBLE
                closeSearch.visibility = View.GONE
                // Emptying the box also fires afterTextChanged, which reloads the chips again when
                // history exists.
                etSearch.setText("")
            }

            // Returns true only for the search action, which consumes it; any other editor action
            // is left to the default handling.
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    initSearch()
                    KeyboardUtils.hideSoftInput(etSearch)
                }
                actionId == EditorInfo.IME_ACTION_SEARCH
            }

            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Refreshes the chips whenever the box is emptied, so queries saved during
                    // this visit show up without reopening the screen.
                    if (s.isNullOrEmpty() && SearchUtil.getHelpHistory().isNotEmpty()) {
                        this@OneNewsHuaiNanNewRankActivity.mRecordAdapter.setList(
                            SearchUtil.getHelpHistory().reversed()
                        )
                    }
                }
            })
            val data = SearchUtil.getHelpHistory()
            rvRecord.adapter = mRecordAdapter
            // Lays the chips out left to right and wraps them onto new rows, so strings of
            // different lengths fill each line.
            val manager = FlexboxLayoutManager(this@OneNewsHuaiNanNewRankActivity)
            manager.apply {
                this.flexDirection = FlexDirection.ROW
                this.flexWrap = FlexWrap.WRAP
                this.justifyContent = JustifyContent.FLEX_START
            }
            rvRecord.layoutManager = manager
            // Sets the first chip state: hidden when there is no history, otherwise shown newest
            // first.
            if (data.isNullOrEmpty()) {
                rvRecord.visibility = View.GONE
            } else {
                rvRecord.visibility = View.VISIBLE
                this@OneNewsHuaiNanNewRankActivity.mRecordAdapter.setList(
                    SearchUtil.getHelpHistory().reversed()
                )
            }
            rvList.adapter = mTitleAdapter
            setTextViewLeftTagDrawable(etSearch)
        }
    }

    /**
     * Puts a grey-tinted, resized search icon at the start of the text view, using relative bounds
     * so it follows layout direction.
     */
    fun setTextViewLeftTagDrawable(tv: TextView) {
        // The !! throws if the resource cannot be loaded, and resize's cast throws
        // ClassCastException unless the drawable is a BitmapDrawable.
        val drawable = ContextCompat.getDrawable(this@OneNewsHuaiNanNewRankActivity, R.drawable.icon_search)!!.resize()
        drawable?.let {
            DrawableCompat.setTint(it, Color.parseColor("#cccccc"))
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                tv, it, null, null, null
            )
        }
    }

    private fun Drawable.resize(): Drawable? {
        val bitmap = (this as BitmapDrawable).bitmap
        // Always scales to exactly 50 by 46 pixels whatever the source ratio, with bilinear
        // filtering off.
        val bitmapResized = Bitmap.createScaledBitmap(bitmap, 50, 46, false)
        return BitmapDrawable(resources, bitmapResized)
    }

    /**
     * An empty box shows a toast and stops. Text made only of spaces is not empty for
     * TextUtils.isEmpty, so " " is saved and searched like any other query.
     */
    private fun initSearch() {
        val content = binding.etSearch.text.toString()
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("搜索内容不能为空")
            return
        }
        if (!TextUtils.isEmpty(content)) {
            // The query is saved before the request, so it is in the history even if the request
            // returns nothing.
            SearchUtil.saveHelpHistory(binding.etSearch.text.toString())
            binding.closeSearch.visibility = View.VISIBLE
            binding.rankLayout.visibility = View.GONE
            binding.srl.visibility = View.VISIBLE
            showPopupLoading()
            mPresenter?.helpNewList(content)
        }
    }

    /**
     * Shows the loading popup and asks for the rank. An empty result leaves TitleAdapter as it was
     * rather than clearing it, and dismissLoad hides the popup.
     */
    override fun loadData() {
        showPopupLoading()
        mPresenter?.getDisclosureRank { data ->
            if (data.isNotEmpty()) {
                mTitleAdapter.setList(data)
            }
        }
    }

    private fun showPopupLoading() {
        asLoading.show()
    }

    override fun dismissLoad() {
        asLoading.dismiss()
    }


    /**
     * With isLoadMore true, a page is appended to the results. With it false, the results are
     * replaced. mDisclosureList is kept holding the same items as mAdapter. An empty first page
     * shows the empty view, and an empty later page ends paging.
     */
    fun showPage(
        isLoadMore: Boolean,
        data: ArrayList<DisclosureEntity>
    ) {
        Logger.d(TAG, toJson(data))
        if (data.isEmpty()) {
            if (isLoadMore) {
                // A load-more that returns nothing ends paging, so the layout stops asking for
                // more.
                binding.srl.finishLoadMoreWithNoMoreData()
            } else {
                mDisclosureList.clear()
                mAdapter.setList(mDisclosureList)
                // The empty view is set only here, on an empty first page.
                mAdapter.setEmptyView(R.layout._loading_layout_empty)
                binding.srl.finishRefresh()
            }
        } else {
            if (isLoadMore) {
                // Worked example with appPageSize 10: a page of 7 items is taken as the last page
                // and ends paging, while a page of 10 allows one more request. If that next
                // request returns nothing, the empty branch above ends paging.
                if (data.size < AppInfoUtils.appPageSize) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                } else {
                    binding.srl.finishLoadMore()
                }
                // Appends to both the mirror list and the adapter, so they stay the same length.
                mDisclosureList.addAll(data)
                mAdapter.addData(data)
            } else {
                mDisclosureList.clear()
                mDisclosureList.addAll(data)
                binding.srl.finishRefresh()
                mAdapter.setList(mDisclosureList)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The next page is requested for whatever the box holds now. If the text was changed after
        // the search without running it again, the pages come from the new text.
        val content = binding.etSearch.text.toString()
        // With an empty box no request is made.
        if (TextUtils.isEmpty(content)) {
            return
        }
        mPresenter?.helpNewList(content, true)
    }

    /**
     * The rank list is reloaded directly, whether or not isSecond is true, since pull-to-refresh
     * is off on the refresh layout.
     */
    fun autoRefresh(isSecond: Boolean = false) {
        if (isSecond) {
            loadData()
        } else {
            loadData()
        }
    }

    /**
     * Later pages from the presenter are appended to the results.
     */
    override fun addData(data: ArrayList<DisclosureEntity>) {
        showPage(true, data)
    }

    /**
     * The first page from the presenter replaces the results.
     */
    override fun initData(data: ArrayList<DisclosureEntity>) {
        showPage(false, data)
    }

    /**
     * The item root is bound directly as the text view that shows one history string.
     */
    class RecordAdapter :
        BindingQuickAdapter<String, ItemTextviewGrayBgBinding>(), LoadMoreModule {
        override fun convert(holder: BindingHolder<ItemTextviewGrayBgBinding>, item: String) {
            holder.binding.root.text = item
        }
    }

    /**
     * Binds the rank number and title, and opens the detail route with the disclosure id as a
     * string on tap.
     */
    class TitleAdapter :
        BindingQuickAdapter<HelpNewRankListEntity, ItemHuaiNanRankBinding>(), LoadMoreModule {
        override fun convert(
            holder: BindingHolder<ItemHuaiNanRankBinding>,
            item: HelpNewRankListEntity
        ) {
            holder.binding.apply {
                num.text = item.rank.toString()
                tvTitle.text = item.disclosureTitle

                root.setOnClickListener {
                    ARouter.getInstance()
                        .build("/MODULE_HUAINAN_HELP/OneNewsHuaiNanDetailActivity")
                        .withString("id", item.disclosureId.toString())
                        .navigation()
                }

                // Tag 1 and tag 2 show the badge with the bg_huai_nan_help_rank_new and
                // bg_huai_nan_help_rank_hot backgrounds. Any other tag hides it, which also clears
                // a badge left in a reused holder.
                when (item.tag) {
                    1 -> {
                        fontTextView22.visibility = View.VISIBLE
                        fontTextView22.setBackgroundResource(R.drawable.bg_huai_nan_help_rank_new)
                    }
                    2 -> {
                        fontTextView22.visibility = View.VISIBLE
                        fontTextView22.setBackgroundResource(R.drawable.bg_huai_nan_help_rank_hot)
                    }
                    else -> {
                        fontTextView22.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * An inner class, so it can use the activity as the image-loading and click context and call
     * getStateName.
     */
    inner class TopicArticleListAdapter :
        BindingQuickAdapter<DisclosureEntity, ItemHelpNewListBinding>(), LoadMoreModule {
        override fun convert(holder: BindingHolder<ItemHelpNewListBinding>, item: DisclosureEntity) {
            holder.binding.apply {
                root.setOnClickListener {
                    ARouter.getInstance()
                        .build("/MODULE_HUAINAN_HELP/OneNewsHuaiNanDetailActivity")
                        .withString("id", item.disclosureId)
                        .navigation()
                }

                state.text = getStateName(item.status)
                tvNewsTitle.text = item.disclosureTitle
                tvName.text = item.publishUserName
                tvTime.text = item.publishDate
                tvContent.text = item.disclosureContent
                // Without a latest reply the reply line is hidden. Otherwise it shows the reply's
                // display name and content joined by a full-width colon.
                if (item.latestReply == null) {
                    tvReplay.visibility = View.GONE
                } else {
                    tvReplay.visibility = View.VISIBLE
                    tvReplay.text =
                        buildString {
                            append(item.latestReply!!.displayUserName)
                            append("：")
                            append(item.latestReply!!.replyContent)
                        }
                }
                // Every media view is hidden before the branch below, because holders are reused
                // and would otherwise keep the previous item's images, play icon or audio icon.
                picLayout.visibility = View.GONE
                ivAudioImg.visibility = View.GONE
                ivNewsImg.visibility = View.GONE
                onePicLayout.visibility = View.GONE
                ivPlay.visibility = View.GONE
                when (item.fileType) {
                    "1" -> {
                        // For fileType "1", disclosureFiles is split on commas. Fewer than three
                        // parts show only the first image in the single-image layout. Three or
                        // more show the first three in the grid, so "a,b,c,d" shows a, b and c and
                        // never d. Every image click passes the whole string and that image's
                        // index.
                        val split = item.disclosureFiles.split(",")
                        if (split.size < 3) {
                            onePicLayout.visibility = View.VISIBLE
                            ivNewsImg.visibility = View.VISIBLE
                            GlideEngine.getInstance()
                                .loadPhoto(
                                    this@OneNewsHuaiNanNewRankActivity,
                                    split[0],
                                    ivNewsImg
                                )
                            ivNewsImg.clickNoRepeat {
                                onImageClicked(this@OneNewsHuaiNanNewRankActivity, item.disclosureFiles, 0)
                            }
                        } else {
                            picLayout.visibility = View.VISIBLE
                            GlideEngine.getInstance().loadPhoto(
                                this@OneNewsHuaiNanNewRankActivity,
                                split[0],
                                ivNewsImg1
                            )
                            GlideEngine.getInstance().loadPhoto(
                                this@OneNewsHuaiNanNewRankActivity,
                                split[1],
                                ivNewsImg2
                            )
                            GlideEngine.getInstance().loadPhoto(
                                this@OneNewsHuaiNanNewRankActivity,
                                split[2],
                                ivNewsImg3
                            )
                            ivNewsImg1.clickNoRepeat {
                                onImageClicked(
                                    this@OneNewsHuaiNanNewRankActivity,
                                    item.disclosureFiles,
                                    0
                                )
                            }
                            ivNewsImg2.clickNoRepeat {
                                onImageClicked(
                                    this@OneNewsHuaiNanNewRankActivity,
                                    item.disclosureFiles,
                                    1
                                )
                            }
                            ivNewsImg3.clickNoRepeat {
                                onImageClicked(
                                    this@OneNewsHuaiNanNewRankActivity,
                                    item.disclosureFiles,
                                    2
                                )
                            }
                        }
                    }
                    "2" -> {
                        // For fileType "2", the image shows videoThumbnail, and both the play icon
                        // and the image open disclosureFiles as the video.
                        onePicLayout.visibility = View.VISIBLE
                        ivPlay.visibility = View.VISIBLE
                        ivNewsImg.visibility = View.VISIBLE
                        GlideEngine.getInstance().loadPhoto(
                            this@OneNewsHuaiNanNewRankActivity,
                            item.videoThumbnail,
                            ivNewsImg
                        )
                        ivPlay.clickNoRepeat { //播放视频
                            onVideoClicked(item.disclosureFiles)
                        }
                        ivNewsImg.clickNoRepeat {  //播放视频
                            onVideoClicked(item.disclosureFiles)
                        }
                    }
                    "3" -> {
                        // For fileType "3", only the audio icon is shown and it opens
                        // disclosureFiles. Other file types leave all media views hidden.
                        ivAudioImg.visibility = View.VISIBLE
                        ivAudioImg.clickNoRepeat {  //播放音频
                            onAudioClicked(item.disclosureFiles)
                        }
                    }
                    else -> {

                    }

                }

                val publishUserAvatar = item.publishUserAvatar
                // The avatar is loaded only when the URL is neither null nor empty.
                if (!publishUserAvatar.isNullOrEmpty()) {
                    GlideEngine.getInstance()
                        .loadPhoto(
                            this@OneNewsHuaiNanNewRankActivity,
                            publishUserAvatar,
                            ivAvatar
                        )
                }
            }
        }

    }

    /**
     * Maps status codes 1 to 6 and 9 to their labels. Any other code, such as 7 or 8, gives an
     * empty string, which leaves the state text blank.
     */
    fun getStateName(status: Int): String {
        return when (status) {
            1 -> "待审核"
            2 -> "已审核"
            3 -> "已分派"
            4 -> "已接收"
            5 -> "已回复"
            6 -> "已办结"
            9 -> "已拒绝"
            else -> ""
        }
    }
}
