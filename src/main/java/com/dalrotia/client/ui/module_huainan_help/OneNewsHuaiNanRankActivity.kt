/*
 * Shows a department ranking screen with three daily counters above a paged list. loadData shows
 * the loading dialog, fetches the statistics through the presenter, fills the counters and only
 * then asks for the first rank page. The presenter hands pages back through initData for a fresh
 * load or addData for load-more, and both go to showPage, which replaces or appends adapter rows.
 * The more button requests each later page. The dialog closes when a presenter request finishes,
 * through dismissLoad.
 */
package com.dalrotia.client.ui.module_huainan_help

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dortaza.logger.Logger
import com.brineno.guanhuaiclient.entity.HelpRankListEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsHuaiNanHelpRankBinding
import com.dalrotia.client.databinding.ItemHuaiNanHelpRankBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.toJson
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class OneNewsHuaiNanRankActivity :
    BaseActivity<OneNewsHuaiNanRankPresenter, ActivityOneNewsHuaiNanHelpRankBinding>(),
    OneNewsHuaiNanRankView {

    /**
     * Created with the activity and bound in initView; later pages come only from the more button,
     * not from an adapter load-more listener.
     */
    private val mAdapter: TopicArticleListAdapter = TopicArticleListAdapter()

    override fun initView() {
        binding.titleBar.apply {
            ivTitle.visibility = View.GONE
            root.setBackgroundColor(Color.parseColor("#0142e1"))
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = "热点排行"
            tvTitle.setTextColor(Color.WHITE)
            ivBack.imageTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
            llMore.visibility = View.GONE
        }
        binding.root.setBackgroundColor(Color.parseColor("#f5f5f5"))
        binding.rvContent.adapter = mAdapter
        binding.apply {
            // Asks for the next rank page. The loading dialog is closed by the presenter's
            // finished callback through dismissLoad.
            more.clickNoRepeat {
                showPopupLoading()
                mPresenter?.getDeptRank(true)
            }

        }
    }

    override fun initVariable() {
    }

    override fun loadData() {
        showPopupLoading()
        mPresenter?.getStatistic {
            // Runs only when the statistics request succeeds.
            binding.tvQuestion.text = it.todayDisclosureCount.toString()
            binding.tvShare.text = it.todayShareCount.toString()
            binding.tvAsk.text = it.todayDisclosureReplyCount.toString()
            // Nested so the rank list is asked for after the counters are filled; if the
            // statistics request fails, the presenter's onError does nothing and no rank page is
            // requested.
            mPresenter?.getDeptRank()
        }
    }

    override fun addData(data: ArrayList<HelpRankListEntity>) {
        showPage(true, data)
    }

    override fun initData(data: ArrayList<HelpRankListEntity>) {
        showPage(false, data)
    }

    inner class TopicArticleListAdapter :
        BindingQuickAdapter<HelpRankListEntity, ItemHuaiNanHelpRankBinding>(), LoadMoreModule {
        override fun convert(
            holder: BindingHolder<ItemHuaiNanHelpRankBinding>,
            item: HelpRankListEntity
        ) {
            holder.binding.apply {
                // Stripes rows by adapter position: even positions (0, 2, 4...) get the tinted
                // background, odd ones white.
                if (holder.position % 2 == 0) {

                    root.setBackgroundColor(Color.parseColor("#f3f6fd"))
                } else {
                    root.setBackgroundColor(Color.parseColor("#ffffff"))
                }
                tvName.text = item.assignDeptName
                question.text = item.assignCount.toString()
                ask.text = item.finishCount.toString()
                rate.text = item.finishRatioStr
            }
        }
    }

    fun showPage(
        isLoadMore: Boolean,
        data: ArrayList<HelpRankListEntity>,
    ) {
        Logger.d(TAG, data.toJson())
        // A page shorter than appPageSize is taken as the last one: with appPageSize 10, a 7-row
        // page is shown and the more button and its divider are hidden.
        if (data.isNotEmpty()) {
            if (data.size < AppInfoUtils.appPageSize) {
                binding.more.visibility = View.GONE
                binding.line.visibility = View.GONE
            }
            if (isLoadMore) mAdapter.addData(data)
            else mAdapter.setList(data)
        } else {
            // An empty load-more page only hides the more controls; an empty fresh load sets the
            // empty layout and leaves the adapter's list as it was.
            if (isLoadMore) {
                binding.more.visibility = View.GONE
                binding.line.visibility = View.GONE
            } else mAdapter.setEmptyView(R.layout._loading_layout_empty)
        }

    }

    private fun showPopupLoading() {
        asLoading.show()
    }

    /**
     * Called from the presenter's finished callback for both the statistics and the rank request,
     * whether they succeed or fail.
     */
    override fun dismissLoad() {
        asLoading.dismiss()
    }
}
