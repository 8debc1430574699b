/*
 * Shows the user's integral total and a paged list of tasks, with links to the score detail and
 * exchange screens. loadData and onRefresh ask the presenter for a page, and onLoadMore asks for
 * the next numbered page. The presenter answers through getScoreDetailList, which reads isLoadMore
 * to decide whether to replace or append rows and which refresh state to finish. integralBeansRate
 * is copied from each response and passed on to the exchange screen, so it stays 0 until a list
 * has arrived.
 */
package com.dalrotia.client.ui.module_mine

import android.content.res.ColorStateList
import android.graphics.Color

import androidx.core.view.isVisible

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.FinishTaskEvent
import com.brineno.guanhuaiclient.entity.TaskEntity
import com.brineno.guanhuaiclient.entity.TaskListEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsScoreTaskBinding
import com.dalrotia.client.databinding.ItemScoreTaskBinding
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

import org.greenrobot.eventbus.EventBus

@Route(path = "/MODULE_MINE/OneNewsScoreTaskActivity")
class OneNewsScoreTaskActivity : BaseActivity<OneNewsScoreTaskPresenter, ActivityOneNewsScoreTaskBinding>(),
    OneNewsScoreTaskView, OnRefreshLoadMoreListener {
    private var integralBeansRate = 0
    private var isLoadMore: Boolean = false
    /**
     * Backing list for the adapter, refilled or extended by getScoreDetailList and then handed
     * over through setList.
     */
    private val tasks: ArrayList<TaskEntity> = ArrayList()
    private val taskAdapter: BindingQuickAdapter<TaskEntity, ItemScoreTaskBinding> = object : BindingQuickAdapter<TaskEntity, ItemScoreTaskBinding>() {
        override fun convert(holder: BindingHolder<ItemScoreTaskBinding>, item: TaskEntity) {
            holder.binding.scoreDetailName.text = item.taskName
            // Shows progress as done over total, for example "2/5".
            holder.binding.taskNum.text = item.overed.toString() + "/" + item.totalTime
            holder.binding.scoreDetailTime.text = item.integralReward.toString() + getString(R.string.integral_label) + "   每日上限" +
                    "${item.integralToplimit}${getString(R.string.integral_label)}"

            // Tapping a task posts FinishTaskEvent and closes this screen instead of opening a
            // task page.
            holder.binding.jump.setOnClickListener {
                EventBus.getDefault().post(FinishTaskEvent())
                this@OneNewsScoreTaskActivity.finish()
            }
        }
    }
    /**
     * Starts at 1 and is reset only by onRefresh; loadData does not reset it.
     */
    private var newPage: Int = 1


    override fun getPageTitle(): String {
        return "可用" + getString(R.string.integral_label)
    }

    override fun initVariable() {
        taskAdapter.setEmptyView(R.layout._loading_layout_empty)
    }

    override fun initView() {
        binding.root.setBackgroundColor(Color.parseColor("#F7F7F7"))
        // The alternative backgrounds apply only when the app runs under this exact package name.
        if (packageName == "com.brineno.guanhuaiclient") {
            binding.topLayout.setBackgroundResource(R.drawable.huai_nan_help_bg)
            binding.scoreDetail.setBackgroundResource(R.drawable.bg_button_sign_guan_huai)
            binding.scoreExchange.setBackgroundResource(R.drawable.bg_button_sign_guan_huai)

        }

        binding.titleBar.tvTitle.isVisible = true
        binding.titleBar.tvTitle.text = "可用" + getString(R.string.integral_label)
        binding.titleBar.tvTitle.setTextColor(Color.WHITE)
        binding.titleBar.ivTitle.isVisible = false
        binding.titleBar.ivBack.imageTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
        binding.titleBar.ivMore.isVisible = false

        binding.totalScore.text = LoginUtils.integral.toString()

        // The exchange section is hidden only when a theme exists and its hasShoppingmall is not
        // 1; with a null appTheme it stays visible.
        AppInfoUtils.appTheme?.let {
            if (it.hasShoppingmall != 1) {
                binding.exchangeLayout.isVisible = false
            }
        }

        binding.scoreDetail.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MINE/OneNewsScoreDetailActivity")
                .navigation()
        }

        binding.scoreExchange.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MINE/OneNewsScoreExchangeActivity")
                .withInt("integralBeansRate", integralBeansRate)
                .navigation()
        }

        binding.srl.setOnRefreshLoadMoreListener(this)

        binding.rvTopicItem.adapter = taskAdapter
    }

    override fun onResume() {
        super.onResume()
        // Reloads the total each time the screen resumes, but only while logged in.
        if (LoginUtils.isLogin()) {
            binding.totalScore.text = LoginUtils.integral.toString()
        }
    }

    override fun loadData() {
        // The page is not passed here, so the presenter's default applies, and newPage is left
        // unchanged.
        isLoadMore = false
        mPresenter?.taskList()
    }

    override fun getScoreDetailList(data: TaskListEntity) {
        integralBeansRate = data.integralBeansRate
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }

        if (data.rows.isNotEmpty()) {
            if (isLoadMore) {
                // A short page ends load-more, for example 7 rows with a page size of 20. A short
                // first page after a refresh does not set this state.
                if (data.rows.size < AppInfoUtils.appPageSize) binding.srl.finishLoadMoreWithNoMoreData()
            } else {
                tasks.clear()
            }
            tasks.addAll(data.rows)
            taskAdapter.setList(tasks)
        } else {
            if (!isLoadMore) {
                tasks.clear()
                taskAdapter.setList(tasks)
                // An empty first page clears any old rows and shows the empty layout.
                taskAdapter.setEmptyView(R.layout._loading_layout_empty)
            } else {
                // An empty extra page marks the end, while newPage keeps its increased value.
                binding.srl.finishLoadMoreWithNoMoreData()
            }
        }
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        isLoadMore = false
        newPage = 1
        mPresenter?.taskList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number goes up before the request, so the next load-more asks for the page
        // after this one whatever this request returns.
        ++newPage
        isLoadMore = true
        mPresenter?.taskList(newPage)
    }
}
