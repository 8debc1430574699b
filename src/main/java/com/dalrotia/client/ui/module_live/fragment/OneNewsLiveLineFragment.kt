/*
 * Shows a paged, pull-to-refresh list of live broadcast entries that the presenter supplies.
 * loadData shows a loading popup that cannot be dismissed by the user, requests the first page,
 * and starts a timer that asks the presenter for the first page every five seconds. Those polls do
 * not change the list. The presenter reports back through getRealTimeStreamList, dismissLoad and
 * showError. Rows collect in textLiveList, which a refresh clears and a load-more extends; the
 * whole list is then handed to the adapter, and onDestroy cancels the timer.
 */
package com.dalrotia.client.ui.module_live.fragment

import android.graphics.Color
import android.view.View
import com.brineno.guanhuaiclient.entity.TextLiveEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentOnenewsLiveLineBinding
import com.dalrotia.client.databinding.ItemLiveLineBinding
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.NewsDetailsPageUtil
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import java.util.Timer
import java.util.TimerTask

/*
    在线直播线路
 */
class OneNewsLiveLineFragment :
    BaseFragment<OneNewsLiveLinePresenter?, FragmentOnenewsLiveLineBinding>(),
    OneNewsLiveLineView,
    OnRefreshLoadMoreListener {

    /**
     * Holds the single polling timer. startPollTimer cancels any earlier one before replacing it,
     * so calling loadData again still leaves only one timer running.
     */
    private var pollTimer: Timer? = null

    private val itemAdapter: BindingQuickAdapter<TextLiveEntity, ItemLiveLineBinding> =
        object : BindingQuickAdapter<TextLiveEntity, ItemLiveLineBinding>() {
            override fun convert(
                holder: BindingHolder<ItemLiveLineBinding>,
                item: TextLiveEntity
            ) {
                // True only for the final row. With 6 items, position 5 is last, and its divider
                // is hidden further down.
                val lastData = holder.bindingAdapterPosition == data.size - 1
                holder.binding.let {
                    it.tvTime.text=item.startTime
                    it.tvTitle.text = item.mediaName
                    // A null or empty text hides tvContent entirely, so the row shows no blank
                    // gap.
                    if (item.text.isNullOrEmpty()) {
                        it.tvContent.visibility = View.GONE

                    } else {
                        it.tvContent.text = item.text
                        it.tvContent.visibility = View.VISIBLE
                    }
                    // A null category becomes 0, and getLiveCategory maps 0 to its default label.
                    it.tvCategory.text = "类型：${getLiveCategory(item.category ?: 0)}"
                    val coverages: ArrayList<String> = arrayListOf("地区覆盖", "全县覆盖")

                    val receptions: ArrayList<String> = arrayListOf("全县接收", "地区接收")

                    // Each value is drawn again every time a row is bound. Scrolling a row back
                    // into view can change its text. coverage and range are drawn separately, so the
                    // coverage and range lines may differ.
                    val coverage=coverages.random()
                    val range = coverages.random()
                    val reception = receptions.random()
                    val txt="覆盖情况:" + coverage +
                            "\n" +
                            "接收情况:" + reception+
                            "\n" +
                            "故障数据:" + "无" +
                            "\n" +
                            "发布人:" + "示例发布单位"+
                            "\n" +
                            "广播范围:" + range
                    it.tvContent2.text=txt
                    // A null level becomes 0 and gets the default label. For the background, only
                    // 1, 2 and 3 have their own drawables; null, 4, 5 and every other value use
                    // bg_live_level_4.
                    it.tvLevel.text = getLiveLevel(item.level ?: 0)
                    when (item.level) {
                        1 -> {
                            it.tvLevel.setBackgroundResource(R.drawable.bg_live_level_1)
                        }

                        2 -> {
                            it.tvLevel.setBackgroundResource(R.drawable.bg_live_level_2)
                        }

                        3 -> {
                            it.tvLevel.setBackgroundResource(R.drawable.bg_live_level_3)
                        }

                        else -> {
                            it.tvLevel.setBackgroundResource(R.drawable.bg_live_level_4)
                        }
                    }
                    if (lastData) {
                        // INVISIBLE hides the last row's divider but keeps its space, so all rows
                        // stay the same height.
                        it.line.visibility = View.INVISIBLE
                    } else {
                        it.line.visibility = View.VISIBLE
                    }

                    // Tapping a row opens the details page for that item's dataObjId and contId.
                    it.root.clickNoRepeat {
                       NewsDetailsPageUtil.instance.jumpToDetailsPage(item.dataObjId,item.contId)
                    }

                }
            }
        }
    /**
     * The fragment's own copy of every loaded row. It is passed whole to setList after each
     * change.
     */
    private val textLiveList: MutableList<TextLiveEntity> = mutableListOf()
    /**
     * The popup shown here is closed by dismissLoad when the presenter's request finishes. The
     * first poll fires five seconds later.
     */
    override fun loadData() {
        showPopupLoading()
        mPresenter?.getRealTimeStream()
        startPollTimer()
    }

    override fun initView() {
        binding.srl.setOnRefreshLoadMoreListener(this)
        binding.root.setBackgroundColor(Color.WHITE)

        itemAdapter.setEmptyView(R.layout._loading_layout_empty)
        binding.rvTopicItem.adapter=itemAdapter
    }

    override fun initVariable() {
    }
    /**
     * scheduleAtFixedRate runs the task first after 5000 ms and then every 5000 ms.
     * java.util.Timer runs it on the timer's own thread, not the main thread.
     */
    private fun startPollTimer() {
        pollTimer?.cancel() // 取消之前的计时器
        pollTimer = Timer()
        pollTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                refreshFirstStream()
            }
        }, 5000 // 延迟5秒
            , 5000 // 每5秒重复一次
        )
    }
    private fun refreshFirstStream() {
        mPresenter?.getFirstRealTimeStream()
    }

    /**
     * A refresh makes the presenter reset its page counter, so page 1 is requested.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getRealTimeStream()
    }

    /**
     * Passing true makes the presenter advance to the next page, and the result is appended.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.getRealTimeStream(true)
    }

    /**
     * First ends whichever indicator is active. A non-empty refresh replaces the list; a non-empty
     * load-more appends. If a load-more page is shorter than the page size, for example 7 rows
     * against a size of 20, the footer is switched to no-more-data. An empty load-more also marks
     * no more data, and an empty refresh clears the list and shows the empty view.
     */
    override fun getRealTimeStreamList(isLoadMore: Boolean, data: ArrayList<TextLiveEntity>) {
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }
        if (data.isNotEmpty()) {
            if (isLoadMore) {
                if (data.size < AppInfoUtils.getAppPageSize()) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            } else {
                textLiveList.clear()
            }
            textLiveList.addAll(data)
            itemAdapter.setList(textLiveList)
        } else {
            if (isLoadMore) {
                binding.srl.finishLoadMoreWithNoMoreData()
            } else {
                textLiveList.clear()
                itemAdapter.setList(textLiveList)
                itemAdapter.setEmptyView(R.layout._loading_layout_empty)
            }
        }

    }
    /**
     * Built on first use, so the fragment must be attached then because of requireContext. Back
     * presses and outside touches do not close it; only dismissLoad does.
     */
    val asLoading:LoadingPopupView by lazy {

        XPopup.Builder(requireContext())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asLoading()
    }
    private fun showPopupLoading() {
        asLoading.show()
    }

    override fun dismissLoad() {
        asLoading.dismiss()
    }

    /**
     * Ends both the refresh and load-more indicators with a failed state, whichever one was
     * running.
     */
    override fun showError(e: ApiException?) {
        super.showError(e)
        binding.srl.finishRefresh(false)
        binding.srl.finishLoadMore(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        pollTimer?.cancel()
    }

    /**
     * Categories 1 to 4 get their own labels. Any other value, including 0 for a missing category
     * and 5 from the presenter's fixed entries, keeps the initial text.
     */
    fun getLiveCategory(category: Int): String {
        var txt = "\u2f47常\u2f34播"
        when (category) {
            1 -> {
                txt = "发布系统演练"
            }

            2 -> {
                txt = "模拟演练"
            }

            3 -> {
                txt = "实际演练"
            }

            4 -> {
                txt = "应急\u2f34播"
            }
        }
        return txt
    }

    /*
        1 特别重大
        2 重大
        3 较大
        4 一般
     */
    fun getLiveLevel(level: Int): String {
        // Levels 1 to 3 get their own labels. Level 4 and every value outside 1–3, such as 0 or 5,
        // return this initial text.
        var txt = "\u2f00般"
        when (level) {
            1 -> {
                txt = "特别重\u2f24"
            }

            2 -> {
                txt = "重\u2f24"
            }

            3 -> {
                txt = "较\u2f24"
            }

            4 -> {
                txt = "\u2f00般"
            }

        }
        return txt
    }
}
